package unnamed;

import android.content.Intent;

/** Told of connectivity broadcasts. */
public interface d {
    void a(Intent intent);
}
