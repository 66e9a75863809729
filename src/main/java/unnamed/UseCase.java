package unnamed;

/**
 * What a codec resource request is for (a ResourceRequest's "use_case"). AsyncVideoEncoder maps
 * its session mode to one of these (it names the type ResourceUsage); any other mode is UNKNOWN.
 */
public enum UseCase {
    RECORDING,
    TRANSCODING,
    PLAYING,
    THUMBNAIL_GENERATION,
    UNKNOWN
}
