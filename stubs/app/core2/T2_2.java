package app.core2;

/** Stand-in for Firebase measurement's "app went to background" event: holder and the two times. */
public final class T2_2 {
    public final com.google.android.gms.common.internal.y_2 d;
    public final long c;
    public final long b;

    public T2_2(com.google.android.gms.common.internal.y_2 holder, long elapsed, long timestamp) {
        this.d = holder;
        this.c = elapsed;
        this.b = timestamp;
    }
}
