/*
 * Coroutine body that narrows the adapter's shown rows to apps matching a query, or restores them
 * all when the query is null or blank. The matching path writes filteredItems directly and then
 * launches AppListNotifyAction on the same scope, so the redraw and the owner callback run as a
 * separate coroutine. The empty-query path hands both the reset and the callback to
 * AppListRefreshAction.
 */
package app.lock.ui;

import com.google.android.gms.internal.ads.Gu;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Filters adapter.items by query. For a null query, or a blank one, the full list comes
 * back through AppListRefreshAction.
 */
public final class AppListFilterTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final AppListAdapter adapter;
    public final String query;
    public AppListFilterTask(String queryText, CoroutineScope coroutineScope, AppListAdapter appListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        query = queryText;
        scope = coroutineScope;
        adapter = appListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppListFilterTask(query, scope, adapter, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // create builds a fresh instance bound to the same query, scope and adapter, and
        // invokeSuspend then runs it once with Unit.
        return ((AppListFilterTask) create((CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Gu.Q0(result);
        // isBlank treats whitespace-only text as empty, so a query of "  " shows every app.
        if (query == null || StringsKt.isBlank(query)) {
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppListRefreshAction(adapter, null));
        } else {
            // Cleared before scanning; matches are gathered separately and added in one call.
            adapter.filteredItems.clear();
            ArrayList filteredItems = adapter.filteredItems;
            Iterable allItems = (Iterable) adapter.items;
            ArrayList matches = new ArrayList();
            for (Object item : allItems) {
                AppInfoTQC appInfo = (AppInfoTQC) item;
                // Case-sensitive substring test on package name or app name. For example, the
                // query "notes" matches the package "org.sample.notes" but not the name "Notes" on
                // its own.
                if (appInfo.getPackageName().indexOf(query) > -1 || appInfo.getAppName().indexOf(query) > -1) {
                    matches.add(item);
                }
            }
            filteredItems.addAll(matches);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AppListNotifyAction(adapter, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
