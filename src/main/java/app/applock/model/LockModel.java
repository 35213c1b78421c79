package app.applock.model;

/**
 * State holder of the lock screen that ModelFactory hands out lazily. Nothing in the code reads a
 * member of it, so it carries none: only the no-argument construction ModelFactory performs.
 */
public final class LockModel {
}
