/*
 * AppListAdapter attaches this click handler to each row and to its select icon. A click flips the
 * app's selection flag, rebinds that row so its icon updates, and passes the updated model to the
 * adapter's selection listener.
 */
package app.ui.adapter;

import android.view.View;

import com.zalravex.solution.phone.clean.model.AppInfoTQC;

public final class AppItemClickListener implements View.OnClickListener {
    /**
     * AppListAdapter sets 0 for the select icon and 1 for the whole row; both values run identical
     * steps.
     */
    public final int kind;
    public final AppInfoTQC appInfo;
    public final AppListAdapter adapter;
    /**
     * Adapter index captured when the row was bound; notifyItemChanged redraws whatever row is at
     * this index now.
     */
    public final int position;

    public AppItemClickListener(AppInfoTQC appInfoTQC, AppListAdapter appListAdapter, int position, int kind) {
        this.kind = kind;
        this.appInfo = appInfoTQC;
        this.adapter = appListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        AppListAdapter appListAdapter = this.adapter;
        AppInfoTQC appInfoTQC = this.appInfo;
        switch (kind) {
            case 0:
                x8.h_2.h(appInfoTQC, "$appInfo");
                x8.h_2.h(appListAdapter, "this$0");
                appInfoTQC.setListAppSelect(!appInfoTQC.isListAppSelect());
                appListAdapter.notifyItemChanged(position);
                appListAdapter.listener.onAppSelected(appInfoTQC);
                return;

            default:
                x8.h_2.h(appInfoTQC, "$appInfo");
                x8.h_2.h(appListAdapter, "this$0");
                appInfoTQC.setListAppSelect(!appInfoTQC.isListAppSelect());
                appListAdapter.notifyItemChanged(position);
                appListAdapter.listener.onAppSelected(appInfoTQC);
                return;
        }
    }
}
