package unnamed;

import java.util.concurrent.ThreadFactory;

public class CpuExecutor {
    public CpuExecutor() {
    }

    public CpuExecutor(int p0, ThreadFactory p1) { // LCTODO
    }


}
