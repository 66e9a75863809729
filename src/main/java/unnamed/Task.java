package unnamed;

public interface Task {
    void run();
}
