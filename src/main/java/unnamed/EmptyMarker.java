/*
 * Stateless marker with a single shared instance, EMPTY_MARKER.
 */
package unnamed;

public final class EmptyMarker extends StateMarker {

  public static final EmptyMarker EMPTY_MARKER = new EmptyMarker();

}
