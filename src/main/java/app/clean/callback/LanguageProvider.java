package app.clean.callback;

import app.ui.adapter.LanguageAdapter;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import language.LanguageModelTQC;

public final class LanguageProvider extends Lambda implements Function0 {
    public final LanguageActivityTQC activity; public final int type;
    public LanguageProvider(LanguageActivityTQC activity, int type){
        super(0); this.type=type; this.activity=activity;
    }

    /**
     * Type 0 builds a new adapter over the activity's language list and listener. Type 1 reports
     * whether IS_START_FROM_SPLASH was set, defaulting to false when the extra is missing.
     */
    public Object invoke() {
        switch (type){
            case 0: return new LanguageAdapter(activity, activity.languages,
                    activity.adapterListener);
            case 1: boolean state=activity.getIntent().getBooleanExtra("IS_START_FROM_SPLASH",false);
                return Boolean.valueOf(state);
            default:{
                // The selected language, or the first one when none is selected
                LanguageModelTQC model;
                // Scans the list in order and stops at the first language whose isSelected is
                // true.
                Iterator it = activity.languages.iterator();
                while(true){
                    if(!it.hasNext()){ model=null; break; }
                    LanguageModelTQC next = (LanguageModelTQC) it.next();
                    if(next.isSelected){ model=next; break; }
                }
                LanguageModelTQC model1 = model;
                // With nothing selected, the first language is used, so the list must not be
                // empty.
                if(model==null){ model1=(LanguageModelTQC) activity.languages.get(0); }
                return model1;
            }
        }
    }
}
