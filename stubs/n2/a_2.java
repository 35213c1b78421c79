/*
 * Stand-in for the clean SDK's result n2.a (no registry serves the SDK): a cached thumbnail file.
 * a = its path, b = its size in bytes, c = the title shown in the list.
 */
package n2;

public final class a_2 extends q2.ProcessResult {
    public final String a;
    public final long b;
    public final String c;

    public a_2(String path, long size, String title) {
        this.a = path;
        this.b = size;
        this.c = title;
        this.size = size;
    }
}
