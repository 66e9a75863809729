package unnamed;

public class SubscriptionUtils {
    public static boolean validateRequest(long p0) { return false; // LCTODO
    }
}
