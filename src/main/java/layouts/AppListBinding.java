package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several layouts; kind tells which one built it. Kind 15 is the language
 * screen (activity_language): back row, apply row, ad card, header, native-ad container and the
 * language list. The views are kept as the Objects the binding is built with; each screen casts.
 */
public final class AppListBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final Object languageSelector;
    public final Object closeButton;
    public final Object cardView;
    public final Object headerLayout;
    public final Object adContainer;
    public final Object languageList;

    public AppListBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, int kind) {
        this.root = root;
        this.kind = kind;
        this.languageSelector = first;
        this.closeButton = second;
        this.cardView = third;
        this.headerLayout = fourth;
        this.adContainer = fifth;
        this.languageList = sixth;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
