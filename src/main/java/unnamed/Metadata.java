/*
 * Holds a user id, an avatar id, a path, an asset environment and a prefetch flag in final fields.
 * Only the two ids come from the caller; the constructor fixes the other three. equals, hashCode
 * and toString all walk the fields in the same order: userId, avatarId, path, assetEnvironment,
 * prefetchContent.
 */
package unnamed;

public final class Metadata extends BaseMetadata {
    public final boolean prefetchContent;
    public final NonEmptyString userId;
    public final NonEmptyString avatarId;
    public final String path;
    public final Environment2 assetEnvironment;

    /**
     * Equal when both ids, the path and the environment match under Preconditions.areEqual and the
     * prefetch flags are the same; a null or differently typed argument fails the instanceof test.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Metadata) {
                Metadata metadata = (Metadata) object;
                if (Preconditions.areEqual(this.userId, metadata.userId) && Preconditions.areEqual(this.avatarId, metadata.avatarId) && Preconditions.areEqual(this.path, metadata.path) && Preconditions.areEqual(this.assetEnvironment, metadata.assetEnvironment)) {
                    if (this.prefetchContent == metadata.prefetchContent) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a base-31 polynomial in which null fields count as 0 and the flag comes last as 1 or
     * 0. For example, two objects that differ only in prefetchContent have hashes that differ by
     * exactly 1.
     */
    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.userId;
        int i = 0;
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        nonEmptyString = this.avatarId;
        hashCode = (hashCode + (nonEmptyString != null ? nonEmptyString.hashCode() : 0)) * 31;
        String str = this.path;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Environment2 environment = this.assetEnvironment;
        if (environment != null) {
            i = environment.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        i = this.prefetchContent ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Metadata(userId=");
        stringBuilder.append(this.userId);
        stringBuilder.append(", avatarId=");
        stringBuilder.append(this.avatarId);
        stringBuilder.append(", path=");
        stringBuilder.append(this.path);
        stringBuilder.append(", assetEnvironment=");
        stringBuilder.append(this.assetEnvironment);
        stringBuilder.append(", prefetchContent=");
        stringBuilder.append(this.prefetchContent);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Every instance built here gets assetEnvironment Environment2.PROD and prefetchContent true,
     * and its path is fixed rather than taken from an argument.
     */
    public Metadata(NonEmptyString userId, NonEmptyString avatarId) {
        super();
        this.userId = userId;
        this.avatarId = avatarId;
        this.path = "";
        this.assetEnvironment = Environment2.PROD;
        this.prefetchContent = true;
    }
}
