/*
 * Lays out one search-result page per songbook category. The outer adapter binds each category in
 * its list to a holder, and the holder chooses an inner adapter and layout manager by category id.
 * Each branch feeds its inner adapter from a paged search stream on SearchResultsViewModel, and
 * separately observes that category's result outcome. An error outcome shows the empty-state
 * group, and a success outcome logs an executed search with a start time taken when the page was
 * bound. Observers are tied to the hosting view's context, so that context has to be a
 * LifecycleOwner.
 */
package com.peldador.autorap.songbook.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.SongbookManager
import com.peldador.autorap.R
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.songbook.MediaAdapter
import com.peldador.autorap.songbook.SongbookViewModel
import kotlinx.android.extensions.LayoutContainer
import java.util.Date

/**
 * Both view models are passed unchanged to every holder this adapter creates, and categoriesList
 * sets how many pages there are and in what order.
 */
class SearchCategoryAdapter(
    private val songbookViewModel: SongbookViewModel,
    private val viewModel: SearchResultsViewModel,
    private var categoriesList: List<SongbookManager.Category>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PageHolder(
            songbookViewModel,
            viewModel,
            LayoutInflater.from(parent.context).inflate(R.layout.search_category_single_item, parent, false)
        )

    /**
     * Each position from 0 to size - 1 maps straight to one entry of categoriesList. The cast
     * holds because onCreateViewHolder only ever creates PageHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as PageHolder).setData(categoriesList[position])

    override fun getItemCount(): Int = categoriesList.size

    /**
     * Holds one category page, made of the inner RecyclerView and the empty-state group found in
     * search_category_single_item.
     */
    class PageHolder(
        private val songbookViewModel: SongbookViewModel,
        private val viewModel: SearchResultsViewModel,
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val recyclerView = containerView.findViewById<RecyclerView>(R.id.recyclerViewSearchCategory)
        private val emptyStateGroup = containerView.findViewById<Group>(R.id.groupEmptyState)
        /**
         * Used to build adapters and layout managers and, when cast, as the lifecycle owner for
         * every observer in setData.
         */
        private val context: Context = containerView.context

        /**
         * An id that matches none of the four SearchCategory entries gets no adapter, layout
         * manager or observers from this method.
         */
        fun setData(category: SongbookManager.Category) {

            // Passed only to MediaAdapter in the beats branch, and overrides no callbacks.
            val listener = object : RecyclerView.AdapterDataObserver() {
                // do nothing
            }
            when (category.id) {
                SearchCategory.BEATS.id -> {
                    val mediaAdapter = MediaAdapter(context, songbookViewModel, listener, category.id, true)
                    recyclerView.adapter = mediaAdapter
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    // Set to the current epoch milliseconds before subscribing, so the success
                    // handler below reads it back. Its let block runs only while the field is
                    // non-null.
                    viewModel.lastBeatsId = Date().time
                    // Each list the search emits is handed to the adapter through submitList.
                    viewModel.searchBeats().observe(context as LifecycleOwner, Observer {
                        mediaAdapter.submitList(it)
                    })
                    // Watches the outcome of the same search apart from the list stream. Any
                    // Outcome subtype other than Error or Success falls into the empty else
                    // branch.
                    viewModel.getResultsForCategory(category.id).observe(context as LifecycleOwner, Observer {
                        when (it) {
                            is Outcome.Error -> {
                                emptyStateGroup.visibleOrGone(true)
                            }
                            is Outcome.Success -> {
                                viewModel.lastBeatsId?.let { cursor ->
                                    viewModel.logSearchExecuted(
                                        Analytics.SearchTarget.SONG, it.data, cursor)
                                }
                            }
                            else -> {}
                        }
                    })
                }
                SearchCategory.PEOPLE.id -> {
                    val peopleAdapter = PeopleAdapter(viewModel)
                    recyclerView.adapter = peopleAdapter
                    recyclerView.layoutManager = LinearLayoutManager(context)
                    // Follows the beats pattern. The start time is stored in the view-model field
                    // set here, and this branch's success handler reads the same field back.
                    viewModel.lastBattlesId = Date().time
                    viewModel.searchPeople().observe(context as LifecycleOwner, Observer {
                        peopleAdapter.submitList(it)
                    })
                    viewModel.getResultsForCategory(category.id).observe(context as LifecycleOwner, Observer {
                        when (it) {
                            is Outcome.Error -> {
                                emptyStateGroup.visibleOrGone(true)
                            }
                            is Outcome.Success -> {
                                viewModel.lastBattlesId?.let { cursor ->
                                    viewModel.logSearchExecuted(
                                        Analytics.SearchTarget.SONG, it.data, cursor)
                                }
                            }
                            else -> {}
                        }
                    })
                }
                SearchCategory.BATTLES.id -> {
                    // Battles and raps both use PerformanceAdapter, and here only the boolean
                    // differs: false for battles, true for raps.
                    val battlesAdapter = PerformanceAdapter(viewModel, false)
                    recyclerView.adapter = battlesAdapter
                    // A grid with one column lays the items out as a single vertical column.
                    recyclerView.layoutManager = GridLayoutManager(context, 1)
                    viewModel.lastPeopleId = Date().time
                    viewModel.searchBattles().observe(context as LifecycleOwner, Observer {
                        battlesAdapter.submitList(it)
                    })
                    viewModel.getResultsForCategory(category.id).observe(context as LifecycleOwner, Observer {
                        when (it) {
                            is Outcome.Error -> {
                                emptyStateGroup.visibleOrGone(true)
                            }
                            is Outcome.Success -> {
                                viewModel.lastPeopleId?.let { cursor ->
                                    viewModel.logSearchExecuted(
                                        Analytics.SearchTarget.SONG, it.data, cursor)
                                }
                            }
                            else -> {}
                        }
                    })
                }
                SearchCategory.RAPS.id -> {
                    val rapsAdapter = PerformanceAdapter(viewModel, true)
                    recyclerView.adapter = rapsAdapter
                    recyclerView.layoutManager = GridLayoutManager(context, 1)
                    // This start time lives in a local that the observer lambda captures, so it
                    // stays fixed at bind time. It is declared nullable but is never null, so the
                    // let below always runs.
                    val rapsStartTime: Long? = Date().time
                    viewModel.searchRaps().observe(context as LifecycleOwner, Observer {
                        rapsAdapter.submitList(it)
                    })
                    viewModel.getResultsForCategory(category.id).observe(context as LifecycleOwner, Observer {
                        when (it) {
                            is Outcome.Error -> {
                                emptyStateGroup.visibleOrGone(true)
                            }
                            is Outcome.Success -> {
                                rapsStartTime?.let { cursor ->
                                    viewModel.logSearchExecuted(
                                        Analytics.SearchTarget.SONG, it.data, cursor)
                                }
                            }
                            else -> {}
                        }
                    })
                }
            }
        }
    }
}
