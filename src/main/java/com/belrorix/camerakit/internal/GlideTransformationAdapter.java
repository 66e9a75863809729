/*
 * Adapts a BitmapTransformation to Glide's Transformation. transform takes the Bitmap out of
 * Glide's Resource, wraps it in a reference and runs the transformation through the factory's
 * transformAndDispose. If the result is a different bitmap, it returns a new BitmapResource. If
 * the result is the input bitmap, it closes the reference and returns the original resource.
 * equals, hashCode, toString and the disk cache key all derive from the transformation's id, so
 * adapters with equal ids match for Glide caching.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;
import unnamed.*;

public final class GlideTransformationAdapter implements Transformation {
    
    /**
     * Cast to BitmapFactoryImpl inside transform, so another implementation throws
     * ClassCastException there.
     */
    public final BitmapFactory2 bitmapFactory;
    public final BitmapTransformation transformation;
    
    public GlideTransformationAdapter(BitmapFactory2 factory, BitmapTransformation transformation) {
        // Only the transformation is null-checked; a null factory fails later, in transform.
        Preconditions3.checkNotNullParameter(transformation, "transformation");
        this.bitmapFactory = factory;
        this.transformation = transformation;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other instanceof GlideTransformationAdapter) {
            // Compares ids only; the factory plays no part in equality.
            return transformation.getId().equals(((GlideTransformationAdapter) other).transformation.getId());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return transformation.getId().hashCode();
    }
    
    @Override
    public final String toString() {
        String id = transformation.getId();
        Preconditions3.checkNotNullExpressionValue(id, "transformation.id");
        return id;
    }
    
    @Override
    public final Resource transform(Context context, Resource resource, int outWidth2, int outHeight2) {
        Preconditions3.checkNotNullParameter(context, "context");
        Preconditions3.checkNotNullParameter(resource, "resource");
        Object resourceObj = resource.get();
        
        Preconditions3.checkNotNullExpressionValue(resourceObj, "resource.get()");
        Bitmap bitmap = (Bitmap) resourceObj;
        // A non-positive requested size falls back to the bitmap's own size. For example, an
        // outWidth2 of 0 on a 640-wide bitmap gives 640.
        int outWidth = outWidth2 <= 0 ? bitmap.getWidth() : outWidth2;
        int outHeight = outHeight2 <= 0 ? bitmap.getHeight() : outHeight2;
        
        BitmapWrapper wrappedBitmap = new BitmapWrapper(bitmap);
        transformation.getId();
        ResourceReference inputRef = ResourceReference.of(wrappedBitmap);
        List transformList = CarouselUseCaseRegistry.listOf(this.transformation);
        ResourceReference transformedRef = ((BitmapFactoryImpl) this.bitmapFactory).transformAndDispose(inputRef, outWidth, outHeight, transformList);
        
        Preconditions3.checkNotNullExpressionValue(transformedRef, "bitmapFactory.transformAndDispose(\n                inputRef, safeOutWidth, safeOutHeight,\n                listOf(transformation)\n            )");
        // A different bitmap means the factory produced new output, which is wrapped as a new
        // resource while the input resource is left untouched.
        if (!Preconditions3.areEqual(((BitmapHolder) transformedRef.get()).getBitmap(), bitmap)) {
            return new BitmapResource(transformedRef);
        } 

        Releasable2 transformedHolder = transformedRef.get();
        Preconditions3.checkNotNullExpressionValue(transformedHolder, "outputRef.get()");
        // When the output is the input bitmap, the holder must be a BitmapWrapper; otherwise an
        // IllegalStateException is thrown.
        if (!(transformedHolder instanceof BitmapWrapper)) {
            throw new IllegalStateException("Transformation returned identical input but can't be" + "disposed safely");
        }

        // Closes the reference before handing back the caller's original resource.
        ResourceReference.closeSafely(transformedRef);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Preconditions3.checkNotNullParameter(messageDigest, "messageDigest");
        String transformId = transformation.getId();
        Preconditions3.checkNotNullExpressionValue(transformId, "transformation.id");

        Charset charset = Key.CHARSET;
        Preconditions3.checkNotNullExpressionValue(charset, "CHARSET");
        // Encodes the id with Glide's Key.CHARSET, so the cache key rests on the same id that
        // drives equals and hashCode.
        byte[] cacheKeyBytes = transformId.getBytes(charset);

        Preconditions3.checkNotNullExpressionValue(cacheKeyBytes, "(this as java.lang.String).getBytes(charset)");
        messageDigest.update(cacheKeyBytes);
    }
}
