/*
 * Fetches the lenses of one group from a remote lens service and serves them as reactive streams.
 * The constructor builds blockingStub from the channel through createStub and chains it into
 * allLenses. On each run, flowableOfLenses wraps fetchGroup, which sends a GetGroupRequest for
 * groupId, maps each returned LensData to an InternalLens and emits the whole list at once. query
 * sends AllLensesCriteria to allLenses and LensIdCriteria to lensById. lensById searches every
 * list allLenses emits and, when the id is absent, asks the service for that one lens through
 * fetchLensFromStub and fetchLensInto. Both request paths handle an ov7 by emitting o93.b and then
 * passing the exception to the emitter's b.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class GrpcLensRepository implements QueryExecutor {
    public final String groupId;
    public final az0 channel;
    public final QualifiedSchedulers qualifiedSchedulers;
    public final ScreenProvider responseTransformer;
    public final Clock3 clock;
    /**
     * The stub built from channel by createStub, shared by the group request and by every
     * single-lens request made when a lookup misses.
     */
    public final SingleItemStream blockingStub;
    /**
     * The group stream, built once in the constructor; lensById reuses it, so a lens lookup goes
     * through the same chain as query with AllLensesCriteria.
     */
    public final gs3 allLenses;

    /**
     * On success this emits one list. An ov7 from the call instead emits o93.b and then hands the
     * exception to the emitter's b, while any other Throwable propagates out of this method.
     */
    public static final void fetchGroup(GrpcLensRepository this$0, LensesBlockingStub stub, FlowEmitter emitter) {
        IntrinsicChecks.c(this$0, "this$0");
        try {
            Clock3 clock = this$0.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clock.getElapsed(unit);
            // The trace section names the call and the group, such as
            // GrpcLensRepository.getGroup[g1] for group g1, combined with the LOOK: marker by
            // IntrinsicChecks.e.
            String section = IntrinsicChecks.e("GrpcLensRepository.getGroup[" + this$0.groupId + "]", "LOOK:");
            TraceLogger.logger.trace(section);

            LensCollection remoteCollection;
            try {
                GeneratedMessageBuilder builder = GetGroupRequest.newBuilder();
                String id = this$0.groupId;
                // builder.c() is called before the id is written into builder.c, and builder.a()
                // then yields the finished request; GetGroupLensRequest is built below in the same
                // order.
                builder.c();
                GetGroupRequest.setId((GetGroupRequest) builder.c, id);
                GetGroupRequest request = (GetGroupRequest) builder.a();
                // Calls the service's get-group method through y41.a, passing the stub's a and b
                // fields, and casts the reply to LensCollection.
                remoteCollection = (LensCollection) y41.a(stub.a, LensesServiceMethods.getGroupMethod(), stub.b, request);
            } catch (Throwable e) {
                throw e;
            }

            this$0.clock.getElapsed(unit);
            remoteCollection.getLenses().size();
            Iterable remoteLenses = remoteCollection.getLenses();
            IntrinsicChecks.b(remoteLenses, "remoteLenses");
            ArrayList lenses = new ArrayList<>();
            // Entries that ProtoLensMapper.toLens maps to null are dropped, so the list can be
            // shorter than the reply: 5 entries with 2 unmappable give 3 lenses, and an empty
            // reply still emits an empty list.
            for (LensData protoLens : (Iterable<LensData>) remoteLenses) {
                IntrinsicChecks.b(protoLens, "protoLens");
                InternalLens lens = ProtoLensMapper.toLens(protoLens, this$0.groupId);
                if (lens != null) {
                    lenses.add(lens);
                }
            }

            emitter.a(lenses);
        } catch (ov7 e) {
            emitter.a(o93.b);
            ((no3) emitter).b(e);
        }
    }

    @Override
    public final AbstractFlowable query(QueryCriteria queryCriteria) {
        IntrinsicChecks.c(queryCriteria, "queryCriteria");
        AbstractFlowable result;
        if (queryCriteria instanceof AllLensesCriteria) {
            result = this.allLenses;
            IntrinsicChecks.b(result, "allLenses");
        } else {
            if (!(queryCriteria instanceof LensIdCriteria)) {
                throw new e76();
            }
            result = lensById(((LensIdCriteria) queryCriteria).id);
        }
        return result;
    }

    /**
     * Builds the stub from channel through l0.a with a new LensesBlockingStubFactory; the
     * constructor hands this over to blockingStub as a callable.
     */
    public static final LensesBlockingStub createStub(GrpcLensRepository this$0) {
        IntrinsicChecks.c(this$0, "this$0");
        az0 channel = this$0.channel;
        return (LensesBlockingStub) l0.a(new LensesBlockingStubFactory(), channel);
    }

    /**
     * findLensInList turns each list emitted by allLenses into a publisher, and lenses.a combines
     * the results, receiving AbstractFlowable.b for both of its int arguments.
     */
    public final AbstractFlowable lensById(NonBlankString id) {
        AbstractFlowable lenses = this.allLenses;
        RxFunction mapper = value -> findLensInList(this, id, (List) value);
        int bufferSize = AbstractFlowable.b;
        return lenses.a(mapper, bufferSize, bufferSize);
    }

    // Uses the lens from the cached list if present, else asks the service for it.
    public static final ReactivePublisher findLensInList(GrpcLensRepository this$0, NonBlankString $id, List list) {
        IntrinsicChecks.c(this$0, "this$0");
        IntrinsicChecks.c($id, "$id");
        IntrinsicChecks.b(list, "lenses");
        Iterator iterator = list.iterator();

        Object found;
        // Takes the first lens whose id matches by IntrinsicChecks.a; an empty list leaves found null and
        // leads to the remote call.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!IntrinsicChecks.a(((InternalLens) found).id, $id));

        InternalLens lens = (InternalLens) found;
        // A match is emitted at once as tb1.a(lens), with no request. No match, including a
        // non-empty list that lacks the id, starts a single-lens request through blockingStub.d
        // and fetchLensFromStub.
        return lens != null
                ? AbstractFlowable.e(tb1.a(lens))
                : this$0.blockingStub.d(stub -> fetchLensFromStub(this$0, $id, (LensesBlockingStub) stub));
    }

    /**
     * Builds the single-lens stream: fetchLensInto wrapped by AbstractFlowable.a with 5, then the
     * response transformer, a LensByTracer tagged with the group, o93.b through f, and the default
     * scheduler. This mirrors the allLenses chain without its final f() and cacheTimeout steps.
     */
    public static final ReactivePublisher fetchLensFromStub(GrpcLensRepository this$0, NonBlankString $id, LensesBlockingStub stub) {
        IntrinsicChecks.c(this$0, "this$0");
        IntrinsicChecks.c($id, "$id");
        AbstractFlowable lensFlowable = AbstractFlowable.a(emitter -> fetchLensInto($id, this$0, stub, emitter), 5)
                .a(this$0.responseTransformer.getCameraConfig());
        IntrinsicChecks.b(lensFlowable,
                "create<List<Lens>>(\n                        { emitter ->\n                            Timber.lksr(TAG, \"Requesting lens with ID [${id.value}] from group with ID [$groupId]\")\n                            try {\n                                val start = clock.now(TimeUnit.MILLISECONDS)\n                                val remoteLens: ProtoLens? = trace(\"$TAG.getGroupLens[${id.value}:$groupId]\") {\n                                    stub.getGroupLens(\n                                        GetGroupLensRequest.newBuilder()\n                                            .setGroupId(groupId)\n                                            .setLensId(id.value)\n                                            .build()\n                                    ).lens\n                                }\n                                val duration = clock.now(TimeUnit.MILLISECONDS) - start\n                                Timber.lksr(\n                                    TAG,\n                                    \"Got lens with ID [${id.value}] \" +\n                                        \"from group with ID [$groupId] in [${duration}ms]\"\n                                )\n                                val mappedLens = remoteLens?.toLens(groupId)\n                                if (mappedLens != null) {\n                                    emitter.onNext(listOf(mappedLens))\n                                } else {\n                                    emitter.onNext(emptyList())\n                                }\n                            } catch (e: StatusRuntimeException) {\n                                Timber.lksre(\n                                    TAG, e,\n                                    \"Failure while getting lens with ID [${id.value}] \" +\n                                        \"from group with ID [$groupId]\"\n                                )\n                                emitter.onNext(emptyList())\n                                emitter.tryOnError(e)\n                            }\n                        },\n                        BackpressureStrategy.LATEST\n                    )\n                        .compose(responseTransformer.flowable(RetryPolicy.Infinite))");
        IntrinsicChecks.e(this$0.groupId, "lensBy:");
        String tag = IntrinsicChecks.e(this$0.groupId, "lensBy:");
        // The trace tag is "lensBy:" joined with the group id by IntrinsicChecks.e.
        AbstractFlowable traced = lensFlowable.a(new LensByTracer(62, tag), az3.c);
        IntrinsicChecks.e(this$0.groupId, "lensBy:");
        return traced.f(o93.b).a(this$0.qualifiedSchedulers.defaultScheduler());
    }

    /**
     * Emits tb1.a(lens) when the reply holds a lens that ProtoLensMapper.toLens can map. It emits
     * o93.b when the reply has no lens or the mapping gives null, and on an ov7 it emits o93.b and
     * then the error.
     */
    public static final void fetchLensInto(NonBlankString $id, GrpcLensRepository this$0, LensesBlockingStub stub, FlowEmitter emitter) {
        IntrinsicChecks.c($id, "$id");
        IntrinsicChecks.c(this$0, "this$0");
        try {
            Clock3 clock = this$0.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clock.getElapsed(unit);
            // The section name carries both ids, such as GrpcLensRepository.getGroupLens[l7:g1]
            // for lens l7 in group g1.
            String section = IntrinsicChecks.e("GrpcLensRepository.getGroupLens[" + $id.value + ":" + this$0.groupId + "]", "LOOK:");
            TraceLogger.logger.trace(section);

            LensData remoteLens;
            try {
                GeneratedMessageBuilder builder = GetGroupLensRequest.newBuilder();
                String groupId = this$0.groupId;
                builder.c();
                GetGroupLensRequest.setGroupId((GetGroupLensRequest) builder.c, groupId);
                String lensId = $id.value;
                builder.c();
                GetGroupLensRequest.setLensId((GetGroupLensRequest) builder.c, lensId);
                GetGroupLensRequest request = (GetGroupLensRequest) builder.a();
                // getLens() is read off the reply; a null lens is handled below rather than
                // failing here.
                remoteLens = ((GroupLensResponse) y41.a(stub.a, LensesServiceMethods.getGroupLensMethod(), stub.b, request)).getLens();
            } catch (Throwable e) {
                throw e;
            }

            this$0.clock.getElapsed(unit);
            InternalLens lens;
            if (remoteLens == null) {
                lens = null;
            } else {
                lens = ProtoLensMapper.toLens(remoteLens, this$0.groupId);
            }

            emitter.a(lens != null ? tb1.a(lens) : o93.b);
        } catch (ov7 e) {
            emitter.a(o93.b);
            ((no3) emitter).b(e);
        }
    }

    /**
     * Every argument but cacheTimeout is checked by IntrinsicChecks.c; cacheTimeout and its unit are used only
     * by the last step of the allLenses chain.
     */
    public GrpcLensRepository(String groupId, az0 channel, QualifiedSchedulers qualifiedSchedulers,
            ScreenProvider responseTransformer, Clock3 clock, long cacheTimeout, TimeUnit cacheTimeoutTimeUnit) {
        IntrinsicChecks.c(groupId, "groupId");
        IntrinsicChecks.c(channel, "channel");
        IntrinsicChecks.c(qualifiedSchedulers, "qualifiedSchedulers");
        IntrinsicChecks.c(responseTransformer, "responseTransformer");
        IntrinsicChecks.c(clock, "clock");
        IntrinsicChecks.c(cacheTimeoutTimeUnit, "cacheTimeoutTimeUnit");
        this.groupId = groupId;
        this.channel = channel;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.clock = clock;
        // createStub is handed to SingleItemStream.a as a callable and the result is given a name;
        // the stub is not created directly in this constructor.
        this.blockingStub = NamedSingles.named(
                SingleItemStream.a((Callable<LensesBlockingStub>) () -> createStub(this)), "GrpcLensRepository.blockingStub");
        // flowableOfLenses turns each stub from blockingStub into the group flowable, which then
        // passes through the transformer returned by responseTransformer.getCameraConfig().
        AbstractFlowable lenses = this.blockingStub.d(stub -> flowableOfLenses(this, (LensesBlockingStub) stub))
                .a(responseTransformer.getCameraConfig());
        IntrinsicChecks.b(lenses,
                "blockingStub\n        .flatMapPublisher { stub ->\n            create<List<Lens>>(\n                { emitter ->\n                    Timber.lksr(TAG, \"Requesting lenses group with ID [$groupId]\")\n                    try {\n                        val start = clock.now(TimeUnit.MILLISECONDS)\n                        val remoteCollection = trace(\"$TAG.getGroup[$groupId]\") {\n                            stub.getGroup(GetGroupRequest.newBuilder().setId(groupId).build())\n                        }\n                        val duration = clock.now(TimeUnit.MILLISECONDS) - start\n                        Timber.lksr(\n                            TAG,\n                            \"Got lenses group with ID [$groupId] \" +\n                                \"of size [${remoteCollection.lensesList.size}] in [${duration}ms]\"\n                        )\n                        val remoteLenses = remoteCollection.lensesList\n                        val mappedLenses = remoteLenses.mapNotNull { protoLens ->\n                            protoLens.toLens(groupId)\n                        }\n                        emitter.onNext(mappedLenses)\n                    } catch (e: StatusRuntimeException) {\n                        Timber.lksre(TAG, e, \"Failure while getting lenses group with ID [$groupId]\")\n                        emitter.onNext(emptyList())\n                        emitter.tryOnError(e)\n                    }\n                },\n                BackpressureStrategy.LATEST\n            )\n        }\n        .compose(responseTransformer.flowable(RetryPolicy.Infinite))");
        IntrinsicChecks.e(groupId, "allLenses:");
        String tag = IntrinsicChecks.e(groupId, "allLenses:");
        AbstractFlowable traced = lenses.a(new AllLensesTracer(62, tag));
        IntrinsicChecks.e(groupId, "allLenses:");
        // After tracing the order is: o93.b through f, the default scheduler, f(), then
        // cacheTimeout with its unit. Every query with AllLensesCriteria and every lensById
        // returns this one chain.
        this.allLenses = traced.f(o93.b).a(qualifiedSchedulers.defaultScheduler()).f().a(cacheTimeout, cacheTimeoutTimeUnit);
    }

    /**
     * The 5 passed to AbstractFlowable.a is the same value fetchLensFromStub passes for the
     * single-lens request.
     */
    public static final ReactivePublisher flowableOfLenses(GrpcLensRepository this$0, LensesBlockingStub stub) {
        IntrinsicChecks.c(this$0, "this$0");
        return AbstractFlowable.a(emitter -> fetchGroup(this$0, stub, emitter), 5);
    }
}
