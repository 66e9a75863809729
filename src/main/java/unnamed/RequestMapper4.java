/*
 * Maps each assets manifest item to a download on the fetcher's download service, as one
 * AssetRequest with UnitScale.INSTANCE.
 */
package unnamed;

public final class RequestMapper4<T, R> implements Function {
  public final AssetFetcher source;

  @Override
  public final Object apply(Object manifest) {
    AssetsManifestItem manifest1 = (AssetsManifestItem)manifest;
    return this.source.downloadService.download(AssetRequests.of(new AssetRequest(manifest1), UnitScale.INSTANCE));
  }

  public RequestMapper4(AssetFetcher source) {
    super();
    this.source = source;
  }
}
