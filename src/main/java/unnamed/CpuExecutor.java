package unnamed;

import java.util.concurrent.ThreadFactory;

public class CpuExecutor {
    public final int value;
    public final ThreadFactory threadFactory;

    public CpuExecutor(int value, ThreadFactory threadFactory) {
        this.value = value;
        this.threadFactory = threadFactory;
    }


}
