/*
 * An immutable pair of ints with value-based equality and a matching hash.
 */
package app.geometry;

public final class IntPair {

    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair point = (IntPair) obj;
        return this.first == point.first && this.second == point.second;
    }

    @Override
    public final int hashCode() {
        // For (1, 2) this gives (1+16337)*31+2 = 506480; equal pairs always give equal hashes.
        return (this.first + 16337) * 31 + this.second;
    }
}
