/*
 * Click response handler whose location override is read from a UrlProvider at call time, so it
 * returns whatever URL that provider holds when asked.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;

import com.rentavik.lib.component.ComponentState;
import com.rentavik.lib.component.networkcomponent.rentavik.ClickResponseHandler;

class ScriptClickResponseHandler extends ClickResponseHandler {

    final UrlProvider mUrlProvider;

    ScriptClickResponseHandler(Context context, ComponentState state, UrlProvider provider) {
        super(context, state);
        this.mUrlProvider = provider;
    }

    @Override
    protected String getOverridenLocationUrl() {
        // Returns null when the provider currently holds no URL.
        return mUrlProvider.getUrl();
    }

}
