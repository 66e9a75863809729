/*
 * Immutable value describing one manifest asset: its id, a map of resources, source type, request
 * timing, scale, optional original filename and extras. The seven-field constructor validates and
 * stores everything, and every other constructor ends in it. The resource constructor wraps one
 * resource in a single-entry map, then calls the flag-mask constructor, which calls the
 * seven-field one. The shorter constructor reads default choices from bits of its last int and
 * then calls the resource constructor. equals, hashCode and toString use the same seven fields, so
 * items with equal fields are interchangeable as map keys.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import unnamed.*;

public final class AssetsManifestItem {
    public final NonBlankString assetId;
    public final Map resources;
    public final AssetSourceType type;
    public final int requestTiming;
    public final int scale;
    public final String originalFilename;
    public final ResultMapper4 extras;

    public AssetsManifestItem(NonBlankString assetId, Map resources, AssetSourceType type,
                       int requestTiming, int scale, String originalFilename, ResultMapper4 extras) {
        Intrinsics2.checkParam(assetId, "");
        Intrinsics2.checkParam(resources, "resources");
        Intrinsics2.checkParam(type, "type");
        // requestTiming is held as an int, checked here as an enum argument and printed through
        // RequestTimings.nameOf, so it must be one of the encoded timing values.
        Args.checkEnumArg(requestTiming, "requestTiming");
        Intrinsics2.checkParam(extras, "extras");
        super();
        this.assetId = assetId;
        this.resources = resources;
        this.type = type;
        this.requestTiming = requestTiming;
        this.scale = scale;
        this.originalFilename = originalFilename;
        this.extras = extras;
    }

    public AssetsManifestItem(NonBlankString assetId, AbstractMessageBuilder builder, String assetUrl,
                              AssetSourceType type, int requestTiming, AssetResourceFormat assetType, int scale) {
        // Here the scale argument is read as a mask of defaults. Bit 8 drops assetUrl, bit 16
        // forces ASSET, bit 32 forces timing 2, bit 64 picks scale 1 (otherwise 0), and bit 256
        // swaps in DefaultAssetFormat. For example, scale 24 (8|16) yields a null resource key,
        // type ASSET, the given timing, scale 0 and the given format. The resource source and
        // original filename are always passed as null.
        this(assetId, builder, null, (scale & 8) != 0 ? null : assetUrl, (scale & 16) != 0 ? AssetSourceType.ASSET : type, (scale & 32) != 0 ? 2 : requestTiming, (scale & 64) != 0 ? 1 : 0, null, (scale & 256) != 0 ? DefaultAssetFormat.INSTANCE : assetType);
    }

    public AssetsManifestItem(NonBlankString assetId, Map map, AssetSourceType type,
                              int requestTiming, int scale, String originalFilename, int extra) {
        // extra is a mask of arguments to replace with defaults. Bit 2 gives an empty map, 4 gives
        // ASSET, 8 gives timing 2, 16 gives scale 1, 32 gives a null filename, and 64 supplies
        // NoExtras. With extra 64, as the resource constructor passes it, every argument is kept
        // and extras become NoExtras.
        this(assetId, (extra & 2) != 0 ? EmptyMap.INSTANCE : map, (extra & 4) != 0 ? AssetSourceType.ASSET : type, (extra & 8) != 0 ? 2 : requestTiming, (extra & 16) != 0 ? 1 : scale, (extra & 32) != 0 ? null : originalFilename, (extra & 64) != 0 ? NoExtras.INSTANCE : null);
    }

    public AssetsManifestItem(NonBlankString assetId, AbstractMessageBuilder builder, ResourceSource source, String resourceKey,
                              AssetSourceType type, int requestTiming, int scale, String originalFilename,
                              ResourceFormat resourceType) {
        Intrinsics2.checkParam(assetId, "");
        Intrinsics2.checkParam(type, "type");
        Args.checkEnumArg(requestTiming, "requestTiming");
        Intrinsics2.checkParam(resourceType, "resourceFormat");
        // The map is keyed by the resource format and holds one AssetResource built from the
        // builder, source and key. Mask 64 keeps all other arguments as given.
        this(assetId, SingletonMaps.of(Pairs.of(resourceType, new AssetResource(builder, source, resourceKey))), type, requestTiming, scale, originalFilename, 64);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AssetsManifestItem)) {
            return false;
        }

        AssetsManifestItem assetsManifestItem = (AssetsManifestItem) obj;

        if (!Intrinsics2.areEqual(assetId, assetsManifestItem.assetId))
            return false;
        if (!Intrinsics2.areEqual(resources, assetsManifestItem.resources))
            return false;
        if (type != assetsManifestItem.type)
            return false;
        if (requestTiming != assetsManifestItem.requestTiming)
            return false;
        if (scale != assetsManifestItem.scale)
            return false;
        if (!Intrinsics2.areEqual(originalFilename, assetsManifestItem.originalFilename))
            return false;
        if (!Intrinsics2.areEqual(extras, assetsManifestItem.extras))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the id's underlying value rather than the wrapper object. A null originalFilename
        // contributes 0 further down.
        int result = assetId.value.hashCode();
        result = result * 31 + resources.hashCode();
        result = result * 31 + type.hashCode();
        // requestTiming goes through UnboxedEnums.hash, whereas scale is added as its raw int.
        result = result * 31 + UnboxedEnums.hash(requestTiming);
        result = result * 31 + scale;
        result = result * 31 + (originalFilename == null ? 0 : originalFilename.hashCode());
        result = result * 31 + extras.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.start("AssetsManifestItem(id=").append(assetId).append(", resources=").append(resources)
                .append(", type=").append(type).append(", requestTiming=").append(RequestTimings.nameOf(requestTiming))
                .append(", scale=").append(scale).append(", originalFilename=").append((Object) originalFilename)
                .append(", extras=").append(extras).append(')').toString();
    }
}
