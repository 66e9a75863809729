/*
 * Releases the resource held by a Clock through CollectionUtils.release.
 */
package unnamed;

public final class ResourceReleaser {
  public static void releaseResource(Clock indexedModel) {
    CollectionUtils.release(indexedModel.resource);
  }
}
