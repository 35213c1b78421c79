package transport;

/**
 * Stand-in for datatransport TransportRuntime and its Uploader. There is no backend here: an
 * upload is only counted.
 */
public final class TransportHub {
    private static final TransportHub INSTANCE = new TransportHub();
    public final Uploader uploader = new Uploader();

    public static TransportHub getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        public int uploads;

        public synchronized void upload(TransportContext context, int attempt) {
            uploads++;
        }
    }
}
