package unnamed;

public class RequestUtil {
    public static boolean validate(long p0) { return false; // LCTODO
    }
}
