/*
 * Marker interface declaring no methods, used as a type for picker states.
 */
package unnamed;

public interface LensImagePickerState {
}
