package com.rentavik.lib.network.request;

import com.rentavik.lib.util.Utils;

/**
 * Gives the converter for a response class: a String response is passed on as it is, any other
 * class is read from JSON.
 */
final class ConverterFactory {

    private ConverterFactory() {
    }

    @SuppressWarnings("unchecked")
    static <T> IResponseConverter<T> getConverter(final Class<T> targetClass) {
        if (targetClass == String.class) {
            return (IResponseConverter<T>) new IResponseConverter<String>() {
                @Override
                public String convertResponse(final String response) {
                    return response;
                }
            };
        }
        return new IResponseConverter<T>() {
            @Override
            public T convertResponse(final String response) {
                return Utils.fromJson(response, targetClass);
            }
        };
    }
}
