package unnamed;

public interface ConsumerSource extends om6<EventItem> {
    zk6<EventResult> getResults();
}
