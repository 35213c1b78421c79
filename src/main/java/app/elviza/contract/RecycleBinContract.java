package app.elviza.contract;

/** The recycle bin as its presenter and loader see it. */
public interface RecycleBinContract {
}
