package ads.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.binder.BinderHandle;
import app.ipc.binder.BinderService;

import com.google.android.gms.internal.ads.w4_2;

import parcel.ParcelHelper;

import strings.PathJoiner;

/**
 * Binder proxy whose two calls share one argument layout: handle, string, int, second handle. Only
 * the transaction code, 2 or 3, differs.
 */
public final class BannerServiceProxy extends w4_2 {

    public BannerServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final BinderService createAppOpenAd(
            BinderHandle binderHandle, String str, int i, BinderHandle binderHandle2) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second handle goes last because the remote side reads it after the int.
        ParcelHelper.write(parcel, binderHandle2);
        return PathJoiner.toBinderService(J1(2, parcel));
    }

    public final BinderService createAdLoader(
            BinderHandle binderHandle, String str, int i, BinderHandle binderHandle2) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.write(parcel, binderHandle2);
        return PathJoiner.toBinderService(J1(3, parcel));
    }
}
