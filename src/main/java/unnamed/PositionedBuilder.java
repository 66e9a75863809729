/*
 * Abstract Builder that adds withPosition, which returns a PositionedBuilder so calls can be
 * chained.
 */
package unnamed;

public abstract class PositionedBuilder implements Builder {
    public abstract PositionedBuilder withPosition(long cameraPosition);
}
