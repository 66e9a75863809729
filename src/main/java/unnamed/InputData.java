package unnamed;

/**
 * Base of the input handed to an encoder: CodecInputData names one free input buffer of a codec by
 * its index.
 */
public abstract class InputData {
}
