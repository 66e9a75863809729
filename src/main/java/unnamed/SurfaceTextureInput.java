/*
 * Adapts a SurfaceTexture, plus fixed frame size, rotation, lens facing and fields of view, into
 * an image-processor input. readFrame takes a frame from a shared pool (or allocates one), latches
 * the newest camera image only while a listener is subscribed, and stamps the frame with the
 * fields of view and the texture timestamp. subscribeTo allows one frame-available listener at a
 * time, guarded by an atomic flag, and returns a Closeable handle built from this input. equals,
 * hashCode and toString treat the texture and metadata as a value, leaving out the subscription
 * flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Build;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceTextureInput extends ImageProcessor.Input.BackedBySurfaceTexture {
    public final SurfaceTexture surfaceTexture2;
    public final int width, height, rotationDegrees;
    public final boolean facingFront;
    public final float horizontalFieldOfView;
    public final float verticalFieldOfView;
    // Set while a frame listener is subscribed; only one subscriber is allowed
    public final AtomicBoolean isSubscribed;

    @Override
    public final void attachToGlContext(int textureUnit) {
        surfaceTexture2.attachToGLContext(textureUnit);
    }

    @Override
    public final void detachFromGlContext() {
        surfaceTexture2.detachFromGLContext();
    }

    @Override
    public final boolean getFacingFront() {
        return this.facingFront;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final ImageProcessor.Input.Frame readFrame() {
        // The pool can hand back null when it has nothing to reuse, so a fresh frame is allocated
        // in that case.
        PooledFrame localPooledFrame = PooledFrameCache.POOL.acquire();
        if (localPooledFrame == null) {
            localPooledFrame = new PooledFrame();
        }
        // With no subscriber the texture is not updated, so the frame keeps whatever
        // transformation matrix it already held.
        if (this.isSubscribed.get()) {
            // isReleased exists only from API 26; on older versions the update is attempted
            // without that check.
            if (Build.VERSION.SDK_INT < 26 || !this.surfaceTexture2.isReleased()) {
                // A failing update or matrix read is swallowed, so readFrame still returns a frame
                // built from the previously latched image.
                try {
                    this.surfaceTexture2.updateTexImage();
                    this.surfaceTexture2.getTransformMatrix(localPooledFrame.transformationMatrix);
                } catch (RuntimeException ignored) {
                }
            }
        }
        localPooledFrame.horizontalFieldOfView = this.horizontalFieldOfView;
        localPooledFrame.verticalFieldOfView = this.verticalFieldOfView;
        // The timestamp is read even when no update ran, so it belongs to the last image latched.
        localPooledFrame.timestamp = this.surfaceTexture2.getTimestamp();
        return localPooledFrame;
    }

    @Override
    public final Closeable subscribeTo(Consumer<ImageProcessor.Input> consumer) {
        // compareAndSet makes the check and the claim one atomic step; when two callers race,
        // exactly one wins and the other gets the exception.
        if (!this.isSubscribed.compareAndSet(false, true)) {
            throw new IllegalStateException("This input does not support multiple concurrent onFrameAvailable subscribers");
        }
        Consumer localConsumer = consumer;
        SurfaceTexture localSurfaceTexture = this.surfaceTexture2;
        // Setting a listener replaces any listener already set on this texture.
        localSurfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this, localConsumer));
        return new FrameListenerHandle(this);

    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SurfaceTextureInput)) {
            SurfaceTextureInput localBackedBySurfaceTextureInput = (SurfaceTextureInput) obj;
            // isSubscribed is not compared, so two inputs differing only in subscription state are
            // equal.
            if (Preconditions.areEqual(this.surfaceTexture2, localBackedBySurfaceTextureInput.surfaceTexture2)) {
                // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which matches
                // the floatToIntBits values that hashCode uses.
                if ((this.width == localBackedBySurfaceTextureInput.width) && (this.height == localBackedBySurfaceTextureInput.height) && (this.rotationDegrees == localBackedBySurfaceTextureInput.rotationDegrees) && (this.facingFront == localBackedBySurfaceTextureInput.facingFront) && (Float.compare(this.horizontalFieldOfView, localBackedBySurfaceTextureInput.horizontalFieldOfView) == 0) && (Float.compare(this.verticalFieldOfView, localBackedBySurfaceTextureInput.verticalFieldOfView) == 0)) {

                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // A null texture contributes 0 to the hash.
        int localResult = 0;
        if (this.surfaceTexture2 != null) {
            localResult = this.surfaceTexture2.hashCode();
        }
        // Example: texture hash 1 and width 2 give 31*(2+31)=1023; height 3 then gives
        // 31*(1023+3)=31806. Int overflow wraps silently.
        localResult = 31 * (this.width + localResult * 31);
        localResult = 31 * (localResult + this.height);
        localResult = 31 * (localResult + this.rotationDegrees);
        boolean bool = this.facingFront;
        int facing = 0;
        if (bool) {
            facing = 1;
        }
        localResult = 31 * (localResult + facing);
        localResult = 31 * (localResult + Float.floatToIntBits(this.horizontalFieldOfView));
        // The last field is added without the extra multiply applied to the earlier ones.
        localResult = localResult * 31 + Float.floatToIntBits(this.verticalFieldOfView);

        return localResult;
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        // The label printed is the superclass-style name rather than this class's name.
        buffer.append("Input.BackedBySurfaceTexture(");
        buffer.append("surfaceTexture=");
        buffer.append(this.surfaceTexture2);
        buffer.append(',');
        buffer.append("width=");
        buffer.append(this.width);
        buffer.append(", height=");
        buffer.append(this.height);
        buffer.append(", rotationDegrees=");
        buffer.append(this.rotationDegrees);
        buffer.append(", facingFront=");
        buffer.append(this.facingFront);
        buffer.append(", horizontalFieldOfView=");
        buffer.append(this.horizontalFieldOfView);
        buffer.append(',');
        buffer.append("verticalFieldOfView=");
        buffer.append(this.verticalFieldOfView);
        buffer.append(")");
        return buffer.toString();
    }

    public SurfaceTextureInput(SurfaceTexture surfaceTexture, int width, int height, int rotationDegrees, boolean facingFront, float horizontalFieldOfView, float verticalFieldOfView) {
        // The superclass also receives the texture; this class keeps its own reference for the GL
        // calls and readFrame.
        super(surfaceTexture);

        this.surfaceTexture2 = surfaceTexture;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.facingFront = facingFront;
        this.horizontalFieldOfView = horizontalFieldOfView;
        this.verticalFieldOfView = verticalFieldOfView;
        // Every new input starts with no subscriber, so the first subscribeTo call succeeds.
        this.isSubscribed = new AtomicBoolean(false);
    }
}
