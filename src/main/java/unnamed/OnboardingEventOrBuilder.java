package unnamed;

/** The read side shared by {@link OnboardingEvent} and its builder. */
public interface OnboardingEventOrBuilder extends MessageLiteOrBuilder {
}
