/*
 * Named task node that pairs a completable source with a scheduler and an atomically updated state
 * starting at WAITING. Equality and hashing use only the name, source and scheduler, so two
 * vertices that differ only in state are equal.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class Vertex{
    public final String name;
    public final CompletableBase source;
    public final AtomicReference<TaskState> state;
    public final Scheduler2 owner;
    public Vertex(String str, CompletableBase source, Scheduler2 scheduler) {
        name = str;
        this.source = source;
        owner = scheduler;
        state = new AtomicReference<>(TaskState.WAITING);
    }
    @Override public final String toString() {
        return StringBuilderEnd.finish(StringBuilders.newBuilder("Vertex{"), name, '}');
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vertex)) {
            return false;
        }
        Vertex other = (Vertex) obj;
        if (!Intrinsics2.areEqual((Object) name, (Object) other.name)) {
            return false;
        }
        if (!Intrinsics2.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics2.areEqual(owner, other.owner)) {
            return false;
        }
        return true;
    }
    @Override public final int hashCode() {
        // Only owner may be null here, contributing 0; name and source are dereferenced directly.
        return (owner == null ? 0 : owner.hashCode()) + ((source.hashCode() + (name.hashCode() * 31)) * 31);
    }
}
