package unnamed;

/**
 * The OpenGL ES version a context is made for: the EGL client version and the renderable type bit
 * that its configs must carry.
 */
public enum GlesVersion {
    GLES30(3, 0x40);

    public final int clientVersion;
    public final int renderableType;

    GlesVersion(int clientVersion, int renderableType) {
        this.clientVersion = clientVersion;
        this.renderableType = renderableType;
    }
}
