/*
 * Declares no members of its own; it fixes the ProtoUtil.ProtoList element type to Float.
 */
package unnamed;

public interface FloatPreference extends ProtoUtil.ProtoList<Float> {}
