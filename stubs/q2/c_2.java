/*
 * Stand-in for the clean SDK's result q2.c (no registry serves the SDK). The data folder of an app that is no longer installed:
 * a = title shown in the list, b = its path, c = its size in bytes.
 */
package q2;

public final class c_2 extends FileResult {
    public final String a;
    public final String b;
    public final long c;

    public c_2(String title, String path, long size) {
        this.a = title;
        this.b = path;
        this.c = size;
        this.size = size;
    }
}
