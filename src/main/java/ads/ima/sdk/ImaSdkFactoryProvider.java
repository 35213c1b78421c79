/*
 * Supplies the IMA SDK factory on demand. invoke() returns ImaSdkFactory.getInstance(), and
 * OutStreamAd passes the shared instance when building its imaSdkFactoryLazy$delegate field.
 */
package ads.ima.sdk;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImaSdkFactoryProvider extends Lambda<ImaSdkFactory> implements Function0<ImaSdkFactory> {
	public static final ImaSdkFactoryProvider instance = new ImaSdkFactoryProvider(0);

	/**
	 * Arity 0 matches Function0, whose invoke takes no arguments.
	 */
	public ImaSdkFactoryProvider(int arity) {
		super(arity);
	}

	@Override
	public ImaSdkFactory invoke() {
		return ImaSdkFactory.getInstance();
	}
}
