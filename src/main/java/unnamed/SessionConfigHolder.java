package unnamed;

public abstract class SessionConfigHolder extends AssetRequest {
    public abstract ImageRotation getConfig();

    public abstract ImageUri getSession();
}
