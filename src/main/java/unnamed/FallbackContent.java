/*
 * Value holder for a lens id, a resource map and a fallback key, with equality, hashing and text
 * form all built from those three fields.
 */
package unnamed;

import java.util.Map;

public final class FallbackContent extends BaseStateHolder {

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise the other object must be a FallbackContent
        // whose three fields each match by Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof FallbackContent) {
                FallbackContent other = (FallbackContent) obj;
                if (Preconditions.areEqual(lensId, other.lensId) && Preconditions.areEqual(resources, other.resources) && Preconditions.areEqual(resourceFormat, other.resourceFormat)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // Null fields count as 0, so hash = (h(lensId) * 31 + h(resources)) * 31 +
        // h(resourceFormat); for example, a lensId hash of 1 with the other two null gives 961.
        int result = (lensId != null ? lensId.hashCode() : 0) * 31;
        Map<NamedItem, Resource> resources = this.resources;
        result = (result + (resources != null ? resources.hashCode() : 0)) * 31;
        FallbackKey resourceFormat = this.resourceFormat;
        return result + (resourceFormat != null ? resourceFormat.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as FallbackContent(lensId=..., resources=..., resourceFormat=...), using each
        // field's own string form.
        StringBuilder builder = TextUtils2.newBuilder("FallbackContent(lensId=")
                .append(lensId)
                .append(", resources=")
                .append(resources)
                .append(", resourceFormat=")
                .append(resourceFormat);
        return builder.append(")").toString();
    }

    public FallbackContent(NonEmptyString lensId, Map<NamedItem, Resource> resources, FallbackKey resourceFormat) {
        this.lensId = lensId;
        this.resources = resources;
        this.resourceFormat = resourceFormat;
    }

    public final NonEmptyString lensId;
    public final Map<NamedItem, Resource> resources;
    public final FallbackKey resourceFormat;
}
