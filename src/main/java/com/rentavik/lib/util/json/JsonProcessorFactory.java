/*
 * Hands out one shared Jackson-backed processor. Every read method returns null for null input or
 * on any failure, and every failure, writes included, is logged as a warning and returns null, so
 * callers must check results for null instead of catching exceptions.
 */
package com.rentavik.lib.util.json;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.rentavik.lib.network.ResponseObject;
import com.rentavik.lib.util.LoggerExt;

import java.util.List;

/**
 * Gives the JSON processor in use, backed by Jackson. The SDK's beans are written and read through
 * their fields (not their getters and setters), under the fields' names. Unknown fields are skipped
 * when reading and null fields are left out when writing.
 */
public final class JsonProcessorFactory {

    /**
     * Created once when the class loads and shared by all callers.
     */
    private static final IJsonProcessor JACKSON_PROCESSOR = new JacksonProcessor();

    private JsonProcessorFactory() {
    }

    public static IJsonProcessor getCurrentJsonProcessor() {
        return JACKSON_PROCESSOR;
    }

    private static final class JacksonProcessor implements IJsonProcessor {

        private static final String TAG = "JsonProcessor";
        private static final LoggerExt LOG = LoggerExt.getInstance();

        /**
         * The order of the visibility calls matters. The first call turns off detection of
         * getters, setters, creators and fields, and the second turns fields back on at any access
         * level, private ones included. With FAIL_ON_EMPTY_BEANS off, a bean with no fields is
         * written as {} instead of failing.
         */
        private final ObjectMapper mMapper = new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);

        @Override
        public ResponseObject fromJson(final String jsonString) {
            return fromJson(jsonString, ResponseObject.class);
        }

        @Override
        public <T> T fromJson(final String jsonString, final Class<T> clazz) {
            if (jsonString == null) {
                return null;
            }
            try {
                // Malformed JSON, or JSON that does not fit clazz, yields null rather than an
                // exception.
                return mMapper.readValue(jsonString, clazz);
            } catch (final Exception e) {
                LOG.logWarning(TAG, "Can not read {0} from json: {1}", clazz.getSimpleName(), e.getMessage());
                return null;
            }
        }

        @Override
        public List<String> fromJsonToListOfStrings(final String jsonString) {
            if (jsonString == null) {
                return null;
            }
            try {
                // The anonymous TypeReference keeps the String element type, which would otherwise
                // be lost to erasure.
                return mMapper.readValue(jsonString, new TypeReference<List<String>>() { });
            } catch (final Exception e) {
                LOG.logWarning(TAG, "Can not read a list from json: {0}", e.getMessage());
                return null;
            }
        }

        @Override
        public String toJson(final Object object) {
            try {
                // A null object is written as the text null, not returned as a null reference.
                return mMapper.writeValueAsString(object);
            } catch (final Exception e) {
                LOG.logWarning(TAG, "Can not write {0} to json: {1}", object, e.getMessage());
                return null;
            }
        }
    }
}
