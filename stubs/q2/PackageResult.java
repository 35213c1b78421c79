/*
 * Stand-in for the clean SDK's package result (obfuscated package q2): the base of one app's cache
 * result, handed to ScanNotifier.addPackageResult.
 */
package q2;

public abstract class PackageResult {
    public long size;
}
