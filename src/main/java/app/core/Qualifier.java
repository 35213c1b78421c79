/*
 * Annotation type with no members; TypeKey uses its class as the default qualifier, meaning no
 * qualifier was given.
 */
package app.core;

public @interface Qualifier {
}
