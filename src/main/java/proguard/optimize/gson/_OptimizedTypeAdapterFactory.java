/*
 * Gson type adapter factory that hands out a dedicated adapter for six specific model classes and
 * declines every other type. Each adapter gets the Gson instance plus the shared name reader and
 * writer, which translate between JSON names and the integer indices the adapters use.
 */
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
    /**
     * Both helpers hold only static tables, so one instance of each is shared by every adapter
     * this factory creates.
     */
    private static final _OptimizedJsonReaderImpl readerImpl = new _OptimizedJsonReaderImpl();
    private static final _OptimizedJsonWriterImpl writerImpl = new _OptimizedJsonWriterImpl();

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matching compares the raw class by identity, so subclasses fall through, and the token's
        // generic parameters are ignored.
        if (type.getRawType() == com.dorberel.kit.sdk.core.models.AuthorizationRequest.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedAuthorizationRequestTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.getRawType() == com.dorberel.kit.sdk.core.metrics.b.MessageListSerializer.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.metrics.b.OptimizedMessageListSerializerTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.getRawType() == com.dorberel.kit.sdk.core.security.DataPairs.DataPair.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.security.OptimizedDataPairTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.getRawType() == com.dorberel.kit.sdk.core.models.AuthToken.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedAuthTokenTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.getRawType() == com.dorberel.kit.sdk.core.models.TokenErrorResponse.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.models.OptimizedTokenErrorResponseTypeAdapter(gson, readerImpl, writerImpl);
        } else if (type.getRawType() == com.dorberel.kit.sdk.core.security.StringBuilders.StringPair.class) {
            return (TypeAdapter<T>) new com.dorberel.kit.sdk.core.security.OptimizedStringPairTypeAdapter(gson, readerImpl, writerImpl);
        }
        // Returning null tells Gson that this factory does not handle the type, so Gson tries its
        // other factories.
        return null;
    }
}
