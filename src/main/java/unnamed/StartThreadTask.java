package unnamed;

public class StartThreadTask {
}
