/*
 * Wraps a Focus so both of its descriptor paths are filtered: the descriptor stream keeps only
 * requests the RequestFilter accepts, and the listener forwards a descriptor to the wrapped
 * source's listener only when the DescriptorFilter accepts it. The event stream is always empty.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilteredEventSource implements Focus {
    public final FilteredStream descriptorStream;
    public final EventConsumer listener;
    public final Callback2 predicate;
    public final Focus source;

    public FilteredEventSource(Focus focus, DescriptorFilter feature, RequestFilter function) {
        this.source = focus;
        this.predicate = feature;
        this.descriptorStream = focus.getDescriptors().filter((Predicate) request -> descriptorStream$lambda$0(function, (RemoteAssetRequest) request));
        this.listener = descriptor -> listener$lambda$1(this, (AssetDescriptor) descriptor);
    }

    public static final boolean descriptorStream$lambda$0(Callback2 callback2, RemoteAssetRequest remoteAssetRequest) {
        // The callback's result is unboxed as Boolean, so a null or non-Boolean result throws.
        return ((Boolean) callback2.invoke(remoteAssetRequest)).booleanValue();
    }

    public static final void listener$lambda$1(FilteredEventSource filteredEventSource, AssetDescriptor descriptor) {
        Callback2 callback2 = filteredEventSource.predicate;
        // Descriptors the predicate rejects are dropped without any call to the source.
        if (((Boolean) callback2.invoke(descriptor)).booleanValue()) {
            filteredEventSource.source.getListener().accept(descriptor);
        }
    }

    @Override
    public final EventConsumer getListener() {
        return this.listener;
    }

    @Override
    public final EventStream getDescriptors() {
        return this.descriptorStream;
    }

    @Override
    public final EventStream getEvents() {
        return EmptyStream.INSTANCE;
    }
}
