/*
 * Response model for gift transaction notifications: a list of transactions plus a cursor object,
 * with unknown JSON keys ignored. fromResponse maps the network response into this class through
 * the inherited create method.
 */
package com.peldador.android.network.models.socialgifting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.CursorModel;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftTransactionsNotificationModel extends ParsedResponse {

    /**
     * Creating an empty list here means a response without "transactions" gives an empty list
     * instead of null.
     */
    public GiftTransactionsNotificationModel() {
        this.transactions = new ArrayList<>();
    }

    @JsonProperty
    public ArrayList<GiftTransaction> transactions;

    @JsonProperty
    public CursorModel cursor;

    public static GiftTransactionsNotificationModel fromResponse(NetworkResponse response) {
        return create(response, GiftTransactionsNotificationModel.class);
    }
}
