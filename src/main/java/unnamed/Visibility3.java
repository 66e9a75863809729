package unnamed;

/**
 * Enum with two constants, INTERNAL and EXTERNAL.
 */
public enum Visibility3 {
   INTERNAL,
   EXTERNAL;
}
