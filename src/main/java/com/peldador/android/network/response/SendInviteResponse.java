/*
 * Parsed reply with no fields of its own; it ignores unknown JSON keys and uses the parent's
 * success check unchanged.
 */
package com.peldador.android.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.peldador.android.network.core.ParsedResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendInviteResponse extends ParsedResponse {

    @Override
    public boolean ok() {
        return super.ok();
    }


    public SendInviteResponse() {
    }


}
