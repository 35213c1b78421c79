package app.clean.specific;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.R;

import listener.ChildCheckListener;
import listener.ExpandListener;

/**
 * A file row of the per-app file list (name, size, date): the check box, and a tap anywhere on
 * the row outside it, go to the adapter behind the listeners.
 */
public final class TextRowViewHolder extends ItemViewHolder implements View.OnClickListener {
    public TextView titleView;
    public TextView countView;
    public final TextView nameView;
    public final TextView sizeView;
    public final TextView dateView;
    public ChildCheckListener childCheckListener;
    public ExpandListener expandListener;

    public TextRowViewHolder(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.tv_name);
        this.sizeView = (TextView) view.findViewById(R.id.txtCount);
        this.dateView = (TextView) view.findViewById(R.id.title);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (view.getId() == R.id.cb_select) {
            if (this.childCheckListener != null) {
                ((SpecificItemAdapter) this.childCheckListener).onChildChecked(view, ((CheckBox) view).isChecked(), position);
            }
        } else if (this.expandListener != null) {
            ((SpecificItemAdapter) this.expandListener).onChildClick(position, view);
        }
    }
}
