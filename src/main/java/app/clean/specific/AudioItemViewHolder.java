package app.clean.specific;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of one audio file in the per-app file list. It also carries the language codes the
 * junk rule database holds localized folder names for (table b, column d).
 */
public final class AudioItemViewHolder extends RecyclerView.ViewHolder {
    public static final String[] SUPPORTED_LANGUAGES = {
            "en", "de", "el", "es", "fr", "iw", "hu", "in", "it", "ja", "ko", "nl",
            "pl", "pt", "ru", "sv", "th", "tr", "uk", "vi", "ar", "cs", "ms", "sr", "bg", "da"
    };

    public AudioItemViewHolder(View view) {
        super(view);
    }
}
