/*
 * Builds one shared output stream for a lens outputs mediator by merging three sources. The first
 * is attachment events, throttled and switch-mapped per event. The second is the owner's own event
 * stream. The third is per-lens streams, driven by pairing attachment state from the current lens
 * content with the latest lens request. Each such pair waits on that lens's readiness before
 * producing output.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensAttachmentObservable extends AbstractFunction implements Supplier {
    public final LensOutputsMediator owner;

    @Override
    public final Observable2 buildObservable() {
        LensOutputsMediator lensOutputsMediator = this.owner;
        // Only the first event in each 500 ms window on the background scheduler passes; for
        // example, events at 0, 200 and 600 ms let through 0 and 600.
        Observable2 throttled = lensOutputsMediator.relay.throttleFirst(500L, TimeUnit.MILLISECONDS, lensOutputsMediator.schedulers.background());
        LensOutputsMediator attachmentOwner = this.owner;
        Observable2 attachments = throttled.switchMap(value -> onAttachment(attachmentOwner, (AttachmentEvent) value))
                .mergeWith(this.owner.getEventStream());
        // Pairs the latest attachment state with the latest lens request; the switchMap below
        // drops the previous pair's stream when a new pair arrives.
        Observable2 lensPairs = Observable2.combineLatest(
                (BadgeState) this.owner.lensContentStream.switchMap(value -> mapLensAttachments((Context2) value)),
                (BadgeState) this.owner.getRequestStream(),
                (Combiner) PairFactory.INSTANCE);
        LensOutputsMediator pairOwner = this.owner;
        // share lets every subscriber use one upstream subscription instead of each rebuilding the
        // chain.
        return attachments.mergeWith(lensPairs.switchMap(value -> onLensPair(pairOwner, (Pair2) value))).share();
    }

    public static final BadgeState onAttachment(LensOutputsMediator owner, AttachmentEvent event) {
        Intrinsics2.checkParameterNotNull(owner, "");
        // Any event other than an open-attachment event throws.
        if (!(event instanceof OpenAttachmentEvent)) {
            throw new LensRuntimeException();
        }
        ((OpenAttachmentEvent) event).getClass();
        Intrinsics2.stringPlus(null, "Open an attachment ");
        ((AttachmentOpener) owner.attachmentOpener).getClass();
        Intrinsics2.checkParameterNotNull(null, "lensAttachment");
        throw null;
    }

    public static final BadgeState onLensPair(LensOutputsMediator owner, Pair2 pair) {
        Intrinsics2.checkParameterNotNull(owner, "");
        AttachmentState state = (AttachmentState) pair.first;
        InternalLens lens = (InternalLens) pair.second;
        return ((Observable2) ((LensReadinessProvider) owner.lensLoader).observeReady(lens))
                .switchMap(value -> onLensLoaded(lens, owner, state, (Boolean) value));
    }

    public LensAttachmentObservable(LensOutputsMediator owner) {
        super(0);
        this.owner = owner;
    }

    public static final BadgeState onLensLoaded(InternalLens lens, LensOutputsMediator owner, AttachmentState state, Boolean loaded) {
        Intrinsics2.checkParameterNotNull(lens, "");
        Intrinsics2.checkParameterNotNull(owner, "");
        return EmptyStream.INSTANCE;
    }

    public static final BadgeState mapLensAttachments(Context2 context) {
        return context.getLensComponent()
                .getAttachmentSource()
                .observe(AttachmentMapper.INSTANCE);
    }
}
