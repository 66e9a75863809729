package unnamed;

/** The read side shared by {@link OnboardingActionEvent} and its builder. */
public interface OnboardingActionEventOrBuilder extends MessageLiteOrBuilder {
}
