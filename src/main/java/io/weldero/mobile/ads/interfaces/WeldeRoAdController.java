package io.weldero.mobile.ads.interfaces;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import io.weldero.mobile.ads.base.AdRequest;

/**
 * What screens call on the ad layer: load preloads a unit, show shows a preloaded one, and
 * loadAndShow does both for inline banners and natives. The short overloads build an AdRequest.
 */
@Keep
public interface WeldeRoAdController {
    void show(Context context, String key, ViewGroup view, AdShowedListener adShowedListener);

    void show(Context context, String key, ViewGroup view);

    void show(Context context, String key);

    void show(String key, AdRequest adRequest);

    void loadAndShow(Context context, String key, ViewGroup view, AdLoaderListener adLoaderListener, AdShowedListener adShowedListener);

    void loadAndShow(Context context, String key, ViewGroup view);

    void loadAndShow(Context context, String key);

    void loadAndShow(String key, AdRequest adRequest);

    void load(Context context, String key, AdLoaderListener adLoaderListener);

    void load(Context context, String key);

    void load(String key, AdRequest adRequest);

    boolean isReady(String key);
}
