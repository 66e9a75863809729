/*
 * Caches compiled GL shaders so that each source is compiled once. Vertex shaders are keyed by
 * resource id, and fragment shaders by resource id plus the text of their definitions. Both
 * getters are synchronized on the cache. On a miss, a getter creates a shader through the factory,
 * compiles it with source from the provider, stores it and returns it.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES31;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import unnamed.*;

public final class ShaderCache implements ShaderProvider {

    public final ShaderSourceProvider sourceProvider;

    public final ObserverFactory shaderFactory;

    public final HashMap<Integer, GlShader> vertexShaders = new HashMap();

    /**
     * The key holds Arrays.deepToString of the definitions, so the same strings in the same order
     * share one shader. For example, (5, ["A","B"]) and (5, ["B","A"]) are distinct keys and
     * compile separately.
     */
    public final HashMap<Pair<Integer, String>, GlShader> fragmentShaders =
            new HashMap();

    public ShaderCache(
            ShaderSourceProvider sourceProvider,
            ObserverFactory shaderFactory) {
        // sourceProvider must be non-null; shaderFactory is stored unchecked.
        this.sourceProvider =
                Preconditions2.checkNotNull(sourceProvider);
        this.shaderFactory = shaderFactory;
    }

    public synchronized GlShader getVertexShader(int resId) {
        if (vertexShaders.containsKey(resId)) {
            return vertexShaders.get(resId);
        }
        // Compilation happens before put, so if compile throws, nothing is cached and the next
        // call tries again.
        GlShader shader = shaderFactory.create();
        shader.compile(GLES31.GL_VERTEX_SHADER, sourceProvider.getSource(resId));
        vertexShaders.put(resId, shader);
        return shader;
    }

    public synchronized GlShader getFragmentShader(int resId,
                                               String... definitions) {
        Pair<Integer, String> key =
                new Pair<>(resId, Arrays.deepToString(definitions));
        if (fragmentShaders.containsKey(key)) {
            return fragmentShaders.get(key);
        }
        GlShader shader = shaderFactory.create();
        shader.compile(GLES31.GL_FRAGMENT_SHADER, sourceProvider.getSource(resId, definitions));
        fragmentShaders.put(key, shader);
        return shader;
    }
}
