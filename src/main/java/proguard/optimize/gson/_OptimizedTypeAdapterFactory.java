package proguard.optimize.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory which makes sure to use an optimized TypeAdapter, if any.
 */
public class _OptimizedTypeAdapterFactory implements TypeAdapterFactory
{
    private static final _OptimizedJsonReaderImpl readerImpl = new _OptimizedJsonReaderImpl();
    private static final _OptimizedJsonWriterImpl writerImpl = new _OptimizedJsonWriterImpl();

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.a() == com.dorberel.kit.sdk.core.models.AuthorizationRequest.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedAuthorizationRequestTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.a() == com.dorberel.kit.sdk.core.metrics.b.a.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.metrics.b.OptimizedaTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.a() == com.dorberel.kit.sdk.core.security.d.a.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.security.Optimizedd$aTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.a() == com.dorberel.kit.sdk.core.models.AuthToken.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedAuthTokenTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.a() == com.dorberel.kit.sdk.core.models.TokenErrorResponse.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedTokenErrorResponseTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.a() == com.dorberel.kit.sdk.core.security.a.a_2.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.security.Optimizeda$aTypeAdapter(gson, readerImpl, writerImpl);
        }
        return null;
    }
}
