/*
 * Resolves a lens asset bundle to a loadable asset by first turning the bundle into a URI and then
 * checking that the URI path reads lens_remote_asset, device_dependent and a non-blank id. Only
 * when all checks pass does it return a ResolvedLensAsset, built from the URI, a content task and
 * a hash of the id. Every other path ends in UnresolvedLensAsset.INSTANCE.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

class LensAssetUriResolver(
    val baseUri: URI,
    val privacyController: AppComponent3,
    val extraRequestInfo: Fetcher,
    val scheduler: LensButtonViewModel
) : ResultFunction {

    override fun apply(input: Any?): Any? {
        val t = input as Bundle2
        // A manifest item only gets a URI when its asset type is device dependent, and any bundle
        // of another kind gets null.
        val uri: URI? = if (t is ManifestItemBundle) {
            val item = t
            if (item.manifestItem.type === AssetType.DEVICE_DEPENDENT_ASSET) {
                // The id is URL-encoded as UTF-8, so an id "a b" becomes "a+b" in the path and
                // decodes back to "a b" in the segment step below.
                URI.create(
                    baseUri.toASCIIString()
                            + "/lens_remote_asset/device_dependent/"
                            + URLEncoder.encode(item.manifestItem.asset.id, TextCharsets.UTF_8.name()),
                )
            } else {
                StringBuilders.newBuilder("Unsupported asset type [")
                    .append(item.manifestItem.type)
                    .append("] in manifest item [")
                    .append(item.manifestItem)
                    .append("], only ")
                    .append(AssetType.DEVICE_DEPENDENT_ASSET)
                    .append(" is currently supported")
                null
            }
        } else if (t is UriBundle) {
            // URI.create throws IllegalArgumentException if the source string is not a valid URI.
            URI.create((t as UriBundle).source.uri)
        } else {
            null
        }

        if (uri != null) {
            // Expected path: lens_remote_asset/<variant>/<id>
            val pathParams = containsText(uri.rawPath, "/")
                .splitByChars(charArrayOf('/'))
                .map { segment -> URLDecoder.decode(segment, TextCharsets.UTF_8.name()) }
            // Only the first three decoded segments are read, so extra segments are ignored and
            // fewer than three lead to the unresolved result.
            if (pathParams.size < 3) {
                StringBuilder("Unexpected URI format, expected only 3 path segments in [")
                    .append(uri)
                    .append(']')
            } else {
                val lensRemoteAssetSegment = pathParams[0]
                val variantSegment = pathParams[1]
                val idSegment = pathParams[2]
                if (lensRemoteAssetSegment == "lens_remote_asset") {
                    if (variantSegment == "device_dependent") {
                        // The id is trimmed before the blank test, so an id made only of spaces is
                        // not accepted.
                        if (isBlankText(trimCharSequence(idSegment).toString())) {
                            StringBuilder("Decoded URI [")
                                .append(uri)
                                .append("] id path param [")
                                .append(idSegment)
                                .append("] is not recognized")
                        } else {
                            val channelObservable = LazySource.of(ContentLoadTask(this, idSegment))
                            // The third value is the id hashed with the default IdHashing function
                            // over its UTF-8 text, in string form.
                            val errorSubject: String =
                                IdHashing.defaultFunction().hashString(idSegment, TextCharsets.UTF_8).toString()
                            val decodeScheduler = ImageLoader3.fromString(uri.toASCIIString())
                            return ResolvedLensAsset(decodeScheduler, channelObservable, errorSubject)
                        }
                    } else {
                        StringBuilder("Decoded URI [").append(uri)
                            .append("] is missing device_dependent path param")
                    }
                }
            }
        }
        return UnresolvedLensAsset.INSTANCE
    }

    companion object {
        @JvmStatic
        fun getScheduler(resolver: LensAssetUriResolver): LensButtonViewModel {
            return resolver.scheduler
        }
    }
}
