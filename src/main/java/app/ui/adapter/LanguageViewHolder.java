/*
 * Row holder for LanguageAdapter; binding stays null until onCreateViewHolder sets it, and
 * onBindViewHolder skips any row where it is null.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.g_2;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public g_2 binding;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
