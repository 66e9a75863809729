/*
 * Contract for loading a CacheRequest as a BridgedObservable of RequestResult values.
 */
package unnamed;

public interface RequestSource {
   BridgedObservable<RequestResult> load(CacheRequest cacheRequest);
}
