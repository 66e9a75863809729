/*
 * Callback that receives a set of metadata entries as its result.
 */
package com.belrorix.camerakit.internal;

public interface ResultCallback3 {
   void onResult(MetadataEntries entries);
}
