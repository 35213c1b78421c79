package scoring;

/**
 * Gives an item a score; FunctionComparator puts higher scores first.
 */
public interface Scorer {
    int getScore(Object item);
}
