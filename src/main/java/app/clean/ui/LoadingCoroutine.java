package app.clean.ui;

import app.binding.FragmentBinding;

import android.view.View;

import com.google.android.gms.internal.ads.Gu;

/**
 * Coroutine body for HomeFragment: shows the message text, hides the content and sets the message.
 * It never suspends.
 */
public final class LoadingCoroutine extends p8.g_2 implements w8.p_2 {

    public final HomeFragment owner;

    public LoadingCoroutine(HomeFragment fragment, n8.e_2 completion) {
        super(2, completion);
        this.owner = fragment;
    }

    @Override
    public final n8.e_2 create(Object value, n8.e_2 completion) {
        // Each call returns a fresh instance bound to the same fragment.
        n8.e_2 loadingCoroutine = new LoadingCoroutine(owner, completion);
        return loadingCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        H8.z_2 p = (H8.z_2) p1;
        n8.e_2 c = (n8.e_2) p2;
        LoadingCoroutine obj = (LoadingCoroutine) create(p, c);
        j8.l_2 unit = j8.l_2.a;
        // The body never suspends, so its return is dropped and unit is returned directly.
        obj.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(result);

        FragmentBinding binding1 = owner.binding;
        // binding is re-read before each step. Any null ends in the throw at the end.
        if (binding1 != null) {
            binding1.messageText.setVisibility(View.VISIBLE);
            FragmentBinding binding2 = owner.binding;
            if (binding2 != null) {
                binding2.contentView.setVisibility(View.GONE);
                FragmentBinding binding3 = owner.binding;
                if (binding3 != null) {
                    String phraseText = owner.getString(2131951835);
                    binding3.messageText.setText(phraseText);
                    return j8.l_2.a;
                }
            }
        }
        x8.h_2.s("binding");
        throw null;
    }
}
