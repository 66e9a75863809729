package unnamed;

import android.view.View;

public class GlobalLayoutListener {
    public GlobalLayoutListener() {
    }

    public GlobalLayoutListener(View p0, Object p1) { // LCTODO
    }


}
