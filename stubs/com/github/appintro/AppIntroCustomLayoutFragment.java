// Stand-in for com.github.appintro.AppIntroCustomLayoutFragment (AppIntro 6, not served by any
// registry here): a slide that shows a layout of the app's own.
package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class AppIntroCustomLayoutFragment extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public AppIntroCustomLayoutFragment newInstance(int layoutResId) {
            AppIntroCustomLayoutFragment fragment = new AppIntroCustomLayoutFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT_RES_ID), container, false);
    }
}
