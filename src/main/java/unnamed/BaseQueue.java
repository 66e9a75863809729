package unnamed;

public abstract class BaseQueue {
}
