package app.installation;

/**
 * The auth token RegisteredTokenHandler completes its task with: the token and, in seconds, its
 * lifetime and creation time.
 */
public final class AuthToken {
    public final String token;
    public final long expiresIn;
    public final long createdAt;

    public AuthToken(String token, long expiresIn, long createdAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }
}
