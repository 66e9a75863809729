/*
 * Shows search results for a term passed in the launching intent, either as category tabs with a
 * pager (GLOBAL context) or as a list of accounts (any other context). onCreate builds
 * SearchResultsViewModel from the intent extras and then reacts only through LiveData observers,
 * which open the video feed, open a profile, return to search or toggle the empty state. In GLOBAL
 * context a SongbookViewModel supplies the media controller. That controller is used to stop
 * playback in onPause and to decide on unmuting when returning to search.
 */
package com.peldador.autorap.songbook.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peldador.android.crm.Crm
import com.peldador.android.logging.Analytics
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivitySearchResultsBinding
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.profile.ProfileActivity
import com.peldador.autorap.songbook.SongbookViewModel
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.utils.TypefaceUtils
import kotlin.jvm.JvmStatic

class SearchResultsActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    private lateinit var viewModel: SearchResultsViewModel
    private lateinit var songbookViewModel: SongbookViewModel

    private lateinit var peopleAdapter: PeopleAdapter
    private lateinit var categoryAdapter: SearchCategoryAdapter

    /**
     * Set only in GLOBAL context, from the songbook view model's emissions, and stays null until
     * the first emission, so every use goes through safe calls.
     */
    private var mediaController: MediaControllerCompat? = null

    companion object {
        private const val INTENT_EXTRA_SEARCH_TERM = "INTENT_EXTRA_SEARCH_TERM"
        private const val INTENT_EXTRA_SEARCH_EXECUTE_CONTEXT = "INTENT_EXTRA_SEARCH_EXECUTE_CONTEXT"
        private const val INTENT_EXTRA_SEARCH_TYPE = "INTENT_EXTRA_SEARCH_TYPE"

        @JvmStatic
        fun createIntent(context: Context, searchTerm: String, executeContext: Analytics.SearchExecuteContext?, searchType: SearchContext): Intent {
            val extras = Bundle()
            extras.putString(INTENT_EXTRA_SEARCH_TERM, searchTerm)
            extras.putSerializable(INTENT_EXTRA_SEARCH_EXECUTE_CONTEXT, executeContext)
            extras.putSerializable(INTENT_EXTRA_SEARCH_TYPE, searchType)

            val intent = Intent(context, SearchResultsActivity::class.java)
            intent.putExtras(extras)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireNotNull throws IllegalArgumentException with this message when the term extra is
        // absent.
        val searchTerm = requireNotNull(intent.getStringExtra(INTENT_EXTRA_SEARCH_TERM)) { "Missing INTENT_EXTRA_SEARCH_TERM" }
        val binding = DataBindingUtil.setContentView<ActivitySearchResultsBinding>(this, R.layout.activity_search_results)
        binding.lifecycleOwner = this

        val factory = SearchResultViewModelFactory(application, searchTerm, intent.getSerializableExtra(INTENT_EXTRA_SEARCH_EXECUTE_CONTEXT) as Analytics.SearchExecuteContext?, intent.getSerializableExtra(INTENT_EXTRA_SEARCH_TYPE) as SearchContext)

        viewModel = ViewModelProvider(this, factory).get(SearchResultsViewModel::class.java)
        binding.viewModel = viewModel

        // Only one of songbookViewModel and peopleAdapter is initialised, depending on the
        // context. Code that reads the other lateinit field must run only in the matching context.
        if (viewModel.searchContextState.value == SearchContext.GLOBAL) {
            songbookViewModel = ViewModelProvider(this).get(SongbookViewModel::class.java)

            findViewById<TabLayout>(R.id.searchCategoryTabs).addOnTabSelectedListener(this)

        } else {

            peopleAdapter = PeopleAdapter(viewModel)
            findViewById<RecyclerView>(R.id.accountsList).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.accountsList).adapter = peopleAdapter
        }

        if(viewModel.searchContextState.value == SearchContext.GLOBAL) {
            songbookViewModel.mediaController.observe(this, Observer<MediaControllerCompat> { mediaControllerCompat ->
                mediaController = mediaControllerCompat
            })
        }


        // Each emission replaces the pager adapter. A new TabLayoutMediator is attached only for a
        // non-empty list, labelling tab i with the displayName of category i.
        viewModel.categories.observe(this, Observer {
            categoryAdapter = SearchCategoryAdapter(songbookViewModel, viewModel, it)

            findViewById<ViewPager2>(R.id.viewPagerSearchCategory).adapter = categoryAdapter
            if (it.any()) {
                val tabLayout = findViewById<TabLayout>(R.id.searchCategoryTabs)
                val viewPager = findViewById<ViewPager2>(R.id.viewPagerSearchCategory)

                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = it[position].displayName
                }.attach()
            }
        })

        viewModel.exitEvent.observe(this, EventObserver{ returnToSearch(it) })
        // resultCount serves as the index of the clicked item. For a list of 5 with resultCount 2,
        // clickList[2] is logged with size 5, and the feed opens at position 2 over the non-null
        // entries.
        viewModel.performanceEvents.observe(this, EventObserver { clickList ->
            logPerformanceSearchClick(clickList[viewModel.resultCount!!]!!, clickList.size)

            startActivity(VideoScrollableActivity.createIntent(this, VideoScrollableActivity.CalledAs.SEARCH.name, viewModel.resultCount, ArrayList(clickList.filterNotNull())))
        })
        viewModel.profileResults.observe(this, Observer { peopleAdapter.submitList(it) })

        // Success hides the empty state and logs the executed search with the result count, but
        // only once a start time exists. Error shows the empty state, and any other outcome leaves
        // it unchanged.
        viewModel.searchOutcome.observe(this, Observer {
            when (it) {
                is Outcome.Success<Int> -> {
                    findViewById<Group>(R.id.groupEmptyState).visibility = View.GONE
                    viewModel.searchStartTime?.let {startTime ->
                        viewModel.logSearchExecuted(Analytics.SearchTarget.USER, it.data, startTime)
                    }
                }
                is Outcome.Error -> {
                    findViewById<Group>(R.id.groupEmptyState).visibility = View.VISIBLE
                }
                else -> {}
            }
        })

        viewModel.selectedIdEvents.observe(this, EventObserver{
            // The profile page is tagged as opened from search in GLOBAL context and from
            // find-friends otherwise.
            val context: String =
            if (viewModel.searchContextState.value == SearchContext.GLOBAL) {
                AutoRapAnalytics.ProfilePgViewContext.SEARCH.value
            } else {
                AutoRapAnalytics.ProfilePgViewContext.FINDFRIENDS.value
            }

            startActivity(ProfileActivity.createIntent(this, it, context))
        })

    }

    /**
     * Outside GLOBAL context this only finishes. From the back button, SearchActivity receives
     * null instead of the search bar text plus the original term. In that case playback that is
     * still running also triggers Crm.unmute(). Otherwise it receives the text currently in the
     * search bar.
     */
    private fun returnToSearch(fromBackbutton: Boolean){
        if (viewModel.searchContextState.value == SearchContext.GLOBAL) {
            if (fromBackbutton) {
                startActivity(SearchActivity.createIntent(this, null, intent.getStringExtra(INTENT_EXTRA_SEARCH_TERM)))

                if(mediaController?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
                    Crm.unmute()
                }
            } else {
                val searchBar = findViewById<EditText>(R.id.editTextSearchStringName)
                val currentSearchText = searchBar.text.toString()
                startActivity(SearchActivity.createIntent(this, currentSearchText, intent.getStringExtra(INTENT_EXTRA_SEARCH_TERM)))
            }
        }
        // Runs in every branch, so this activity never stays under the relaunched search screen.
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Stops transport, sends the reset command and clears the songbook selection using
        // Long.MIN_VALUE and -1 as the empty values. Leaving this screen therefore never keeps a
        // preview playing.
        if (viewModel.searchContextState.value == SearchContext.GLOBAL) {
            mediaController?.transportControls?.stop()
            mediaController?.sendCommand("command_reset", null, null)
            songbookViewModel.saveSelection(Long.MIN_VALUE, null, -1)
        }
    }

    /**
     * Back is routed through returnToSearch instead of the default handling, so the search screen
     * is relaunched in GLOBAL context.
     */
    override fun onBackPressed() {
        returnToSearch(true)
    }

    /**
     * The clicked position comes from viewModel.resultCount, while the resultCount parameter
     * carries the size of the clicked list.
     */
    private fun logPerformanceSearchClick(performance: PerformanceV2, resultCount: Int) {
        AutoRapAnalytics.logSearchResultClick(
                Analytics.SearchTarget.PERFORMANCE,
                Analytics.SearchResultClkContext.PREVIEW,
                performance.performanceKey,
                viewModel.resultCount,
                performance.arrKey,
                if (performance.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO,
                resultCount)
    }

    // region search tab listeners
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.view?.getChildAt(1) as TextView).typeface = TypefaceUtils.getGothamBookFont(application)
    }

    /**
     * The label is expected as the TextView at child index 1 of the tab view. Unselected tabs get
     * the book weight, and onTabSelected switches to the bold weight.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    /**
     * A null tab or a non-TextView child at index 1 makes the cast throw.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.view?.getChildAt(1) as TextView).typeface = TypefaceUtils.getGothamBoldFont(application)
    }
    // endregion
}
