/*
 * Stand-in for the clean SDK's result r2.a (no registry serves the SDK): a temporary file.
 * c = the title shown in the list, d = its path, e_3 = its size in bytes.
 */
package r2;

public final class a_2 extends q2.ProcessResult {
    public final String c;
    public final String d;
    public final long e_3;

    public a_2(String title, String path, long size) {
        this.c = title;
        this.d = path;
        this.e_3 = size;
        this.size = size;
    }
}
