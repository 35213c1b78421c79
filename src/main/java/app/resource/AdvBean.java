/*
 * Mutable result record for one found resource, holding its path, byte size and display name, with
 * a toString that lists all three fields.
 */
package app.resource;

import io.StringUtils;

public final class AdvBean {
    public String path;
    public long size;
    public String name;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdvBean{path='");
        StringUtils.appendField(sb, this.path, '\'', ", size=");
        sb.append(this.size);
        sb.append(", name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
