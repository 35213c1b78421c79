package app.presenter;

/**
 * Stand-in for the junk-clean SDK's presenter that MessageHandler kind 1 serves (nothing in the
 * app builds one): its log tag, the callback told of results, and its setup holder.
 */
public final class PresenterHolder {
    public static final String TAG = "PresenterHolder";
    public final Callback callback;
    public final app.ui2.AdType adType;

    public PresenterHolder(Callback callback, app.ui2.AdType adType) {
        this.callback = callback;
        this.adType = adType;
    }

    /** What the presenter reports: one result code, and the end of the work. */
    public interface Callback {
        void onResult(Integer result);

        void onComplete();
    }
}
