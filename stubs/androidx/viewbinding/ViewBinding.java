// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, an AAR that the
// registry here does not serve): a generated binding hands out its layout's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
