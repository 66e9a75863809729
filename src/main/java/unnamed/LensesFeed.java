package unnamed;

public interface LensesFeed extends ActionSubscriber<FeedAction> {
 }
