package batterysession;

/**
 * Marks one run of the battery history recorder; the Application hands a new one to the recorder
 * when it builds it.
 */
public final class RecordSession {
}
