/*
 * Three visibility levels, with one shared EnumLookup converter in CONVERTER.
 */
package unnamed;

public enum Visibility2 {
  PUBLIC,
  PRIVATE,
  DEV;

  public static final EnumLookup CONVERTER = new EnumLookup();
}
