/*
 * Implements ComponentFactory with two behaviours chosen by kind. Kind 0 reads an attribute of the
 * running app or device through the container's Context and returns it as a LibraryVersion named
 * by tag. Any other kind delegates creation to a wrapped factory inside a trace section named by
 * tag.
 */
package app.libinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import app.core.ComponentFactory;
import app.core.TracedComponent;

import build.BuildInfo;

import com.google.firebase.FirebaseCommonRegistrar;

import components.AppListBinding;

public final class ProviderComponent implements ComponentFactory {

    public final Object payload;
    public final String tag;
    /**
     * 0 selects the version lookup; every other value selects the traced delegate.
     */
    public final int kind;

    public ProviderComponent(String tag, Object payload, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object create(AppListBinding container) {
        Object target;
        String result;

        switch (this.kind) {
            case 0:
                AdType holder = (AdType)this.payload;
                Context ctx = (Context)container.get(Context.class);

                // The selector decides which device or app attribute is reported as the version.
                switch (((BuildInfo)holder).sdkLevel) {
                    // Reports the app's target SDK as decimal text; a missing ApplicationInfo
                    // leaves the empty string.
                    case 26:
                        result = "";
                        ApplicationInfo app = ctx.getApplicationInfo();
                        if (app != null) {
                            result = String.valueOf(app.targetSdkVersion);
                        }
                        break;
                    case 27:
                        result = "";
                        ApplicationInfo app2 = ctx.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (app2 != null && Build.VERSION.SDK_INT >= 24) {
                            result = String.valueOf(app2.minSdkVersion);
                        }
                        break;
                    case 28:
                        // The checks run in order and the first match wins; a device with none of
                        // these features reports an empty string. The automotive and embedded
                        // checks also need API 23 and 26 respectively.
                        result = "";
                        int ver = Build.VERSION.SDK_INT;
                        if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            result = "tv";
                        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            result = "watch";
                        } else if (ver >= 23 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            result = "auto";
                        } else if (ver >= 26 && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            result = "embedded";
                        }
                        break;
                    default:
                        // A null installer name, reported when the installer is unknown, yields an
                        // empty string; otherwise the name is passed through
                        // FirebaseCommonRegistrar.a.
                        String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
                        result = "";
                        if (installer != null) {
                            result = FirebaseCommonRegistrar.a(installer);
                        }
                        break;
                }

                return new LibraryVersion((String) this.tag, result);
            default:
                TracedComponent wrap = (TracedComponent)this.payload;

                try {
                    // endSection in the finally block pairs with this call even when the delegate
                    // throws, so the trace sections stay balanced.
                    Trace.beginSection(this.tag);
                    ComponentFactory delegate = wrap.delegate;
                    target = delegate.create(container);
                } finally {
                    Trace.endSection();
                }

                return target;
        }
    }
}
