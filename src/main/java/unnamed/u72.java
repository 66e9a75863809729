package unnamed;

public abstract class u72 {
}
