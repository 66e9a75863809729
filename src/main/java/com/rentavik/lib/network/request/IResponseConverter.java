package com.rentavik.lib.network.request;

/**
 * Turns the raw server response into its object form.
 *
 * @param <T> the object form
 */
interface IResponseConverter<T> {

    T convertResponse(String response);
}
