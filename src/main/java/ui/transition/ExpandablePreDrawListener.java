/*
 * Runs once before the anchor view's next draw and then detaches itself from the view tree
 * observer. If the behavior's current state still equals the state recorded at creation, it calls
 * the behavior's w with the button, the anchor view, a value read from the button and false.
 */
package ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import widget.ExpandableView;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;
  public final View anchorView;
  public final int expandedState;
  public final ExpandableView floatingButton;

  public ExpandablePreDrawListener(
      ExpandableBehavior behavior,
      View anchorView,
      int expandedState,
      ExpandableView floatingButton) {
      super();
    this.behavior = behavior;
    this.anchorView = anchorView;
    this.expandedState = expandedState;
    this.floatingButton = floatingButton;
  }

  @Override
  public boolean onPreDraw() {
    // Removing the listener first makes it fire only once.
    anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

    // If the state changed before this draw, nothing is applied.
    if (behavior.a == expandedState) {
      ExpandableView floatingButton = this.floatingButton;
      // The cast needs the ExpandableView to be a FloatingActionButton, or it throws
      // ClassCastException.
      behavior.w((View) floatingButton, anchorView, ((FloatingActionButton) floatingButton).p_3.b, false);
    }
    // Returning false cancels this draw pass, so the frame is drawn again with the updated views.
    return false;
  }
}
