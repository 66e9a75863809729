package unnamed;

public abstract class ir4 {
}
