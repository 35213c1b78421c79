/*
 * Bottom-sheet dialog for intruder settings. onCreateView inflates the layout and looks up four
 * required child views, failing fast if any is absent, and stores them in binding. onViewCreated
 * then attaches IntruderClickListener to the open and cancel buttons. binding must be set by
 * onCreateView before onViewCreated reads it, and the caller sets listener before the open button
 * is tapped.
 */
package app.applock.permission;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.R;

public final class IntruderSettingsFragment extends BaseDialogFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds the root and the four found views; it stays unset until onCreateView succeeds.
     */
    public androidx.fragment.app.g_2 binding;
    /**
     * May be left null; tapping open then only dismisses.
     */
    public SettingsCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.attached_file_dialog_tqc, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the view that was missing.
        // For example, if msg_header is absent, i holds R.id.msg_header when the chain falls
        // through.
        int i = R.id.cancel_btn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cancel_btn);
        if (linearLayout != null) {
            i = R.id.msg_desc;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.msg_desc);
            if (textView != null) {
                i = R.id.msg_header;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.msg_header);
                if (textView2 != null) {
                    i = R.id.open_btn;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.open_btn);
                    if (textView3 != null) {
                        this.binding = new androidx.fragment.app.g_2((ConstraintLayout) inflate, linearLayout, textView, textView2, textView3, 12);
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when one of the four views is absent; getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.fragment.app.g_2 gVar = this.binding;
        // The binding is checked again before the second listener, and both branches throw if
        // onCreateView never set it.
        if (gVar != null) {
            // Slots in lookup order: d cancel_btn, e_3 msg_desc, f msg_header, g open_btn.
            ((TextView) gVar.g).setOnClickListener(new IntruderClickListener(this, 0));
            androidx.fragment.app.g_2 gVar2 = this.binding;
            if (gVar2 != null) {
                ((View) gVar2.d).setOnClickListener(new IntruderClickListener(this, 1));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
