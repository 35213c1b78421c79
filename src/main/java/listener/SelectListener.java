package listener;

/**
 * Marks the screen whose per-app list items can be ticked; SpecificItemActivityTQC is the one
 * implementer. The activity overrides nothing of it, so it declares no members.
 */
public interface SelectListener {
}
