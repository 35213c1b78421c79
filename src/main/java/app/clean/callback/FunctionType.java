package app.clean.callback;

/**
 * The feature whose outcome ResultActivityTQC shows, in the order its switch reads the ordinal:
 * title, message, toolbar title and hidden card follow from it.
 */
public enum FunctionType {
    JUNK_CLEAN,
    BIG_FILE,
    APP_FILE,
    WIFI_SCAN,
    CLEAN_NOTIFY,
    SIMILAR_PHOTO,
    SECURITY_SCAN
}
