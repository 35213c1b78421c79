// Stand-in for the registration states of Firebase Installations' stored installation entry
// (not served here): only the states the app's token listeners compare against.
package registration;

public enum RegistrationStatus {
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
