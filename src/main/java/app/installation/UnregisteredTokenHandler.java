/*
 * Completes completionSource with the installation id once the entry reaches an UNREGISTERED,
 * REGISTERED or REGISTER_ERROR state. Other states return false and leave the task pending.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;

import registration.InstallationEntry;
import registration.RegistrationStatus;

public final class UnregisteredTokenHandler implements StateListener {
    public final TaskCompletionSource completionSource;

    public UnregisteredTokenHandler(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // app.installation.StateListener
    public final boolean onError(Exception error) {
        // Errors are not handled here: the task is left untouched and false is returned.
        return false;
    }

    @Override // app.installation.StateListener
    public final boolean onStateReached(InstallationEntry installationEntry) {
        RegistrationStatus registrationStatus = RegistrationStatus.UNREGISTERED;
        RegistrationStatus registrationStatus2 = installationEntry.status;
        if (registrationStatus2 != registrationStatus && registrationStatus2 != RegistrationStatus.REGISTERED && registrationStatus2 != RegistrationStatus.REGISTER_ERROR) {
            return false;
        }
        // trySetResult does nothing if the task is already complete, so a repeated state cannot
        // throw.
        this.completionSource.trySetResult(installationEntry.id);
        return true;
    }
}
