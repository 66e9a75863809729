/*
 * Holds a single Animator for the hidden state, and bases equality, hash and string form on that
 * one field.
 */
package unnamed;

import android.animation.Animator;

public final class HiddenAnimatorState extends BaseComponent {

	public final Animator animator;

	@Override
	public final boolean equals(Object o) {
		// Returns true for the same reference, or for another HiddenAnimatorState whose animator
		// Preconditions.areEqual accepts; anything else is false.
		if (this != o) {
			if (o instanceof HiddenAnimatorState) {
				HiddenAnimatorState other = (HiddenAnimatorState) o;
				if (Preconditions.areEqual(animator, other.animator)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Animator animator = this.animator;
		// A null animator hashes to 0; otherwise the result is the animator's own hash.
		if (animator != null) {
			return animator.hashCode();
		}
		return 0;
	}

	@Override
	public final String toString() {
		return "Hidden(animator=" + animator + ")";
	}

	public HiddenAnimatorState(Animator animator) {
		this.animator = animator;
	}

	@Override
	public final Animator getAnimator() {
		return this.animator;
	}

}
