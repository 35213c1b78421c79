package app.consent;

/** Stand-in for UMP's form-load failure listener. */
public interface k_2 {
    void onConsentFormLoadFailure(W_2 error);
}
