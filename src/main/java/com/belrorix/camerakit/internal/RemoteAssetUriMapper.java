/*
 * Turns an import payload into a remote asset resolution by way of a URI whose path holds
 * lens_remote_asset, plain, an id and a checksum. URL and ASSET items build that URI under baseUri
 * from their REMOTE_ASSET attribute, and content-URI payloads supply one directly. Either path is
 * then split, decoded and validated. A valid path yields a RemoteAssetResolution, and every other
 * case returns UnresolvedAsset.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import unnamed.*;

public final class RemoteAssetUriMapper implements Callback2 {
    public final URI baseUri;

    @Override
    public final Object invoke(Object object) {
        try {
            ImportSource lnVar = (ImportSource) object;
            Intrinsics2.checkParameterNotNull(lnVar, "payload");
            URI create = null;
            if (lnVar instanceof AssetItem) {
                AssetItem assetItem = (AssetItem) lnVar;
                AssetDescriptor a = assetItem.descriptor;
                AssetType type = a.type;
                // Any other asset type leaves create null and so ends unresolved.
                if (type == AssetType.URL || type == AssetType.ASSET) {
                    RemoteAssetInfo zr4Var = (RemoteAssetInfo) a.attributes.get(AssetAttributeKeys.REMOTE_ASSET);
                    AssetId a2 = zr4Var == null ? null : zr4Var.id;
                    if (a2 == null) {
                        a2 = NoAssetId.INSTANCE;
                    }
                    if (zr4Var != null && a2 instanceof LensIdValue) {
                        // The id is URL-encoded so that it stays a single path segment, and a null
                        // checksum is written as "_". For id abc and checksum 9f the path ends in
                        // /lens_remote_asset/plain/abc/9f.
                        StringBuilder sb = new StringBuilder().append(this.baseUri.toASCIIString())
                                .append("/lens_remote_asset/plain/")
                                .append(URLEncoder.encode(((LensIdValue) a2).value(), TextCharsets.CONTENT_CHARSET.name())).append('/');
                        String str = zr4Var.checksum;
                        create = URI.create(sb.append(str == null ? "_" : str).toString());
                    } else {
                        Objects.toString(assetItem.descriptor);
                    }
                }
            } else if (lnVar instanceof FromContentUri) {
                // A content-URI payload skips the building step and is parsed straight from its
                // own URI string.
                create = URI.create(((FromContentUri) lnVar).contentUri.toUriString());
            }
            if (create != null) {
                String rawPath = create.getRawPath();
                Intrinsics2.checkValueNotNull(rawPath, "resolvedUri.rawPath");
                // The raw path still holds percent escapes, so segments are separated before
                // URLDecoder restores encoded characters such as a slash inside the id.
                List a3 = StringsKt2.split(StringsKt2.removePrefix("/", rawPath), new char[]{});
                ArrayList list = new ArrayList<>(a3.size());
                Iterator iterator = a3.iterator();
                while (iterator.hasNext()) {
                    list.add(URLDecoder.decode((String) iterator.next(), TextCharsets.CONTENT_CHARSET.name()));
                }
                // Fewer than four segments cannot hold prefix, mode, id and checksum, so such
                // paths stay unresolved. Segments after the fourth are ignored.
                if (list.size() >= 4) {
                    String str2 = (String) list.get(0);
                    String str = (String) list.get(1);
                    String str3 = (String) list.get(2);
                    String str4 = (String) list.get(3);
                    AssetId c = AssetIds.parseOrNull(str3);
                    if (c == null) {
                        c = NoAssetId.INSTANCE;
                    }
                    if (Intrinsics2.isEqual((Object) str2, (Object) "lens_remote_asset") && Intrinsics2.isEqual((Object) str, (Object) "plain")) {
                        Intrinsics2.checkValueNotNull(str3, "url");
                        // The third segment must be non-blank after trimming and parse to a
                        // UrlAssetId, and the fourth must not be the "_" that stands for a missing
                        // checksum.
                        if (!StringUtils2.isBlank(StringsKt2.trim(str3).toString()) && c instanceof UrlAssetId
                                && !Intrinsics2.isEqual((Object) str4, (Object) "_")) {
                            UrlAssetId urlAssetId = (UrlAssetId) c;
                            Intrinsics2.checkValueNotNull(str4, "checksum");
                            NonBlankString nonBlankUrl = new NonBlankString(str3);
                            // Wrapped in defer, so RemoteAssetSource is consulted only on
                            // subscription. The resolution is keyed by the whole resolved URI.
                            DeferredValue a4 = SingleValue.defer(new RemoteAssetSource(urlAssetId, str4, nonBlankUrl));
                            AssetId resolvedId = AssetIds.of(create.toASCIIString());
                            return new RemoteAssetResolution(resolvedId, a4, str4);
                        }
                        create.toString();
                    }
                }
            }
            return UnresolvedAsset.INSTANCE;
        } catch (UnsupportedEncodingException e) {
            // The only checked exception here comes from the charset name passed to
            // URLEncoder.encode or URLDecoder.decode.
            throw throwUnchecked(e);
        }
    }

    public RemoteAssetUriMapper( URI uri) {
        this.baseUri = uri;
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
