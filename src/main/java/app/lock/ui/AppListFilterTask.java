package app.lock.ui;

import H8.z_2;

import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import java.util.ArrayList;

import w8.p_2;

/**
 * Filters adapter.items by query. For a null query, or one F8.h_2.b0 accepts, the full list comes
 * back through AppListRefreshAction.
 */
public final class AppListFilterTask extends p8.g_2 implements p_2 {
    public final z_2 scope;
    public final AppListAdapter adapter;
    public final String query;
    public AppListFilterTask(String queryText, z_2 coroutineScope, AppListAdapter appListAdapter, n8.e_2 continuation) {
        super(2, continuation);
        query = queryText;
        scope = coroutineScope;
        adapter = appListAdapter;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 continuation) {
        return new AppListFilterTask(query, scope, adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((AppListFilterTask) create((z_2) p0, (n8.e_2) p1)).invokeSuspend(j8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o8.a_2 coroutineSingletons = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        if (query == null || F8.h_2.b0(query)) {
            x8.h_2.m(scope, null, new AppListRefreshAction(adapter, null), 3);
        } else {
            // filteredItems is emptied before matching and refilled in one addAll. The redraw is
            // posted to scope as a separate block rather than run here.
            adapter.filteredItems.clear();
            ArrayList filteredItems = adapter.filteredItems;
            Iterable allItems = (Iterable) adapter.items;
            ArrayList matches = new ArrayList();
            for (Object item : allItems) {
                AppInfoTQC appInfo = (AppInfoTQC) item;
                // An item matches when the query occurs in its package name or its app name. The
                // item is added once even if both match.
                if (F8.h_2.a0(appInfo.getPackageName(), query, 0, false, 6) > -1 || F8.h_2.a0(appInfo.getAppName(), query, 0, false, 6) > -1) {
                    matches.add(item);
                }
            }
            filteredItems.addAll(matches);
            x8.h_2.m(scope, null, new AppListNotifyAction(adapter, null), 3);
        }
        return j8.l_2.a;
    }
}
