package retrofit2;

import android.graphics.Bitmap;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Creates the desired snp converter factory.  All that is done in this class is to allow the creation of different
 * RequestBodyConverters
 *
 */
public class SnpConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Bitmap and String bodies get dedicated converters. Every other type falls through to the
        // built-in converter.
        if (Bitmap.class.equals(type)) {
            return new BitmapRequestBodyConverter();
        } else if(String.class.equals(type)) {
            return new JsonRequestBodyCovertor();
        }
        // Use the builtin converter for all other types
        return new BuiltInConverters.RequestBodyConverter();
    }

    public static SnpConverterFactory create() {
        return new SnpConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[]
            annotations, Retrofit retrofit) {
        // Every response type uses this converter, which requires the body to be a
        // NetworkResponse.
        return new SnpResponseBodyConverter(type);
    }


}
