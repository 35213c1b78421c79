package com.applovin.impl.sdk;

/** Stand-in for an AppLovin SDK timer callback: keeps the last time it was given. */
public class m_2 {
    public long lastTime;

    public static void b(m_2 timer, long time) {
        timer.lastTime = time;
    }
}
