package unnamed;

public enum CompressionType {
    ZIP_COMPRESSED,
    ZIP_UNCOMPRESSED,
    LNS
}
