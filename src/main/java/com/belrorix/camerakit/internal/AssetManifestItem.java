/*
 * Immutable record of one manifest resource, holding an id, a URL, a validation string and debug
 * info, with value-based equals, hashCode and toString. Only the id and the debug info come from
 * the caller, because the constructor sets the URL and validation fields to empty strings.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AssetManifestItem extends BaseMessageAdapter {
    public final String resourceId;
    public final String resourceUrl;
    public final String resourceValidation;
    public final String resourceDebugInfo;

    public AssetManifestItem(String str, String str2) {
        super(0);
        Preconditions3.checkNotNullParameter(str, "resourceId");
        Preconditions3.checkNotNullParameter(str2, "resourceDebugInfo");
        this.resourceId = str;
        // This is not a constructor parameter. Every instance built here gets the same URL and
        // validation values, so between such instances equality comes down to resourceId and
        // resourceDebugInfo.
        this.resourceUrl = "";
        this.resourceValidation = "";
        this.resourceDebugInfo = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetManifestItem)) {
            return false;
        }
        AssetManifestItem other = (AssetManifestItem) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. All four
        // fields must match for the result to be true.
        if (!Preconditions3.areEqual((Object) this.resourceId, (Object) other.resourceId)) {
            return false;
        }
        if (!Preconditions3.areEqual((Object) this.resourceUrl, (Object) other.resourceUrl)) {
            return false;
        }
        if (!Preconditions3.areEqual((Object) this.resourceValidation, (Object) other.resourceValidation)) {
            return false;
        }
        if (!Preconditions3.areEqual((Object) this.resourceDebugInfo, (Object) other.resourceDebugInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes in the same order that equals compares them, so equal
        // items produce equal hashes.
        return this.resourceDebugInfo.hashCode() + HashCodes.accumulate(this.resourceValidation, HashCodes.accumulate(this.resourceUrl, this.resourceId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ToStrings.appendAndBuild(StringBuilders.newBuilder("AssetManifestItem(resourceId=").append(this.resourceId).append(", resourceUrl=").append(this.resourceUrl).append(", resourceValidation=").append(this.resourceValidation).append(", resourceDebugInfo="), this.resourceDebugInfo, ')');
    }
}
