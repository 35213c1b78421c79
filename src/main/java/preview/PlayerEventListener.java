package preview;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.Toast;

import app.elviza.ui.VideoPreviewPresenter;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Listener of the vault's video player, chosen by kind. Kind 0 reports a file that cannot be
 * played; kind 1 keeps the screen on while a video plays.
 */
public final class PlayerEventListener implements Player.EventListener {
    public final VideoPreviewPresenter presenter;
    public final int kind;

    public PlayerEventListener(VideoPreviewPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        if (this.kind == 0) {
            Toast.makeText(this.presenter.context, String.valueOf(error.getCause() != null ? error.getCause().getMessage() : error.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (this.kind == 1 && this.presenter.context instanceof Activity) {
            if (isPlaying) {
                ((Activity) this.presenter.context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                ((Activity) this.presenter.context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
