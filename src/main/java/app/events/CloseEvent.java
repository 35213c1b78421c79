package app.events;

import java.util.List;

/**
 * Posted on EventBus when the picker's selection is confirmed: the picker closes and the gallery
 * detail hides the picked files.
 */
public final class CloseEvent {
    public List albumFiles;
}
