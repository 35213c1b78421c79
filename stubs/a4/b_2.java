package a4;

/** Stand-in for GMS DefaultClock (the measurement code reads System.currentTimeMillis itself). */
public final class b_2 {
}
