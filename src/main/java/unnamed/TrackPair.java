/*
 * Abstract pair that exposes a primary and a secondary int pair output.
 */
package unnamed;

public abstract class TrackPair extends PairBase {

    public abstract IntPair primaryOutput();

    public abstract IntPair secondaryOutput();

}
