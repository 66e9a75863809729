package unnamed;

import com.belrorix.camerakit.internal.CodecType2;

/**
 * Configuring a codec failed: the message, the platform's error code (null when it gave none), the
 * codec's name and whether it encodes or decodes.
 */
public final class CodecConfigureException extends IllegalStateException {
    public final String errorCode;
    public final String codecName;
    public final CodecType2 codecType;

    public CodecConfigureException(String message, String errorCode, String codecName, CodecType2 codecType) {
        super(message);
        this.errorCode = errorCode;
        this.codecName = codecName;
        this.codecType = codecType;
    }
}
