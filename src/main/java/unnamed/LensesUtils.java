package unnamed;

public abstract class LensesUtils {
}
