package app.ads.internal;

import kotlinx.coroutines.CoroutineScope;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.pub.WeldeRoAd;

/**
 * Asks the unit server for one level of a unit on the IO scope; LoadAdTask with an explicit level.
 */
public final class LaunchAdTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WeldeRoAd ad;
    public final String key;
    public final int level;
    public final AdRequest request;

    public LaunchAdTask(WeldeRoAd ad, String key, int level, AdRequest request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.ad = ad;
        this.key = key;
        this.level = level;
        this.request = request;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LaunchAdTask(ad, key, level, request, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchAdTask) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        WeldeRoAd.fetchUnit(level, request, ad, key);
        return kotlin.Unit.INSTANCE;
    }
}
