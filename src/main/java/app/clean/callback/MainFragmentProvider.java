/*
 * Lazily builds the main screen's pages by type: 0 gives a HomeFragment and any other type a
 * CleanToolsFragment. Each call makes a fresh fragment with an empty argument bundle and a new
 * MainActivityRef. That reference is stored in adapter for home and in pagerHost for tools.
 */
package app.clean.callback;

import android.os.Bundle;

import com.zalravex.solution.phone.clean.activity.MainActivityTQC;

import app.clean.ui.CleanToolsFragment;
import app.clean.ui.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentProvider extends Lambda implements Function0 {
    public final MainActivityTQC activity; public final int type;
    public MainFragmentProvider(MainActivityTQC activity, int type){
        super(0); this.type=type; this.activity=activity;
    }
    public Object invoke(){
        switch (type){
            case 0: HomeFragment homeFragment = new HomeFragment();
                Bundle bundle = new Bundle();
                homeFragment.setArguments(bundle);
                homeFragment.adapter = new MainActivityRef(activity); return homeFragment;
            default: CleanToolsFragment cleanToolsFragment = new CleanToolsFragment();
                Bundle bundle2 = new Bundle();
                cleanToolsFragment.setArguments(bundle2);
                cleanToolsFragment.pagerHost = new MainActivityRef(activity); return cleanToolsFragment;
        }
    }
}
