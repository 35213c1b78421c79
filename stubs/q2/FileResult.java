/*
 * Stand-in for the clean SDK's file result (obfuscated package q2): the common base of the APK,
 * log and residual-folder results, handed to ScanNotifier.addFileResult.
 */
package q2;

public abstract class FileResult {
    public long size;
}
