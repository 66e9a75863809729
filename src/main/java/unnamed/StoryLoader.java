/*
 * Loader that, on each subscribe, runs a pipeline loading from the subject and repository, maps
 * the result twice, attaches an error handler and hands the resulting handle to the observer.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class StoryLoader implements Loader {
    public final Observable2 repository;
    public final SerializableSubject source;
    public final Map cache;

    public StoryLoader(SerializableSubject subject, Observable2 repository, Map cache) {
        this.source = subject;
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public final void subscribe(final Observer5 observer) {
        LensSourceModule lensSourceModule = LensSourceModule.INSTANCE;
        // The pipeline starts at subscribe() here, before its handle reaches the observer below.
        SubscriptionHandle handle = LensSourceModule.load(source, repository)
                .map(new LoadMapper(this))
                .map(ResultMapper.INSTANCE)
                .doOnError(LoadErrorHandler.INSTANCE)
                .subscribe();
        // The observer is itself the reference that holds the pipeline's handle.
        DisposableRefs.set((AtomicReference) observer, handle);
    }
}
