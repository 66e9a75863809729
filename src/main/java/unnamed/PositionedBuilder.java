package unnamed;

public abstract class PositionedBuilder implements Builder<LensesComponent2> {
    public abstract PositionedBuilder withPosition(long cameraPosition);
}
