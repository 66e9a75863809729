/*
 * Picks one guest pass deck item by sorting a copy of the list with the deck item's
 * available-ending-soonest comparator and taking its head.
 */
package com.peldador.android.network.managers.guestpass;

import com.peldador.android.network.models.guestpass.GuestPassDeckItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuestPassHelper {

        // Returns the first deck item by the available-ending-soonest order, or null if there is none
        public static GuestPassDeckItem findAvailableEndingSoonest(List<GuestPassDeckItem> deckItems) {
            GuestPassDeckItem.AvailableEndingSoonestComparator availableEndingSoonestComparator = new GuestPassDeckItem.AvailableEndingSoonestComparator();
            // Sorting a copy leaves the caller's list order unchanged.
            final List<GuestPassDeckItem> sortedDeckItems = new ArrayList<GuestPassDeckItem>();
            // A null list is treated like an empty one, so both end in a null result.
            if (deckItems != null) {
                sortedDeckItems.addAll(deckItems);

                Collections.sort(sortedDeckItems, availableEndingSoonestComparator);
            }
            if (sortedDeckItems.size() == 0) {
                return null;
            } else {
                return sortedDeckItems.get(0);
            }
        }

}
