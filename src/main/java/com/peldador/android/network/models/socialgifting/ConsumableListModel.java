/*
 * Response model for the gift catalogue: the JSON "gifts" array fills consumables and
 * freeGiftLimit comes from its own key. fromResponse passes the network response to the inherited
 * create method along with this class.
 */
package com.peldador.android.network.models.socialgifting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

import java.util.ArrayList;
import java.util.List;

public class ConsumableListModel extends ParsedResponse{

    /**
     * Starts as an empty list, so a response without "gifts" leaves it empty rather than null.
     */
    @JsonProperty("gifts")
    public List<SnpConsumable> consumables=new ArrayList<SnpConsumable>();

    @JsonProperty
    public int freeGiftLimit;


    public static ConsumableListModel fromResponse(NetworkResponse response) {
        return create(response, ConsumableListModel.class);
    }

    @Override public String toString() {
        return "ConsumableListModel [Gifts=" + consumables + "]";
    }
}
