package priority;

/** Stand-in for the datatransport Priority enum. */
public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
