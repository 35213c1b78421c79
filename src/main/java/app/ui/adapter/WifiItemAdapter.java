/*
 * Binds TaggedLanguage items into a layout supplied by the caller, showing the language string, a
 * text derived from the first field, and the same fixed image on every row.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.i_2;
import language.TaggedLanguage;

import java.util.List;

public final class WifiItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public WifiItemAdapter(int layoutRes, List list) {
        super(layoutRes, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TaggedLanguage tagged = (TaggedLanguage) obj;
        x8.h_2.h(baseViewHolder, "baseViewHolder");
        x8.h_2.h(tagged, "wifiItemName");
        baseViewHolder.setText(2131363083, tagged.language);
        baseViewHolder.setText(2131363158, i_2.s(tagged.first));
        // The image does not depend on the item.
        baseViewHolder.setImageResource(2131362443, 2131231379);
    }
}
