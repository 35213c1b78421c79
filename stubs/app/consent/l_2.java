package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for UMP's consent-form loader: the failure listener, claimed once (i). */
public final class l_2 {
    public final AtomicReference<k_2> i = new AtomicReference<>();
}
