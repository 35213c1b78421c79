package app.core2;

/** Stand-in for the measurement trigger upload task (kind 3 here): counts an upload. */
public final class X1_2 implements Runnable {
    public final m2_2 service;
    public final int kind;

    public X1_2(m2_2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (service) {
            service.uploads++;
        }
    }
}
