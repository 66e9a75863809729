/*
 * Marker type adding nothing to Disposer.
 */
package unnamed;

public interface ScanListener extends Disposer {}
