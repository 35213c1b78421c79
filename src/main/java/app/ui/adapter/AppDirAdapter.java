/*
 * Shows FileRecord entries in a list. Each row gets the record's name as text and an icon looked
 * up by that name in a map read once when the adapter is built, with a fixed fallback drawable
 * when the name has no entry.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.filegroup.FileUtils;
import search.FileRecord;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AppDirAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final HashMap iconMap;

    public AppDirAdapter(ArrayList list) {
        super(2131558611, list);
        this.iconMap = FileUtils.getAppIconMap();
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FileRecord fileRecord = (FileRecord) obj;
        x8.h_2.h(baseViewHolder, "baseViewHolder");
        x8.h_2.h(fileRecord, "appDirInfo");
        Integer iconRes = (Integer) this.iconMap.get(fileRecord.name);
        baseViewHolder.setImageResource(2131362511, iconRes != null ? iconRes.intValue() : 2131231334);
        // Visibility is set on every bind rather than taken from the layout.
        baseViewHolder.setVisible(2131363101, true);
        baseViewHolder.setText(2131363101, fileRecord.name);
    }
}
