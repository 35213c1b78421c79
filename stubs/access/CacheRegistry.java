/*
 * Stand-in for the junk-clean SDK's registry of Android/data document-tree grants (obfuscated
 * package access): the activity that asks for them, the folders granted so far, and how many
 * pickers were opened.
 */
package access;

import java.util.ArrayList;
import java.util.List;

public final class CacheRegistry {
    public Object activity;
    public final List grantedFolders = new ArrayList();
    public int requestCount;
}
