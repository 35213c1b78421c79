package app.core2;

import android.os.Handler;
import android.view.View;

import app.passcode.audio.SoundHolder;
import app.passcode.ui.TextCallback;

import kotlin.Lazy;

/**
 * State shared by the PIN pad controllers: the pad's root view, the PIN length, the main-thread
 * handler, the key click sound, the callback told of each entry, and the code an entry must match
 * (null: every full entry is handed on as it is, as when a new PIN is first typed).
 */
public abstract class BaseController {
    public View root;
    public int codeLength;
    public Lazy<Handler> mainHandler;
    public SoundHolder sound;
    public TextCallback callback;
    public String expectedCode;

    /** Clears the entry and the filled dots. */
    public abstract void reset();
}
