package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class FourCc {
  public final int fourCc;

  public FourCc(int fourCc) {
    this.fourCc = fourCc;
  }

  /** Return the first byte of a 32-bit tag */
  public static int firstByte(int atom) {
    return ((atom >> 24) & 0xff);
  }

  /** Convert a 32-bit tag to a {@link String}. */
  public static String fourCcToString(int atom) {
    return StringBuilders.newBuilder("")
        .append((char) (atom >> 24 & 0xff))
        .append((char) (atom >> 16 & 0xff))
        .append((char) (atom >> 8 & 0xff))
        .append((char) (atom & 0xff))
        .toString();
  }

  @Override
  public String toString() {
    return fourCcToString(fourCc);
  }
}
