package com.rentavik.lib.feature;

import android.content.res.AssetManager;

import com.rentavik.lib.util.LoggerExt;
import com.h2.org.springframework.beans.factory.ResourceResolver;

import java.io.File;
import java.io.IOException;

import org.springframework.util.AntPathMatcher;

/**
 * Gets all xml resources from asset directory.
 */
final class AssetResourceResolver extends ResourceResolver {
    
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = AssetResourceResolver.class.getSimpleName();
    
    private final AssetManager mAssetManager;
    
    AssetResourceResolver(final AssetManager assetManager) {
        mAssetManager = assetManager;
    }
    
    @Override
    protected String resolveClassPath(String fullPath, boolean recorsive) {
        String result = fullPath;
        
        try {
            // Asset paths are relative to the asset root, so one leading slash or backslash is
            // dropped. For example, "/config.xml" is searched as "config.xml".
            if (fullPath.startsWith("/") || fullPath.startsWith("\\")) {
                result = resolveClassPathHelper(fullPath.substring(1), "", recorsive);
            } else {
                result = resolveClassPathHelper(fullPath, "", recorsive);
            }
        } catch (IOException e) {
            // If the asset list cannot be read, the input path is returned unchanged.
            LOG.logThrowable(TAG, e);
        }
        
        return result;
    }
    
    /**
     * Try to find the best match of the resource name.
     * 
     * @param inputValue The ant pattern used to search the resource
     * @param curDir The current directory in recursive call
     * @param recorsive Recurse deep
     * @return the best match of the resource or null if nothing matches
     * @throws IOException if the asset list can not be read
     */
    protected String resolveClassPathHelper(String inputValue, String curDir, boolean recorsive) throws IOException {
        String result = null;
        
        // An empty curDir lists the asset root.
        String[] files = mAssetManager.list(curDir);

        AntPathMatcher pathMatcher = new AntPathMatcher();
        
        for (String f : files) {
            // Entries at the root keep their bare name. Deeper entries are joined with
            // File.separatorChar, for example "a" + "/" + "b.xml".
            String fullPath = "".equals(curDir) ? f : (curDir + File.separatorChar + f);
            
            // matchStart also accepts a path that could still lead to a match, so directories on
            // the way to the target pass too.
            if (pathMatcher.matchStart(inputValue, fullPath)) {
                result = fullPath;

                // A non-empty listing marks a directory. The deeper result is returned as is, even
                // null.
                if (mAssetManager.list(fullPath).length != 0) {
                    return resolveClassPathHelper(inputValue, fullPath, recorsive);
                }
            } else if (recorsive) {
                result = resolveClassPathHelper(inputValue, fullPath, recorsive);
            }
            
            // The first non-null result ends the loop, and later entries are not examined.
            if (result != null) {
                break;
            }
        }
        
        return result;
    }
}
