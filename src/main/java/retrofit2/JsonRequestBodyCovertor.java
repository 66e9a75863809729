/*
 * Wraps a string as an application/json request body, with the same result from the converter and
 * the static helper.
 */
package retrofit2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonRequestBodyCovertor implements Converter<String, RequestBody> {
    @Override
    public RequestBody convert(String s) throws IOException {
        return convertTo(s);
    }

    public static RequestBody convertTo(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }
}
