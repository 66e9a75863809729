package com.peldador.android.network.managers;

import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.api.StoreAPI;
import com.peldador.android.network.core.CoreUtil;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.network.models.SongV2;
import com.peldador.android.network.models.StoreSectionV2;
import com.peldador.android.utils.JsonUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.utils.NotificationCenter;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Future;

/**
 * Buys the use of store products (e.g. a beat) with the server.
 */
public class StoreManager {
    private static StoreManager instance;

    private final SNPStoreAPI api;

    public static synchronized StoreManager getInstance() {
        if (instance == null) {
            instance = new StoreManager();
        }
        return instance;
    }

    private StoreManager() {
        api = MagicNetwork.createApi(SNPStoreAPI.class);
    }

    /**
     * Logs the use of a product; a PAID stream is charged price in the given currency.
     */
    public Future<?> purchaseProduct(final String productId, final String songId, final String currencyUid, final int price,
                                     final SNPStoreAPI.StreamType streamType, final SNPStoreAPI.ProductType productType,
                                     final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback, NetworkUtils.executeCall(api.streamFinished(
                new SNPStoreAPI.StreamFinishedRequest().setProductId(productId).setSongId(songId)
                        .setProductType(productType).setStreamTypeAndCurrency(streamType, currencyUid, price)))));
    }

    /**
     * Logs a finished stream of the product with the server (see {@link StoreAPI#streamFinished});
     * the callback gets the answer on the main thread.
     */
    public Future<?> streamFinished(final String productUid, final String currencyUid, final int price,
                                   final StoreAPI.StreamType streamType, final StoreAPI.ProductType productType,
                                   final NetworkResponseCallback callback) {
        return MagicNetwork.runInBackground(() -> CoreUtil.deliverResponse(callback,
                StoreAPI.streamFinished(productUid, currencyUid, price, streamType, productType)));
    }

    /** The store's sections with their listings, as the store last handed them in. */
    private ArrayList<StoreSectionV2> sections = new ArrayList<>();

    public ArrayList<StoreSectionV2> getSections() {
        return new ArrayList<>(sections);
    }

    private final java.util.concurrent.atomic.AtomicBoolean snapshotLoading = new java.util.concurrent.atomic.AtomicBoolean();

    /**
     * Loads the store snapshot (its sections, and the listings they name by id) in the background,
     * unless a load runs; then SONGBOOK_UPDATED_EVENT with the ACTION SONGBOOK_SYNCED_ACTION tells
     * the screens that list the sections.
     */
    public void maybeUpdateSnapshot() {
        if (snapshotLoading.getAndSet(true)) {
            return;
        }
        MagicNetwork.runInBackground(() -> {
            try {
                NetworkResponse response = StoreAPI.getInstance().getStore(null, null);
                Snapshot snapshot = response.ok() && response.mDataNode != null ? JsonUtils.parseJson(response.mDataNode, Snapshot.class) : null;
                if (snapshot != null) {
                    for (StoreSectionV2 section : snapshot.sections) {
                        for (String listingId : section.listingIds) {
                            for (ListingV2 listing : snapshot.listings) {
                                if (listingId.equals(listing.listingId)) {
                                    section.listings.add(listing);
                                }
                            }
                        }
                    }
                    sections = snapshot.sections;
                    NotificationCenter.getInstance().postNotification("SONGBOOK_UPDATED_EVENT", "ACTION", "SONGBOOK_SYNCED_ACTION");
                }
            } catch (Exception e) {
                // no snapshot: the sections stay as they were
            } finally {
                snapshotLoading.set(false);
            }
        });
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Snapshot {
        @JsonProperty("sections")
        public ArrayList<StoreSectionV2> sections = new ArrayList<>();
        @JsonProperty("listings")
        public ArrayList<ListingV2> listings = new ArrayList<>();
    }

    /** The listing of the product in the store's sections, or null when none lists it. */
    public ListingV2 findListingByProductUid(String productUid) {
        for (StoreSectionV2 section : sections) {
            for (ListingV2 listing : section.listings) {
                if (listing.productId != null && listing.productId.equals(productUid)) {
                    return listing;
                }
            }
        }
        return null;
    }

    /** The songs whose details were fetched, by song id. */
    private final Map<String, SongV2> songs = new ConcurrentHashMap<>();

    /**
     * The song with the id: the one fetched last with its details, or else one that holds only the
     * id, whose resources {@link #getSongDetails} fetches.
     */
    public SongV2 findSong(String songId) {
        SongV2 song = songId == null ? null : songs.get(songId);
        if (song == null) {
            song = new SongV2();
            song.songId = songId;
        }
        return song;
    }

    /**
     * Fetches the song's details (its resources) from the store, on the calling thread; null when
     * the call or the data failed.
     */
    public SongV2 getSongDetails(SongV2 song) {
        NetworkResponse response = StoreAPI.getInstance().getSong(song.songId, null);
        if (!response.ok() || response.mDataNode == null) {
            return null;
        }
        SongV2 details;
        try {
            details = JsonUtils.parseJson(response.mDataNode, SongV2.class);
        } catch (Exception e) {
            return null;
        }
        if (details != null && details.songId != null) {
            songs.put(details.songId, details);
        }
        return details;
    }
}
