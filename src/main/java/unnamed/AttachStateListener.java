package unnamed;

import android.view.View;

public class AttachStateListener {
    public AttachStateListener() {
    }

    public AttachStateListener(View p0, boolean p1, Object p2) { // LCTODO
    }


}
