// Stands in for Crashlytics' KeysMap, the bounded custom-keys map that com.bumptech.glide.m_2 kind 4
// (Crashlytics' SerializeableKeysMap, folded in by R8) holds: at most maxEntries keys.
package buffer;

public final class ByteBuffer2 {
    public final int maxEntries;

    public ByteBuffer2(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
