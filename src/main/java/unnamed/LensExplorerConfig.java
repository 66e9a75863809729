package unnamed;

public abstract class LensExplorerConfig {
  public static final NonEmptyString lensExplorerOptions;

  static {
    lensExplorerOptions = LensExplorerScreen.SHOW_LENS_EXPLORER.createUiModel();
  }
}
