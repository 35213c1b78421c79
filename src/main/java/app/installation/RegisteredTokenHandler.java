/*
 * Completes resultSource with an AuthToken built from an installation entry, once the entry is
 * REGISTERED and TokenValidator finds its token needs no refresh. An error fails that task
 * instead.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;

import registration.InstallationEntry;
import registration.RegistrationStatus;

public final class RegisteredTokenHandler implements StateListener {
    public final TokenValidator completionSource;
    public final TaskCompletionSource resultSource;

    public RegisteredTokenHandler(TokenValidator taskCompletionSource, TaskCompletionSource taskCompletionSource2) {
        this.completionSource = taskCompletionSource;
        this.resultSource = taskCompletionSource2;
    }

    @Override // app.installation.StateListener
    public final boolean onError(Exception error) {
        this.resultSource.trySetException(error);
        return true;
    }

    @Override // app.installation.StateListener
    public final boolean onStateReached(InstallationEntry installationEntry) {
        // Returning false leaves the task pending so that a later state can settle it.
        if (installationEntry.status != RegistrationStatus.REGISTERED || this.completionSource.needsRefresh(installationEntry)) {
            return false;
        }
        String str = installationEntry.authToken;
        if (str == null) {
            throw new NullPointerException("Null token");
        }
        AuthToken authToken = new AuthToken(str, installationEntry.expiresIn, installationEntry.createdAt);
        // setResult throws if the task is already complete, unlike the trySetException used in
        // onError.
        this.resultSource.setResult(authToken);
        return true;
    }
}
