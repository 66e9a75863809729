/*
 * Chains a non-empty collection of BitmapTransformations. transform feeds each step's output into
 * the next step and closes intermediate references. getId concatenates the step ids once and
 * caches the result.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;

public final class MultiTransformation implements BitmapTransformation {
    
    public String cachedId;
    public final Collection transformations;
    
    public MultiTransformation(Collection collection) {
        // An empty collection is rejected, so transform always runs at least one step.
        if (!collection.isEmpty()) {
            this.transformations = collection;
            return;
        }
        throw new IllegalArgumentException("MultiBitmapTransformation must contain at least one Transformation");
    }
    
    @Override
    public final ResourceReference transform(BitmapFactory2 bitmapFactory2, ResourceReference resourceReference, int width, int height) {
        Iterator iterator = transformations.iterator();
        // Holds the current reference; the caller's input is never closed here, only
        // intermediates.
        ResourceReference disposalResult = resourceReference;
        while(iterator.hasNext()) {
            BitmapTransformation transformation = (BitmapTransformation) iterator.next();
            ResourceReference transformResult;
            try {
                transformResult = transformation.transform(bitmapFactory2, disposalResult, width, height);
            } catch(RuntimeException | Error exception) {
                // If a step fails, the current intermediate is closed unless it is the caller's
                // input, and the error is rethrown.
                if(!disposalResult.equals(resourceReference)) {
                    disposalResult.close();
                }
                throw exception;
            }
            // The previous intermediate is closed unless it is the caller's input or the step
            // returned it unchanged. For example, A gives r1, B returns r1, so r1 is kept; C then
            // gives r2, and r1 is closed.
            if(!disposalResult.equals(resourceReference)) {
                if(!disposalResult.equals(transformResult)) {
                    disposalResult.close();
                }
            }
            disposalResult = transformResult;
        }
        return disposalResult;
    }
    
    @Override
    public final String getId() {
        // Built only on the first call; later changes to the collection do not affect the cached
        // id.
        if(this.cachedId == null) {
            StringBuilder idBuilder = new StringBuilder();
            Iterator transformationIterator = ((Iterable)this.transformations).iterator();
            while(transformationIterator.hasNext()) {
                BitmapTransformation transformation = (BitmapTransformation) transformationIterator.next();
                idBuilder.append(transformation.getId());
            }
            this.cachedId = idBuilder.toString();
        }
        return this.cachedId;
    }

}
