package ref;

/**
 * Stand-in for sqlite-framework's DBRefHolder: holds the wrapped database once it is opened. The
 * second argument is the shrinker's class-kind tag.
 */
public final class ReferenceHolder {
    public Object value;
    public final int kind;

    public ReferenceHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
