/*
 * Holds a codec type and a codec name as an immutable value with equality, hashing and printing;
 * forType supplies a default name for a type.
 */
package unnamed;

import android.text.TextUtils;

public class CodecInfo
{
  public final String codecName;
  public final CodecType type;
  
  public CodecInfo(CodecType paramCodecType, String paramString)
  {
    type = paramCodecType;
    codecName = paramString;
  }
  
  public static CodecInfo forType(CodecType paramCodecType)
  {
    // Any type other than AUDIO_ENCODER, null included, gets the H.264 encoder name.
    return new CodecInfo(paramCodecType, paramCodecType == CodecType.AUDIO_ENCODER ? "OMX.google.aac.encoder" : "OMX.google.h264.encoder");
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (!(paramObject instanceof CodecInfo)) {
      return false;
    }
    CodecInfo localCodecInfo = (CodecInfo)paramObject;
    // TextUtils.equals treats two null names as equal, matching hashCode's 0 for a null name.
    return (type == localCodecInfo.type) && (TextUtils.equals(codecName, localCodecInfo.codecName));
  }
  
  @Override
  public int hashCode()
  {
    return (type == null ? 0 : type.hashCode()) * 31 + (codecName == null ? 0 : codecName.hashCode());
  }
  
  @Override
  public String toString()
  {
    return String.format("CodecInfo{codecName=%s,type=%s}", new Object[] { codecName, type });
  }
}
