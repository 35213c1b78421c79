package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.applock.ui.AppListFragment2;
import app.lock.ui.AppListAdapter;
import app.lock.ui.AppListFilterTask;

/**
 * Search box of the app-lock list (kind 1, owner AppListFragment2): each change filters the list
 * by the typed text on the fragment's IO scope; the result is shown on its UI scope.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        AppListFragment2 fragment = (AppListFragment2) this.owner;
        String query = text != null ? text.toString() : null;
        kotlinx.coroutines.BuildersKt.launch(fragment.ioScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new AppListFilterTask(query, fragment.uiScope, (AppListAdapter) fragment.adapter.getValue(), null));
    }
}
