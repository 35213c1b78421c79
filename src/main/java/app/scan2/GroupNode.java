/*
 * Node that reports a child count and whether it is expanded.
 */
package app.scan2;

public interface GroupNode {
    int getChildCount();

    boolean isExpanded();
}
