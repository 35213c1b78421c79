package androidx.recyclerview.widget;

/**
 * The look of a ColoredDividerDecoration: a is the line colour, b and c the start and end insets
 * of the line in pixels, d the gap below the last row.
 */
public final class M_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
