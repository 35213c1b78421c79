/*
 * Mutable holder for one resource row: path, name, locale id.
 */
package app.resource;

public final class ResourceEntry {
    public int localeId;
    public String path;
    public String name;
}
