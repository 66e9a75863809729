package unnamed;

public enum EmptySubscription {
    INSTANCE;
}
