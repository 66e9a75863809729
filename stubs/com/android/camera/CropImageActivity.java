// Stand-in for the crop screen com.android.camera.CropImageActivity, which no registry serves.
// Plainest form of the work its callers ask for: it reads the image at the intent's data URI,
// cuts the largest centred region with the aspectX:aspectY ratio, scales it to outputX by outputY
// (scaling up only when scaleUpIfNeeded is set), and returns it as the "data" extra when
// return-data is set. There is no interactive selection. A failed read answers RESULT_FIRST_USER.
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Bitmap source = load(request.getData());
        if (source == null) {
            setResult(RESULT_FIRST_USER);
            finish();
            return;
        }
        Bitmap cropped = crop(source,
                request.getIntExtra("aspectX", 0), request.getIntExtra("aspectY", 0),
                request.getIntExtra("outputX", 0), request.getIntExtra("outputY", 0),
                request.getBooleanExtra("scale", true), request.getBooleanExtra("scaleUpIfNeeded", false));
        Intent result = new Intent();
        if (request.getBooleanExtra("return-data", false)) {
            result.putExtra("data", cropped);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The centred region with the requested aspect ratio (the whole image when no ratio is given),
     * scaled to the output size when one is given and scaling is allowed.
     */
    static Bitmap crop(Bitmap source, int aspectX, int aspectY, int outputX, int outputY,
                       boolean scale, boolean scaleUpIfNeeded) {
        int width = source.getWidth();
        int height = source.getHeight();
        Rect region = new Rect(0, 0, width, height);
        if (aspectX > 0 && aspectY > 0) {
            int regionWidth = width;
            int regionHeight = (int) ((long) width * aspectY / aspectX);
            if (regionHeight > height) {
                regionHeight = height;
                regionWidth = (int) ((long) height * aspectX / aspectY);
            }
            int left = (width - regionWidth) / 2;
            int top = (height - regionHeight) / 2;
            region.set(left, top, left + regionWidth, top + regionHeight);
        }
        Bitmap result = Bitmap.createBitmap(source, region.left, region.top, region.width(), region.height());
        if (scale && outputX > 0 && outputY > 0) {
            boolean larger = outputX > region.width() || outputY > region.height();
            if (!larger || scaleUpIfNeeded) {
                result = Bitmap.createScaledBitmap(result, outputX, outputY, true);
            }
        }
        return result;
    }
}
