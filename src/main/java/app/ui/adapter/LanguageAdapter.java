/*
 * RecyclerView adapter for the language picker. Each row shows a language's display name, flag and
 * a selected or unselected icon, and a click starts a two-step selection coroutine chain.
 * FindSelectedItemContinuation runs on ioScope and then posts ItemSelectContinuation to mainScope.
 * Both scopes share one Job, so cancelling that Job stops both. Every bind reads the models'
 * isSelected flags, so those flags decide what each row shows.
 */
package app.ui.adapter;

import kotlinx.coroutines.Job;


import app.clean.callback.LanguageActivityRef;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravex.solution.phone.clean.activity.LanguageActivityTQC;

import language.LanguageModelTQC;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by reference; elements must be LanguageModelTQC, and the selection coroutines lock on
     * this adapter while scanning and changing their flags.
     */
    public final List languages;
    /**
     * Receives the chosen model at the end of ItemSelectContinuation.
     */
    public final LanguageActivityRef listener;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    public LanguageAdapter(LanguageActivityTQC languageActivityTQC, ArrayList arrayList, LanguageActivityRef languageActivityRef) {
        x8.h_2.h(languageActivityTQC, "context");
        x8.h_2.h(arrayList, "listLanguageModelTQC");
        x8.h_2.h(languageActivityRef, "listener");
        this.context = languageActivityTQC;
        this.languages = arrayList;
        this.listener = languageActivityRef;
        // One parent Job is shared by both scopes below.
        Job job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Used for notifyItemChanged and the listener call, which belong on the main thread.
        this.mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        // Runs FindSelectedItemContinuation off the main thread.
        this.ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job));
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        x8.h_2.h(languageViewHolder, "holder");
        LanguageModelTQC languageModelTQC = (LanguageModelTQC) this.languages.get(position);
        g_2 binding = languageViewHolder.binding;
        // A holder without a binding is left unbound and gets no click listener.
        if (binding != null) {
            // The code "default" shows a string resource; any other code goes through Locale, so
            // "fr" shows "French" when the default locale is English.
            String displayLanguage = x8.h_2.b(languageModelTQC.language, "default") ? this.context.getString(2131951916) : new Locale(languageModelTQC.language).getDisplayLanguage();
            // An empty name, such as one from an empty code, clears the text instead of leaving a
            // recycled row's old name.
            if (!TextUtils.isEmpty(displayLanguage)) {
                ((TextView) binding.g).setText(displayLanguage);
            } else {
                ((TextView) binding.g).setText("");
            }
            if (languageModelTQC.isSelected) {
                ((ImageView) binding.f).setImageResource(2131231074);
            } else {
                ((ImageView) binding.f).setImageResource(2131231073);
            }
            ((ImageView) binding.d).setImageResource(languageModelTQC.flag);
            // Kind 0 routes the click to the language branch of ItemClickListener with this row's
            // index and model.
            languageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, languageModelTQC, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        x8.h_2.h(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558594, viewGroup, false);
        // Holds the id being checked, so the exception names the first child missing from the
        // inflated row.
        int missingId = 2131362462;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362462);
        if (imageView != null) {
            // The inflated root must be a LinearLayout; it is passed to the binding twice.
            LinearLayout layout = (LinearLayout) view;
            missingId = 2131362943;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362943);
            if (imageView2 != null) {
                missingId = 2131363042;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363042);
                if (textView != null) {
                    g_2 binding = new g_2(layout, imageView, layout, imageView2, textView, 17);
                    LinearLayout root = binding.g();
                    LanguageViewHolder languageViewHolder = new LanguageViewHolder(root);
                    languageViewHolder.binding = binding;
                    return languageViewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
