/*
 * Adds no members of its own; both constructor arguments go straight to the A_2 constructor.
 */
package app.core;

import androidx.fragment.app.A_2;

public final class Mode extends A_2 {
    public Mode(String str, int i) {
        super(str, i);
    }
}
