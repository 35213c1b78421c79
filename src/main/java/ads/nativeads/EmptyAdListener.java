package ads.nativeads;

import com.google.android.gms.ads.AdListener;

/**
 * A no-op implementation of {@link AdListener}.
 *
 * <p>Replaces a banner's listener when a cached banner is attached to a container,
 * so that later callbacks of that banner are ignored.
 */
public final class EmptyAdListener extends AdListener {
}
