/*
 * Fetches the closeable source for a given id, wrapped in a result.
 */
package unnamed;

public interface RemoteFetcher {
   LensNvResult<CloseableSource> fetch(String id);
}
