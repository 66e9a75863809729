/*
 * Decoder buffer that adds a timeUs value, a count and an abstract execute hook for subclasses.
 */
package unnamed;

public abstract class OutputBuffer extends DecoderBuffer {

  public long timeUs;

  public int count;

  public abstract void execute();
}
