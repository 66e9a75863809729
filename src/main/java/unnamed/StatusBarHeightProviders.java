/*
 * Holds one shared StatusBarHeightProvider created from AppGlobals.current at class load.
 */
package unnamed;

public abstract class StatusBarHeightProviders {

    public static final StatusBarHeightProvider STATUS_BAR_HEIGHT_PROVIDER = new StatusBarHeightProvider(
            AppGlobals.current
    );
}
