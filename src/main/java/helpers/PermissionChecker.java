package helpers;

import java.security.MessageDigest;

/**
 * Key encoding of rule DB d (app.guide.NotifyFilterLoadTask mode 2): folder paths and package
 * names are looked up by an encoded key, never in plain text. Uses the same salted MD5 that
 * ResourceScanTask applies to rule DB a (ASCII lower case, "hawk" appended, lower-case hex).
 */
public final class PermissionChecker {

    public static String normalize(String value) throws Exception {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if ('A' <= chars[i] && chars[i] <= 'Z') {
                chars[i] = (char) (chars[i] + ' ');
            }
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest((String.valueOf(chars) + "hawk").getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
