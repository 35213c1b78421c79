package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

/**
 * Views of the app's own lock screen LockActivityTQC (activity_lock_tqc). The lock overlay's
 * binding (databinding.LayoutBinding) extends it, because the panel toggle (b_2 kinds 14 and 17)
 * reads both screens through this type.
 */
public class LayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final ImageView appIcon;
    public final AppCompatTextView statusText;
    public final AppCompatTextView hintText;
    public final ConstraintLayout primaryPanel;
    public final PatternLockView patternLock;
    public final FrameLayout overlayContainer;
    public final FingerPrintViewTQC primaryFingerprint;
    public final ConstraintLayout fallbackPanel;
    public final FrameLayout fallbackFrame;
    public final FingerPrintViewTQC secondaryFingerprint;
    public final FrameLayout fingerprintFrame;
    public final FingerPrintViewTQC fingerprintView;
    public final ConstraintLayout detailLayout;
    public final AppCompatTextView titleText;
    public final FingerPrintViewTQC fingerprintIcon;

    /**
     * For the overlay: only the views the panel toggle uses; the lock screen's other views are not
     * in the overlay layout and stay null.
     */
    protected LayoutBinding(ConstraintLayout root, ConstraintLayout mainLayout, FrameLayout fingerprintFrame,
            FingerPrintViewTQC fingerprintView, ConstraintLayout detailLayout, AppCompatTextView titleText,
            FingerPrintViewTQC fingerprintIcon) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.appIcon = null;
        this.statusText = null;
        this.hintText = null;
        this.primaryPanel = null;
        this.patternLock = null;
        this.overlayContainer = null;
        this.primaryFingerprint = null;
        this.fallbackPanel = null;
        this.fallbackFrame = null;
        this.secondaryFingerprint = null;
        this.fingerprintFrame = fingerprintFrame;
        this.fingerprintView = fingerprintView;
        this.detailLayout = detailLayout;
        this.titleText = titleText;
        this.fingerprintIcon = fingerprintIcon;
    }

    private LayoutBinding(ConstraintLayout root) {
        this.root = root;
        this.mainLayout = root.findViewById(R.id.lockMainLayout);
        this.appIcon = root.findViewById(R.id.lockAppIcon);
        this.statusText = root.findViewById(R.id.lockStatusText);
        this.hintText = root.findViewById(R.id.lockHintText);
        this.primaryPanel = root.findViewById(R.id.lockPrimaryPanel);
        this.patternLock = root.findViewById(R.id.lockPatternView);
        this.overlayContainer = root.findViewById(R.id.lockOverlayContainer);
        this.primaryFingerprint = root.findViewById(R.id.lockPrimaryFingerprint);
        this.fallbackPanel = root.findViewById(R.id.lockFallbackPanel);
        this.fallbackFrame = root.findViewById(R.id.lockFallbackFrame);
        this.secondaryFingerprint = root.findViewById(R.id.lockSecondaryFingerprint);
        this.fingerprintFrame = root.findViewById(R.id.lockFingerprintFrame);
        this.fingerprintView = root.findViewById(R.id.lockFingerprintView);
        this.detailLayout = root.findViewById(R.id.lockDetailLayout);
        this.titleText = root.findViewById(R.id.lockTitleText);
        this.fingerprintIcon = root.findViewById(R.id.lockFingerprintIcon);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lock_tqc, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutBinding((ConstraintLayout) view);
    }
}
