/*
 * Immutable four-sided inset values with value equality that convert to and from
 * android.graphics.Insets. Creation goes through of(), which returns the shared NONE instance for
 * all-zero input instead of a new object. max merges two insets side by side.
 */
package app.compat;

import android.graphics.Insets;

public final class Insets2 {
    public static final Insets2 NONE = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side on its own, e.g. (1,5,0,2) and (3,2,0,2) give (3,5,0,2);
     * both arguments must be non-null.
     */
    public static Insets2 max(Insets2 insets2, Insets2 insets22) {
        return of(Math.max(insets2.left, insets22.left), Math.max(insets2.top, insets22.top), Math.max(insets2.right, insets22.right), Math.max(insets2.bottom, insets22.bottom));
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new Insets2(left, top, right, bottom);
    }

    public static Insets2 wrap(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatformInsets() {
        return AudioItemViewHolder.createInsets(this.left, this.top, this.right, this.bottom);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This is an exact class match, not instanceof, so only Insets2 objects can compare equal.
        if (other == null || Insets2.class != other.getClass()) {
            return false;
        }
        Insets2 insets2 = (Insets2) other;
        if (this.bottom != insets2.bottom || this.left != insets2.left || this.right != insets2.right || this.top != insets2.top) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the sides in left, top, right, bottom order with multiplier 31, e.g. (1,2,3,4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Insets{left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        // The bottom value and the closing brace go to a helper along with the builder, and the
        // helper returns the finished string.
        return com.applovin.impl.mediation.c.a.c_2.t(sb, this.bottom, '}');
    }
}
