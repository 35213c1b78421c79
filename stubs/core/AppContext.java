// Stand-in for the clock holder that Firebase Installations hands its token check (not served here):
// one shared instance, built with the kind the caller passes; the check reads no member of it.
package core;

public final class AppContext {
    public static AppContext instance;
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }
}
