/*
 * Lets Retrofit methods carry @SNP options: the factory returns a pass-through adapter that hands
 * the Call back unchanged and keeps the annotation's options. When the method also has @GET or
 * @POST, those options are registered with the SnpOkClient under that path, so newCall and the
 * interceptors can find them by the request's encoded path. Methods without @SNP get null, which
 * Retrofit takes as this factory declining.
 */
package retrofit2;

import com.peldador.android.network.core.NetworkConstants;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.SNP;

/**
 * Do nothing call adapter, for SNP calls.
 */
public class SnpAdapter<R> implements CallAdapter<R, Call<R>> {
    Type mResponseType;

    // Pass through of SNP annotations
    boolean mDeviceInfo;
    boolean mNeedsSession;
    boolean mRawMode;
    boolean mAdvId;
    int mMaxRetries;
    NetworkConstants.Timeout mTimeout;
    boolean mAllowGuest;
    boolean mUseCommon;
    String[] mDigestParameters;

    private SnpAdapter(Type responseType, SNP snp) {
        mResponseType = responseType;
        mDeviceInfo = snp.deviceInfo();
        mNeedsSession = snp.needsSession();
        mRawMode = snp.rawMode();
        mAdvId = snp.advId();
        mMaxRetries = snp.maxRetries();
        mTimeout = snp.timeout();
        mAllowGuest = snp.allowGuest();
        mUseCommon = snp.useCommon();
        mDigestParameters = snp.digestParameters();
    }

    @Override
    public Call<R> adapt(Call<R> call) {
        return call;
    }

    @Override public Type responseType() {
        return mResponseType;
    }

    public static class SnpAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            SnpAdapter snpAdapter = null;
            String urlPath = null;
            // All annotations are scanned without stopping, so @SNP and the HTTP-method annotation
            // are both found whatever their order.
            if (annotations != null && annotations.length > 0) {
                for (Annotation annotation : annotations) {
                    if (annotation instanceof SNP) {
                        SNP snpAnnotation = (SNP)annotation;

                        // pull the generic parameter out of the type
                        if (!(returnType instanceof ParameterizedType)) {
                            throw new IllegalArgumentException(
                                    "Call return type must be parameterized"
                                            + " as Call<Foo> or Call<? extends Foo>");
                        }

                        // Index 0 is the Call's type argument; for Call<? extends Foo> the upper
                        // bound Foo becomes the response type.
                        Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

                        snpAdapter = new SnpAdapter(responseType, snpAnnotation);

                    } else if (annotation instanceof POST) {
                        urlPath = ((POST) annotation).value();
                    } else if (annotation instanceof  GET) {
                        urlPath = ((GET) annotation).value();
                    }
                }
            }

            // Registration needs both; the key is the annotation value verbatim, so a later lookup
            // succeeds only if it equals the request's encoded path. A second method with the same
            // path replaces the earlier entry. The cast requires Retrofit to be built with a
            // SnpOkClient as call factory.
            if (snpAdapter != null && urlPath != null) {
                ((SnpOkClient)retrofit.callFactory()).setSnpRequestInfo(urlPath, new SnpOkClient.SnpRequestInfo(snpAdapter));
            }

            return snpAdapter;
        }
    }
}
