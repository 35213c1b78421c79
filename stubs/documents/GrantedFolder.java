/*
 * Stand-in for the junk-clean SDK's record of one granted document tree (obfuscated package
 * documents): the context that holds the grant and the tree's document URI.
 */
package documents;

import android.content.Context;
import android.net.Uri;

public final class GrantedFolder {
    public final Context context;
    public final Uri uri;

    public GrantedFolder(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
