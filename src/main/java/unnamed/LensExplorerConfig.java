/*
 * Builds one NonEmptyString key at class load from the SHOW_LENS_EXPLORER UI model name.
 */
package unnamed;

public abstract class LensExplorerConfig {
  public static final NonEmptyString lensExplorerOptions;

  static {
    lensExplorerOptions = new NonEmptyString(LensExplorerScreen.SHOW_LENS_EXPLORER.createUiModel().name);
  }
}
