/*
 * Singleton tag whose name, passed to TagBase, is "Recording".
 */
package unnamed;

public final class RecordingTag
  extends TagBase
{
  public static final RecordingTag INSTANCE = new RecordingTag();
  
  public RecordingTag()
  {
    super("Recording");
  }
}
