/*
 * Ten states named for the stages of reading a gzip stream, from the header fields through
 * inflation to the trailer.
 */
package unnamed;

public enum GzipInflaterState {
    HEADER,
    HEADER_EXTRA_LEN,
    HEADER_EXTRA,
    HEADER_NAME,
    HEADER_COMMENT,
    HEADER_CRC,
    INITIALIZE_INFLATER,
    INFLATING,
    INFLATER_NEEDS_INPUT,
    TRAILER
}
