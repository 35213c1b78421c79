/*
 * Shows a confirmation dialog about one app, with the app's icon and its name in quotes and in
 * color inside the prompt text. onCreateView inflates the layout and builds the binding, and
 * onViewCreated then fills it from appInfo. appInfo must therefore be assigned before the view is
 * created, or the dialog dismisses itself at once. The confirm view gets a ConfirmClickListener
 * with index 0, which starts UnlockAppContinuation and dismisses. The cancel view gets index 1,
 * which only dismisses.
 */
package app.applock.permission;

import x8.h_2;
import androidx.viewbinding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import app.binding.ConfirmBinding;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class AppLockConfirmFragment
        extends BaseDialogFragment {

    public static final int sourceIndex;

    /**
     * Set by the caller before the dialog is shown. onViewCreated reads it for the name and icon,
     * and UnlockAppContinuation reads it again after the dialog has been dismissed.
     */
    public AppInfoTQC appInfo;

    /**
     * Created in onCreateView and read in onViewCreated; each later access checks it for null
     * first.
     */
    public ConfirmBinding binding;

    /**
     * Character placed on both sides of the app name in the prompt.
     */
    public final char quote = '"';

    static {
        sourceIndex = 0;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle bundle
    ) {

        h_2.h(inflater, "inflater");

        // Inflated without attaching to container, because the framework adds the returned root
        // itself.
        View view = inflater.inflate(
                2131558539,
                container,
                false
        );

        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names the first missing view. For example, if the image is found but the next text view
        // is not, i already holds the second id.
        int i = 2131362517;

        ImageView imageView =
                (ImageView) ViewBindings.findChildViewById(view, 2131362517);

        if (imageView != null) {

            i = 2131363057;

            TextView textView =
                    (TextView) ViewBindings.findChildViewById(view, 2131363057);

            if (textView != null) {

                i = 2131363107;

                TextView textView2 =
                        (TextView) ViewBindings.findChildViewById(view, 2131363107);

                if (textView2 != null) {

                    i = 2131363148;

                    TextView textView3 =
                            (TextView) ViewBindings.findChildViewById(view, 2131363148);

                    if (textView3 != null) {

                        // All four children were found, so the binding can be built, with the
                        // inflated root cast to ConstraintLayout.
                        this.binding = new ConfirmBinding(
                                (ConstraintLayout) view,
                                imageView,
                                textView,
                                textView2,
                                textView3,
                                1
                        );

                        ConstraintLayout constraintLayout =
                                binding.getRoot();

                        h_2.g(
                                constraintLayout,
                                "getRoot(...)"
                        );

                        return constraintLayout;
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the resource name of i makes the error
        // point at that view.
        String resourceName =
                view.getResources().getResourceName(i);

        throw new NullPointerException(
                "Missing required view with ID: "
                        + resourceName
        );
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle bundle
    ) {

        h_2.h(view, "view");

        super.onViewCreated(view, bundle);

        // Without an app there is nothing to show, so the dialog closes instead of drawing an
        // empty prompt.
        if (this.appInfo == null) {

            dismiss();

            return;
        }

        String string =
                getString(2131951754);

        h_2.g(string, "getString(...)");

        char c = this.quote;

        StringBuilder stringBuilder =
                new StringBuilder()
                        .append(c);

        AppInfoTQC appInfo = this.appInfo;

        if (appInfo == null) {

            h_2.s("appInfo");

            throw null;
        }

        String quotedName =
                stringBuilder
                        .append(appInfo.getAppName())
                        .append(c)
                        .append(' ')
                        .toString();

        // Message shape: the resource text, a space, the quoted name with its trailing space, then
        // " ?".
        String message =
                string + " " + quotedName + " ?";

        Spannable spannable =
                new SpannableString(message);

        // Highlight the quoted app name in the message.
        ForegroundColorSpan span =
                new ForegroundColorSpan(
                        ResourcesCompat.getColor(
                                getResources(),
                                2131099779,
                                null
                        )
                );

        // Span range traced with text "Unlock" (6 chars) and app "Maps": quotedName is "\"Maps\" "
        // (7 chars), so the span runs from 6 to 13. It covers the space before the opening quote
        // through the closing quote and leaves the trailing space and "?" uncolored.
        int length = string.length();

        int length2 = string.length();

        spannable.setSpan(
                span,
                length,
                quotedName.length() + length2,
                33
        );

        ConfirmBinding binding = this.binding;

        if (binding == null) {

            h_2.s("binding");

            throw null;
        }

        // BufferType.SPANNABLE keeps the text as a Spannable inside the view, so the color span
        // survives.
        binding.fourthView.setText(
                spannable,
                TextView.BufferType.SPANNABLE
        );

        ConfirmBinding binding2 = this.binding;

        if (binding2 == null) {

            h_2.s("binding");

            throw null;
        }

        AppInfoTQC appInfo2 = this.appInfo;

        if (appInfo2 == null) {

            h_2.s("appInfo");

            throw null;
        }

        Drawable icon = appInfo2.getIcon();

        binding2.firstView.setImageDrawable(icon);

        ConfirmBinding binding3 = this.binding;

        if (binding3 == null) {

            h_2.s("binding");

            throw null;
        }

        // Index 0 is the confirm action: it starts UnlockAppContinuation on the IO dispatcher and
        // then dismisses.
        ConfirmClickListener confirmListener =
                new ConfirmClickListener(this, 0);

        binding3.thirdView.setOnClickListener(confirmListener);

        ConfirmBinding binding4 = this.binding;

        if (binding4 == null) {

            h_2.s("binding");

            throw null;
        }

        // Index 1 falls to the default branch, which only dismisses.
        ConfirmClickListener cancelListener =
                new ConfirmClickListener(this, 1);

        binding4.secondView.setOnClickListener(cancelListener);
    }
}
