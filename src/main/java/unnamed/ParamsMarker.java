/*
 * A marker interface that adds no members to zx.
 */
package unnamed;

public interface ParamsMarker extends zx {}
