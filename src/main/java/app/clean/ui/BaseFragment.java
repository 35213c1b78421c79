/*
 * Base for these screens: onCreateView hands inflation to the subclass's createView, and
 * onViewCreated then calls setupViews, so a subclass must set its binding in createView before
 * setupViews reads it. The Context passed to onAttach is kept and returned by getContext ahead of
 * the framework's own value. setupToolbar and goBack give every screen the same navigation icon,
 * click handler and back-stack pop unless a subclass overrides goBack. Two coroutine scopes, one
 * on the main dispatcher and one on the IO dispatcher, share a single Job.
 */
package app.clean.ui;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class BaseFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public Context context;
    public final CoroutineScope ioScope;
    /**
     * Both scopes hold the same Job, so cancelling it would stop work launched in either scope.
     */
    public final CoroutineScope uiScope;

    public BaseFragment() {
        Job job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        uiScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    }

    public final void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(2131231244);
        toolbar.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 23));
    }

    public void goBack() {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // Pops the host activity's fragment stack, not this fragment's child stack.
        supportFragmentManager.popBackStack();
    }

    @Override
    public final Context getContext() {
        Context context = this.context;
        // Falls back to Fragment.getContext only while onAttach has not yet stored a value.
        return context != null ? context : super.getContext();
    }

    @Override
    public final void onAttach(Context context) {
        x8.h_2.h(context, "context");
        super.onAttach(context);
        // Stored after super.onAttach, so the framework attach work has already run when the field
        // is set.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        x8.h_2.h(inflater, "inflater");
        return createView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, with the same view that createView returned.
        setupViews(view);
    }

    public abstract void setupViews(View view);

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
