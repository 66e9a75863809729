package unnamed;

/**
 * Single shared EnumType instance whose name is the string SPECTACLES.
 */
public final class SpectaclesType extends EnumType {
    public static final SpectaclesType SPECTACLES;

    static {
        SPECTACLES = new SpectaclesType();
    }

    public SpectaclesType() {
        super("SPECTACLES");
    }
}
