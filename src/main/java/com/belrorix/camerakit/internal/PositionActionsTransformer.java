/*
 * Turns the holder's relay of user actions into one merged stream of playback and edit states. The
 * published actions feed four branches: each FrameState becomes FrameStarted, and each reset or
 * pause becomes IdleState. For the latest frame, two switchMap branches track rotation, mirror and
 * trim edits and the selected position, and a new frame replaces the previous frame's two streams.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PositionActionsTransformer extends LambdaBase implements ValueProvider {
    public final ActionsHolder source;

    public PositionActionsTransformer(ActionsHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Observable2 invoke() {
        Observable2 actionsRelay = source.actionsRelay;
        Intrinsics2.checkNotNull(actionsRelay, "actionsRelay");
        // Every branch below uses this published stream rather than the relay itself.
        Observable2 actions = actionsRelay.publish();
        Observable2 frames = actions.ofType(FrameState.class);
        ObserverWrapper frameStates = frames.map(it -> mapStateToFrame((FrameState) it));
        ObserverWrapper idleStates = actions.filter((FilterPredicate) it -> {
            return isPlaybackAction((BaseMessage) it);
        }).map(it -> toIdle((BaseMessage) it));
        ActionsHolder source = this.source;
        return Observable2.merge(
          ImmutableLists.of(new Observable2[] {
              frameStates,
              idleStates,
              frames.switchMap(it -> rotateStream(actions, source, (FrameState) it)),
              frames.switchMap(it -> positionStream(actions, (FrameState) it))
          })
        ).distinct().share();
    }

    public static final FrameStarted mapStateToFrame(FrameState frame) {
        return new FrameStarted(frame.videoUri, frame.edits);
    }

    public static final Float positionOf(SelectPosition select) {
        return select.position;
    }

    public static final PositionSelectedEvent withPosition(FrameState frame, Float position) {
        AbstractMessageBuilder videoUri = frame.videoUri;
        // A null position fails here, before it is unboxed.
        Intrinsics2.checkNotNull(position, "position");
        float floatValue = position;
        return new PositionSelectedEvent(videoUri, floatValue);
    }

    public static final StreamSource rotateStream(Observable2 actions, ActionsHolder source, FrameState frame) {
        Intrinsics2.checkNotNullParameter(source, "");
        Observable2 rotations = actions.filter((FilterPredicate) it -> {
            return isRotationTrigger((BaseMessage) it);
        });
        FrameEdits edits = frame.edits;
        // The seed pairs the frame's own edits with the frame, and skip(1) drops that seed, so
        // only states produced by an action are emitted.
        return rotations.scanWithSeed(new Pair2(edits, frame),
                (state, action) -> reduceRotation(source, (Pair2) state, (BaseMessage) action))
                .skip(1L)
                .map(it -> toRenderState(frame, (Pair2) it));
    }

    public static final Pair2 reduceRotation(
            ActionsHolder source,
            Pair2 state,
            BaseMessage action) {
        Intrinsics2.checkNotNullParameter(source, "");
        FrameEdits edits = (FrameEdits) state.first;
        // Each RotateAction advances one quarter turn and wraps after ROTATED_270. For example,
        // three rotates from NORMAL give ROTATED_270, and a fourth gives NORMAL.
        if (Intrinsics2.areEqual(action, RotateAction.INSTANCE)) {
            ImageRotation rotation = edits.rotation;
            ImageRotation next;
            switch (rotation) {
                case NORMAL:
                    next = ImageRotation.ROTATED_90;
                    break;
                case ROTATED_90:
                    next = ImageRotation.ROTATED_180;
                    break;
                case ROTATED_180:
                    next = ImageRotation.ROTATED_270;
                    break;
                case ROTATED_270:
                    next = ImageRotation.NORMAL;
                    break;
                default:
                    throw new UnhandledCaseException();
            }
            edits = FrameEdits.copy(edits, 0.0F, 0.0F, next, false, 11);
        } else if (action instanceof MirrorAction) {
            edits = FrameEdits.copy(edits, 0.0F, 0.0F, null, ((MirrorAction) action).mirrored, 7);
        } else if (action instanceof AdjustPlaybackPosition) {
            AdjustPlaybackPosition adjust = (AdjustPlaybackPosition) action;
            edits = FrameEdits.copy(edits, adjust.startPosition, adjust.endPosition, null, false, 12);
        }
        // Any other action, such as ResetAction, leaves the edits as they are, but it is still
        // stored as the pair's second item, which toRenderState reads.
        return new Pair2(edits, action);
    }

    public static final FrameRenderState toRenderState(FrameState frame, Pair2 pair) {
        FrameEdits edits = (FrameEdits) pair.first;
        // Only a ResetAction in the pair yields EditsApplied; every other action yields
        // EditsCleared.
        return Intrinsics2.areEqual((BaseMessage) pair.second, ResetAction.INSTANCE)
          ? new EditsApplied(frame.videoUri, edits)
          : new EditsCleared(frame.videoUri, edits);
    }

    public static final StreamSource positionStream(Observable2 actions, FrameState frame) {
        Intrinsics2.checkNotNull(actions, "actions");
        // A new position replaces the kept one only when it moves by more than 0.02, and last
        // emits the final kept value.
        return actions.ofType(SelectPosition.class)
          .map(it -> positionOf((SelectPosition) it))
          .scan((Accumulator) (previousPosition, position) -> filterSignificant((Float) previousPosition, (Float) position))
          .last()
          .map(it -> withPosition(frame, (Float) it));
    }

    /**
     * For example, with a previous value of 0.50, a new 0.51 differs by 0.01, so 0.50 is kept,
     * while a new 0.53 differs by 0.03 and is returned. A null position throws on unboxing.
     */
    public static final Float filterSignificant(Float previousPosition, Float position) {
        float floatValue = position;
        Intrinsics2.checkNotNull(previousPosition, "previousPosition");
        return Math.abs(floatValue - previousPosition.floatValue()) > 0.02 ? position : previousPosition;
    }

    public static final boolean isPlaybackAction(BaseMessage action) {
        return Intrinsics2.areEqual(action, ResetAction.INSTANCE) || Intrinsics2.areEqual(action, PauseAction.INSTANCE);
    }

    public static final IdleState toIdle(BaseMessage action) {
        return IdleState.INSTANCE;
    }

    /**
     * ResetAction also passes isPlaybackAction, so a reset feeds both the idle branch and the edit
     * branch.
     */
    public static final boolean isRotationTrigger(BaseMessage action) {
        return Intrinsics2.areEqual(action, RotateAction.INSTANCE)
          || action instanceof MirrorAction
          || action instanceof AdjustPlaybackPosition
          || action instanceof ResetAction;
    }
}
