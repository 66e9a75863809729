/*
 * Exception whose message joins a codec error code, the codec state name, the cause's message and
 * an extra note.
 */
package unnamed;

public final class CodecStateException extends ConfigException2 {
    public CodecStateException(CodecErrorType codecErrorType, CodecState2 codecState, Exception apiException, String message) {
        // apiException must not be null, because its getMessage is called while the text is built.
        super(TextUtils2.newBuilder("Codec Exception ").append(codecErrorType.code).append(' ').append("codecState: ").append(codecState.name()).append(' ').append("originalError: ").append(apiException.getMessage()).append(' ').append("extraMessage: ").append(message).toString(), null);
    }
}
