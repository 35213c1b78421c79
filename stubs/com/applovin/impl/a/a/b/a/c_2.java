package com.applovin.impl.a.a.b.a;

import android.view.View;

/** Stand-in for an AppLovin SDK debugger list item: remembers the click on its row. */
public class c_2 {
    public View clicked;

    public static void a(c_2 item, View view) {
        item.clicked = view;
    }
}
