/*
 * Binds LanguageName items to rows, showing displayName and code in two text views of a layout
 * chosen by the caller.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import language.LanguageName;

import java.util.List;

public final class SensitivePermissionAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * The layout resource comes from the caller, unlike the fixed layouts of ToolkitAdapter and
     * AppDirAdapter.
     */
    public SensitivePermissionAdapter(int layoutRes, List list) {
        super(layoutRes, list);
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        LanguageName languageName = (LanguageName) obj;
        x8.h_2.h(baseViewHolder, "baseViewHolder");
        x8.h_2.h(languageName, "sensitivePermissionTQC");
        baseViewHolder.setText(2131363109, languageName.displayName);
        baseViewHolder.setText(2131363108, languageName.code);
    }
}
