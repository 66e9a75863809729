/*
 * Stream transformer that pairs each upstream prompt handle with a value from the hideWhen stream
 * through ZipHelper.combine. While the paired flag is true, a visible handle is replaced by
 * PassThroughMapper.INSTANCE. hideWhen is seeded with false, so the pairing has a hide value
 * before hideWhen emits anything.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class HideWhenTransformer implements PromptSourceFactory {
  public final Observable2 hideWhen;

  public HideWhenTransformer(Observable2 hideWhen) {
    Preconditions3.checkNotNullParameter(hideWhen, "hideWhen");
    this.hideWhen = hideWhen;
  }

  public static final AbstractHandle resolveVisibility(Pair2 pair) {
    AbstractHandle prompt = (AbstractHandle) pair.first;
    Boolean hide = (Boolean) pair.second;
    // Only VisibleHandle prompts can be hidden. Any other handle is returned unchanged, whatever
    // the flag says.
    if (prompt instanceof VisibleHandle) {
      // The flag must be non-null only in this branch; non-visible prompts never read it.
      Preconditions3.checkNotNullExpression(hide, "shouldHide");
      if (hide) {
        prompt = PassThroughMapper.INSTANCE;
      }
    }
    return prompt;
  }

  public Observable2 create(Observable2 upstream) {
    Preconditions3.checkNotNullParameter(upstream, "upstream");
    // distinctUntilChanged drops a pair equal to the one before it, so a repeated prompt and flag
    // produce nothing new downstream.
    return ZipHelper.combine(upstream, this.hideWhen.startWith(Boolean.FALSE)).distinctUntilChanged().map(value -> resolveVisibility((Pair2) value));
  }
}
