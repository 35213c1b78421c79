package app.core2;

import android.os.RemoteException;

/** Stand-in for Firebase measurement's remote service interface: the screen call TaskRunner kind 1 makes. */
public interface MeasurementService {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
