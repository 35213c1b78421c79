/*
 * Decides whether an installation entry's auth token must be refreshed, and provides one lazily
 * created shared instance.
 */
package app.installation;

import android.text.TextUtils;

import core.AppContext;
import registration.InstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Checks whether the auth token of an installation entry needs a refresh
 */
public final class TokenValidator {
    public static TokenValidator instance = null;
    public final AppContext storage;

    // 刷新余量：1小时
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);

    /**
     * Matches a whole string of "A" followed by 38 word characters or hyphens, 39 characters in
     * total.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenValidator(AppContext storage) {
        this.storage = storage;
    }

    /**
     * Creates the AppContext and the validator on first use, then returns the same instance
     * afterwards.
     */
    public static TokenValidator getInstance() {
        if (AppContext.instance == null)  AppContext.instance = new AppContext(18);
        AppContext appContext = AppContext.instance;
        if (instance == null)  instance = new TokenValidator(appContext);
        return instance;
    }

    public final boolean needsRefresh(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }

        // 当前时间（秒）
        long currentTimeInSeconds = System.currentTimeMillis();
        currentTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTimeInSeconds);

        // 过期时间 < 当前时间 + 一小时
        return (entry.createdAt + entry.expiresIn) < currentTimeInSeconds + ONE_HOUR_SECONDS;
    }
}
