/*
 * Turns a resource key into a lens-content request by building a URI and parsing it back. Content
 * keys become a path whose segments carry the encoded source URL, the checksum and the lens id,
 * while file keys use the lens id's own URI. Anything that does not parse to a lens_content path
 * with a checksum and an HTTPS source gives NoMatch.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder

class LensContentUriMapper(@JvmField val baseUri: URI) : ResultFunction<Any, Any> {
    override fun apply(re: Any): Any {
        re as ResourceKey
        // Content keys map to <base>/lens_content/<encoded source url>/<checksum or _>/<lens id>
        val uri: URI? = when (re) {
            is ContentKey -> URI.create(
                    baseUri.toASCIIString() + "/lens_content/" + URLEncoder.encode(re.uri.uri, Charsets.UTF_8.name()) + "/" + (re.validation?.value
                            ?: "_") + "/" + re.lensId.value)
            is FileKey -> URI.create(re.lensId.uri)
            else -> null
        }

        val decodedSegments = uri?.let { u ->
            u.rawPath.removePrefix("/").split('/').map { URLDecoder.decode(it, Charsets.UTF_8.name()) }
        }

        return when {
            uri == null || decodedSegments == null -> NoMatch
            decodedSegments.size < 4 ->
                NoMatch.also { "Unexpected URI format, expected 4 path segments in [$uri]" }
            else -> {
                // Only the first four segments are read, so if the base URI has a path of its own,
                // that path lands in prefix and the result is NoMatch.
                val (prefix, sourceUri, checksum, lensId) = decodedSegments
                when (prefix) {
                    "lens_content" -> {
                        val source: Identity = Identity.parse(sourceUri.trim())
                        when {
                            checksum.trim().isBlank() || checksum == "_" -> NoMatch.also { "Decoded URI [$uri] is missing checksum path param" }
                            source !is HttpsUri -> NoMatch.also { "Decoded URI [$uri] is missing HTTPS URL path param" }
                            else -> LensContentRequest(Identity.parse(uri.toASCIIString()), DeferredResult.defer(ChecksumProvider(source, checksum, NonEmptyString(lensId))), checksum)
                        }
                    }
                    else -> NoMatch
                }
            }
        }
    }
}
