package unnamed;

import com.belrorix.camerakit.internal.Emitter;

public class Subscriber4 {
    public Subscriber4() {
    }

    public Subscriber4(Emitter p0) { // LCTODO
    }


    public Object downstream;

    public DisposableHelper get() { // LCTODO
    }
    public Object getAndSet(DisposableHelper p0) { // LCTODO
    }
}
