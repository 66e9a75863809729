/*
 * Holds an output file path and its end presentation time, which starts at -1 until set; toString
 * prints both.
 */
package unnamed;

public class OutputFileInfo {
  public String outputPath;

  public long endPresentationTimeUs;

  public OutputFileInfo(String outputPath) {
    this.outputPath = outputPath;
    this.endPresentationTimeUs = -1;
  }

  @Override
  public String toString() {
    return TextUtils2.appendLongThenChar(
        TextUtils2.appendStringCharString(TextUtils2.newBuilder("OutputFileInfo{outputPath='"), outputPath, '\'',
            ", endPresentationTimeUs="),
        endPresentationTimeUs, '}');
  }
}
