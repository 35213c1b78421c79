package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the outcome screen (layout 0x7f0d003f), built by hand in ResultActivityTQC in
 * constructor order: the root, the native-ad container, the four action buttons, the three cards,
 * the five card icon frames, then the title and message texts.
 */
public final class ResultBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView firstAction;
    public final TextView secondAction;
    public final TextView thirdAction;
    public final TextView fourthAction;
    public final ConstraintLayout firstCard;
    public final ConstraintLayout secondCard;
    public final ConstraintLayout thirdCard;
    public final FrameLayout firstIcon;
    public final FrameLayout secondIcon;
    public final FrameLayout thirdIcon;
    public final FrameLayout fourthIcon;
    public final FrameLayout fifthIcon;
    public final TextView resultTitle;
    public final TextView resultMessage;

    public ResultBinding(ConstraintLayout root, FrameLayout adContainer, TextView firstAction, TextView secondAction, TextView thirdAction, TextView fourthAction, ConstraintLayout firstCard, ConstraintLayout secondCard, ConstraintLayout thirdCard, FrameLayout firstIcon, FrameLayout secondIcon, FrameLayout thirdIcon, FrameLayout fourthIcon, FrameLayout fifthIcon, TextView resultTitle, TextView resultMessage) {
        this.root = root;
        this.adContainer = adContainer;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.resultTitle = resultTitle;
        this.resultMessage = resultMessage;
    }

    public final View getRoot() {
        return this.root;
    }
}
