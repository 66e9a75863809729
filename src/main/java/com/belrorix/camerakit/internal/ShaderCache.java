package com.belrorix.camerakit.internal;

import android.opengl.GLES31;
import android.util.Pair;

import java.util.Arrays;
import java.util.HashMap;
import unnamed.*;

public final class ShaderCache implements ShaderProvider {

    public final ShaderSourceProvider sourceProvider;

    public final ObserverFactory shaderFactory;

    public final HashMap<Integer, Shader> vertexShaders = new HashMap();

    public final HashMap<Pair<Integer, String>, Shader> fragmentShaders =
            new HashMap();

    public ShaderCache(
            ShaderSourceProvider sourceProvider,
            ObserverFactory shaderFactory) {
        this.sourceProvider =
                (ShaderSourceProvider) Preconditions2.checkNotNull(sourceProvider);
        this.shaderFactory = shaderFactory;
    }

    public synchronized Shader getVertexShader(int resId) {
        if (vertexShaders.containsKey(resId)) {
            return vertexShaders.get(resId);
        }
        Shader shader = ObserverFactory.create();
        shader.compile(sourceProvider.getSource(resId), GLES31.GL_VERTEX_SHADER);
        vertexShaders.put(resId, shader);
        return shader;
    }

    public synchronized Shader getFragmentShader(int resId,
                                               String... definitions) {
        Pair<Integer, String> key =
                new Pair<>(resId, Arrays.deepToString(definitions));
        if (fragmentShaders.containsKey(key)) {
            return fragmentShaders.get(key);
        }
        Shader shader = ObserverFactory.create();
        shader.compile(sourceProvider.getSource(resId, definitions), GLES31.GL_FRAGMENT_SHADER);
        fragmentShaders.put(key, shader);
        return shader;
    }
}
