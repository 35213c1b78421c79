/*
 * Shows LanguageTag items as rows of text and icon, using the same row layout and the same text
 * and image ids as AppDirAdapter.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import language.LanguageTag;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ToolkitAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ToolkitAdapter(ArrayList list) {
        super(2131558611, list);
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        LanguageTag languageTag = (LanguageTag) obj;
        x8.h_2.h(baseViewHolder, "baseViewHolder");
        x8.h_2.h(languageTag, "toolkitModel");
        baseViewHolder.setText(2131363101, languageTag.tag);
        // The index field is used directly as a drawable resource id, so it must name a valid
        // drawable.
        baseViewHolder.setImageResource(2131362511, languageTag.index);
    }
}
