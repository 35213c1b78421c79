/*
 * Shows BigFileModel entries in a RecyclerView, one row per model, each with a name, a formatted
 * size, a selection check icon and a category icon. onCreateViewHolder inflates a row, finds its
 * four child views and wraps them in a BigFileItemBinding held by a BigFileViewHolder.
 * onBindViewHolder then fills that binding from the model at the given position. The check icon
 * and the whole row each get a SelectClickListener, which flips the model's selected flag, redraws
 * that row and asks the listener's activity to refresh its buttons. The list is stored as given,
 * not copied, so toggles change the same model objects the caller holds.
 */
package app.bigfile.adapter;

import x8.h_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bigfile.actions.BigFileActivityHolder;
import databinding.BigFileItemBinding;
import app.filelist.FileSizeFormatter;
import gallery.hide.SizeText;
import model.BigFileModel;
import androidx.viewbinding.ViewBindings;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BigFileAdapter extends RecyclerView.Adapter {
    /**
     * Read directly by getItemCount and onBindViewHolder, so any outside change to this list must
     * be followed by an adapter notify call before the RecyclerView redraws.
     */
    public final List items;
    /**
     * SelectClickListener reaches this to call refreshButtonState on its activity after each
     * toggle.
     */
    public final BigFileActivityHolder listener;

    public BigFileAdapter(ArrayList bigFileList, BigFileActivityHolder bigFileAdapterListener) {
        h_2.h(bigFileList, "bigFileList");
        h_2.h(bigFileAdapterListener, "bigFileAdapterListener");
        this.items = bigFileList;
        this.listener = bigFileAdapterListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BigFileViewHolder bigFileViewHolder = (BigFileViewHolder) holder;
        h_2.h(bigFileViewHolder, "holder");
        // position must be within the list, or get throws.
        BigFileModel bigFileModel = (BigFileModel) this.items.get(position);
        BigFileItemBinding bigFileItemBinding = bigFileViewHolder.binding;
        bigFileItemBinding.nameText.setText(bigFileModel.info.name);
        long size = bigFileModel.info.size;
        DecimalFormat decimalFormat = FileSizeFormatter.decimalFormat;
        // formatSize splits the byte count into a number text and a unit, which are joined with no
        // space between them.
        SizeText sizeTextFormatSize = FileSizeFormatter.formatSize(size);
        bigFileItemBinding.sizeText.setText(sizeTextFormatSize.text + sizeTextFormatSize.unit);
        // The check image follows the current selected flag, so rebinding after notifyItemChanged
        // shows the toggled state.
        if (bigFileModel.selected) {
            bigFileItemBinding.checkIcon.setImageResource(2131231072);
        } else {
            bigFileItemBinding.checkIcon.setImageResource(2131231075);
        }
        // Kind 0 marks the check-icon listener; it captures this model and this bind-time
        // position.
        bigFileItemBinding.checkIcon.setOnClickListener(new SelectClickListener(bigFileModel, this, position, 0));
        ImageView imageView = bigFileItemBinding.typeIcon;
        h_2.g(imageView, "imgBigFileTqc");
        // Icon by file category
        switch(bigFileModel.info.category) {
            case 1:
                imageView.setImageResource(2131231287);
                break;
            case 2:
                imageView.setImageResource(2131231318);
                break;
            case 3:
                imageView.setImageResource(2131231362);
                break;
            case 4:
                imageView.setImageResource(2131231372);
                break;
            case 5:
                imageView.setImageResource(2131231333);
                break;
            case 6:
                imageView.setImageResource(2131231329);
                break;
            case 7:
                imageView.setImageResource(2131231375);
                break;
            case 8:
                imageView.setImageResource(2131231224);
                break;
            default:
                imageView.setImageResource(2131231325);
                break;
        }
        // Kind 1 makes a tap anywhere on the row do the same toggle as the check icon.
        bigFileViewHolder.itemView.setOnClickListener(new SelectClickListener(bigFileModel, this, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        h_2.h(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558607, viewGroup, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362114;
        // missingId is updated before each lookup, so when one returns null the exception names
        // the first view not found; for example, if the second lookup fails, missingId already
        // holds the second id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362114);
        if (imageView != null) {
            missingId = 2131362361;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362361);
            if (textView != null) {
                missingId = 2131362362;
                TextView sizeTextView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362362);
                if (sizeTextView != null) {
                    missingId = 2131362467;
                    ImageView typeImageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362467);
                    if (typeImageView != null) {
                        // The layout's root view must be a LinearLayout, or this cast throws.
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        BigFileItemBinding bigFileItemBinding = new BigFileItemBinding(linearLayout, imageView, textView, sizeTextView, typeImageView);
                        BigFileViewHolder bigFileViewHolder = new BigFileViewHolder(linearLayout);
                        // onBindViewHolder reads binding without a check, so it has to be set
                        // before the holder is returned.
                        bigFileViewHolder.binding = bigFileItemBinding;
                        return bigFileViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
