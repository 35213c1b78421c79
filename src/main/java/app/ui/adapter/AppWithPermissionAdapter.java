/*
 * Lists AppInfoTQC entries with name, icon and a count of their permissions, followed by a
 * lowercased label string read once from the activity's resources.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalravex.solution.phone.clean.activity.AppPermissionActivityTQC;
import com.zalravex.solution.phone.clean.model.AppInfoTQC;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AppWithPermissionAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final String permissionLabel;

    public AppWithPermissionAdapter(AppPermissionActivityTQC appPermissionActivityTQC, ArrayList arrayList) {
        // toMutableList builds a new list, so later changes to the caller's ArrayList do not reach
        // the adapter.
        super(2131558603, kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList));
        x8.h_2.h(appPermissionActivityTQC, "context");
        String string = appPermissionActivityTQC.getString(2131952393);
        x8.h_2.g(string, "getString(...)");
        Locale locale = Locale.getDefault();
        x8.h_2.g(locale, "getDefault(...)");
        // The label is lowercased with the default locale at construction time, so a later locale
        // change is not reflected until a new adapter is built.
        String lowerCase = string.toLowerCase(locale);
        x8.h_2.g(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        this.permissionLabel = lowerCase;
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        AppInfoTQC appInfoTQC = (AppInfoTQC) obj;
        x8.h_2.h(baseViewHolder, "baseViewHolder");
        x8.h_2.h(appInfoTQC, "sensitiveApp");
        List listPermission = appInfoTQC.getListPermission();
        baseViewHolder.setText(2131361989, appInfoTQC.getNameApp());
        baseViewHolder.setImageDrawable(2131361987, appInfoTQC.getDrawableIcon());
        // A list of 3 permissions with label L shows as "3 L"; getListPermission must not return
        // null, or size() throws.
        baseViewHolder.setText(2131362879, listPermission.size() + " " + this.permissionLabel);
    }
}
