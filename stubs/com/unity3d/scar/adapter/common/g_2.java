package com.unity3d.scar.adapter.common;

import android.app.Activity;

/** Stand-in for Unity's SCAR ad wrapper: shows its loaded ad (c) on an activity; nothing is loaded here. */
public class g_2 {
    public final Shower c = new Shower();

    public static final class Shower {
        public Activity shownOn;

        public void a(Activity activity) {
            shownOn = activity;
        }
    }
}
