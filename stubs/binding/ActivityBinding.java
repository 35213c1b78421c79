// Stands in for Crashlytics' UserMetadata, the owner that com.bumptech.glide.m_2 kind 4 (its keys
// map, folded in by R8) keeps a reference to. m_2 calls none of its members.
package binding;

public final class ActivityBinding {
    public ActivityBinding() {
    }
}
