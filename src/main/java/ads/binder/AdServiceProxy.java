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
 * Binder proxy for ad creation. Each call writes its arguments in a fixed order that the remote
 * side reads back in that same order, so reordering or retyping a write breaks the call.
 */
public final class AdServiceProxy extends w4_2 {

    public AdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final BinderService createBannerAd(BinderHandle binderHandle, String str, int i) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        parcel.writeInt(i);
        // Transaction code 2. The codes in this class are 2, 8, 4 and 7, and each must match the
        // remote dispatch.
        return PathJoiner.toBinderService(J1(2, parcel));
    }

    public final BinderService createInterstitialAd(
            BinderHandle binderHandle, String str, int i, BinderHandle binderHandle2) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        parcel.writeInt(i);
        ParcelHelper.write(parcel, binderHandle2);
        return PathJoiner.toBinderService(J1(8, parcel));
    }

    public final BinderService createRewardedAd(BinderHandle binderHandle, String str, int i) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        parcel.writeInt(i);
        return PathJoiner.toBinderService(J1(4, parcel));
    }

    public final BinderService createNativeAd(
            BinderHandle binderHandle, String str, boolean z, long j) throws RemoteException {
        Parcel parcel = n2();
        ParcelHelper.write(parcel, binderHandle);
        parcel.writeString(str);
        // The boolean is sent as an int: 1 for true, 0 for false.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return PathJoiner.toBinderService(J1(7, parcel));
    }
}
