/*
 * Turns an inflated layout into its generated binding object for this module's 29 layouts, and
 * answers the reverse lookups that the data binding runtime asks for. getDataBinder first maps an
 * R.layout id to a local id from 1 to 29 through layoutIdMap. It then checks that the root view's
 * tag is the exact string "layout/<name>_0" before it builds the matching binding class.
 * getLayoutId maps such a tag back to its R.layout id, convertBrIdToString maps a binding variable
 * id to its name, and collectDependencies adds the base adapters mapper. All tables are static and
 * are filled once in static initializers.
 */
package com.peldador.autorap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldador.autorap.databinding.ActionBarCustomViewBindingImpl;
import com.peldador.autorap.databinding.ActionSheetBeatBindingImpl;
import com.peldador.autorap.databinding.ActivityBattleChallengeOverviewBindingImpl;
import com.peldador.autorap.databinding.ActivityBattleChallengePreviewBindingImpl;
import com.peldador.autorap.databinding.ActivityBattleInviteBindingImpl;
import com.peldador.autorap.databinding.ActivityCoverImageBindingImpl;
import com.peldador.autorap.databinding.ActivityEditProfileBindingImpl;
import com.peldador.autorap.databinding.ActivityFeedsBindingImpl;
import com.peldador.autorap.databinding.ActivityHeadphonesRecommendedBindingImpl;
import com.peldador.autorap.databinding.ActivityPostRecordingBindingImpl;
import com.peldador.autorap.databinding.ActivityProfileDetailsBindingImpl;
import com.peldador.autorap.databinding.ActivityProfileSettingsBindingImpl;
import com.peldador.autorap.databinding.ActivityRecordingPerformanceBindingImpl;
import com.peldador.autorap.databinding.ActivitySearchBindingImpl;
import com.peldador.autorap.databinding.ActivitySearchResultsBindingImpl;
import com.peldador.autorap.databinding.CommentsSingleItemBindingImpl;
import com.peldador.autorap.databinding.ActivityTalkOrRapBindingImpl;
import com.peldador.autorap.databinding.CustomSwitchBindingImpl;
import com.peldador.autorap.databinding.FragmentBattleVotingBindingImpl;
import com.peldador.autorap.databinding.FragmentCommentsBindingImpl;
import com.peldador.autorap.databinding.FragmentProfileBindingImpl;
import com.peldador.autorap.databinding.FragmentTracksBindingImpl;
import com.peldador.autorap.databinding.FullscreenPlayerItemBindingImpl;
import com.peldador.autorap.databinding.ItemLensCarouselBindingImpl;
import com.peldador.autorap.databinding.PerformanceSingleItemBindingImpl;
import com.peldador.autorap.databinding.ProfileImageVotingBindingImpl;
import com.peldador.autorap.databinding.ProfileRowBindingImpl;
import com.peldador.autorap.databinding.VideoTrimLayoutBindingImpl;
import com.peldador.autorap.databinding.ViewProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIONBARCUSTOMVIEW = 1;

  private static final int LAYOUT_ACTIONSHEETBEAT = 2;

  private static final int LAYOUT_ACTIVITYBATTLECHALLENGEOVERVIEW = 3;

  private static final int LAYOUT_ACTIVITYBATTLECHALLENGEPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYBATTLEINVITE = 5;

  private static final int LAYOUT_ACTIVITYCOVERIMAGE = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYFEEDS = 8;

  private static final int LAYOUT_ACTIVITYHEADPHONESRECOMMENDED = 9;

  private static final int LAYOUT_ACTIVITYPOSTRECORDING = 10;

  private static final int LAYOUT_ACTIVITYPROFILEDETAILS = 11;

  private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 12;

  private static final int LAYOUT_ACTIVITYRECORDINGPERFORMANCE = 13;

  private static final int LAYOUT_ACTIVITYSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTS = 15;

  private static final int LAYOUT_COMMENTSSINGLEITEM = 16;

  private static final int LAYOUT_CUSTOMSWITCH = 17;

  private static final int LAYOUT_FRAGMENTBATTLEVOTING = 18;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTTRACKS = 21;

  private static final int LAYOUT_FULLSCREENPLAYERITEM = 22;

  private static final int LAYOUT_ITEMLENSCAROUSEL = 23;

  private static final int LAYOUT_PERFORMANCESINGLEITEM = 24;

  private static final int LAYOUT_PROFILEIMAGEVOTING = 25;

  private static final int LAYOUT_PROFILEROW = 26;

  private static final int LAYOUT_VIDEOTRIMLAYOUT = 27;

  private static final int LAYOUT_VIEWPROGRESS = 28;

  /**
   * activity_talk_or_rap gets 29 even though its name sorts among the others. The ids only need to
   * be distinct and above zero, because the switch matches on value, not on order.
   */
  private static final int LAYOUT_ACTIVITYTALKORRAP = 29;

  /**
   * 28 is only the starting capacity, and the array grows to hold the 29 entries put below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(28);

  static {
    // Keys are the app's R.layout resource ids and values are the local ids above; for example,
    // R.layout.fragment_tracks maps to 21.
    layoutIdMap.put(R.layout.action_bar_custom_view, LAYOUT_ACTIONBARCUSTOMVIEW);
    layoutIdMap.put(R.layout.action_sheet_beat, LAYOUT_ACTIONSHEETBEAT);
    layoutIdMap.put(R.layout.activity_battle_challenge_overview, LAYOUT_ACTIVITYBATTLECHALLENGEOVERVIEW);
    layoutIdMap.put(R.layout.activity_battle_challenge_preview, LAYOUT_ACTIVITYBATTLECHALLENGEPREVIEW);
    layoutIdMap.put(R.layout.activity_battle_invite, LAYOUT_ACTIVITYBATTLEINVITE);
    layoutIdMap.put(R.layout.activity_cover_image, LAYOUT_ACTIVITYCOVERIMAGE);
    layoutIdMap.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    layoutIdMap.put(R.layout.activity_feeds, LAYOUT_ACTIVITYFEEDS);
    layoutIdMap.put(R.layout.activity_headphones_recommended, LAYOUT_ACTIVITYHEADPHONESRECOMMENDED);
    layoutIdMap.put(R.layout.activity_post_recording, LAYOUT_ACTIVITYPOSTRECORDING);
    layoutIdMap.put(R.layout.activity_profile_details, LAYOUT_ACTIVITYPROFILEDETAILS);
    layoutIdMap.put(R.layout.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS);
    layoutIdMap.put(R.layout.activity_recording_performance, LAYOUT_ACTIVITYRECORDINGPERFORMANCE);
    layoutIdMap.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdMap.put(R.layout.activity_search_results, LAYOUT_ACTIVITYSEARCHRESULTS);
    layoutIdMap.put(R.layout.comments_single_item, LAYOUT_COMMENTSSINGLEITEM);
    layoutIdMap.put(R.layout.custom_switch, LAYOUT_CUSTOMSWITCH);
    layoutIdMap.put(R.layout.fragment_battle_voting, LAYOUT_FRAGMENTBATTLEVOTING);
    layoutIdMap.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    layoutIdMap.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    layoutIdMap.put(R.layout.fragment_tracks, LAYOUT_FRAGMENTTRACKS);
    layoutIdMap.put(R.layout.fullscreen_player_item, LAYOUT_FULLSCREENPLAYERITEM);
    layoutIdMap.put(R.layout.item_lens_carousel, LAYOUT_ITEMLENSCAROUSEL);
    layoutIdMap.put(R.layout.performance_single_item, LAYOUT_PERFORMANCESINGLEITEM);
    layoutIdMap.put(R.layout.profile_image_voting, LAYOUT_PROFILEIMAGEVOTING);
    layoutIdMap.put(R.layout.profile_row, LAYOUT_PROFILEROW);
    layoutIdMap.put(R.layout.video_trim_layout, LAYOUT_VIDEOTRIMLAYOUT);
    layoutIdMap.put(R.layout.view_progress, LAYOUT_VIEWPROGRESS);
    layoutIdMap.put(R.layout.activity_talk_or_rap, LAYOUT_ACTIVITYTALKORRAP);
  }

  /**
   * Returns null for layouts outside this module and throws for a known layout with a missing or
   * wrong tag. Otherwise it builds a new binding from component and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not put in layoutIdMap, get returns its default of 0, so the whole block is
    // skipped and null is returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so a view from
      // any other layout returns null even when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: the layout's name between "layout/" and "_0".
      // Any other tag, even one that names a different layout of this module, throws
      // IllegalArgumentException with the tag it received.
      switch(localizedLayoutId) {
        // For example, R.layout.action_bar_custom_view gives local id 1. A tag of
        // "layout/action_bar_custom_view_0" then yields a new ActionBarCustomViewBindingImpl,
        // while "layout/action_sheet_beat_0" throws below.
        case  LAYOUT_ACTIONBARCUSTOMVIEW: {
          if ("layout/action_bar_custom_view_0".equals(tag)) {
            return new ActionBarCustomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_bar_custom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONSHEETBEAT: {
          if ("layout/action_sheet_beat_0".equals(tag)) {
            return new ActionSheetBeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_sheet_beat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTLECHALLENGEOVERVIEW: {
          if ("layout/activity_battle_challenge_overview_0".equals(tag)) {
            return new ActivityBattleChallengeOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battle_challenge_overview is invalid. Received: " + tag);
        }
        // A new binding object is built on every call, since nothing in this class caches one per
        // view.
        case  LAYOUT_ACTIVITYBATTLECHALLENGEPREVIEW: {
          if ("layout/activity_battle_challenge_preview_0".equals(tag)) {
            return new ActivityBattleChallengePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battle_challenge_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTLEINVITE: {
          if ("layout/activity_battle_invite_0".equals(tag)) {
            return new ActivityBattleInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battle_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVERIMAGE: {
          if ("layout/activity_cover_image_0".equals(tag)) {
            return new ActivityCoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDS: {
          if ("layout/activity_feeds_0".equals(tag)) {
            return new ActivityFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADPHONESRECOMMENDED: {
          if ("layout/activity_headphones_recommended_0".equals(tag)) {
            return new ActivityHeadphonesRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headphones_recommended is invalid. Received: " + tag);
        }
        // equals is called on the string constant, so a tag that is not a String fails the match
        // and reaches the throw instead of failing earlier.
        case  LAYOUT_ACTIVITYPOSTRECORDING: {
          if ("layout/activity_post_recording_0".equals(tag)) {
            return new ActivityPostRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEDETAILS: {
          if ("layout/activity_profile_details_0".equals(tag)) {
            return new ActivityProfileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESETTINGS: {
          if ("layout/activity_profile_settings_0".equals(tag)) {
            return new ActivityProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDINGPERFORMANCE: {
          if ("layout/activity_recording_performance_0".equals(tag)) {
            return new ActivityRecordingPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recording_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULTS: {
          if ("layout/activity_search_results_0".equals(tag)) {
            return new ActivitySearchResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_results is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSSINGLEITEM: {
          if ("layout/comments_single_item_0".equals(tag)) {
            return new CommentsSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comments_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSWITCH: {
          if ("layout/custom_switch_0".equals(tag)) {
            return new CustomSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTLEVOTING: {
          if ("layout/fragment_battle_voting_0".equals(tag)) {
            return new FragmentBattleVotingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battle_voting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_tracks becomes 21 through layoutIdMap, so a view tagged
        // "layout/fragment_tracks_0" gets a FragmentTracksBindingImpl, while a tag ending in "_1"
        // throws here.
        case  LAYOUT_FRAGMENTTRACKS: {
          if ("layout/fragment_tracks_0".equals(tag)) {
            return new FragmentTracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracks is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPLAYERITEM: {
          if ("layout/fullscreen_player_item_0".equals(tag)) {
            return new FullscreenPlayerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fullscreen_player_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLENSCAROUSEL: {
          if ("layout/item_lens_carousel_0".equals(tag)) {
            return new ItemLensCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lens_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFORMANCESINGLEITEM: {
          if ("layout/performance_single_item_0".equals(tag)) {
            return new PerformanceSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for performance_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEIMAGEVOTING: {
          if ("layout/profile_image_voting_0".equals(tag)) {
            return new ProfileImageVotingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_image_voting is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEROW: {
          if ("layout/profile_row_0".equals(tag)) {
            return new ProfileRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTRIMLAYOUT: {
          if ("layout/video_trim_layout_0".equals(tag)) {
            return new VideoTrimLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_trim_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROGRESS: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        // This case is checked last although its id is 29, and the order of cases has no effect on
        // which one is selected.
        case  LAYOUT_ACTIVITYTALKORRAP: {
          if ("layout/activity_talk_or_rap_0".equals(tag)) {
            return new ActivityTalkOrRapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk_or_rap is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIdMap, because every one of the 29 known ids has
    // a case that either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any known layout whose first view has a tag, control
      // falls out and null is returned.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /** The layout id of a view tag, or 0 when the tag is none of this module's layouts. */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, so "layout/profile_row_0" gives R.layout.profile_row. Unboxing
    // happens only after the null check, so an unknown tag returns 0 without an exception.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /** The name of a binding variable id, or null when the id is unknown. */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup does not hold, such as 14 or -1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are created on each call, so no two callers share them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table lives in a nested class, it is filled only when the class is first used,
   * which is on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", and ids 1 to 13 follow the variable names in sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isAutoRapOn");
      sKeys.put(2, "isTextVisible");
      sKeys.put(3, "isVisible");
      sKeys.put(4, "isVotingOver");
      sKeys.put(5, "isWinner");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "loadingText");
      sKeys.put(9, "numberOfVotes");
      sKeys.put(10, "viewModel");
      // viewModel, viewmodel and vm are three separate variables with ids 10, 11 and 12, and the
      // first two differ only in letter case.
      sKeys.put(11, "viewmodel");
      sKeys.put(12, "vm");
      sKeys.put(13, "youVotedFor");
    }
  }

  /**
   * Like InnerBrLookup, this table is filled only on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 28 is an initial capacity, and the map resizes as needed for the 29 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Keys are the same tag strings that getDataBinder requires. The values are R.layout ids,
      // not the local ids of layoutIdMap, so "layout/profile_row_0" gives R.layout.profile_row,
      // which layoutIdMap then turns into 26.
      sKeys.put("layout/action_bar_custom_view_0", R.layout.action_bar_custom_view);
      sKeys.put("layout/action_sheet_beat_0", R.layout.action_sheet_beat);
      sKeys.put("layout/activity_battle_challenge_overview_0", R.layout.activity_battle_challenge_overview);
      sKeys.put("layout/activity_battle_challenge_preview_0", R.layout.activity_battle_challenge_preview);
      sKeys.put("layout/activity_battle_invite_0", R.layout.activity_battle_invite);
      sKeys.put("layout/activity_cover_image_0", R.layout.activity_cover_image);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_feeds_0", R.layout.activity_feeds);
      sKeys.put("layout/activity_headphones_recommended_0", R.layout.activity_headphones_recommended);
      sKeys.put("layout/activity_post_recording_0", R.layout.activity_post_recording);
      sKeys.put("layout/activity_profile_details_0", R.layout.activity_profile_details);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_recording_performance_0", R.layout.activity_recording_performance);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_results_0", R.layout.activity_search_results);
      sKeys.put("layout/comments_single_item_0", R.layout.comments_single_item);
      sKeys.put("layout/custom_switch_0", R.layout.custom_switch);
      sKeys.put("layout/fragment_battle_voting_0", R.layout.fragment_battle_voting);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_tracks_0", R.layout.fragment_tracks);
      sKeys.put("layout/fullscreen_player_item_0", R.layout.fullscreen_player_item);
      sKeys.put("layout/item_lens_carousel_0", R.layout.item_lens_carousel);
      sKeys.put("layout/performance_single_item_0", R.layout.performance_single_item);
      sKeys.put("layout/profile_image_voting_0", R.layout.profile_image_voting);
      sKeys.put("layout/profile_row_0", R.layout.profile_row);
      sKeys.put("layout/video_trim_layout_0", R.layout.video_trim_layout);
      sKeys.put("layout/view_progress_0", R.layout.view_progress);
      sKeys.put("layout/activity_talk_or_rap_0", R.layout.activity_talk_or_rap);
    }
  }
}
