package unnamed;

public interface Task extends lm6 {
    void run();
}
