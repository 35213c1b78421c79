package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.applocktqc.views.FingerPrintViewTQC;

/**
 * Views of the lock overlay (layout_lock_overlay). finger is the fingerprint icon shown outside
 * the fingerprint panel, the same view as fingerprintView. mainLayout is the pad panel inside the
 * root; the inherited fields carry the views the panel toggle (b_2 kind 17) switches.
 */
public final class LayoutBinding extends binding.LayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout mainLayout;
    public final LinearLayout containerAllViewTqc;
    public final ImageView ivAppIcon;
    public final TextView tvTitle;
    public final AppCompatTextView tvCountdown;
    public final FrameLayout frmPin;
    public final FrameLayout passCodeContainer;
    public final ConstraintLayout pattern;
    public final PatternLockView patternLockView;
    public final ConstraintLayout fingerprintLayout;
    public final FingerPrintViewTQC fingerprint;
    public final FingerPrintViewTQC fingerprintView;
    public final FingerPrintViewTQC finger;
    public final FrameLayout toastContainer;
    public final FrameLayout adContainer;

    private LayoutBinding(ConstraintLayout root) {
        super(root, root.findViewById(R.id.mainLayout), root.findViewById(R.id.lockFingerprintFrame),
                root.findViewById(R.id.fingerprintView), root.findViewById(R.id.lockDetailLayout),
                root.findViewById(R.id.lockTitleText), root.findViewById(R.id.lockFingerprintIcon));
        this.root = root;
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.containerAllViewTqc = root.findViewById(R.id.containerAllViewTqc);
        this.ivAppIcon = root.findViewById(R.id.ivAppIcon);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvCountdown = root.findViewById(R.id.tvCountdown);
        this.frmPin = root.findViewById(R.id.frmPin);
        this.passCodeContainer = root.findViewById(R.id.passCodeContainer);
        this.pattern = root.findViewById(R.id.pattern);
        this.patternLockView = root.findViewById(R.id.patternLockView);
        this.fingerprintLayout = root.findViewById(R.id.fingerprintLayout);
        this.fingerprint = root.findViewById(R.id.fingerprint);
        this.fingerprintView = root.findViewById(R.id.fingerprintView);
        this.finger = this.fingerprintView;
        this.toastContainer = root.findViewById(R.id.toastContainer);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_lock_overlay, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new LayoutBinding((ConstraintLayout) view);
    }
}
