/*
 * Lists image files in a RecyclerView, loading each one with Glide and showing its last-modified
 * date and time. The list passed in is kept by reference and not copied, so the caller owns it and
 * must notify the adapter after changing it. Binding sets no click listener on rows.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalravex.solution.phone.clean.applocktqc.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IntruderListAdapter extends RecyclerView.Adapter {
    /**
     * Read by position; each element is cast to File on bind, so anything else in the list throws.
     */
    public final List files;


    public IntruderListAdapter(ArrayList list) {
        x8.h_2.h(list, "list");
        this.files = list;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        x8.h_2.h(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558599, parent, false);
        // missingId follows the lookup in progress, so the exception names the first child view
        // the layout lacks.
        int missingId = R.id.isPicture;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.isPicture);
        if (imageView != null) {
            missingId = R.id.intruderDate;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.intruderDate);
            if (textView != null) {
                missingId = R.id.intruderTime;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.intruderTime);
                if (textView2 != null) {
                    // The inflated root is itself the ConstraintLayout that becomes the holder's
                    // itemView.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    IntruderPageBinding binding = new IntruderPageBinding(constraintLayout, imageView, textView, textView2, 15);
                    IntruderListViewHolder holder = new IntruderListViewHolder(constraintLayout);
                    holder.binding = binding;
                    return holder;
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
        // Glide loads the file by path and shows the placeholder until decoding finishes. The date
        // line formats lastModified as day and full month, for example "05 March", and the time
        // line in 24-hour form, for example "14:07". For a missing file lastModified returns 0, so
        // both lines show the epoch in the device's time zone.
        IntruderListViewHolder viewHolder = (IntruderListViewHolder) holder;
        ((RequestBuilder) Glide.with(viewHolder.itemView).load(file.getPath()).placeholder(2131231382)).into((ImageView) viewHolder.binding.d);
        ((TextView) viewHolder.binding.f).setText(new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(new java.util.Date(new java.io.File(file.getAbsolutePath()).lastModified())));
        ((TextView) viewHolder.binding.e_3).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new java.util.Date(new java.io.File(file.getAbsolutePath()).lastModified())));
    }


}
