package common;

/**
 * The shared companion object of several screens; kind tells whose it is (ResultActivityTQC's is
 * 27), which its owner's switch reads.
 */
public final class Companion {
    public final int kind;

    public Companion(int kind, int unused) {
        this.kind = kind;
    }
}
