package unnamed;

/** What StudyTrigger and its builder both answer. */
public interface StudyTriggerOrBuilder {
}
