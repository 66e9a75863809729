package unnamed;

/** What EmailCampaignEvent and its builder both answer. */
public interface EmailCampaignEventOrBuilder {
}
