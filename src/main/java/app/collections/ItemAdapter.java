package app.collections;

import data.ItemData;

/** Adapter over one ItemData source, built lazily by ProviderFactory kind 9. */
public final class ItemAdapter {
    public final ItemData source;

    public ItemAdapter(ItemData source) {
        this.source = source;
    }
}
