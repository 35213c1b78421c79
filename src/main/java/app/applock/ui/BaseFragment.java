package app.applock.ui;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Base of the app-lock screens' fragments: a UI scope and an IO scope on one job, which ends with
 * the fragment. (app.clean.ui.BaseFragment builds its views through createView and does not let
 * onCreateView be overridden, which these fragments do.)
 */
public abstract class BaseFragment extends Fragment {
    public final CompletableJob job = JobKt.Job((Job) null);
    public final CoroutineScope uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    public final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));

    @Override
    public void onDestroy() {
        super.onDestroy();
        job.cancel(null);
    }
}
