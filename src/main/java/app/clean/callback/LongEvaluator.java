package app.clean.callback;

import android.animation.TypeEvaluator;

import kotlin.jvm.internal.Intrinsics;

  // Interpolates linearly between two Long values
  public final class LongEvaluator implements TypeEvaluator {
      @Override public Object evaluate(float fraction, Object startValue, Object endValue) {
          Intrinsics.checkNotNullParameter(startValue, "startValue");
          Intrinsics.checkNotNullParameter(endValue, "endValue");
          long startLong = ((Long) startValue).longValue();
          long endLong = ((Long) endValue).longValue();
          // Example: start 100, end 300 and fraction 0.5 give 200. The sum is computed as a double
          // before the cast truncates.
          return (long) (startLong + (endLong - startLong) * (double) fraction);
      }
  }
