/*
 * Turns playback state changes into playback commands and delivers each one to a consumer. build
 * maps upstream states to commands and shares that stream. It pairs the stream with one the mapper
 * derives from it, then hands each pair, on the delivery scheduler, to dispatchEvent, which calls
 * the pair's consumer with its command.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventMappingSource implements Source2 {
    public final PlaybackStateSource upstream;
    public final Observable2 mapper;
    public final QualifiedSchedulers scheduler;

    public EventMappingSource(final PlaybackStateSource upstream, final Observable2 mapper, final QualifiedSchedulers scheduler) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final Releasable2 build() {
        // Only a DefaultPlaybackStateSource works here; any other PlaybackStateSource throws
        // ClassCastException.
        final DefaultPlaybackStateSource upstream = (DefaultPlaybackStateSource) this.upstream;
        final RefCountingObservable cached = upstream.states.s(state -> mapState((PlaybackState) state)).f().k();
        final Observable2 combined =
                Observable2.a((BadgeState)this.mapper.a(cached).j().n(),
                        (BadgeState)cached, (dz)PairCombiner.INSTANCE);
        return combined.a(this.scheduler.deliveryScheduler()).d((ValueConsumer3)event -> {
            dispatchEvent((zk6) event);
        });
    }

    /**
     * Each PlayingState becomes one PlayCommand with its uri, start and end positions, rotation
     * and mute flag. Each ChangedState becomes one ChangeCommand, and every other state maps to
     * EmptyStream.b.
     */
    public static final BadgeState mapState(final PlaybackState change) {
        if (change instanceof PlayingState) {
            final PlayingState playing = (PlayingState) change;
            return Observable2.d(new PlayCommand(playing.videoUri, playing.startPosition, playing.endPosition, playing.rotation, playing.muted));
        }
        if (change instanceof ChangedState) {
            final ChangedState changed = (ChangedState) change;
            return Observable2.d(new ChangeCommand(changed.first, changed.second));
        }
        return EmptyStream.b;
    }

    /**
     * Slot b must hold the consumer and slot c the command, or the casts throw.
     */
    public static final void dispatchEvent(final zk6 pair) {
        ((PlaybackCommandConsumer) pair.b).accept((PlaybackCommand) pair.c);
    }

    @Override
    public final Observable2 toObservable() {
        return SourceObservables.of(this);
    }
}
