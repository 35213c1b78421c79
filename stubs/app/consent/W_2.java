package app.consent;

/** Stand-in for UMP's internal form error (code and message); a() gives the error handed to listeners. */
public final class W_2 {
    public final int code;
    public final String message;

    public W_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public W_2 a() {
        return this;
    }
}
