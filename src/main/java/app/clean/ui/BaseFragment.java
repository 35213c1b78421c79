package app.clean.ui;

import H8.I_2;
import H8.e0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Y_2;

/**
 * onCreateView delegates to createView, then onViewCreated calls setupViews. Subclasses build
 * views in the first and wire them in the second.
 */
public abstract class BaseFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    public Context context;
    public final M8.e_2 ioScope;
    public final M8.e_2 uiScope;

    /**
     * Both scopes are built on the same job, so cancelling that job stops UI and IO work together.
     */
    public BaseFragment() {
        e0 job = com.bumptech.glide.c_2.a();
        N8.d_2 dispatcher = I_2.a;
        uiScope = x8.h_2.a(M8.p_2.a.plus(job));
        ioScope = x8.h_2.a(I_2.b.plus(job));
    }

    public final void setupToolbar(Toolbar toolbar) {
        toolbar.setNavigationIcon(2131231244);
        toolbar.setNavigationOnClickListener(new com.applovin.impl.a.a.b_2(this, 23));
    }

    public void goBack() {
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        supportFragmentManager.v(new Y_2(supportFragmentManager, -1, 0), false);
    }

    /**
     * Returns the context stored at attach, or the framework's when none was stored.
     */
    @Override
    public final Context getContext() {
        Context context = this.context;
        return context != null ? context : super.getContext();
    }

    @Override
    public final void onAttach(Context context) {
        x8.h_2.h(context, "context");
        super.onAttach(context);
        // Never cleared here, so getContext keeps returning it after detach.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        x8.h_2.h(inflater, "inflater");
        return createView(inflater, container);
    }

    /**
     * Overrides must call super, or setupViews is skipped.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        x8.h_2.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    public abstract void setupViews(View view);

    public abstract View createView(LayoutInflater inflater, ViewGroup container);
}
