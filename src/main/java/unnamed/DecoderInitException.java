/*
 * Exception for a failed decoder setup. It carries a decoder name, whether a secure decoder was
 * required, optional codec information and a diagnostic string, and it chains the original cause.
 */
package unnamed;

import com.belrorix.camerakit.internal.Format2;

public class DecoderInitException extends Exception {
  public final CodecInfo codecInfo;
  
  public final String decoderName;
  
  public final String diagnosticInfo;
  
  public final boolean secureDecoderRequired;
  
  public DecoderInitException(Format2 paramFormat, Throwable paramThrowable, boolean paramBoolean, int paramInt) {
    // Convenience form: the message embeds the error code and the format, the format's sample MIME
    // type fills decoderName, and codec info stays null. The diagnostic string is the fixed
    // prefix, then "neg_" for a negative code, then the absolute value, so code -5 ends in "neg_5"
    // and code 7 ends in "7".
    this("Decoder init failed: [" + paramInt + "], " + paramFormat, paramThrowable, paramFormat.sampleMimeType, paramBoolean, null, TextUtils2.newBuilderConcat("com.google.android.exoplayer2.mediacodec.MediaCodecRenderer_", (paramInt < 0) ? "neg_" : "").append(Math.abs(paramInt)).toString());
  }
  
  public DecoderInitException(String paramString1, Throwable paramThrowable, String paramString2, boolean paramBoolean, CodecInfo paramCodecInfo, String paramString3) {
    super(paramString1, paramThrowable);
    this.decoderName = paramString2;
    this.secureDecoderRequired = paramBoolean;
    this.codecInfo = paramCodecInfo;
    this.diagnosticInfo = paramString3;
  }
}
