package scoring;

import java.util.regex.Pattern;

/**
 * The pattern scorers read: runs of digits.
 */
public final class PatternHolder {
    public static final Pattern PATTERN = Pattern.compile("\\d+");
}
