/*
 * Builds, on invoke, one stream of results from the processor's request stream, shared with
 * replay. Each LoadRequest becomes a repository load mapped to a RestoredResult holding its key
 * and bytes, and each SaveRequest becomes a save stamped with the clock's current time in
 * milliseconds that yields SavedResult.INSTANCE. Any other request type throws
 * LensRuntimeException from the mapping function.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ResourceLoader extends AbstractFunction implements Supplier {
    public final RequestProcessor source;

    public ResourceLoader(RequestProcessor source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Observable2 invoke() {
        Observable2 requests = new SourceObservable(this.source.requests);
        final RequestProcessor source = this.source;
        return requests.flatMap(new IoThrowingFunction() {
            @Override
            public final Object apply(Object obj) {
                final BaseRequest request = (BaseRequest) obj;
                Observable2 observable;
                if (request instanceof LoadRequest) {
                    // source.store must be a MachineRepository or this cast fails.
                    observable = ((MachineRepository) source.store).load(((LoadRequest) request).key)
                            .map(new IoThrowingFunction() {
                                @Override
                                public final Object apply(Object bytes) {
                                    // The key is taken from the captured request, so each result
                                    // carries the key it was loaded under.
                                    NonBlankString nonBlankString = ((LoadRequest) request).key;
                                    byte[] res = (byte[]) bytes;
                                    return new RestoredResult(nonBlankString, res);
                                }
                            })
                            .toObservable();
                } else if (request instanceof SaveRequest) {
                    SaveRequest saveRequest = (SaveRequest) request;
                    NonBlankString key = saveRequest.key;
                    byte[] data = saveRequest.data;
                    // The timestamp is read when the request is mapped, before the save is
                    // subscribed.
                    long now = source.clock.now(TimeUnit.MILLISECONDS);
                    observable = ((MachineRepository) source.store).save(key, data, now)
                            .toSingleDefault(SavedResult.INSTANCE).toObservable();
                } else {
                    throw new LensRuntimeException();
                }
                return observable;
            }
        }).shareReplay();
    }
}
