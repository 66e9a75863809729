package unnamed;

public class StartThreadTask {
    public StartThreadTask() {
    }

    public StartThreadTask(LooperThread p0) { // LCTODO
    }


}
