/*
 * Value event holding a required hint string and an optional Animator, with equality, hash and
 * text form built from both fields. getAnimator returns the stored animator to StateEvent callers,
 * and the superclass is built with 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

import android.animation.Animator;

public final class DisplayedEvent extends StateEvent {
    public final String hint;
    public final Animator animator;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayedEvent)) {
            return false;
        }
        DisplayedEvent displayedEvent = (DisplayedEvent) obj;
        if (!Intrinsics2.areEqual((Object) this.hint, (Object) displayedEvent.hint)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.animator, displayedEvent.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hint is never null because the constructor checks it, so its hash is used directly; a
        // null animator adds 0, so hint hash h with no animator gives 31 * h.
        int hashCode = this.hint.hashCode() * 31;
        Animator animator = this.animator;
        return hashCode + (animator == null ? 0 : animator.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.newBuilder("Displayed(hint=").append(this.hint).append(", animator=").append(this.animator).append(')').toString();
    }

    public DisplayedEvent(String hint, Animator animator) {
        super(0);
        Intrinsics2.checkParameterNotNull(hint, "hint");
        this.hint = hint;
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }
}
