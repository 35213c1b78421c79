/*
 * Stand-in for the clean SDK's result q2.a (no registry serves the SDK). An APK file found on storage:
 * a = title shown in the list, b = its path, c = its size in bytes.
 */
package q2;

public final class a_2 extends FileResult {
    public final String a;
    public final String b;
    public final long c;

    public a_2(String title, String path, long size) {
        this.a = title;
        this.b = path;
        this.c = size;
        this.size = size;
    }
}
