/*
 * Stateless singleton that maps an internal lens to an import source, rewrites the URI of its
 * resource entry, and reads its URI back. getOutput chooses the source by URI kind and resource
 * format; detach returns a copy of the lens with an updated resource map.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import unnamed.*;

public final class ContentLensUriHelper implements LensUriHelper {
    public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

    @Override
    public final ImportSource getOutput(InternalLens l) {
        Intrinsics2.checkNotNullParameter(l, "lens");
        // Checks run in order: a content URI wins over a fallback format, which wins over a
        // resource URI. Anything else returns null.
        AbstractMessageBuilder contentUri = l.getUri();
        ResourceFormat v = l.resourceFormat;
        if (contentUri instanceof ContentUri) {
            return new FromContentUri((ContentUri) contentUri);
        } else if (v instanceof WithFallback) {
            return new FallbackContent(l.id, l.resources, (WithFallback) v, l.metadata);
        } else {
            if (contentUri instanceof ResourceUri) {
                // Both lookups use the lens's resource format as key, so type and checksum come
                // from one entry. A missing entry gives null for both.
                ResourceEntry resourceEntry = (ResourceEntry) l.resources.get(v);
                ResourceType type = (resourceEntry == null ? null : resourceEntry.type);
                ResourceEntry subresource = (ResourceEntry) l.resources.get(l.resourceFormat);
                String checksum = (subresource == null ? null : subresource.checksum);
                return new ResourceImportSource(l.id, (ResourceUri) contentUri, v, type, checksum, l.metadata);
            }
        }
        return null;
    }

    @Override
    public final InternalLens detach(InternalLens internalLens, AbstractMessageBuilder uri) {
        Intrinsics2.checkNotNullParameter(internalLens, "lens");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        ResourceFormat v = internalLens.resourceFormat;
        Intrinsics2.checkNotNullParameter(v, "resourceFormat");
        Object entry = internalLens.resources.get(v);
        // When the format has no entry, a fresh entry supplies the type and checksum carried into
        // the rewritten entry, instead of failing on null.
        ResourceEntry defaultResourceEntry = (ResourceEntry) (entry == null ? new ResourceEntry(null, 7) : entry);
        ResourceType type = defaultResourceEntry.type;
        String checksum = defaultResourceEntry.checksum;
        ResourceEntry updatedEntry = new ResourceEntry(uri, type, checksum);
        // The new entry goes under the same format key, so an existing entry keeps its place in
        // the LinkedHashMap order.
        LinkedHashMap newMap = MapCopies.toLinkedHashMap(internalLens.resources);
        newMap.put(v, updatedEntry);
        // The result is built by InternalLens.copy with the new resource map.
        return InternalLens.copy(internalLens, newMap, null, null, false, 0, 33554429);
    }

    @Override
    public final AbstractMessageBuilder uriOf(InternalLens internalLens) {
        Intrinsics2.checkNotNullParameter(internalLens, "lens");
        return internalLens.getUri();
    }

    @Override
    public final String toString() {
        return "ContentLensUriHelper";
    }
}
