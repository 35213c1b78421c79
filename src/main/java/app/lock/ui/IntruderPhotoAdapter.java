/*
 * Shows image files as rounded thumbnails with their last-modified date and time, and makes each
 * row clickable. Like the list adapter, it keeps the caller's list without copying and reads it by
 * position. Clicks go through a ClickActionListener built with this adapter and the row's File, so
 * the click target is fixed at bind time.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.callback.ClickActionListener;
import app.intruder.IntruderActivityHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalravex.solution.phone.clean.applocktqc.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IntruderPhotoAdapter extends RecyclerView.Adapter {
    public final List files;
    /**
     * Must be non-null at construction.
     */
    public final IntruderActivityHolder listener;


    public IntruderPhotoAdapter(ArrayList list, IntruderActivityHolder intruderAdapterListener) {
        x8.h_2.h(list, "list");
        x8.h_2.h(intruderAdapterListener, "intruderAdapterListener");
        this.files = list;
        this.listener = intruderAdapterListener;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        x8.h_2.h(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558593, parent, false);
        // missingId is reassigned before each of the four lookups, so the NullPointerException
        // names the first view the layout lacks.
        int missingId = R.id.isPicture;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.isPicture);
        if (roundedImageView != null) {
            missingId = R.id.isPictureVideo;
            RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.isPictureVideo);
            if (roundedImageView2 != null) {
                missingId = R.id.intruderDate;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.intruderDate);
                if (textView != null) {
                    missingId = R.id.intruderTime;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.intruderTime);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        androidx.fragment.app.g_2 binding = new androidx.fragment.app.g_2(constraintLayout, roundedImageView, roundedImageView2, textView, textView2, 16);
                        // getRoot is cast, so the binding's root must be a ConstraintLayout or
                        // this throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) binding.getRoot();
                        IntruderPhotoViewHolder holder = new IntruderPhotoViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        x8.h_2.h(holder, "holder");
        File file = (File) this.files.get(position);
        // Glide decodes the File as a Drawable and shows a placeholder until it is ready. Field g
        // gets the date as day and full month, for example "05 March", and field f gets the
        // 24-hour time, for example "14:07". Both come from lastModified, which is 0 for a missing
        // file and then shows the epoch.
        IntruderPhotoViewHolder viewHolder = (IntruderPhotoViewHolder) holder;
        ((RequestBuilder) Glide.with(viewHolder.itemView).as(Drawable.class).load(file.getAbsoluteFile()).placeholder(2131231382)).into((RoundedImageView) viewHolder.binding.d);
        ((TextView) viewHolder.binding.g).setText(new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(new java.util.Date(new java.io.File(file.getAbsolutePath()).lastModified())));
        ((TextView) viewHolder.binding.f).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new java.util.Date(new java.io.File(file.getAbsolutePath()).lastModified())));
        // A new listener is set on each bind and replaces the one from the row's previous file, so
        // a recycled row never acts on the old file.
        viewHolder.itemView.setOnClickListener(new ClickActionListener(this,2,file));
    }


}
