package app.registry;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the junk-clean SDK's cache registry: known and pending entries and a lookup. */
public final class CacheRegistry {
    public ArrayList items;
    public ArrayList pendingItems;
    public HashMap lookup;
    public int count;
}
