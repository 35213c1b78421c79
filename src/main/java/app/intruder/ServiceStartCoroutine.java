package app.intruder;

import com.google.android.gms.internal.ads.Gu;

import applock.apps.IntruderPhotoStore;

/**
 * Deletes the files listed in IntruderPhotoStore.photoFiles. create always passes arity 2,
 * whatever arity the first instance was built with.
 */
public final class ServiceStartCoroutine extends p8.g_2 implements w8.p_2 {
    public ServiceStartCoroutine(int arity, n8.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final n8.e_2 create(Object obj, n8.e_2 continuation) {
        return new ServiceStartCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceStartCoroutine coroutine = (ServiceStartCoroutine) create((H8.z_2) obj, (n8.e_2) obj2);
        j8.l_2 unit = j8.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o8.a_2 suspended = o8.a_2.COROUTINE_SUSPENDED;
        Gu.Q0(obj);
        IntruderPhotoStore.deleteIntruderPhotos(IntruderPhotoStore.photoFiles);
        return j8.l_2.a;
    }
}
