package app.ads.request;

/** Stand-in for a kotlinx cancellable continuation resumed by TaskRunner kinds 11 and 12. */
public class AdRequestHandler {
    public Object result;
    public Object dispatcher;

    public void handleResponse(AdResponse response) {
        result = response;
    }

    public void handleEvent(app.ads.threading.AdEvent2 event) {
        dispatcher = event;
    }
}
