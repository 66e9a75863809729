// Stand-in for GPUImageFrameBufferCache of the GPUImage fork that the video code is built against
// (jp.co.cyberagent.android.gpuimage); the served gpuimage-library 1.4.0 has no such class.
// Hands out frame buffers by size, reusing ones that filters have given back.
package jp.co.cyberagent.android.gpuimage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GPUImageFrameBufferCache {

    private static final GPUImageFrameBufferCache INSTANCE = new GPUImageFrameBufferCache();

    private final List<GPUImageFrameBuffer> free = new ArrayList<>();

    public static GPUImageFrameBufferCache a() {
        return INSTANCE;
    }

    /**
     * Forgets every kept frame buffer. Called when a new GL context is made: the old buffers died
     * with the old context.
     */
    public static void b() {
        synchronized (INSTANCE) {
            INSTANCE.free.clear();
        }
    }

    /** A frame buffer of the size: a given-back one if there is one, else a new one. */
    public synchronized GPUImageFrameBuffer a(GPUImageFrameBuffer.Size size) {
        for (Iterator<GPUImageFrameBuffer> it = free.iterator(); it.hasNext(); ) {
            GPUImageFrameBuffer buffer = it.next();
            if (buffer.e().a == size.a && buffer.e().b == size.b) {
                it.remove();
                return buffer;
            }
        }
        return new GPUImageFrameBuffer(size);
    }

    /** Takes back a frame buffer for reuse. */
    synchronized void a(GPUImageFrameBuffer buffer) {
        free.add(buffer);
    }
}
