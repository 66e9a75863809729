/*
 * Shows the signed-in user's profile screen: two swipeable tabs, the user's picture, a VIP badge
 * shown when subscribed, and a navigation bar. One activity-scoped MyBeatsViewModel receives the
 * selected tab index and player commands: stop on pause and reset on destroy. Performance lists
 * are loaded on every start and saved on every stop, so each visible period is bracketed by a load
 * and a save.
 */
package com.peldador.autorap.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldador.android.network.managers.AccessManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.BaseActivity;
import com.peldador.autorap.ui.NavBarLayout;
import com.peldador.autorap.ui.SettingsActivity_;
import com.peldador.autorap.ui.UploadBeatsActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.MiscUtils;

public class ProfileActivity extends BaseActivity {
  private static String TAG2 = ProfileActivity.class.getSimpleName();

  protected NavBarLayout navBar;
  private MyBeatsViewModel viewModel;
  private View profileView;
  private ImageView vipBadge;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.profile);

    // Scoped to this activity, so the same instance is reused across configuration changes and
    // reached again by the lifecycle callbacks below.
    viewModel = new ViewModelProvider(this).get(MyBeatsViewModel.class);
    TabLayout tabLayout = findViewById(R.id.tabs);
    ViewPager2 pager = findViewById(R.id.pager);
    ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter(this);
    pager.setAdapter(pagerAdapter);
    // Tab titles come from configureTab by position, so the adapter's page count must match the
    // cases handled there.
    TabLayoutMediator mediator =
            new TabLayoutMediator(
                    tabLayout,
                    pager,
                    (tab, position) -> configureTab(tab, position)
            );
    mediator.a();

    pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void a(int position) {
        // Records the newly selected page index in the shared view model before passing the call
        // on.
        viewModel.setSelectionTab(position);
        super.a(position);
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void b(int state) {
        super.b(state);
      }

    });

    navBar = findViewById(R.id.nav_bar_layout);

    profileView = findViewById(R.id.profileView);
    vipBadge = findViewById(R.id.imageViewVip);
    UserManager userManager = UserManager.getInstance();
    profileView.setVisibility(View.VISIBLE);
    ImageView profileView2 = profileView.findViewById(R.id.profilePicture);
    // Falls back to the profile_icon drawable when no picture can be shown, and draws the image
    // with the user_profile_border color.
    ImageUtils.loadImage(userManager.getPictureUrl(),
        profileView2, R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));
    // INVISIBLE rather than GONE keeps the badge's space, so the layout does not shift with
    // subscription state.
    vipBadge.setVisibility(
            AccessManager.getInstance().isSubscribed() ? View.VISIBLE : View.INVISIBLE);

    profileView.setOnClickListener(this::openSettings);
    navBar.setUserInfo(UserManager.getInstance().getUserInfo());
    navBar.refreshLayout();
  }

  private void configureTab(TabLayout.Tab tab, int position) {
    // Only positions 0 and 1 are handled; if the adapter ever returns a third page, position 2
    // reaches default and throws IllegalArgumentException.
    switch (position) {
      case 0:
        tab.a(getString(R.string.profile_solos_default));
        break;
      case 1:
        tab.a(getString(R.string.profile_my_beats_label));
        break;
      default:
        throw new IllegalArgumentException("Wrong number of tabs in profile");
    }
  }

  private void openSettings(final View v) {
    Intent intent = new Intent(this, SettingsActivity_.class);
    startActivity(intent);
  }

  @Override
  protected void onStart() {
    super.onStart();
    MiscUtils.loadPerformanceLists();
  }

  @Override
  protected void onStop() {
    super.onStop();

    MiscUtils.savePerformanceLists();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Stops playback whenever the screen leaves the foreground, including when settings or upload
    // screens open on top.
    viewModel.setPlayerCommand(MyBeatsViewModel.PlayerCommand.STOP);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Set on every resume, not only on create, so returning from another screen restores these
    // referrers.
    AnalyticsHelper.setSourceReferrer(AnalyticsHelper.Referrer.profile);
    AnalyticsHelper.setBattleReferrer(AnalyticsHelper.Referrer.profile);
    AnalyticsHelper.setSongReferrer(AnalyticsHelper.Referrer.rappertoire);

    navBar.resetChoices();
  }

  @Override
  public void onDestroy() {
    // Sent before super.onDestroy while the view model is still in use by this activity.
    viewModel.setPlayerCommand(MyBeatsViewModel.PlayerCommand.RESET);
    super.onDestroy();
  }

  public void uploadButtonClicked(final View view) {
    startActivity(UploadBeatsActivity.createIntent(this));
  }

}
