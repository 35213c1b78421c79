package app.core2;

/** Stand-in for measurement's trigger-upload service. */
public final class m2_2 {
    public int uploads;
}
