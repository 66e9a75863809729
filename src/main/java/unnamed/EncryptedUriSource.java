package unnamed;

/** An asset that is downloaded from {@code uri} and decrypted with the lens's encryption info. */
public final class EncryptedUriSource extends AssetSource {
    public final RemoteUri uri;

    public EncryptedUriSource(RemoteUri uri) {
        this.uri = uri;
    }
}
