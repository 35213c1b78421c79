package app.elviza.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

import contract.PreviewContract;

import java.util.List;

/**
 * Holds the video player's screen, its player and the dialogs' helper. After a delete, move or
 * unhide of the shown video the player screen closes, since its playlist no longer matches the
 * gallery.
 */
public final class VideoPreviewPresenter implements GalleryResultListener {
    public final Context context;
    public final PreviewContract view;
    public final DialogHelper fileHandler = new DialogHelper();
    public SimpleExoPlayer player;

    public VideoPreviewPresenter(Context context, PreviewContract view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onResult(List list) {
        if (list != null && !list.isEmpty()) {
            ((Activity) this.view).finish();
        }
    }
}
