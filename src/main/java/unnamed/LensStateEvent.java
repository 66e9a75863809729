/*
 * Interface extending Disposer with no additional members.
 */
package unnamed;

public interface LensStateEvent extends Disposer {

}
