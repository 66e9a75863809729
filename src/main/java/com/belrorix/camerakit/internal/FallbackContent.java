/*
 * Value type describing fallback lens content: a non-blank lens id, a resource map, a resource
 * format and an optional lens source. The constructor passes 0 to FallbackBase and checks the
 * first three arguments for null, leaving lensSource alone nullable. equals and hashCode both use
 * all four fields in the same order.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class FallbackContent extends FallbackBase {
    public final NonBlankString lensId;
    public final Map resources;
    public final WithFallback resourceFormat;
    public final LensSourceInfo lensSource;

    @Override
    public final int hashCode() {
        // Folds, with multiplier 31, the id's value string, then resources, resourceFormat and
        // lensSource. A null lensSource adds 0, and the last field is added with no trailing
        // multiply.
        NonBlankString id = this.lensId;
        int sourceHash = 0;
        int hash = id.value.hashCode();
        int result = hash * 31;
        hash = result + this.resources.hashCode();
        result = hash * 31;
        hash = result + this.resourceFormat.hashCode();
        result = hash * 31;
        LensSourceInfo source = this.lensSource;
        if (source != null) {
            sourceHash = source.hashCode();
        }

        hash = result + sourceHash;
        return hash;
    }

    @Override
    public final String toString() {
        // lensId is printed through NonBlankString's own toString, not through its value field.
        return "FallbackContent(lensId=" + this.lensId + ", " + "resources=" + this.resources + ", " +
                "resourceFormat=" + this.resourceFormat + ", " + "lensSource=" + this.lensSource + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FallbackContent)) {
            return false;
        } else {
            FallbackContent content = (FallbackContent) other;
            if (!Intrinsics2.areEqual(this.lensId, content.lensId)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.resources, content.resources)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.resourceFormat, content.resourceFormat)) {
                return false;
            } else {
                return Intrinsics2.areEqual(this.lensSource, content.lensSource);
            }
        }
    }

    /**
     * lensSource is the only argument not checked, which is why hashCode guards it for null.
     */
    public FallbackContent(NonBlankString lensId, Map resources, WithFallback resourceFormat, LensSourceInfo lensSource) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(resources, "resources");
        Intrinsics2.checkNotNullParameter(resourceFormat, "resourceFormat");
        this.lensId = lensId;
        this.resources = resources;
        this.resourceFormat = resourceFormat;
        this.lensSource = lensSource;
    }
}
