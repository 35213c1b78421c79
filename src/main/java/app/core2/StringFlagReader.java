/*
 * A FlagSource singleton whose getValue calls k() on l4_2.c and then returns n4_2.e.a() cast to
 * String, so it can serve as a loader for CachedFlag.
 */
package app.core2;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.List;

public final class StringFlagReader implements FlagSource {
    public static final StringFlagReader INSTANCE = new StringFlagReader();

    @Override // app.core2.FlagSource
    public final Object getValue() {
        List flags = FlagRegistry.flags;
        ((n4_2) (k4_2) l4_2.c.k()).getClass();
        return (String) n4_2.e.a();
    }
}
