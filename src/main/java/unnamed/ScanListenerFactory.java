/*
 * Marker type adding nothing to Disposer.
 */
package unnamed;

public interface ScanListenerFactory extends Disposer {}
