/*
 * Stand-in for the clean SDK's result p2.a (no registry serves the SDK): the cache folder of one
 * installed app. a = package name, b = app label, c = the files in the folder (PathBean).
 */
package p2;

import com.cloud.cleanjunksdk.cache.PathBean;

import java.util.List;

public final class a_2 extends q2.PackageResult {
    public final String a;
    public final String b;
    public final List<PathBean> c;

    public a_2(String packageName, String label, List<PathBean> files) {
        this.a = packageName;
        this.b = label;
        this.c = files;
        long total = 0L;
        for (PathBean file : files) {
            total += file.size;
        }
        this.size = total;
    }
}
