package data;

/**
 * A source of list items handed to an ItemAdapter (ProviderFactory kind 9, the app-lock
 * application's lazy adapter). No member of it is called.
 */
public interface ItemData {
}
