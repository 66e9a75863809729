/*
 * Four header-frame kinds: three tagged SPDY and one tagged HTTP_20.
 */
package unnamed;

public enum ProtocolFrameType {
    SPDY_SYN_STREAM,
    SPDY_REPLY,
    SPDY_HEADERS,
    HTTP_20_HEADERS
}
