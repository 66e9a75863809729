/*
 * Abstract base joining ImageUri's behaviour with the ImageRequest contract, adding no members.
 */
package unnamed;

public abstract class AbstractSession extends ImageUri implements ImageRequest {
}
