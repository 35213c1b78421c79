package com.applovin.impl.a.a;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Stand-in for an AppLovin SDK debugger view helper (no AppLovin SDK is served here): a click on
 * its view (b) and the one-shot layout pass it waits for (f).
 */
public class a_2 {
    public View clicked;

    public static void b(a_2 helper, View view) {
        helper.clicked = view;
    }

    public static void f(a_2 helper, FrameLayout container, View child, ViewTreeObserver observer,
                         ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
        if (child.getParent() == null) {
            container.addView(child);
        }
    }
}
