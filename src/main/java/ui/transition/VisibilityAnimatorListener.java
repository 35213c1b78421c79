/*
 * Shows a view when a revealing animation starts and hides it when a concealing one ends, so the
 * view stays visible for the whole animation either way.
 */
package ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public final boolean visible;
  public final View view;

  public VisibilityAnimatorListener(boolean visible, View view) {
      super();
    this.visible = visible;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    if (visible) {
      view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!visible) {
      // INVISIBLE rather than GONE keeps the view's space in the layout once hidden.
      view.setVisibility(View.INVISIBLE);
    }
  }
}
