package app.db.migration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalravex.solution.phone.clean.R;

/**
 * One binding class serving four app-lock layouts (the shrinker merged their bindings); kind says
 * which one it holds and so which named fields are set:
 * 10 the app list screen (overlayFrame, touchText, tabLayout, toolbar, viewPager),
 * 12 the permission sheet (firstView..eighthView; overlaySwitch, permissionSwitch, usageAccessSwitch),
 * 13 the app search (editSearch = contentView, firstIcon, secondIcon, emptyLayout, progressBar, recyclerView),
 * 0 the new-code screen of setup and change-lock (inflate: pattern grid, PIN pad holder, buttons).
 */
public final class AntivirusBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;
    public final Object eighthView;
    // kind 10
    public Object overlayFrame;
    public Object touchText;
    public Object tabLayout;
    public Object toolbar;
    public Object viewPager;
    // kind 12
    public Object overlaySwitch;
    public Object permissionSwitch;
    public Object usageAccessSwitch;
    // kind 13
    public Object editSearch;
    public Object contentView;
    public Object firstIcon;
    public Object secondIcon;
    public Object emptyLayout;
    public Object progressBar;
    public Object recyclerView;
    // kind 0 (the setup wizard's names, then the change-lock screen's)
    public Object patternView;
    public Object patternLockView;
    public Object keypadContainer;
    public Object passcodeContainer;
    public Object actionButton;
    public Object resetButton;
    public Object skipButton;
    public Object nextButton;
    public Object titleText;
    public Object messageText;
    public Object patternContainer;

    public AntivirusBinding(ConstraintLayout root, Object first, Object second, Object third, Object fourth,
                            Object fifth, Object sixth, Object seventh, Object eighth, int kind) {
        this.root = root;
        this.kind = kind;
        this.firstView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.sixthView = sixth;
        this.seventhView = seventh;
        this.eighthView = eighth;
        switch (kind) {
            case 10:
                this.overlayFrame = second;
                this.touchText = fourth;
                this.tabLayout = sixth;
                this.toolbar = seventh;
                this.viewPager = eighth;
                break;
            case 12:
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
            default:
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
        }
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The new-code screen (kind 0). */
    public static AntivirusBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_passcode_tqc, container, false);
        return new AntivirusBinding((ConstraintLayout) view,
                view.findViewById(R.id.passcodePatternView),
                view.findViewById(R.id.passcodeKeypadContainer),
                view.findViewById(R.id.passcodeActionButton),
                view.findViewById(R.id.passcodeSkipButton),
                view.findViewById(R.id.passcodeTitleText),
                view.findViewById(R.id.passcodePatternContainer),
                null, null, 0);
    }
}
