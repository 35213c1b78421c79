/*
 * Handles the language screen's clicks by type. Type 0 goes back, and type 1 saves a language and
 * then moves on to the slider screen. Any other type saves the selected language, posts an
 * AppEvent on the default EventBus and closes. Languages are stored under TAG_LANGUAGE through the
 * shared preferences editor held by PermissionHelper.
 */
package app.clean.callback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import events.AppEvent;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;
import com.zalravex.solution.phone.clean.activity.SliderActivityTQC;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import language.LanguageModelTQC;

import app.permission.PermissionHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivityTQC activity; public final int type;
    public LanguageClickListener(LanguageActivityTQC activity, int type){
        this.type=type; this.activity=activity;
    }

    // Stores the chosen language in the shared preferences
    private static void saveLanguage(String value){
        Intrinsics.checkNotNullParameter(value,"value");
        SharedPreferences.Editor editor = PermissionHelper.settingsEditor;
        // If PermissionHelper's editor has not been created yet, the save throws like an unset
        // lateinit property, so the preferences must be set up before any click that saves.
        if(editor==null){
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        // commit writes the value at once, and its boolean result is ignored.
        editor.putString("TAG_LANGUAGE", value).commit();
    }

    public void onClick(View view) {
        Unit unit;
        switch (type){
            case 0:{
                Intrinsics.checkNotNullParameter(activity,"this$0");
                activity.onBackPressed();
                return;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // unit ends up null only when nothing was selected, and that null alone triggers
                // the fallback that follows.
                LanguageModelTQC model = activity.selectedLanguage;
                if(model!=null){
                    saveLanguage(model.language);
                    activity.startActivity(new Intent(activity, SliderActivityTQC.class));
                    activity.finish();
                    unit=Unit.INSTANCE;
                }
                else{ unit=null; }
                // With no selection, type 1 still moves on to the slider, after saving the current
                // language read through currentLanguage.getValue().
                if(unit==null){
                    saveLanguage(((LanguageModelTQC) activity.currentLanguage.getValue()).language);
                    activity.startActivity(new Intent(activity, SliderActivityTQC.class));
                    activity.finish();
                }
                return;
            }
            default:{
                Intrinsics.checkNotNullParameter(activity,"this$0");
                // With no selection, type 2 and higher only closes the screen: nothing is saved
                // and no event is posted.
                LanguageModelTQC model = activity.selectedLanguage;
                if(model!=null){
                    saveLanguage(model.language);
                    EventBus.getDefault().post(new AppEvent());
                    activity.finish();
                    unit=Unit.INSTANCE;
                }
                else{ unit=null; }
                if(unit==null){
                    activity.finish();
                }
                return;
            }
        }
    }
}
