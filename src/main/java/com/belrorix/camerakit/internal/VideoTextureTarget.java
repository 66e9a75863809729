/*
 * Lists the two GL texture targets a video texture can use. Each pairs its GL bind constant with a
 * fragment-shader definition name.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES11Ext;
import android.opengl.GLES30;

public enum VideoTextureTarget {
    TEXTURE_2D(GLES30.GL_TEXTURE_2D, "TEXTURE_2D_VIDEO_TEXTURE"),
    EXTERNAL_OES(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, "EXTERNAL_OES_VIDEO_TEXTURE");

    private final int mBindValue;
    private final String mFragmentShaderDefinition;

    VideoTextureTarget(int bindValue, String fragmentShaderDefinition) {
        // The definition name passes through BasicPreconditions.a before storage. The bind value
        // is stored as given.
        this.mFragmentShaderDefinition = (String) BasicPreconditions.a(fragmentShaderDefinition);
        this.mBindValue = bindValue;
    }

    public final int getBindValue() {
        return this.mBindValue;
    }

    public final String getFragmentShaderDefinition() {
        return this.mFragmentShaderDefinition;
    }
}
