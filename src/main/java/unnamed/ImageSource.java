/*
 * Marker type that adds no members of its own to Disposer.
 */
package unnamed;

public interface ImageSource extends Disposer {

}
