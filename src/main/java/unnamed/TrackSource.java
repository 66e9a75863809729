/*
 * Exposes an array of Extractor objects through getTracks.
 */
package unnamed;

public interface TrackSource
{
    Extractor[] getTracks();
}
