/*
 * Gives the feature configuration loader input streams read from the application's assets.
 */
package com.rentavik.lib.feature;

import android.content.res.AssetManager;

import com.h2.org.springframework.beans.factory.IResourceManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the feature configuration from the application's assets.
 */
final class ResourceManager implements IResourceManager {

    private final AssetManager mAssetManager;

    ResourceManager(final AssetManager assetManager) {
        mAssetManager = assetManager;
    }

    @Override
    public InputStream getResourceAsStream(final String path) throws IOException {
        // The path is relative to the assets root; a missing asset throws IOException to the
        // caller, who must close the returned stream.
        return mAssetManager.open(path);
    }
}
