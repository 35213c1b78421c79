/*
 * Serializable holder whose enabled flag starts true. selectedItems is transient, so it is null
 * after Java deserialization.
 */
package search;

import java.io.Serializable;
import java.util.List;

public final class ScanStatus implements Serializable {
    public boolean enabled;
    public List<FileEntryState> items;
    public long total;
    public String path;
    public boolean finished;
    public transient List selectedItems;


    public ScanStatus() {
        this.enabled = true;
    }

}
