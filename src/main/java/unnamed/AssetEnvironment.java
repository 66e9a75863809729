package unnamed;

/** The asset environment a request is served from (AvatarRequest asks production). */
public enum AssetEnvironment {
    PROD
}
