/*
 * Lists thirteen kinds of media error, from EXTRACTOR and GL_ERROR through TIMEOUT, ASYNC_MODE and
 * UNKNOWN.
 */
package unnamed;

public enum MediaErrorType {
    EXTRACTOR,
    GL_ERROR,
    NATIVE,
    FRAME_FETCH,
    INVALID_MEDIA_FORMAT,
    ABORT,
    SETUP,
    PROCESS,
    INVALID_FILE_SIZE,
    INVALIDE_MEDIA_METADATA,
    TIMEOUT,
    ASYNC_MODE,
    UNKNOWN,
}
