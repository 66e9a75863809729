package unnamed;

/** The read side shared by {@link OnboardingPageEvent} and its builder. */
public interface OnboardingPageEventOrBuilder extends MessageLiteOrBuilder {
}
