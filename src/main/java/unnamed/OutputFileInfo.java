package unnamed;

public class OutputFileInfo {
  public String outputPath;

  public long endPresentationTimeUs;

  public OutputFileInfo(String outputPath) {
    this.outputPath = outputPath;
    // Stays -1 until a caller sets it, and toString prints it as is.
    this.endPresentationTimeUs = -1;
  }

  @Override
  public String toString() {
    return TextUtils2.finishWithLong(
        TextUtils2.appendValue(TextUtils2.newBuilder("OutputFileInfo{outputPath='"), outputPath, '\'',
            ", endPresentationTimeUs="),
        endPresentationTimeUs, '}');
  }
}
