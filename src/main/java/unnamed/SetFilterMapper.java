/*
 * Loads the resource named by a filter request and maps the response through a check against the
 * given set.
 */
package unnamed;

import java.util.Set;

public final class SetFilterMapper<T, R> implements ThrowingFunction {

    public final UriRequestDispatcher owner;
    public final FilterRequest source;

    public SetFilterMapper(FilterRequest arena, UriRequestDispatcher iLensesResourceProvider) {

        this.source = arena;
        this.owner = iLensesResourceProvider;
    }

    @Override
    public final Object apply(Object persistedSet) {
        Set set = (Set) persistedSet;
        FilterRequest source = this.source;
        Uri2 contentUri = source.contentUri;
        // A ContentUri is loaded through the owner's content loader. Any other URI is answered at
        // once with a ResourceResponse built from the URI, the request's archive and
        // EmptyComponent. Both paths then map through a SetMembershipMapper holding the set.
        return (contentUri instanceof ContentUri ? owner.uriResolver.delegate.contentLoader.load((ContentUri) contentUri) : Single2.just(new ResourceResponse(contentUri, source.contentArchive, EmptyComponent.INSTANCE))).map(new SetMembershipMapper(set));
    }
}
