/*
 * Asset request that exposes an image rotation config and a session Uri2.
 */
package unnamed;

public abstract class SessionConfigHolder extends AssetRequest {
    public abstract ImageRotation getConfig();

    public abstract Uri2 getSession();
}
