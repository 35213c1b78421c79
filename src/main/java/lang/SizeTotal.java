package lang;

/**
 * The running byte total of the big files picked for deletion: SumSelectedSizesCoroutine adds each
 * file's size to it before the delete starts, and ShowSizeResultCoroutine shows it on the result
 * screen.
 */
public final class SizeTotal {
    public long total;
}
