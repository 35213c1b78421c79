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
 *   <li>10: the app-lock list screen (overlayFrame, touchText, tabLayout, toolbar, viewPager).</li>
 *   <li>12: the app-lock permission sheet (firstView..eighthView; overlaySwitch,
 *       permissionSwitch, usageAccessSwitch).</li>
 *   <li>13: the app-lock search (editSearch = contentView, firstIcon, secondIcon, emptyLayout,
 *       progressBar, recyclerView).</li>
 *   <li>20, {@link #inflatePasscode}: the new-code screen of the app-lock setup and change-lock
 *       screens (pattern grid, PIN pad holder, buttons; each under both screens' names).</li>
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
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public Object fifthView;
    public Object sixthView;
    public Object seventhView;
    public Object eighthView;
    public Object overlayFrame;
    public Object touchText;
    public Object tabLayout;
    public Object viewPager;
    public Object overlaySwitch;
    public Object permissionSwitch;
    public Object usageAccessSwitch;
    public Object editSearch;
    public Object contentView;
    public Object firstIcon;
    public Object secondIcon;
    public Object emptyLayout;
    public Object progressBar;
    public Object recyclerView;
    public Object patternView;
    public Object patternLockView;
    public Object keypadContainer;
    public Object passcodeContainer;
    public Object actionButton;
    public Object resetButton;
    public Object skipButton;
    public Object nextButton;
    public Object patternContainer;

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
            case 10:
                this.overlayFrame = second;
                this.touchText = fourth;
                this.tabLayout = sixth;
                this.toolbar = seventh;
                this.viewPager = eighth;
                break;
            case 12:
                this.firstView = first;
                this.secondView = second;
                this.thirdView = third;
                this.fourthView = fourth;
                this.fifthView = fifth;
                this.sixthView = sixth;
                this.seventhView = seventh;
                this.eighthView = eighth;
                this.overlaySwitch = fourth;
                this.permissionSwitch = fifth;
                this.usageAccessSwitch = sixth;
                break;
            case 13:
                this.editSearch = second;
                this.contentView = second;
                this.firstIcon = third;
                this.secondIcon = fourth;
                this.emptyLayout = fifth;
                this.progressBar = sixth;
                this.recyclerView = eighth;
                break;
            case 20:
                this.patternView = first;
                this.patternLockView = first;
                this.keypadContainer = second;
                this.passcodeContainer = second;
                this.actionButton = third;
                this.resetButton = third;
                this.skipButton = fourth;
                this.nextButton = fourth;
                this.titleText = fifth;
                this.messageText = fifth;
                this.patternContainer = sixth;
                this.contentView = sixth;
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

    /** The app-lock new-code screen (kind 20), not attached; the fragment manager does that. */
    public static AntivirusBinding inflatePasscode(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_passcode_tqc, container, false);
        return new AntivirusBinding((ConstraintLayout) view,
                view.findViewById(R.id.passcodePatternView),
                view.findViewById(R.id.passcodeKeypadContainer),
                view.findViewById(R.id.passcodeActionButton),
                view.findViewById(R.id.passcodeSkipButton),
                view.findViewById(R.id.passcodeTitleText),
                view.findViewById(R.id.passcodePatternContainer),
                null, null, 20);
    }

    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
