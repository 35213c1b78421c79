package scan;

import java.util.ArrayList;

/**
 * The storage search started at app start below Android 11: one scan task per storage path adds
 * its result to {@link #results} (TaskDispatcher kind 17 reads {@link #source} as what to look
 * for).
 */
public final class FileScannerHolder {
    public static final FileScannerHolder instance = new FileScannerHolder();
    public ArrayList<Object> results = new ArrayList<>();
    public Object source;
}
