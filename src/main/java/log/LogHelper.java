package log;

/**
 * The scan log; the producers only fetch it.
 */
public final class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    public static LogHelper getInstance() {
        return INSTANCE;
    }
}
