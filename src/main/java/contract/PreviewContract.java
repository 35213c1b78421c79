package contract;

/** The video player as its presenter sees it. */
public interface PreviewContract {
}
