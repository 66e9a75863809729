package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a pair of previous and current lens actions into the work needed to start or stop a lens.
 */
public final class LensActionHandler extends Lambda implements Function1 {
  public final CameraLensCore core;

  @Override
  public final Object invoke(Object o) {
    LensAction actions = (LensAction) o;
    Intrinsics.checkNotNullParameter(actions, "actions");
    LensActionState current = actions.current;
    IdleLensActionState idle = IdleLensActionState.INSTANCE;
    if (Intrinsics.areEqual(current, idle)) {
      if (!Intrinsics.areEqual(actions.previous, idle)) {
        return core.stopLens();
      }
    } else if (current instanceof ActiveLensActionState) {
      // a pending action that follows a non-active one starts the lens afresh
      boolean restart = !(actions.previous instanceof ActiveLensActionState)
          && actions.current instanceof PendingLensActionState;
      if (restart) {
        core.events.accept(LensResetEvent.INSTANCE);
      }
      return core.startLens((ActiveLensActionState) current, actions.previous, restart);
    }
    return EmptyStream.INSTANCE;
  }

  public LensActionHandler(CameraLensCore core) {
    super(1);
    this.core = core;
  }
}
