/*
 * Wraps two card API calls, creating a card for a performance and fetching a card by key, behind
 * listener callbacks. Each method rejects a null or empty key at once. Otherwise it runs the
 * request and response parsing on MagicNetwork's thread pool, then posts the matching success or
 * error callback to one shared Handler. Because every callback, including the early rejection,
 * goes through that Handler, listeners never run inside the calling method and always run on the
 * Handler's thread.
 */
package com.peldador.android.network.managers;

import android.os.Handler;

import com.peldador.android.logging.Log;
import com.peldador.android.network.api.CardAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.Card;
import com.peldador.android.network.response.CreateCardResponse;
import com.peldador.android.network.response.GetCardResponse;

/**
 * Manager for Card-related actions
 */
public class CardManager {

    private static final String TAG = CardManager.class.getName();

    /**
     * Built with the no-argument constructor when the class is first initialised, so it binds to
     * that thread's Looper. The class must therefore first be loaded on a thread that has a
     * Looper, usually the main thread, or construction throws.
     */
    private static Handler sHandler = new Handler();

    /**
     * Listener for createCard calls
     */
    public interface CreateCardListener {
        void cardCreated(Card card);
        void errorCreatingCard();
    }

    /**
     * Only performanceKey is validated; message and frameId go into the request as given.
     */
    public static void createCard(final String performanceKey, final String message, final int frameId, final CreateCardListener listener) {
        if (performanceKey == null || performanceKey.length() == 0) {
            Log.e(TAG, "createCard called a null or zero-length performance key. Aborting!");
            // Posted rather than called directly, so even this early failure reaches the listener
            // later on the Handler thread, like the network paths.
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.errorCreatingCard();
                }
            });
            return;
        }
        MagicNetwork.runInThreadPool(new Runnable() {
            @Override
            public void run() {
                final NetworkResponse r = NetworkUtils.executeCall(MagicNetwork.createApi(CardAPI.class).createCard(new CardAPI.CreateCardRequest().setPerformanceKey(performanceKey).setMessage(message).setFrameId(frameId)));
                // A null parsed response and one whose ok() is false both fall to the error
                // branch, so the listener gets either cardCreated or errorCreatingCard.
                final CreateCardResponse response = ParsedResponse.createFromNetworkResponse(r, CreateCardResponse.class);

                if (response != null && response.ok()) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.cardCreated(response.createCardResponseDataNode.card);
                        }
                    });
                } else {
                    // Falls back to fixed text when either the raw response or its message is
                    // null, so building the log line cannot throw.
                    Log.e(TAG, "Error creating card: " + (r != null && r.message != null ? r.message : "no error message"));
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.errorCreatingCard();
                        }
                    });
                }
            }
        });
    }

    /**
     * Listener for getCard calls
     */
    public interface GetCardListener {
        void cardReceived(Card card);
        void errorGettingCard();
    }

    /**
     * Same flow as createCard, checking cardKey and reporting through cardReceived or
     * errorGettingCard.
     */
    public static void getCard(final String cardKey, final GetCardListener listener) {
        if (cardKey == null || cardKey.length() == 0) {
            Log.e(TAG, "getCard called a null or zero-length carKey. Aborting!");
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.errorGettingCard();
                }
            });
            return;
        }
        MagicNetwork.runInThreadPool(new Runnable() {
            @Override
            public void run() {
                final NetworkResponse r = NetworkUtils.executeCall(MagicNetwork.createApi(CardAPI.class).getCard(new CardAPI.GetCardRequest().setCardKey(cardKey)));
                final GetCardResponse response = ParsedResponse.createFromNetworkResponse(r, GetCardResponse.class);

                if (response != null && response.ok()) {
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.cardReceived(response.getCardResponseDataNode.card);
                        }
                    });
                } else {
                    Log.e(TAG, "Error getting card: " + (r != null && r.message != null ? r.message : "no error message"));
                    sHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.errorGettingCard();
                        }
                    });
                }
            }
        });
    }
}
