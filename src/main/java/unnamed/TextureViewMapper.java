/*
 * Function that casts its input to TextureView and wraps a new SurfaceTextureSource for that view
 * and this mapper in a BridgedObservable; any other input throws ClassCastException.
 */
package unnamed;

import android.view.TextureView;

public final class TextureViewMapper<T, R> implements ValueFunction {
    public final CameraSessionComponent surfaceSource;

    @Override
    public final Object a (Object obj) {
        return BridgedObservable.a(new SurfaceTextureSource(this, (TextureView) obj));
    }

    public TextureViewMapper(CameraSessionComponent component) {
        this.surfaceSource = component;
    }
}
