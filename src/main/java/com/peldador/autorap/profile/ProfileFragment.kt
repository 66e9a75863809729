/*
 * Shows the profile for the account id given in the fragment's arguments, with three titled tabs.
 * onCreateView builds the ProfileViewModel through a factory keyed by that id and binds it.
 * onViewCreated then sets up the pager and subscribes to events that open details, open search,
 * show a report action sheet, or finish the host activity. On resume, the user's own profile is
 * refreshed from UserManager.
 */
package com.peldador.autorap.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.R
import com.peldador.autorap.databinding.FragmentProfileBinding
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.extension.showFragment
import com.peldador.autorap.feed.ActionSheetDialogFragment
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.songbook.search.SearchContext
import com.peldador.autorap.songbook.search.SearchResultsActivity

class ProfileFragment : Fragment() {

    private lateinit var viewModel: ProfileViewModel

    private fun observeViewModel() {

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.detailsEvent.observe(viewLifecycleOwner) {
            startActivity(ProfileDetailsActivity.newIntent(requireContext()))
        }

        viewModel.searchEvent.observe(viewLifecycleOwner) {
            startActivity(
                SearchResultsActivity.createIntent(
                    requireContext(),
                    "",
                    Analytics.SearchExecuteContext.INPUT,
                    SearchContext.PROFILE
                )
            )
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // Only this event goes through EventObserver. Its payload supplies the title, handle and
        // account id for the action sheet.
        viewModel.reportUser.observe(viewLifecycleOwner, EventObserver {
            activity?.supportFragmentManager!!.showFragment(
                ActionSheetDialogFragment.newInstance(
                    it.title,
                    it.handle,
                    it.accountId
                )
            )
        })


    }

    private fun setupViewPager() {
        val layout = R.id.viewPagerCategory

        // This reads isMyProfile, so it needs the view model created in onCreateView. For the
        // user's own profile, the cover layout's padding is cleared to zero.
        if (viewModel.isMyProfile.isTrue())
            requireView().findViewById<ConstraintLayout>(R.id.layoutCoverImage).setPadding(0,0,0,0)
        val categoryViewPager = requireView().findViewById<ViewPager2>(layout)
        val accountID =
            arguments?.getLong(KEY_ACCOUNT_ID_EXTRA, 0L)!!
        categoryViewPager.adapter = ViewPagerAdapter(this, accountID)
        TabLayoutMediator(
            requireView().findViewById(R.id.categoryTabs),
            requireView().findViewById(layout)
        ) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.profile_challenges)
                1 -> tab.text = getString(R.string.profile_tracks)
                2 -> tab.text = getString(R.string.profile_my_beats_label)
                else -> throw IllegalArgumentException("Wrong number of tabs in profile: $position")
            }
        }.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding : FragmentProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        binding.lifecycleOwner = this
        val accountID =
            arguments?.getLong(KEY_ACCOUNT_ID_EXTRA, 0L)!!
        val vmf = ProfileViewModelFactory(accountID)
        viewModel = ViewModelProvider(this, vmf).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The !! throws if isMyProfile has no value yet. Only the user's own profile is refreshed
        // here, using the handle and picture URL held by UserManager.
        if (viewModel.isMyProfile.value!!) {
            val handle = UserManager.getInstance().getHandle()
            val pic_url = UserManager.getInstance().getPicUrl()
            viewModel.setProfileInfo(handle, pic_url, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Nav keys
        const val KEY_ACCOUNT_ID_EXTRA = "EXTRA_ACCOUNT_ID"

        /**
         * Stores the account id as the only argument, which onCreateView and setupViewPager both
         * read back.
         */
        fun newInstance(accountId: Long) = ProfileFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_ACCOUNT_ID_EXTRA, accountId)
            }
        }
    }

}
