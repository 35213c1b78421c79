/*
 * Adapts either a two-argument function or a Scorer to Comparator, choosing between them by the
 * type code given at construction. Types 0 to 4 call the Function2 with both arguments and use its
 * Number result as the comparison; any other type compares by Scorer score.
 */
package app.filegroup;

import x8.h_2;
import scoring.PatternHolder;
import scoring.Scorer;

import java.util.Comparator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {

    /**
     * Decides how function is cast in compare.
     */
    public final int type;
    public final Object function;

    public FunctionComparator(Object obj, int i2) {
        this.type = i2;
        this.function = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        if (this.type == 0) {
            Function2 function2 = (Function2) this.function;
            h_2.h(function2, "$tmp0");
            return ((Number) function2.invoke(obj, obj2)).intValue();
        }
        if (this.type == 1) {
            Function2 function22 = (Function2) this.function;
            h_2.h(function22, "$tmp0");
            return ((Number) function22.invoke(obj, obj2)).intValue();
        }
        if (this.type == 2) {
            Function2 function23 = (Function2) this.function;
            h_2.h(function23, "$tmp0");
            return ((Number) function23.invoke(obj, obj2)).intValue();
        }
        if (this.type == 3) {
            Function2 function24 = (Function2) this.function;
            h_2.h(function24, "$tmp0");
            return ((Number) function24.invoke(obj, obj2)).intValue();
        }
        if (this.type != 4) {
            Scorer scorer = (Scorer) this.function;
            Pattern pattern = PatternHolder.PATTERN;
            // The reversed subtraction puts higher scores first: scores 5 and 3 give 3 - 5 = -2,
            // so the first argument sorts ahead.
            return scorer.getScore(obj2) - scorer.getScore(obj);
        }
        Function2 function25 = (Function2) this.function;
        h_2.h(function25, "$tmp0");
        return ((Number) function25.invoke(obj, obj2)).intValue();
    }
}
