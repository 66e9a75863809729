/*
 * Immutable value of three tip flags: whether the onboarding tooltip is enabled, and whether the
 * swipe tip and the capture tip are completed. Equality, hashing and text output use all three.
 */
package unnamed;

public final class TipsCompletionStatus {

    public final boolean isOnboardingTooltipEnabled;
    public final boolean isSwipeTipCompleted;
    public final boolean isSnapCaptureTipCompleted;
    
    public TipsCompletionStatus(boolean isOnboardingTooltipEnabled, boolean isSwipeTipCompleted, boolean isSnapCaptureTipCompleted) {
        this.isOnboardingTooltipEnabled = isOnboardingTooltipEnabled;
        this.isSwipeTipCompleted = isSwipeTipCompleted;
        this.isSnapCaptureTipCompleted = isSnapCaptureTipCompleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TipsCompletionStatus)) {
            return false;
        }

        TipsCompletionStatus y = (TipsCompletionStatus) other;
        return isOnboardingTooltipEnabled == y.isOnboardingTooltipEnabled && isSwipeTipCompleted == y.isSwipeTipCompleted && isSnapCaptureTipCompleted == y.isSnapCaptureTipCompleted;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 fold, so all eight combinations hash
        // differently; for example, true, false, true gives (1 * 31 + 0) * 31 + 1 = 962.
        int result = isOnboardingTooltipEnabled ? 1 : 0;
        result *= 31;
        result += isSwipeTipCompleted ? 1 : 0;
        result *= 31;
        result += isSnapCaptureTipCompleted ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        // The third flag and the closing parenthesis are added in one helper call, so the text
        // lists every field as name=value in declaration order inside the parentheses.
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("TipsCompletionStatus(isOnboardingTooltipEnabled=")
                .append(isOnboardingTooltipEnabled)
                .append(", isSwipeTipCompleted=")
                .append(isSwipeTipCompleted)
                .append(", isSnapCaptureTipCompleted="), isSnapCaptureTipCompleted, ")");
    }
}
