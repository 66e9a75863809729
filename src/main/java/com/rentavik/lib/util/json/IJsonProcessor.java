package com.rentavik.lib.util.json;

import com.rentavik.lib.network.ResponseObject;

import java.util.List;

/**
 * Reads and writes the JSON the SDK exchanges with its servers. Reading returns null when the
 * text is not valid JSON of the wanted shape.
 */
public interface IJsonProcessor {

    ResponseObject fromJson(String jsonString);

    <T> T fromJson(String jsonString, Class<T> clazz);

    List<String> fromJsonToListOfStrings(String jsonString);

    String toJson(Object object);
}
