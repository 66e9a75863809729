package unnamed;

public class CpuExecutor {
}
