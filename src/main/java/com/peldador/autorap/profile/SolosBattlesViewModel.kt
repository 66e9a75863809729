/*
 * Loads the current account's performances and turns each into a Song. It keeps the songs that
 * pass the battle filter and publishes them through the songs LiveData. fetchPerformances must
 * post a list before deletePerformance, which reads it.
 */
package com.peldador.autorap.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.Song
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.profile.data.ProfileRepository
import com.peldador.autorap.utils.BattleSong

class SolosBattlesViewModel : ViewModel() {
    private val repository: ProfileRepository = ProfileRepository.getInstance()
    /**
     * Replaced with a fresh copy of the server list on each successful fetch.
     */
    var performances: ArrayList<PerformanceV2> = ArrayList()
    val songs = MutableLiveData<List<Song>>()

    fun fetchPerformances() {
        val magicAccount = UserManager.getInstance().accountId
        val songList: ArrayList<Song> = ArrayList()

        PerformanceManager.getInstance().fetchPerformances(magicAccount,
            object : PerformanceManager.PerformancesResponseCallback {
                override fun handleResponse(response: PerformanceManager.PerformancesResponse) {
                    if (!response.ok()) {
                        // On failure, this re-posts the current list, or an empty one if nothing
                        // has loaded yet, so observers still get a callback.
                        songs.postValue(songs.value ?: songList)
                        return
                    }
                    performances = ArrayList(response.mPerformances)

                    performances.forEach { perf ->
                        val song: Song = Song.fromPerformance(perf)
                        if (!song.isBattle) songList.add(song)
                        else if (isBattle(song) && isRemoved(perf) || isActive(perf)) {
                            songList.add(song)
                        }
                    }
                    songs.postValue(songList)
                }
            })
    }

    fun deletePerformance(songToDelete: Song) {
        val filteredSongs = ArrayList<Song>()
        songs.value!!.forEach { song ->
            if (song.performanceKey != songToDelete.performanceKey) filteredSongs.add(song)
        }
        // This uses setValue, so it must run on the main thread, unlike the postValue calls in the
        // fetch callback.
        songs.value = filteredSongs
    }

    fun renderPerformance(song: Song): MutableLiveData<Outcome<Unit>> {
        return repository.loadPerformance(song.performanceKey)
    }

    companion object {
        @JvmStatic
        fun isBattle(song: Song): Boolean {
            // The cast throws if song is not a BattleSong; here it is reached only after
            // song.isBattle is true.
            val battleSong: BattleSong = song as BattleSong
            return (battleSong.opponent != null)
        }

        @JvmStatic
        fun isRemoved(perf: PerformanceV2): Boolean {
            return (perf.removalCode != 0 && !perf.isDeleted())
        }

        @JvmStatic
        fun isActive(perf: PerformanceV2): Boolean {
            return perf.removalCode == 0
        }
    }
}
