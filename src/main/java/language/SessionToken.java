package language;

/**
 * equals is not overridden, so tokens compare by identity.
 */
public final class SessionToken {

    public final String name;

    // The second argument is accepted but not stored.
    public SessionToken(String name, long payload) {
        this.name = name;
    }
}
