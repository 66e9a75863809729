/*
 * Runs lens queries against a repository that comes from a lazily wrapped factory. Each query
 * takes the lazy value as a Signal and flat-maps the repository it yields into that repository's
 * own query stream. queryWith only forwards the criteria to the executor it receives.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensRepositoryProvider2 implements QueryExecutor {

    public final Lazy2 lensRepository;

    public LensRepositoryProvider2(ExecutorCallsiteModule executorCallsiteModule, LensBackend backend) {
        this.lensRepository = Lazies.of(new LensRepositoryFactory(executorCallsiteModule, backend));
    }

    @Override
    public final AbstractSubscriber query(LensQueryCriteria queryCriteria) {
        Preconditions3.checkParameterNotNull(queryCriteria, "queryCriteria");
        Object value = this.lensRepository.getValue();
        Preconditions3.checkValueNotNull(value, "<get-lensRepository>(...)");
        // The emitted repository is cast to QueryExecutor, and its query result becomes the stream
        // returned to the caller.
        return ((Signal) value).flatMapStream(repository -> {
            return queryWith(queryCriteria, (QueryExecutor) repository);
        });
    }

    public static final ResultPublisher queryWith(LensQueryCriteria $queryCriteria, QueryExecutor executor) {
        Preconditions3.checkParameterNotNull($queryCriteria, "$queryCriteria");
        return executor.query($queryCriteria);
    }
}
