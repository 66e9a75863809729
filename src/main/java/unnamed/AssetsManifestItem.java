/*
 * Value type for one asset manifest entry: an asset id, a map of resources keyed by NamedItem, a
 * resource type, a request timing, a scale and an original filename, all held in final fields. The
 * four-argument constructor fixes scale at 1, and the six-argument one lets a bit mask swap chosen
 * arguments for defaults. Both constructors leave originalFilename null. equals, hashCode and
 * toString each cover all six fields, so two items with the same field values are equal and hash
 * alike.
 */
package unnamed;

import java.util.Map;

public final class AssetsManifestItem {
    public final NonEmptyString assetId;
    public final Map<NamedItem, Resource> resources;
    public final ResourceType type;
    public final RequestTiming requestTiming;
    /**
     * Scale factor; 1 unless the six-argument constructor gets a scale with bit 16 of its mask
     * clear.
     */
    public final int scale;
    public final String originalFilename;

    public AssetsManifestItem(final NonEmptyString assetId, final Map<NamedItem, Resource> resources, final ResourceType type, final RequestTiming requestTiming){
        this.assetId = assetId;
        this.resources = resources;
        this.type = type;
        this.requestTiming = requestTiming;
        this.scale = 1;
        this.originalFilename = null;
    }

    /**
     * Each set bit of {@code defScale} replaces an argument by its default:
     * 2 resources, 4 type, 8 requestTiming, 16 scale.
     */
    public AssetsManifestItem(NonEmptyString assetId, Map resources, ResourceType type, RequestTiming requestTiming, int scale, int defScale) {
        this.assetId = assetId;
        // Example: defScale = 6 (bits 2 and 4) gives an empty resource map and ResourceType.ASSET,
        // while requestTiming and scale come from the arguments; assetId has no bit and is always
        // taken as passed.
        this.resources = (defScale & 2) != 0 ? 
                        CollectionUtils.emptyMap() : resources;
        this.type = (defScale & 4) != 0 ? 
                        ResourceType.ASSET : type;
        this.requestTiming = (defScale & 8) != 0 ? 
                        RequestTiming.ON_DEMAND : requestTiming;
        this.scale = (defScale & 16) != 0 ? 
                        1 : scale;
        this.originalFilename = null;
    }

    @Override
    public final int hashCode() {
        NonEmptyString assetId = this.assetId;
        int assetHash = assetId != null ? assetId.hashCode() : 0;
        Map resources = this.resources;
        // The usual 31-multiplier chain over the fields in declaration order: a null field adds 0,
        // and scale adds its int value directly.
        int resHash = (((assetHash * 31) + (resources != null ? resources.hashCode() : 0))*31) + (type != null ? type.hashCode() : 0);
        RequestTiming requestTiming = this.requestTiming;
        int timingHash = (((resHash*31) + (requestTiming != null ? requestTiming.hashCode() : 0))*31) + this.scale;
        String originalFilename = this.originalFilename;
        return timingHash*31 + (originalFilename != null ? originalFilename.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AssetsManifestItem) {
                AssetsManifestItem item = (AssetsManifestItem)other;
                // Fields are compared in the order hashCode combines them, and the primitive scale
                // is compared with ==.
                return Preconditions.areEqual(this.assetId, item.assetId) && Preconditions.areEqual(this.resources, item.resources) && Preconditions.areEqual(this.type, item.type) && Preconditions.areEqual(this.requestTiming, item.requestTiming) && this.scale == item.scale && Preconditions.areEqual(this.originalFilename, item.originalFilename);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(TextUtils2.newBuilder("AssetsManifestItem(id=").append(this.assetId).append(", resources=").append(this.resources).append(", type=").append(this.type).append(", requestTiming=").append(this.requestTiming).append(", scale=").append(this.scale).append(", originalFilename="), this.originalFilename, ")");
    }
}
