package app.ui2;

/**
 * Three-value holder the shrinker shared between unrelated owners; kind tells them apart. The junk
 * engine's presenter keeps its context, configuration and scan notifier in it (read by
 * MessageHandler kind 1); the consent factory builds one with kind 29.
 */
public final class AdType {
    public final Object context;
    public final Object config;
    public final Object notifier;
    public final int kind;

    public AdType(Object context, Object config, Object notifier, int kind, int flags) {
        this.context = context;
        this.config = config;
        this.notifier = notifier;
        this.kind = kind;
    }
}
