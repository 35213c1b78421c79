/*
 * A Runnable singleton whose run adds one to the static atomic field j of R1_2 each time it
 * executes.
 */
package app.core2;

public final class CounterIncrementer
        implements Runnable {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.internal.measurement.R1_2.j.incrementAndGet();
    }
}
