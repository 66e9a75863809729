/*
 * Combines an action with a boolean: a FlagAction whose enabled state differs from the boolean is
 * rebuilt as the same subtype, keeping its selected value and taking the new state; flag actions
 * already matching and non-flag actions come back as given.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ToggleFlagFunction implements BiFunction {

  @Override
  public final Object apply(Object o, Object o1) {
    Intrinsics2.checkNotNull(o, "");
    Intrinsics2.checkNotNull(o1, "");
    boolean enabled = (Boolean) o1;
    Action action = (Action) o;
    if (action instanceof FlagAction) {
      FlagAction flagAction = (FlagAction) action;
      // Equal states return the original object, so callers can compare by identity to see whether
      // anything changed.
      if (flagAction.isEnabled() != enabled) {
        if (flagAction instanceof FlagActionA) {
          action = new FlagActionA(((FlagActionA) action).selected, enabled);
        } else if (flagAction instanceof FlagActionB) {
          action = new FlagActionB(((FlagActionB) action).selected, enabled);
        } else if (flagAction instanceof FlagActionC) {
          action = new FlagActionC(((FlagActionC) action).selected, enabled);
        } else if (flagAction instanceof FlagActionD) {
          action = new FlagActionD(((FlagActionD) action).selected, enabled);
        } else {
          if (!(flagAction instanceof FlagActionE)) {
            // A FlagAction outside the five known subtypes with a differing state throws instead
            // of being returned.
            throw new UnhandledCaseException();
          }
          action = new FlagActionE(((FlagActionE) action).selected, enabled);
        }
      }
    }
    return action;
  }
}
