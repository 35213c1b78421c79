/*
 * Group row for one installed package: it is both a CleanItem in a category and a GroupNode over
 * its own children list, with label, size, packageName and state held in fields set from outside.
 * Its icon is loaded from the PackageManager on each call, and it always reports itself as an
 * expanded group.
 */
package app.scan2;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class PackageItem implements CleanItem, GroupNode {
    public final ArrayList children;
    public final String label;
    public final PackageManager mPkgMgr;
    public String packageName;
    public long size;
    /**
     * Stored as given by setState, with no mapping to 0 or 1 as the leaf items do.
     */
    public int state;

    public PackageItem(PackageManager packageManager, String label) {
        this.mPkgMgr = packageManager;
        this.label = label;
        this.children = new ArrayList();
    }

    @Override // app.scan2.CleanItem
    public final String getDescription() {
        return null;
    }

    @Override // app.scan2.GroupNode
    public final int getChildCount() {
        return this.children.size();
    }

    @Override // app.scan2.CleanItem
    public final Drawable getIcon() {
        Drawable applicationIcon = null;
        // With an empty or null packageName, or if the lookup throws, no icon is found and the
        // caller gets null.
        if (!TextUtils.isEmpty(this.packageName)) {
            try {
                PackageManager packageManager = this.mPkgMgr;
                String name = this.packageName;
                applicationIcon = packageManager.getApplicationIcon(name);
            } catch (Throwable ignored) {
            }
        }
        return applicationIcon;
    }

    @Override // app.scan2.CleanItem
    public final String getName() {
        return this.label;
    }

    @Override // app.scan2.CleanItem
    public final int getState() {
        return this.state;
    }

    @Override // app.scan2.CleanItem
    public final long getSize() {
        return this.size;
    }

    @Override // app.scan2.CleanItem
    public final boolean isGroup() {
        return true;
    }

    @Override // app.scan2.GroupNode
    public final boolean isExpanded() {
        return true;
    }

    @Override // app.scan2.CleanItem
    public final void setParent(GroupNode groupNode) {
        // Cast only; a node that is not a JunkCategory throws ClassCastException and nothing is
        // kept.
        JunkCategory category = (JunkCategory) groupNode;
    }

    @Override // app.scan2.CleanItem
    public final void setState(int state) {
        this.state = state;
    }
}
