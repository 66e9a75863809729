package unnamed;

public class SubscriptionChecks {
    public static boolean validate(DisposableResource p0, DisposableResource p1) { return false; // LCTODO
    }
}
