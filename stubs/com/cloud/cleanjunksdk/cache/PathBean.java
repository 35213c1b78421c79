/*
 * Stand-in for com.cloud.cleanjunksdk.cache.PathBean of the bundled junk-clean SDK (no registry
 * serves it): one file found inside an app's cache folder, with its size.
 */
package com.cloud.cleanjunksdk.cache;

public final class PathBean {
    public final String path;
    public final long size;

    public PathBean(String path, long size) {
        this.path = path;
        this.size = size;
    }
}
