package com.peldador.android.network.managers;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.OpenCallV2;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Helpers for open call networking.
 */
public class OpenCallManager {

    private static final String TAG = OpenCallManager.class.getName();

    /**
     * Response object to hold what we get back from the server. Could be either OpenCallV2
     * or PerformanceV2 objects first organized by the API call.  This object reorganizes the
     * data from the API response along lines that are more useful for the client side.
     */
    public static class OpenCallResponse {
        /**
         * The (possibly null) list of open call objects.
         */
        public ArrayList<OpenCallV2> mOpenCalls;
        /**
         * The (possibly null) list of performance objects. Note the array index is not expected to
         * correlate with the array index of the open calls.
         */
        public ArrayList<PerformanceV2> mPerformances;

        private NetworkResponse mResponse;

        /**
         * Parse the response.
         *
         * @param response The response from the API call or null (error)
         */
        @Deprecated
        public OpenCallResponse(NetworkResponse response) {
            // Keeps every open call, group performances included.
            this(response, false);
        }

        /**
         * Parse the response.
         *
         * @param response The response from the API call or null (error)
         * @param filterGroups Filter out open calls whose performance has two or more performers.
         */
        public OpenCallResponse(NetworkResponse response, boolean filterGroups) {
            mResponse = response;
            if (mResponse != null && mResponse.mDataNode != null) {
                // The list is created only when the key is present, so null means the key was
                // absent and an empty list means it was present with no elements. A null response
                // or data node leaves both lists null.
                if (mResponse.mDataNode.has("opencallIcons")) {
                    mOpenCalls = new ArrayList<>();
                    JsonNode icons = mResponse.mDataNode.get("opencallIcons");
                    // Jackson's elements() yields nothing for a non-container node, so a scalar
                    // value also produces an empty list.
                    for (Iterator<JsonNode> it = icons.elements(); it.hasNext(); ) {
                        final JsonNode next = it.next();
                        final OpenCallV2 openCall = JsonUtils.parseJson(next, OpenCallV2.class);
                        if (filterGroups) {
                            final int totalPerformers = openCall.getPerformance().totalPerformers;
                            // Solo open calls (1 performer) are kept; any count of 2 or more is
                            // dropped, so a duet with totalPerformers 2 is skipped.
                            if (totalPerformers >= 2) {
                                Log.d(TAG, "Filtering group performances; not adding open call " +
                                        "with open call key: " + openCall.opencallKey +
                                        " (total performers: " + totalPerformers + ")");
                                continue;
                            }
                            mOpenCalls.add(openCall);
                        } else {
                            mOpenCalls.add(openCall);
                        }
                    }
                    // Drops spare capacity once parsing has finished, including any room left by
                    // filtered entries.
                    mOpenCalls.trimToSize();
                }

                if (mResponse.mDataNode.has("performanceIcons")) {
                    mPerformances = new ArrayList<>();
                    JsonNode icons = mResponse.mDataNode.get("performanceIcons");
                    for (Iterator<JsonNode> it = icons.elements(); it.hasNext(); ) {
                        JsonNode next = it.next();
                        PerformanceV2 performance = JsonUtils.parseJson(next, PerformanceV2.class);
                        mPerformances.add(performance);
                    }
                    mPerformances.trimToSize();
                }
            }
        }

        public boolean networkResponseOK() {
            // A null response reports not OK, even though the lists are then simply null.
            return mResponse != null && mResponse.ok();
        }
    }
}
