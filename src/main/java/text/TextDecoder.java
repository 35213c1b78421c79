package text;

/**
 * Hands back the bytes of the given literal as they are. The app stored some lists encoded; those
 * literals are not part of the sources, so there is nothing to decode.
 */
public final class TextDecoder {
    public static byte[] decode(String text) {
        return text.getBytes();
    }
}
