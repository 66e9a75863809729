package unnamed;

/** What NotificationRankingRequest and its builder both answer. */
public interface NotificationRankingRequestOrBuilder {
}
