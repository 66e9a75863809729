/*
 * Builds the signed-in user's battle notifications from two asynchronous sources and joins them
 * with a two-worker barrier before publishing the result. The first source is the user's own
 * performances. The second is incoming invites plus challenge performances saved in
 * SharedPreferences. Each source runs through filterPerformances, which drops songs without a
 * current round or whose performance key and round are in the dismissed map. updateAndNotify swaps
 * in the merged list and sets the current song and count under the object lock, then posts the
 * callback. Dismissals are loaded lazily from preferences for the stored user handle and written
 * back after each change.
 */
package com.peldador.autorap.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.InviteManager;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.Invite;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.SimpleBarrier;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.Song;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Notifications {
  public static interface Callback {
    public void notificationsLoaded(Notifications notifications);
  }

  private static final String tag = Notifications.class.getSimpleName();
  /**
   * Set only through setCurrent, so any non-null value has passed through removeDuplicateSong.
   */
  private BattleSong current;
  private List<BattleSong> notifications;
  /**
   * updateAndNotify sets this to the number of performance notifications only, while removeSong
   * sets it to the number of songs pending for the user.
   */
  private int count;

  /**
   * Null until loadDismissed first runs. Maps a performance key to its dismissed round, where -1
   * means every round of that performance.
   */
  private Map<String, Integer> dismissed;

  /**
   * One entry of the JSON list stored under "Dismissed". The no-argument constructor lets Jackson
   * build instances when loadDismissed parses that list.
   */
  public static class DismissedNotificationCache {
    @JsonProperty("performanceKey")
    public String performanceKey;
    @JsonProperty("round")
    public int round;

    public DismissedNotificationCache() { }
    public DismissedNotificationCache(final String performanceKey, final int round) {
      this.performanceKey = performanceKey;
      this.round = round;
    }

    @Override
    public String toString() {
      String roundDesc = round == -1 ? "all" : Integer.toString(round);
      return String.format("[%s, %s]", performanceKey, roundDesc);
    }
  }

  private interface FilterCriteria {
    boolean include(final BattleSong song);
  }

  /**
   * Orders newest first: a at 1000 and b at 3000 gives 2000, which is positive, so b sorts before
   * a. If a parse throws, any time not yet read stays 0.
   */
  private static int compareCreationTimes(final BattleSong a, final BattleSong b) {
    long aCreationTime = 0;
    long bCreationTime = 0;
    try {
      aCreationTime = a.getCreationTime();
      bCreationTime = b.getCreationTime();
    } catch (ParseException e) {
      Log.d(tag, "Parsing creation times", e);
    }
    return (int) (bCreationTime - aCreationTime);
  }

  private final Comparator<BattleSong> creationTimeComparator = new Comparator<BattleSong>() {
    @Override
    public int compare(final BattleSong a, final BattleSong b) {
      return compareCreationTimes(a, b);
    }
  };

  /**
   * Each login branch below ends in exactly one workerDone per source, either directly or in the
   * response handler, so the barrier of two always completes and the two lists are read only after
   * both are filled.
   */
  public Notifications(final Handler handler, final Callback callback) {
    notifications = new ArrayList<BattleSong>();

    List<BattleSong> perfNotifications = new ArrayList<BattleSong>(0);
    List<BattleSong> voteNotifications = new ArrayList<BattleSong>(0);

    // The lists are captured by the lambdas and filled from the response callbacks before the
    // barrier action reads them.
    SimpleBarrier barrier = new SimpleBarrier(2, () -> updateAndNotify(perfNotifications, voteNotifications, handler, callback));

    // Add notifications for the user's performances
    if (UserManager.getInstance().isLoggedIn()) {
      PerformanceManager.getInstance().fetchPerformances(UserManager.getInstance().getAccountId(), response -> {
        addPerformances(perfNotifications, barrier, response);
      });
    } else {
      // There is no current user, so this worker is done without doing anything
      barrier.workerDone();
    }

    // Add notifications for incoming battle invites
    if (UserManager.getInstance().isLoggedIn()) {
      InviteManager.getInstance().listInvites(0, 25, response -> {
        addInvites(voteNotifications, barrier, response);
      });
    } else {
      // There is no current user, so this worker is done without doing anything
      barrier.workerDone();
    }
  }

  /**
   * Performance notifications come first, so current is the newest own performance if any,
   * otherwise the first invite, otherwise null. Example: 2 performances and 3 invites give a
   * merged list of 5 and a count of 2.
   */
  private void updateAndNotify(final List<BattleSong> perfNotifications, final List<BattleSong> voteNotifications, final Handler handler, final Callback callback) {
    // Always show performances before challenges
    final List<BattleSong> merged = new ArrayList<>(perfNotifications.size() + voteNotifications.size());
    merged.addAll(perfNotifications);
    merged.addAll(voteNotifications);

    // Save the merged lists as the new live state in a synchronized manner
    synchronized (this) {
      notifications = merged;
      if (perfNotifications.isEmpty() && voteNotifications.isEmpty()) {
        setCurrent(null);
      } else if (perfNotifications.isEmpty()) {
        setCurrent(voteNotifications.get(0));
      } else {
        setCurrent(perfNotifications.get(0));
      }
      count = perfNotifications.size();
    }

    // If a callback and handler were passed, notify
    if (handler != null && callback != null) {
      // The callback runs on the handler's thread rather than on whichever thread completed the
      // barrier.
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.notificationsLoaded(Notifications.this);
        }
      });
    }
  }

  /**
   * A failed response adds nothing but still reports the worker done, so the barrier is not left
   * waiting.
   */
  void addPerformances(final List<BattleSong> notifications, final SimpleBarrier barrier, final PerformanceManager.PerformancesResponse response) {
    if (response.mResponse.isOk()) {
      notifications.addAll(filterPerformances(response.mPerformances, song -> shouldNotify(song)));
    }
    barrier.workerDone();
  }

  /**
   * The user's own performances notify only while they still need a response and are not
   * dismissed, expired or finished.
   */
  private static boolean shouldNotify(final BattleSong song) {
    return song.needsResponse()
        && !song.isDismissed()
        && !song.isExpired()
        && !song.isFinished();
  }

  /**
   * Invite performances are joined by challenge performances saved locally. Their keys sit in the
   * "challenges" string set, and each key's JSON is stored under the key itself. Entries that are
   * missing or fail to parse are logged and skipped.
   */
  void addInvites(final List<BattleSong> notifications, final SimpleBarrier barrier, final InviteManager.ListInvitesResponse response) {
    if (response.ok()) {
      List<PerformanceV2> performances = new ArrayList<>();
      for (Invite invite : response.mInvites) {
        performances.add(invite.performance);
      }

      // Add challenge performances stored in local storage
      SharedPreferences prefs = getPreferences();
      Set<String> performanceKeys = prefs.getStringSet("challenges", new HashSet<String>());
      for (String performanceKey : performanceKeys) {
        try {
          String perfJson = prefs.getString(performanceKey, null);
          if (perfJson != null) {
            PerformanceV2 performance = JsonUtils.getObjectMapper().readValue(perfJson, PerformanceV2.class);
            performances.add(performance);
          } else {
            Log.d(tag, "Could not find performance: " + performanceKey);
          }
        } catch (JsonMappingException e) {
          Log.d(tag, "Failed to deserialize performance: " + performanceKey, e);
        } catch (JsonParseException e) {
          Log.d(tag, "Failed to deserialize performance: " + performanceKey, e);
        } catch (IOException e) {
          Log.d(tag, "Failed to deserialize performance: " + performanceKey, e);
        }
      }

      if (!performances.isEmpty()) {
        notifications.addAll(filterPerformances(performances, song -> isRelevant(song)));
      }
    }
    barrier.workerDone();
  }

  /**
   * Unlike shouldNotify, invites do not need a pending response and are not dropped for expiry.
   */
  private static boolean isRelevant(final BattleSong song) {
    return !song.isDismissed()
        && !song.isFinished();
  }

  /**
   * Reruns removeDuplicateSong on the current song so it is replaced by whatever that call returns
   * now.
   */
  public final void refreshCurrent() {
    setCurrent(current);
  }

  private void setCurrent(final BattleSong newCurrent) {
    if (newCurrent == null) {
      current = null;
    } else {
      current = AutoRapApplication.getInstance().removeDuplicateSong(newCurrent);
    }
  }

  public final BattleSong getCurrent() {
    return current;
  }

  /**
   * Marks every round of the song's performance as dismissed, then removes the song with the same
   * all-rounds flag.
   */
  public final void addNotification(final BattleSong song) {
    if (dismissed == null) {
       loadDismissed();
    }
    dismissPerformance(song.getPerformanceKey(), -1);
    removeSong(song, true);
  }

  /**
   * Dismisses only the song's current round, so later rounds of the same performance can notify
   * again.
   */
  public synchronized final void dismiss(final BattleSong song) {
    removeSong(song, false);
  }

  /**
   * After removal, count becomes the number of songs pending for the user. The next current song
   * is the non-dismissed song with the largest updatedAt: with values 5 and 9 the 9 wins, and a
   * song with updatedAt of 0 or less is never chosen. The song's key is then dropped from the
   * saved challenges.
   */
  private void removeSong(final BattleSong song, final boolean everything) {
    synchronized (this) {
      notifications.remove(song);

      dismissPerformance(song.getPerformanceKey(), everything ? -1 : song.getRound());

      if (notifications == null || notifications.isEmpty()) {
        count = 0;
        setCurrent(null);
      } else {
        int c = 0;
        BattleSong next = null;
        long currentTime = 0;
        for (BattleSong s : notifications) {
          if (s.isPendingForUser()) {
            ++c;
          }
          if (!isDismissed(s)) {
            if (s.getUpdatedAt() > currentTime) {
              currentTime = s.getUpdatedAt();
              next = s;
            }
          }
        }
        // save changes
        synchronized (this) {
          count = c;
          setCurrent(next);
        }
      }

      final SharedPreferences prefs = AutoRapApplication.getAppContext().getSharedPreferences(Notifications.class.getName(), Context.MODE_PRIVATE);
      // A copy is edited because the set returned by getStringSet must not be modified in place.
      final Set<String> performanceKeys = new HashSet<String>(prefs.getStringSet("challenges", new HashSet<String>()));

      if (performanceKeys.contains(song.getPerformanceKey())) {
        performanceKeys.remove(song.getPerformanceKey());
        final SharedPreferences.Editor editor = prefs.edit();
        // Putting a null string removes the saved performance JSON for this key.
        editor.putString(song.getPerformanceKey(), null);
        editor.putStringSet("challenges", performanceKeys);
        editor.commit();
      }
    }
  }

  /**
   * Always starts from an empty map and fills it only when the handle saved with the list matches
   * the current user's handle. This keeps one user's dismissals from hiding another user's
   * notifications.
   */
  private synchronized void loadDismissed() {
    SharedPreferences prefs = getPreferences();
    String cacheKey = prefs.getString("Username", "");
    String targetKey = UserManager.getInstance().getHandle();
    dismissed = new HashMap<>();
    if (!cacheKey.equals(targetKey)) {
      // wrong user key stored
      return;
    }

    List<DismissedNotificationCache> dismissedList = JsonUtils.parseJson(prefs.getString("Dismissed", "[]"), new TypeReference<List<DismissedNotificationCache>>() { });
    for (DismissedNotificationCache notification : dismissedList) {
      dismissed.put(notification.performanceKey, notification.round);
    }
  }

  /**
   * The map is trimmed to 500 entries by removing whatever keys the HashMap iterator yields first,
   * which is not by age. An empty map is stored as "[]". The current handle is saved alongside so
   * loadDismissed can check ownership.
   */
  public synchronized final void saveDismissed() {
    if (dismissed == null) {
      return;
    }

    String stored = "[]";
    String user = UserManager.getInstance().getHandle();
    if (dismissed.size() > 500) {
      while (dismissed.size() > 500) {
        dismissed.remove(dismissed.keySet().iterator().next());
      }
    }
    if (dismissed != null && !dismissed.isEmpty()) {
      List<DismissedNotificationCache> dismissedList = new ArrayList<>(dismissed.size());
      for (String performanceKey : dismissed.keySet()) {
        dismissedList.add(new DismissedNotificationCache(performanceKey, dismissed.get(performanceKey)));
      }
      try {
        stored = JsonUtils.getObjectMapper().writeValueAsString(dismissedList.toArray());
      } catch (JsonProcessingException e) {
        e.printStackTrace();
      }
    }
    SharedPreferences prefs = getPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("Username", user);
    editor.putString("Dismissed", stored);
    editor.commit();
  }

  /**
   * A new round replaces any round stored earlier for the same key. For example, dismissing round
   * 2 after an all-rounds dismissal leaves only round 2 hidden. Every change is written to
   * preferences at once.
   */
  private void dismissPerformance(final String performanceKey, final int round) {
    if (dismissed == null) {
      loadDismissed();
    }
    DismissedNotificationCache cache = new DismissedNotificationCache();
    cache.performanceKey = performanceKey;
    cache.round = round;
    try {
      JsonUtils.getObjectMapper().writeValueAsString(cache);
    } catch (JsonProcessingException e) {
      Log.d(tag, "Could not serialize dismissed performance: " + performanceKey, e);
    }
    dismissed.put(performanceKey, round);
    saveDismissed();
  }

  private boolean isDismissed(final BattleSong song) {
    return isDismissedRound(song.getPerformanceKey(), song.getRound());
  }

  /**
   * Matches either the exact round or the -1 all-rounds marker. A stored 2 hides round 2 but not
   * round 3, while a stored -1 hides both.
   */
  private boolean isDismissedRound(final String performanceKey, final int round) {
    if (dismissed == null) {
      loadDismissed();
    }
    final Integer dismissedRound = dismissed.get(performanceKey);
    return dismissedRound != null && (dismissedRound == round || dismissedRound == -1);
  }

  /**
   * Converts each performance through Song.fromPerformance and keeps only battle songs. Sorting by
   * BattleSong's natural order and then reversing yields descending order.
   */
  private List<BattleSong> filterPerformances(final List<PerformanceV2> performances, final FilterCriteria criteria) {
    final List<BattleSong> notifications = new ArrayList<>();

    // Load the list of dismissed songs
    if (dismissed == null) {
      loadDismissed();
    }

    for (final PerformanceV2 perf : performances) {
      Song song = Song.fromPerformance(perf);
      if (song instanceof BattleSong) {
        BattleSong battle = (BattleSong) song;

        // Must have a round
        if (battle.getCurrentRound() == null) {
          continue;
        }

        // Filter out dismissed songs
        if (isDismissed(battle)) {
          continue;
        }

        // Filter out based on the criteria
        if (criteria.include(battle)) {
          notifications.add(battle);
        }
      }
    }

    Collections.sort(notifications);
    Collections.reverse(notifications);

    return notifications;
  }

  public final List<BattleSong> getNotifications() {
    synchronized (this) {
      // Walking backwards lets removals happen during the loop without skipping the next element.
      // The live list itself is pruned and returned, not a copy.
      for (int i = notifications.size() - 1; i >= 0; --i) {
        final BattleSong s = notifications.get(i);
        if (s.isDismissed() || s.isExpired() || isDismissed(s)) {
          notifications.remove(s);
        }
      }
      return notifications;
    }
  }

  public final int getCount() {
    return count;
  }

  /**
   * Same preferences file that removeSong opens directly, so the challenges set and the dismissed
   * list share one store.
   */
  private static SharedPreferences getPreferences() {
    return AutoRapApplication.getAppContext().getSharedPreferences(Notifications.class.getName(), Context.MODE_PRIVATE);
  }
}
