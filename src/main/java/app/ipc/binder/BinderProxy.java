/*
 * Binder proxy that passes the remote binder, descriptor and caller uid unchanged to w4_2 and
 * implements BinderService.
 */
package app.ipc.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.w4_2;

public final class BinderProxy extends w4_2 implements BinderService {

    public BinderProxy(IBinder remote, String descriptor, int callerUid) {
        super(remote, descriptor, callerUid);
    }

}
