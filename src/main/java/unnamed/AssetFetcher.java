/*
 * Resolves an asset request into a deferred LoadedAsset, choosing a path from the kind of
 * AssetSource. Static-default sources go through the lens asset store. URI, device-dependent,
 * user-generated, encrypted-URI and dynamic-avatar sources each build a different request for the
 * shared AssetDownloader. Each path maps the raw result to a LoadedAsset with its own mapping
 * function. When a branch's inputs are missing or a URI fails its host checks, the method falls
 * through to one shared empty result; only an unknown non-URI source throws.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Map;

public final class AssetFetcher {
    /**
     * Shared by every download branch; each request is built with DownloadRequests.create and
     * DownloadDefaults.
     */
    public final AssetDownloader downloadService;
    public final LensAssetStore lensRepository;

    /**
     * Returns an empty deferred result, not an error, when the chosen branch lacks its inputs, for
     * example a user-generated source with a null checksum. encryptionInfo and checksum are read
     * only by the encrypted branches, and secondaryId only by the dynamic-avatar branch.
     */
    public final DeferredResult<LoadedAsset> fetchAsset(AssetSource source, NonEmptyString assetId, Singletons lensId,
                                                        Singletons secondaryId, byte[] encryptionInfo, byte[] checksum) {
        boolean byUri = source instanceof ByUri;
        // Stays null unless the URI branch builds a download; a null value at the end selects the
        // empty result.
        DeferredResult result = null;
        if (!byUri) {
            DeferredResult download;
            MethodReference mapping;
            Object function;
            if (Preconditions.areEqual(source, DefaultStaticConfig.INSTANCE)) {
                // lensId is cast to NonEmptyString, so for the static-default source it must be
                // that type or the cast throws ClassCastException. The store's result is
                // flat-mapped through RepositoryAssetMapper, which is given this fetcher.
                download = ((DeferredResult) this.lensRepository.loadAsset(assetId, (NonEmptyString) lensId))
                        .flatMapResult(new RepositoryAssetMapper(this));
                mapping = StaticAssetMapping.INSTANCE;
                // The mapping constant is wrapped in a FunctionAdapter so it can be passed as a
                // ThrowingFunction; every branch repeats this pattern.
                if (mapping != null) {
                    function = new FunctionAdapter(mapping);
                } else {
                    function = mapping;
                }
                return download.mapResult((ThrowingFunction) function);
            }
            if (Preconditions.areEqual(source, DeviceDependentSource.INSTANCE)) {
                AssetDownloader downloader = this.downloadService;
                EmptyResult3 emptyUri = EmptyResult3.INSTANCE;
                AssetType assetType = AssetType.DEVICE_DEPENDENT_ASSET;
                DownloadMode downloadMode = DownloadMode.ON_DEMAND;
                // Single-entry manifest keyed only by the default config value, pointing at a
                // resource with an empty URI and no checksum, downloaded on demand.
                Map map = Collections.singletonMap(DefaultConfigValue.INSTANCE, new Resource(emptyUri, null, null));
                AssetsManifestItem assetEntry = new AssetsManifestItem(assetId, map, assetType, downloadMode);
                download = downloader.download(DownloadRequests.create(new ManifestDownload(assetEntry), DownloadDefaults.INSTANCE));
                mapping = UriPropertyReference2.INSTANCE;
                if (mapping != null) {
                    function = new FunctionAdapter(mapping);
                } else {
                    function = mapping;
                }
                return download.mapResult((ThrowingFunction) function);
            }
            if (Preconditions.areEqual(source, UserGeneratedSource.INSTANCE)) {
                // The CBC decryption needs both the encryption info and the checksum; if either is
                // null the branch falls through to the empty result.
                if (encryptionInfo != null && checksum != null) {
                    CbcEncryptionAlgorithm encryption = new CbcEncryptionAlgorithm(encryptionInfo, checksum);
                    download = this.downloadService.download(DownloadRequests.create(new EncryptedDownload(assetId, encryption), DownloadDefaults.INSTANCE));
                    mapping = EncryptedAssetMapping.INSTANCE;
                    if (mapping != null) {
                        function = new FunctionAdapter(mapping);
                    } else {
                        function = mapping;
                    }
                    return download.mapResult((ThrowingFunction) function);
                }
                new StringBuilder("unable to download asset for id: ").append(assetId).append("; lens is ").append(lensId);
            } else if (source instanceof EncryptedUriSource) {
                // Only the encryption info is needed here, wrapped as a ByteArrayParcelable; the
                // URI comes from the source itself.
                if (encryptionInfo != null) {
                    ByteArrayParcelable parcelableByteArray = new ByteArrayParcelable(encryptionInfo);
                    AssetDownloader downloader = this.downloadService;
                    RemoteUri uri = ((EncryptedUriSource) source).uri;
                    download = downloader.download(DownloadRequests.create(new AssetByUri(assetId, uri, parcelableByteArray), DownloadDefaults.INSTANCE));
                    mapping = KeyedAssetMapping.INSTANCE;
                    if (mapping != null) {
                        function = new FunctionAdapter(mapping);
                    } else {
                        function = mapping;
                    }
                    return download.mapResult((ThrowingFunction) function);
                }
                new StringBuilder("No encryption key for asset id: ").append(assetId).append("; lens id: ").append(lensId);
            } else {
                // Any source not matched by an earlier branch must be the dynamic-avatar source,
                // otherwise ProcessorException is thrown.
                if (!Preconditions.areEqual(source, DynamicAvatarSource.INSTANCE)) {
                    throw new ProcessorException();
                }
                // The secondary id serves as the linked asset id only when it is a NonEmptyString;
                // otherwise the empty result is returned.
                if (secondaryId instanceof NonEmptyString) {
                    AssetDownloader downloader = this.downloadService;
                    NonEmptyString linkedId = (NonEmptyString) secondaryId;
                    download = downloader.download(DownloadRequests.create(new LinkedAssetDownload(assetId, linkedId), DownloadDefaults.INSTANCE));
                    mapping = GroupConfigAdapter.INSTANCE;
                    if (mapping != null) {
                        function = new FunctionAdapter(mapping);
                    } else {
                        function = mapping;
                    }
                    return download.mapResult((ThrowingFunction) function);
                }
            }
        } else {
            RemoteUri uri = ((ByUri) source).uri;
            try {
                String url = uri.url;
                // A URL that fails to parse, has no host, or whose host is not in
                // AllowedHosts.HOSTS leaves result null and ends in the empty result.
                String host = new URI(url).getHost();
                if (host != null) {
                    if (AllowedHosts.HOSTS.contains(host)) {
                        ChecksumFactory checksumFactory = Checksum.factory;
                        // The source checksum is used twice: turned into a file checksum and kept
                        // as the raw expected string on the resource.
                        Checksum fileChecksum = ChecksumFactory.of(((ByUri) source).checksum, ChecksumKind.FILE_CHECKSUM);
                        String expectedChecksum = ((ByUri) source).checksum;
                        Resource resource = new Resource(uri, fileChecksum, expectedChecksum);
                        // The same resource goes under the default, alternate and fallback config
                        // keys, so any of those lookups resolves to this URL.
                        KeyValuePair[] entries = new KeyValuePair[3];
                        DefaultConfigValue defaultKey = DefaultConfigValue.INSTANCE;
                        entries[0] = new KeyValuePair<>(defaultKey, resource);
                        AlternateConfigValue alternateKey = AlternateConfigValue.INSTANCE;
                        entries[1] = new KeyValuePair<>(alternateKey, resource);
                        FallbackConfigValue fallbackKey = FallbackConfigValue.INSTANCE;
                        entries[2] = new KeyValuePair<>(fallbackKey, resource);
                        Map map = MapUtils.mapOf(entries);
                        AssetType assetType = AssetType.URL;
                        AssetsManifestItem assetEntry = new AssetsManifestItem(assetId, map, assetType, null, 0, 56);
                        DeferredResult<DownloadResult> download = this.downloadService.download(DownloadRequests.create(new ManifestDownload(assetEntry), DownloadDefaults.INSTANCE));
                        MethodReference mapping = UrlAssetMapping.INSTANCE;
                        Object function = mapping;
                        result = download.mapResult((ThrowingFunction) (function != null ? new FunctionAdapter2(mapping) : function));
                    } else {
                        new StringBuilder("Requested asset url is not whitelisted: ").append(uri);
                    }
                }
            } catch (URISyntaxException e) {
                new StringBuilder("Failed to parse url: ").append(uri);
            }
            if (result != null) {
                return result;
            }
        }

        // Common exit for every branch whose inputs were missing or rejected.
        result = Preconditions2.onResultAssembly((DeferredResult) EmptyObservable.INSTANCE);
        return result;
    }

    public AssetFetcher(AssetDownloader downloadService, LensAssetStore lensRepository) {
        this.downloadService = downloadService;
        this.lensRepository = lensRepository;
    }
}
