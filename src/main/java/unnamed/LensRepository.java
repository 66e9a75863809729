/*
 * Turns a TypedRequest into a lens stream. It creates a Flowable fed by a GroupLensSubscriber with
 * BackpressureMode.LATEST, chains it with the session source, and adds subscription logging tagged
 * with the session's lens key.
 */
package unnamed;

public final class LensRepository<T, R> implements ThrowingFunction {
    public final SessionMatcher dependencies;

    public LensRepository(SessionMatcher sessionMatcher) {
        this.dependencies = sessionMatcher;
    }

    @Override
    public final Object apply(Object obj) {
        TypedRequest lensStatusRequest = (TypedRequest) obj;
        Flowable2 flowable = Flowable2.a(new GroupLensSubscriber(this, lensStatusRequest), BackpressureMode.LATEST).a(this.dependencies.sessionSource.f.a(ZeroSizedHolder.INSTANCE));
        StringBuilder newBuilder = TextUtils2.newBuilder("lensBy:");
        newBuilder.append(this.dependencies.sessionSource.lensKey);
        CacheLogEvent logSource = CacheLogEvent.DALMENIX;
        StringBuilder newBuilder2 = TextUtils2.newBuilder("lensBy:");
        newBuilder2.append(this.dependencies.sessionSource.lensKey);
        // The tag is "lensBy:" followed by the lens key, for example "lensBy:abc" for key abc. The
        // logger runs under the name GrpcLensRepository.
        String tag = newBuilder2.toString();
        CacheLogEvent logSource2 = CacheLogEvent.DALMENIX;
        Flowable2 logged = flowable.b(new SubscribeLogger(logSource2, "GrpcLensRepository", tag));
        StringBuilder newBuilder3 = TextUtils2.newBuilder("lensBy:");
        newBuilder3.append(this.dependencies.sessionSource.lensKey);
        CacheLogEvent logSource3 = CacheLogEvent.DALMENIX;
        return logged.d(hb7.a_3).a(this.dependencies.sessionSource.e.e());
    }
}
