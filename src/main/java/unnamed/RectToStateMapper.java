/*
 * Stateless function, shared as INSTANCE, that turns an Android Rect into a CameraStateEvent
 * wrapping a CameraState of its left, top, right and bottom edges.
 */
package unnamed;

import android.graphics.Rect;
import com.belrorix.camerakit.internal.*;

public final class RectToStateMapper<T, R> implements Function
{
    public static final RectToStateMapper INSTANCE = new RectToStateMapper<>();

    @Override
    public final Object apply(Object t)
    {
        Rect rect = (Rect) t;
        return new CameraStateEvent(new CameraState(rect.left, rect.top, rect.right, rect.bottom));

    }
}
