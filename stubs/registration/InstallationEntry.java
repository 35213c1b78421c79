// Stand-in for Firebase Installations' stored installation entry (not served here): the fields the
// app's token listeners read (id, status, auth token and its lifetime in seconds).
package registration;

public final class InstallationEntry {
    public String id;
    public RegistrationStatus status;
    public String authToken;
    public long expiresIn;
    public long createdAt;
}
