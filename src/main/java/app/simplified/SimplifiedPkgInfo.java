/*
 * Plain holder of one package's details, with a toString that lists every field in a fixed order.
 */
package app.simplified;

import io.StringUtils;

public final class SimplifiedPkgInfo {
    public String apkPath;
    public String appName;
    public boolean isSystemAp;
    public String md5;
    public String certSha1;
    public int versionCode;
    public String versionName;
    public String packageName;

    @Override
    public final String toString() {
        // The text opens with "{, " before the first label, and isSystemAp and versionCode are
        // printed without quotes.
        StringBuilder builder = new StringBuilder("SimplifiedPkgInfo{, isSystemAp=");
        builder.append(this.isSystemAp);
        builder.append(", versionCode=");
        builder.append(this.versionCode);
        builder.append(", versionName='");
        // Each call receives the field, the closing quote and the label of the next field,
        // chaining versionName through md5.
        StringUtils.appendValue(builder, this.versionName, '\'', ", apkPath='");
        StringUtils.appendValue(builder, this.apkPath, '\'', ", appName='");
        StringUtils.appendValue(builder, this.appName, '\'', ", packageName='");
        StringUtils.appendValue(builder, this.packageName, '\'', ", md5='");
        StringUtils.appendValue(builder, this.md5, '\'', ", certSha1='");
        // certSha1 is appended directly and closed by a quote and a brace. A null value prints as
        // "null" inside the quotes.
        return builder.append(this.certSha1).append('\'').append('}').toString();
    }
}
