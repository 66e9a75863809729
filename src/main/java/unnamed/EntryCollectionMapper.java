/*
 * Turns a state map into a single that waits for one result per filter request. A request whose
 * content URI is a ContentUri is loaded through the content loader and wrapped with its request.
 * Any other request is paired at once with a ResourceResponse built from its URI, its archive and
 * an empty component. All of these singles are then zipped, and FilterResultMapper combines them
 * with the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryCollectionMapper<T, R> implements ThrowingFunction {

    public final List entries;
    public final UriRequestMapper owner;

    @Override
    public final Object apply(Object obj) {
        Map state = (Map) obj;
        Iterable iterable = entries;
        // The list is presized through collectionSizeOrDefault, with 10 as the default.
        Collection arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            FilterRequest filterRequest = (FilterRequest) iterator.next();
            ImageUri imageUri = filterRequest.contentUri;
            arrayList.add(imageUri instanceof ContentUri ? owner.dependencies.services.contentLoader.load((ContentUri) imageUri).map(new WrapperFunction(filterRequest)) : Single2.just(new Pair2(filterRequest, new ResourceResponse(imageUri, filterRequest.contentArchive, EmptyComponent.INSTANCE))));
        }
        // The zipped results follow the order of entries.
        return Single2.zip(arrayList, new FilterResultMapper(state));
    }

    public EntryCollectionMapper(List entries, UriRequestMapper uriRequestMapper) {
        this.entries = entries;
        owner = uriRequestMapper;
    }
}
