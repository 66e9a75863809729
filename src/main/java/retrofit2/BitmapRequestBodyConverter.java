/*
 * Turns a Bitmap into an image/jpeg request body. The Retrofit converter and the static helper
 * give the same result.
 */
package retrofit2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BitmapRequestBodyConverter implements Converter<Bitmap, RequestBody> {
    @Override
    public RequestBody convert(Bitmap bitmap) throws IOException {
        return convertTo(bitmap);
    }

    public static RequestBody convertTo(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses at JPEG quality 90 into an in-memory buffer, so the whole encoded image is
        // held as one byte array.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] imageBytes = baos.toByteArray();
        return RequestBody.create(MediaType.parse("image/jpeg"), imageBytes);
    }
}
