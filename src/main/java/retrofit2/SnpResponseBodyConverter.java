package retrofit2;

import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Converter that extracts the NetworkResponse from a Response body.  Used with retrofit to get the raw NetworkResponse
 * from SNP.
 * <p/>
 * The NetworkResponse is read through reflection from the "delegate" field of the OkHttpCall's
 * ExceptionCatchingResponseBody and returned to retrofit.
 */
public class SnpResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private static final String TAG = SnpResponseBodyConverter.class.getName();
    private final Type mType;


    SnpResponseBodyConverter(Type type) {
        mType = type;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        T result = null;
        // The cast sits outside the try, so a body that is not an ExceptionCatchingResponseBody
        // throws ClassCastException unwrapped.
        OkHttpCall.ExceptionCatchingResponseBody catchingBody = (OkHttpCall.ExceptionCatchingResponseBody) value;
        try {
            // Reading depends on the private field being named "delegate".
            Field field = catchingBody.getClass().getDeclaredField("delegate");
            field.setAccessible(true);
            ResponseBody delegate = (ResponseBody) field.get(catchingBody);
            // SnpResponseInterceptor puts the NetworkResponse in place as the body for successful
            // responses.
            if (delegate instanceof NetworkResponse) {
                // The network response is returned back to retrofit
                result = (T) delegate;
            } else {
                Log.error(TAG, "Missing network response " + delegate.string());
                throw new RuntimeException("Missing NetworkResponse");
            }
        } catch (Exception e) {
            Log.error(TAG, "Failed to get network response");
            // Every failure in the try, including the missing NetworkResponse case, surfaces as a
            // RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        } finally {
            value.close();
        }
        return result;
    }
}
