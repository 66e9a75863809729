package unnamed;

public enum ProcessingType {
    TRANSCODING,

    RECORDING,

    SPLITTING,

    /**
     * Could not determine the {@link ProcessingType}
     */
    UNKNOWN
}
