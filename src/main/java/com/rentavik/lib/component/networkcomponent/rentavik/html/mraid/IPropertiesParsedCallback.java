/*
 * Callback that receives properties of type T once they are parsed.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

interface IPropertiesParsedCallback<T> {
    void parsed(T data);
}
