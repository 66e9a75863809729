/*
 * Picks a HandlerResult for an image picker response paired with a map. A HandlerSelector built on
 * the paired map chooses from this.lookup, sometimes narrowed by the ids, handlers, mappings or
 * resource map the response carries. Success needs no handler, and an empty narrowed lookup maps
 * to a no-images or no-faces state.
 */
package unnamed;

import java.util.Map;

public final class ResponseMapper3<T, R> implements Function {
    public final Map lookup;

    public ResponseMapper3(Map map) {
        this.lookup = map;
    }

    @Override
    public final Object apply(Object o) {
        Pair2 pair = (Pair2) o;
        ImagePickerResponse response;
        HandlerResult selectHandler;
        response = (ImagePickerResponse) pair.first;
        Map map = (Map) pair.second;
        // The selector is built from the pair's map, while the candidates come from the lookup
        // given at construction.
        HandlerSelector selector = new HandlerSelector(map);
        if (response instanceof ImagePickerSuccess) {
            selectHandler = NoOpComponent.INSTANCE;
        } else {
            NonEmptyString lensId;
            Map source;
            Map filtered;
            if (response instanceof ShowLensEvent) {
                lensId = response.lensId();
                filtered = this.lookup;
                // ShowLensEvent passes the whole lookup with flag false. RegistryBase and
                // TypeMappingHolder pass true with a filtered lookup and call the selector even
                // when that lookup is empty.
                selectHandler = selector.selectHandler(lensId, false, filtered);
            } else if (response instanceof RegistryBase) {
                lensId = response.lensId();
                source = this.lookup;
                selectHandler = selector.selectHandler(lensId, true, CollectionUtils.filterBy(source, ((RegistryBase) response).handlers));
            } else if (response instanceof IdsResponse) {
                // Unlike the flag-true branches, an empty filter result here skips the selector
                // and returns NoImages.
                filtered = CollectionUtils.filterBy(this.lookup, ((IdsResponse) response).ids);
                if (!filtered.isEmpty()) {
                    lensId = response.lensId();
                    selectHandler = selector.selectHandler(lensId, false, filtered);
                } else {
                    selectHandler = new NoImages(response.lensId());
                }
            } else if (response instanceof TypeMappingHolder) {
                TypeMappingHolder response2 = (TypeMappingHolder) response;
                lensId = response.lensId();
                source = this.lookup;
                selectHandler = selector.selectHandler(lensId, true, CollectionUtils.filterBy(source, response2.mappings));
            } else if (response instanceof ResourceStateBase) {
                ResourceStateBase resourceStateBase = (ResourceStateBase) response;
                filtered = CollectionUtils.filterBy(this.lookup, resourceStateBase.resourceMap);
                if (!filtered.isEmpty()) {
                    lensId = response.lensId();
                    selectHandler = selector.selectHandler(lensId, false, filtered);
                } else {
                    // count decides the empty case: 0 gives NoImages, and any other value,
                    // including a negative one, gives NoFacesState.
                    int i = resourceStateBase.count;
                    if (i == 0) {
                        selectHandler = new NoImages(response.lensId());
                    } else {
                        selectHandler = new NoFacesState(response.lensId());
                    }
                }
            } else {
                // Any other response subtype throws instead of falling back to a default handler.
                throw new UnknownTypeException();
            }
        }
        return selectHandler;
    }
}
