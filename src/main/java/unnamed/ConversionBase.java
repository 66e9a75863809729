/*
 * Abstract ValueMapper from Rectangle to ConversionBase that declares no members of its own.
 */
package unnamed;

public abstract class ConversionBase implements ValueMapper<Rectangle, ConversionBase> {}
