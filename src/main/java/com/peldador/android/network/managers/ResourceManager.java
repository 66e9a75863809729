/*
 * Supplies a song's resource for a given role to a listener, and always delivers the result
 * through sHandler. If the song already carries the resource, it is posted straight away.
 * Otherwise the song details are fetched from StoreManager in the background, and either the
 * resource or an error callback is posted.
 */
package com.peldador.android.network.managers;

import android.os.Handler;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.models.ResourceV2;
import com.peldador.android.network.models.SongV2;

public class ResourceManager {
    public interface ResourceFetchListener {
        void resourceFetched(final ResourceV2 resource);
        void errorFetchingResource();
    }
    /**
     * A no-argument Handler binds to the Looper of the thread that first loads this class, and
     * every listener callback runs there.
     */
    private static Handler sHandler = new Handler();

    public static void getResource(final SongV2 song, final String resourceRole, final ResourceFetchListener resourceFetchListener) {
        ResourceV2 desiredResource = song.getResource(resourceRole);

        if (desiredResource != null) {
            final ResourceV2 safeResource = desiredResource;
            // The result is posted even when it is already available, so the listener is never
            // called synchronously from inside getResource.
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    resourceFetchListener.resourceFetched(safeResource);
                }
            });

            return;
        }

        MagicNetwork.runInBackground(new Runnable() {
            @Override
            public void run() {
                SongV2 detailedSong = StoreManager.getInstance().getSongDetails(song);

                // A failed detail lookup and a missing role are both reported as
                // errorFetchingResource.
                final ResourceV2 resource = detailedSong != null ? detailedSong.getResource(resourceRole) : null;

                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resource != null) {
                            resourceFetchListener.resourceFetched(resource);
                        } else  {
                            resourceFetchListener.errorFetchingResource();
                        }
                    }
                });
            }
        });

    }

    public static void getResource(String songId, String resourceRole, ResourceFetchListener resourceFetchListener) {
        // Resolves the id through StoreManager and then follows the same path as the SongV2
        // overload.
        SongV2 song = StoreManager.getInstance().findSong(songId);
        getResource(song, resourceRole, resourceFetchListener);
    }
}
