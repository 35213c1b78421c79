/*
 * Leaf row for one file found by the scan, wrapping a PathBean whose path supplies the description
 * and name and whose size is reported. Selection maps to state 1 or 0, and the owning PackageItem
 * is kept when one is set as parent.
 */
package app.scan2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import J2.AppContext;
import com.zalravex.solution.phone.clean.R;
import com.cloud.cleanjunksdk.cache.PathBean;

import java.io.File;

public final class FileItem implements CleanItem {
    public boolean selected;
    public PackageItem packageItem;
    public final PathBean info;

    public FileItem(PathBean info) {
        this.info = info;
    }

    @Override // app.scan2.CleanItem
    public String getDescription() {
        return this.info.path;
    }

    @Override // app.scan2.CleanItem
    public Drawable getIcon() {
        return AppContext.getApp().getResources().getDrawable(R.drawable.ic_apk);
    }

    @Override // app.scan2.CleanItem
    public String getName()
    {
        PathBean info = this.info;
        String name = "";
        // name starts empty, so the result is always the last segment of the path, e.g.
        // "/sdcard/a/b.apk" gives "b.apk".
        if(TextUtils.isEmpty(name)) name = (new File(info.path)).getName();
        return name;
    }

    @Override // app.scan2.CleanItem
    public int getState() {
        return this.selected ? 1 : 0;
    }

    @Override // app.scan2.CleanItem
    public long getSize() {
        return this.info.size;
    }

    @Override // app.scan2.CleanItem
    public boolean isGroup() {
        return false;
    }

    @Override // app.scan2.CleanItem
    public void setParent(GroupNode groupNode) {
        // Any other node type leaves packageItem unchanged.
        if (groupNode instanceof PackageItem) {
            this.packageItem = (PackageItem) groupNode;
        }
    }

    @Override // app.scan2.CleanItem
    public void setState(int state) {
        this.selected = state == 1;
    }
}
