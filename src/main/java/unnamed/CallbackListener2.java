package unnamed;

import com.belrorix.camerakit.internal.*;

public interface CallbackListener2 {
    void handle(d26 info);
}
