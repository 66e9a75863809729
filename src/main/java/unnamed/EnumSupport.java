package unnamed;

/** Support for enums with protocol numbers. */
public final class EnumSupport {
    private EnumSupport() {
    }

    /** An enum constant with a protocol number. */
    public interface NumberedEnum {
        int getNumber();
    }

    /** Finds the constants of an enum by number. */
    public interface EnumTypeMap<T extends NumberedEnum> {
    }
}
