/*
 * Mutable pair of a name and a raw list of values; both fields are public and null until assigned.
 */
package app.scan.data;

import java.util.List;

public final class LabeledList {
    public String name;
    public List values;
}
