package app.installation;

import registration.InstallationEntry;

/**
 * Told about each installation entry state and about errors; returns true once it has completed its
 * task, so it can be dropped (RegisteredTokenHandler, UnregisteredTokenHandler).
 */
public interface StateListener {
    boolean onError(Exception error);

    boolean onStateReached(InstallationEntry installationEntry);
}
