/*
 * Maps a group id to a lens repository, creating the repository on the first request for that id
 * and caching it. On a cache miss, the repository factory builds a base repository for the id
 * inside a trace section. That repository is wrapped in a TransformingLensRepository with a
 * transformer from the lazy bindings. The cache then keeps one repository per id for later calls.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import unnamed.*;

public final class GroupLensRepositoryProvider implements Callback2 {
    public final Callback2 repositoryFactory;
    public final ConcurrentHashMap repositoryCache;
    public final ComponentBindings transformerFactory;

    public GroupLensRepositoryProvider(ComponentBindings transformerFactory, LensRepositoryFactory repositoryFactory) {
        super();
        this.transformerFactory = transformerFactory;
        this.repositoryFactory = repositoryFactory;
        this.repositoryCache = new ConcurrentHashMap();
    }

    @Override
    public Object invoke(Object value) {
        String groupId = (String) value;
        Preconditions3.checkNotNullParameter(groupId, "groupId");
        // The id "UNKNOWN" returns null and nothing is cached for it.
        if (Preconditions3.areEqual((Object) groupId, (Object) "UNKNOWN")) {
            return null;
        } else {
            ConcurrentHashMap cache = this.repositoryCache;

            Object repository = cache.get(groupId);
            // Two threads missing the cache at once may both build a repository; putIfAbsent keeps
            // whichever was stored first, and both threads return that one.
            if (repository == null) {
                String section = Preconditions3.stringPlus("GroupSwitchingLensRepositoryProvider", "LOOK:");
                TraceLogger traceLogger = TraceLogger.logger;
                traceLogger.beginSection(section);
                TransformingLensRepository created;

                try {
                    Callback2 builder = this.repositoryFactory;
                    QueryExecutor lensRepository = (QueryExecutor) builder.invoke(groupId);
                    ComponentBindings transformer = transformerFactory;
                    // The cast requires transformerFactory to be a LazyBindings; a transformer is
                    // fetched from its provider for each new repository.
                    created = new TransformingLensRepository(lensRepository, (LensTransformer) ((LazyBindings) transformer).transformerProvider.get());
                } catch (Throwable e) {
                    throw e;
                } finally {
                    // The trace section ends even when the factory throws, so begin and end stay
                    // paired.
                    traceLogger.endSection();
                }

                repository = cache.putIfAbsent(groupId, created);
                if (repository == null) {
                    repository = created;
                }
            }

            return (QueryExecutor) repository;
        }
    }
}
