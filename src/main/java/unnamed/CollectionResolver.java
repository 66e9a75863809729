/*
 * Maps a Set to a LensNvResult: a non-empty set passes through unchanged, while an empty one
 * triggers a fallback chosen by the source type. The input must be a Set or the cast throws.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collection;
import java.util.Set;

/**
 * Emits the set itself when it is not empty; otherwise resolves a content URI source,
 * or emits an empty value for any other source.
 */
public final class CollectionResolver<T, R> implements ThrowingFunction {
    public final UriSource source;
    public final UriAssetLoader resolver;

    @Override
    public final Object apply(Object value) {
        Collection it = (Set) value;
        LensNvResult result;
        if (!it.isEmpty()) {
            result = LensNvResult.just(it);
        } else {
            if (this.source instanceof ContentUri) {
                // Resolves the content URI through the store held by the resolver's fetch policy,
                // then maps the result with AssetMapper.
                LensNvResult resolved = ObserverBinder.bind(this.resolver.fetchPolicy.store).resolve((ContentUri) this.source);
                Object mapper = AssetMapper.INSTANCE;
                // Wraps the shared mapper in an adapter before passing it to map as a
                // ThrowingFunction.
                if (AssetMapper.INSTANCE != null) {
                    mapper = new AssetMapperAdapter(AssetMapper.INSTANCE);
                }

                result = resolved.map((ThrowingFunction) mapper);
            } else {
                result = LensNvResult.just(NoValue.INSTANCE);
            }

        }
        return result;
    }

    public CollectionResolver(UriSource source, UriAssetLoader resolver) {
        this.source = source;
        this.resolver = resolver;
    }
}
