package app.provider;

import com.zalravex.solution.phone.clean.applocktqc.model.AppInfoTQC;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Test for removeAll over an app list: kind 1 matches the entries of the given app's package.
 */
public final class MatchesAppPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final AppInfoTQC app;
    public final int kind;

    public MatchesAppPredicate(AppInfoTQC app, int kind) {
        super(1);
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object item) {
        return ((AppInfoTQC) item).getPackageName().equals(this.app.getPackageName());
    }
}
