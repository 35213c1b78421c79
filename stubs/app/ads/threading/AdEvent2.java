package app.ads.threading;

/** Stand-in for kotlinx HandlerContext as the dispatcher a delayed resume runs on (TaskRunner kind 12). */
public final class AdEvent2 {
}
