package app.db.migration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.R;

/**
 * View binding that R8 merged for several screens; the kind given to the constructor tells which
 * screen's views it holds. The views are kept as plain objects, so every reader casts to the view
 * type it needs.
 * <ul>
 *   <li>11: the antivirus consent dialog (antivirus_layout), built by hand in AntivirusDialog.</li>
 *   <li>{@link #inflate}: the animated "safe" screen of the antivirus and Wi-Fi scans
 *       (fragment_antivirus_safe: toolbar and animation), used by OnboardingFragment and
 *       AnimationFragment.</li>
 * </ul>
 */
public final class AntivirusBinding {
    public final ConstraintLayout root;
    public final int kind;
    public Object checkBox;
    public Object cancelLayout;
    public Object layout;
    public Object logoView;
    public Object titleText;
    public Object title2Text;
    /** The dialog's OK button (ok_button). */
    public Object confirmButton;
    public Object messageText;
    public Object toolbar;
    public Object animationView;

    public AntivirusBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int kind) {
        this.root = root;
        this.kind = kind;
        switch (kind) {
            case 11:
                this.checkBox = first;
                this.cancelLayout = second;
                this.layout = third;
                this.logoView = fourth;
                this.titleText = fifth;
                this.title2Text = sixth;
                this.confirmButton = seventh;
                this.messageText = eighth;
                break;
            default:
                this.toolbar = first;
                this.animationView = second;
                break;
        }
    }

    /** Inflates the "safe" screen without attaching it; the fragment manager does that. */
    public static AntivirusBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_antivirus_safe, container, false);
        return new AntivirusBinding((ConstraintLayout) view, view.findViewById(R.id.safe_toolbar), view.findViewById(R.id.safe_animation), null, null, null, null, null, null, 0);
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }

    /** The "safe" screen (kind 1), inflated without attaching it; the fragment manager does that. */
    public static AntivirusBinding inflateSafeScreen(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_antivirus_safe, container, false);
        return new AntivirusBinding((ConstraintLayout) view, view.findViewById(R.id.safe_toolbar), view.findViewById(R.id.safe_animation), null, null, null, null, null, null, 1);
    }
}
