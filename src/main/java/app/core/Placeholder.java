/*
 * Empty class implementing Marker, with no members, so it carries only its type.
 */
package app.core;

import marker.Marker;

public final class Placeholder implements Marker {
}
