/*
 * Stand-in for the clean SDK's loose-file result (obfuscated package q2): the base of the thumbnail
 * cache and temp-file results, handed to ScanNotifier.addProcessResult.
 */
package q2;

public abstract class ProcessResult {
    public long size;
}
