/*
 * Turns app events into analytics records: each static method gathers its arguments and hands one
 * event to the EventLogger2 singleton. Two forms are used. One is an EventLogger2.Event.Builder
 * whose named slots (event type, target, context, value and k1 to k8) are set one by one. The
 * other is logEvent with an event name followed by positional values. Small helpers turn flags
 * into the values the events carry, such as VIDEO/NOT_VIDEO, SOLO/BATTLE, CAMERA_ON/CAMERA_OFF,
 * "talk"/"rap" and "onboarding". The only state kept here is the flag that lets the
 * launch-complete event through once per process.
 */
package com.peldador.autorap.utils;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.AnalyticsProcessor;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.models.PerformanceV2;

public class AutoRapAnalytics extends Analytics {

  /**
   * Static, so it lasts for the whole process; it is read and written only inside the synchronized
   * logAppLaunchComplete.
   */
  private static boolean appLaunchLogged = false;

  /**
   * Each constant carries the string events send for it, read through getValue() as AnalyticsType
   * requires.
   */
  public enum AutoRapReferrer implements AnalyticsType {
    SONGBOOK("pg_songbook"),
    SETTINGS("pg_settings"),
    PROFILE("pg_profile"),
    PURCHASE("pg_purchase");

    private String value;

    AutoRapReferrer(String val) {
      value = val;
    }

    public final String getValue() {
      return value;
    }
  }

  ;

  /** Where the user came from when a profile page is shown. */
  public enum ProfilePgViewContext implements AnalyticsType {
    PROFILE("profile"),
    SEARCH("search"),
    FINDFRIENDS("findfriends"),
    FEED("feed"),
    NOTIFICATION("notification");

    private String value;

    ProfilePgViewContext(String val) {
      value = val;
    }

    public final String getValue() {
      return value;
    }
  }

  /**
   * logShareExtClick turns SUCCESS into null before logging, so only DISABLED and UNRENDERED are
   * ever passed on as a context.
   */
  public enum ShareExtClkContext implements AnalyticsType {
    SUCCESS("success"),
    DISABLED("disabled"),
    UNRENDERED("unrendered");

    private String value;

    ShareExtClkContext(String val) {
      value = val;
    }

    public final String getValue() {
      return value;
    }

  }

  ;

  /**
   * The checks run in a fixed order and the first match wins. An expired performance reports
   * EXPIRED even if it is also closed, and a closed one reports CLOSED even if isActive() is true.
   * Only a performance matching none of the three is NORMAL, and a null performance throws
   * NullPointerException at the first call.
   */
  public static PerformanceStatus getPerformanceStatus(PerformanceV2 performance) {
    if (performance.isExpired()) {
      return Analytics.PerformanceStatus.EXPIRED;
    } else if (performance.closed) {
      return Analytics.PerformanceStatus.CLOSED;
    } else if (performance.isActive()) {
      return Analytics.PerformanceStatus.ACTIVE;
    } else {
      return PerformanceStatus.NORMAL;
    }
  }

  /**
   * Sums the two launch timers, drops the app_time timer and logs the total as the event's value;
   * timers of 1.25 and 0.75 send "2.0". The check of appLaunchLogged under the lock lets only the
   * first call through, so the timer is removed once. The flag is set after logging, so if logging
   * throws, a later call tries again.
   */
  public synchronized static void logAppLaunchComplete() {
    if (appLaunchLogged) return;
    double time = AnalyticsProcessor.getTimerValue("app_create_time") + AnalyticsProcessor.getTimerValue("app_time");
    AnalyticsProcessor.removeTimer("app_time");
    EventLogger2.getInstance().logEventWithValue("app_launch_complete", Double.toString(time));
    appLaunchLogged = true;
  }

  public static void logShareExt(String analyticsType, SocialChannel channel, Share share, PerformanceStatus perfStatus, Ensemble ensemble, boolean isVideo) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("share_ext").
            setTarget(analyticsType).
            setValue(channel).
            setK1(share).
            setK2(perfStatus).
            setK3(ensemble).
            setK4(toVideoStatusType(isVideo)));
  }

  /**
   * SUCCESS is replaced with null before the builder gets it, so a successful click is logged with
   * a null context. isVideo is a Boolean unboxed by toVideoStatusType, so passing null throws
   * NullPointerException.
   */
  public static void logShareExtClick(String analyticsType, ShareExtClkContext clkContext, SocialChannel channel, Share share, Analytics.PerformanceStatus perfStatus, Ensemble ensemble, Boolean isVideo) {
    if (clkContext == ShareExtClkContext.SUCCESS)
      clkContext = null;
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("share_ext_clk").
        setTarget(analyticsType).
        setContext(clkContext).
        setValue(channel).
        setK1(share).
        setK2(perfStatus).
        setK3(ensemble).
        setK4(toVideoStatusType(isVideo)));
  }

  /**
   * Maps true to VIDEO and false to NOT_VIDEO; callers holding a Boolean get it unboxed at this
   * call.
   */
  private static VideoStatusType toVideoStatusType(boolean isVideo) {
    if (isVideo) {
      return VideoStatusType.VIDEO;
    } else {
      return VideoStatusType.NOT_VIDEO;
    }
  }


  /** Logs a view of a profile: whose it is ("myprofile" or "public") and where it was opened from. */
  public static void logProfilePageView(String profileType, String pgViewContext) {
    // Uses the positional form: the profile type fills the first slot and the view context the
    // second.
    EventLogger2.getInstance().logEvent("profile_pgview", profileType, pgViewContext);
  }

  /**
   * isVideo is a Boolean unboxed into toVideoStatusType, so null throws NullPointerException. The
   * source is the target and pageView the value; the other strings pass through unchanged.
   */
  public static void logPerfJoinCreate(String source, String pageView, String duet, String rendered, String scStart, Boolean isVideo, String perfIsJoinable) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
        .setEventType("perf_join_create")
        .setTarget(source)
        .setValue(pageView)
        .setK1(duet)
        .setK2(rendered)
        .setK3(scStart)
        .setK4(toVideoStatusType(isVideo))
        .setK8(perfIsJoinable)
    );
  }

  /**
   * Same slot layout as logPerfJoinCreate; only the event type differs, so a change to one should
   * be made to both.
   */
  public static void logPerfStartCreate(String source, String pageView, String duet, String rendered, String scStart, Boolean isVideo, String perfIsJoinable) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
        .setEventType("perf_start_create")
        .setTarget(source)
        .setValue(pageView)
        .setK1(duet)
        .setK2(rendered)
        .setK3(scStart)
        .setK4(toVideoStatusType(isVideo))
        .setK8(perfIsJoinable)
    );
  }

  public static void logBirthdateConfirmClick(String source) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("reg_birthdate_confirm_clk")
        .setContext(source)
    );
  }

  public static void logBirthdateError(String source) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("reg_birthdate_error")
        .setContext(source)
    );
  }

  public static void logPreciseDobSet() {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("reg_precise_dob_set")
    );
  }

  /**
   * The age gate's events put the screen's entry type in context; the all-fields event sends
   * only the event type.
   */
  public static void ageGateShown(String entryType) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("age_gate_pgview")
        .setContext(entryType)
    );
  }

  public static void ageGateNextClicked(String entryType) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("age_gate_next_clk")
        .setContext(entryType)
    );
  }

  public static void ageGateFailed(String entryType) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("age_gate_fail")
        .setContext(entryType)
    );
  }

  public static void ageGateAllFieldsChanged() {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("age_gate_all_fields_changed")
    );
  }

  /**
   * A vote or unvote in a battle: the performance as target, the action as context, the song as
   * value, then the account voted for, whether the battle is in talk mode and the arrangement.
   */
  public static void logVoteEvent(String perfKey, String action, String songUid, long accountId, boolean isTalkMode, String arrKey) {
    // The talk-mode flag is sent as the text "true" or "false" through String.valueOf, while
    // accountId goes to k1 as a long.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("battle_vote")
        .setTarget(perfKey)
        .setContext(action)
        .setValue(songUid)
        .setK1(accountId)
        .setK2(String.valueOf(isTalkMode))
        .setK3(arrKey)
    );
  }

  /** A click on a battle's voting: where it came from as context, then the battle's state. */
  public static void logVotingClick(String perfKey, boolean isTalkMode, boolean isVotingOver, String clickedFrom, String arrKey) {
    // Both flags go out as "true"/"false" strings in k1 and k2; no value slot is set.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("battle_voting_clk")
        .setTarget(perfKey)
        .setContext(clickedFrom)
        .setK1(String.valueOf(isTalkMode))
        .setK2(String.valueOf(isVotingOver))
        .setK3(arrKey)
    );
  }

  public static void logBirthdatePageView(String source) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("reg_birthdate_pgview")
        .setContext(source)
    );
  }

  /**
   * Logs whether network performance tracking is on for the key, with the cache it concerns as
   * the value.
   */
  public static void logNptC(String key, boolean enabled, com.peldador.android.video.log.Analytics.CacheType cacheType) {
    // The cache type is reduced to its getValue() string, so a null cacheType throws
    // NullPointerException before anything is logged.
    EventLogger2.getInstance().logEvent("npt_c", key, enabled, cacheType.getValue());
  }

  /**
   * The three counts fill target, context and value; k4 is "LOCAL" when isVideo is true and
   * "STREAM" otherwise. For example, (3, 1, 0, true) logs 3 plays, 1 pause, 0 forwards and LOCAL.
   */
  public static void logVideoReviewPlaybackStats(int numPlays, int numPauses, int numFwds, boolean isVideo) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("video_review_playback_stats")
        .setTarget(numPlays)
        .setContext(numPauses)
        .setValue(numFwds)
        .setK4(isVideo ? "LOCAL" : "STREAM")
    );
  }

  public static void logBattleReplyContinue(String entryPoint, String opponentId, String opponentPerf, String duetPerf, String videoStatus) {
    // A null is passed between duetPerf and videoStatus, which keeps videoStatus in the sixth
    // positional slot.
    EventLogger2.getInstance().logEvent("battle_reply_continue", entryPoint, opponentId, opponentPerf, duetPerf, null, videoStatus);
  }

  public static void logBattleReplyPageView(String trigger, String fromScreen, String joiners, String opponentId, String joinedPerf, String videoStatus) {
    EventLogger2.getInstance().logEvent("battle_reply_pgview", trigger, fromScreen, joiners, opponentId, joinedPerf, videoStatus);
  }

  /**
   * A singing failure is logged as battle_create_error with fromScreen and the fixed reason
   * "encoding". Any other failure becomes rap_process_fail with perfKey and failReason. Both start
   * with the "talk"/"rap" string from isVideo and keep a null second slot.
   */
  public static void logRapProcessFailure(boolean isSinging, boolean isVideo, String perfKey, String fromScreen, String failReason, String sCandidates) {
    if (isSinging) {
      EventLogger2.getInstance().logEvent("battle_create_error", getPerformanceType(isVideo), null, fromScreen, sCandidates, "encoding");
    } else {
      EventLogger2.getInstance().logEvent("rap_process_fail", getPerformanceType(isVideo), null, perfKey, sCandidates, failReason);
    }
  }

  /**
   * When singing, battle_reply_tryagain carries perfKey, trigger and the video status last.
   * Otherwise playback_restart has a null second slot followed by perfKey and the reason. Both
   * start with the "talk"/"rap" string from isVideo.
   */
  public static void logPlaybackRestartOrRetry(boolean isSinging, boolean isVideo, String perfKey, String trigger, String logPlaybackReason, String sCandidates, String videoStatus) {
    if (isSinging) {
      EventLogger2.getInstance().logEvent("battle_reply_tryagain", getPerformanceType(isVideo), perfKey, trigger, sCandidates, logPlaybackReason, videoStatus);
    } else {
      EventLogger2.getInstance().logEvent("playback_restart", getPerformanceType(isVideo), null, perfKey, sCandidates, logPlaybackReason);
    }
  }

  /**
   * The trigger is the target and the context is "onboarding" or null. The playlist source and
   * screen go in value and k1, the ensemble derived from isVideo in k3, and the "talk"/"rap"
   * string from isSoloRecording in k4.
   */
  public static void logRecordingStart(boolean isSoloRecording, boolean isVideo, boolean isOnboarding, String trigger, String plSource, String plScreen, String plSongId, Boolean perfIsJoinable, boolean isCameraFront) {

    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
            .setEventType("rec_start")
            .setTarget(trigger)
            .setContext(getOnboardingSource(isOnboarding))
            .setValue(plSource)
            .setK1(plScreen)
            .setK3(toEnsemble(isVideo))
            .setK4(getPerformanceType(isSoloRecording))
            .setK5(plSongId)
            .setTarget(perfIsJoinable)
            .setK5(toCameraStatusType(isCameraFront))
    );
  }


  /**
   * The older recording screen's form (TutorialActivity): the same rec_start event, with the values
   * it passes as the event's slots in that order (see EventLogger2.logEvent(String, Object...)).
   */
  public static void logRecordingStart(Boolean isTalkMode, boolean isBattle, boolean isTutorial, String battleKey, String audioRoute, String songUid, String arrKey, Boolean isBattleVideo, boolean isVideo, boolean isCameraFront) {
    EventLogger2.getInstance().logEvent("rec_start", isTalkMode, isBattle, isTutorial, battleKey, audioRoute, songUid, arrKey, isBattleVideo, isVideo, isCameraFront);
  }

  /** The older recording screen's stop: the rec_complete event, its values as slots in order, like logRecordingStart above. */
  public static void logRecordingStop(Boolean isTalkMode, boolean isBattle, boolean isTutorial, String battleKey, String audioRoute, String songUid, String inputDuration, String arrKey, Boolean isBattleVideo, boolean isVideo, boolean isCameraFront) {
    EventLogger2.getInstance().logEvent("rec_complete", isTalkMode, isBattle, isTutorial, battleKey, audioRoute, songUid, inputDuration, arrKey, isBattleVideo, isVideo, isCameraFront);
  }

  /** A recording screen came back to the front; logged as its own event. */
  public static void trackResume() {
    EventLogger2.getInstance().logEvent("rec_resume");
  }

  /**
   * Same slot layout as the builder form of logRecordingStart, with the stop type code as target
   * and recStatus added in k2.
   */
  public static void logRecordingComplete(boolean isSoloRecording, boolean isVideo, boolean isOnboarding, String stopTypeCode, String plSource, String plScreen, String recStatus, String plSongId, Boolean perfIsJoinable, boolean isCameraFront) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
            .setEventType("rec_complete")
            .setTarget(stopTypeCode)
            .setContext(getOnboardingSource(isOnboarding))
            .setValue(plSource)
            .setK1(plScreen)
            .setK2(recStatus)
            .setK3(
                    toEnsemble(isVideo))
            .setK4(getPerformanceType(isSoloRecording))
            .setK5(plSongId)
            .setTarget(perfIsJoinable)
            .setK5(toCameraStatusType(isCameraFront))
    );
  }

  public static void logSearchClick() {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("search_clk"));
  }

  /**
   * Shortcut to log a performance event
   */
  public static void logPerformanceEvent(String analyticsType, PerformanceStatus perfStatus, String mediaKey, String perfKey, Boolean isVideo, int numImps, String songId, VideoStatusType numRaps, String featured, boolean isPremium) {
    // getPerformanceType turns the Boolean into "talk" or "rap" before the overload taking a
    // string type is called; a null isVideo throws NullPointerException on unboxing.
    logPerformanceEvent(analyticsType, perfStatus, mediaKey, perfKey, getPerformanceType(isVideo), numImps, songId, numRaps, featured, isPremium);
  }

  public static void logLensClick(String entryPoint, boolean isVideo, boolean isRapAssetDownloading, String sLensName) {
    // No target or context is set: the entry point is the value and the lens name goes in k5.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("lens_clk")
            .setValue(entryPoint)
            .setK3(toEnsemble(isVideo))
            .setK4(getPerformanceType(isRapAssetDownloading))
            .setK5(sLensName)
    );
  }

  public static void logLensCancelClick(String entryPoint, boolean isVideo, boolean isRapAssetDownloading, String sLensName) {
    // Same slots as logLensClick under the cancel event type.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("lens_cancel_clk")
            .setValue(entryPoint)
            .setK3(toEnsemble(isVideo))
            .setK4(getPerformanceType(isRapAssetDownloading))
            .setK5(sLensName)
    );
  }

  public static void logLensSelect(String trigger, String entryPoint, String lensIndex, boolean isVideo, boolean isRapAssetDownloading, String sLensId, String sLensName) {
    // Like logLensClick, plus the trigger as target and the lens index in k1, with the lens id in
    // k5 and the name moved to k7.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
            .setEventType("lens_select")
            .setTarget(trigger)
            .setValue(entryPoint)
            .setK1(lensIndex)
            .setK3(toEnsemble(isVideo))
            .setK4(getPerformanceType(isRapAssetDownloading))
            .setK5(sLensId)
            .setK7(sLensName)
    );
  }

  public static void logVoteSend(String style, String trigger, String currentScreen, Long source, boolean isVideo, String performanceKey) {
    // The numeric source is the value slot, while currentScreen goes to k1 and the performance key
    // to k5.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
            .setEventType("vote_send")
            .setTarget(style)
            .setContext(trigger)
            .setK1(currentScreen)
            .setValue(source)
            .setK4(getPerformanceType(isVideo))
            .setK5(performanceKey)
    );
  }

  public static void logLensDownloadSuccess(String legacy, String entryPoint, String sLensId) {
    // k2 carries the network type read from EventLogger2 at the moment of logging, not a value
    // passed in.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder().setEventType("lens_download_success")
            .setTarget(legacy)
            .setK1(entryPoint)
            .setK2(EventLogger2.getNetworkType())
            .setK5(sLensId)
    );
  }

  public static void logCommentUnlike(String trigger, String entryPoint, String style, String commentPerformanceKey, String commentCreatorId, VideoStatusType commentTargetId) {
    // comment_unlike and comment_like share this slot layout, so a change to one should be made to
    // both.
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
        .setEventType("comment_unlike")
        .setTarget(trigger)
        .setK1(entryPoint)
        .setK2(style)
        .setK3(commentPerformanceKey)
        .setK5(commentCreatorId)
        .setK4(commentTargetId));
  }

  public static void logCommentLike(String trigger, String entryPoint, String style, String commentPerformanceKey, String commentCreatorId, VideoStatusType commentTargetId) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
        .setEventType("comment_like")
        .setTarget(trigger)
        .setK1(entryPoint)
        .setK2(style)
        .setK3(commentPerformanceKey)
        .setK5(commentCreatorId)
        .setK4(commentTargetId));
  }

  /**
   * A performance started playing in the full-screen player: its key, ensemble, song, "mine" or
   * "other", whether nobody joined it yet, its segment, arrangement, video status, ensemble type
   * and whether it is boosted.
   */
  public static void logPerformancePlay(String perfKey, Analytics.Ensemble ensemble, String songUid, String ownership,
                                        boolean isNew, int segmentId, String arrKey,
                                        Analytics.VideoStatusType videoStatus, String ensembleType, boolean boost) {
    EventLogger2.getInstance().logEvent("perf_play", perfKey, ensemble, songUid, ownership, isNew, segmentId,
            arrKey, videoStatus, ensembleType, boost);
  }

  /** The comments sheet of a performance was opened (the full-screen player's comment button). */
  public static void logCommentsOpened(String songUid, String arrKey) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
                    .setEventType("perf_comments_pgview")
                    .setTarget(songUid)
                    .setK5(arrKey)
    );
  }

  /**
   * The entry point is the target and the current screen goes in k5, with no context or value.
   */
  public static void logNowPlayingCommentPageView(String entryPoint, String currentScreen) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
                    .setEventType("perf_nowplaying_comment_pgview")
                    .setTarget(entryPoint)
                    .setK5(currentScreen)
    );
  }

  public static void logVoteClick(String style, boolean isVideo, boolean votingStatus, String trigger, String performanceKey) {
    // votingStatus true logs "finished" as the value, false logs "active".
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
                    .setEventType("vote_clk")
                    .setTarget(style)
                    .setContext(trigger)
                    .setValue(votingStatus ? "finished" : "active")
                    .setK4(getPerformanceType(isVideo))
                    .setK5(performanceKey)
    );
  }


  /**
   * true gives SOLO and false gives BATTLE; the recording-screen events pass !isBattle, so a
   * battle maps to BATTLE.
   */
  private static Ensemble toEnsemble(boolean isSolo) {

    if (isSolo)
      return Ensemble.SOLO;
    else
      return Ensemble.BATTLE;
  }


  private static CameraStatusType toCameraStatusType(boolean isCameraFront) {
    if (isCameraFront) {
      return CameraStatusType.CAMERA_ON;
    } else {
      return CameraStatusType.CAMERA_OFF;
    }
  }

  public static void logSearchResultClick(SearchTarget searchTarget, SearchResultClkContext searchResultClkContext, String entryPoint, Integer index, String recordingId, VideoStatusType numRaps, int numLyrics) {
    EventLogger2.getInstance().logEvent(new EventLogger2.Event.Builder()
            .setEventType("search_result_clk")
            .setTarget(searchTarget)
            .setContext(searchResultClkContext)
            .setValue((AnalyticsType) null)
            .clearValue()
            .setK1((String) null)
            .setK2(entryPoint)
            .setK1(index)
            .setK2((Number) null)
            .setK5(recordingId)
            .setK4(numRaps)
            .setK3(numLyrics)
            .setK4(0)

    );
  }

  // Recording screen events. Each takes its arguments as slots in the order given (target,
  // context, value, k1, ...), with the recording mode ("rap"/"talk" from the audio flag) and the
  // ensemble (battle or solo) from the flags.

  public static void logRecordingQuit(boolean isBattle, boolean isAudioOn, String recordedTime, String battleId, String sessionId, String arrKey, String songUid) {
    // Example: a battle recorded with audio on logs BATTLE and "rap", while a solo take with audio
    // off logs SOLO and "talk".
    EventLogger2.getInstance().logEvent("rec_quit", battleId, sessionId, recordedTime, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey, songUid);
  }

  public static void logCarouselOpened(String sessionId, boolean isBattle, boolean isAudioOn, String arrKey) {
    // Target and value are passed as null so that sessionId sits in the context slot, in the order
    // the section comment gives.
    EventLogger2.getInstance().logEvent("lens_carousel_open", null, sessionId, null, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey);
  }

  public static void logCarouselClosed(String sessionId, boolean isBattle, boolean isAudioOn, String arrKey) {
    // Mirrors logCarouselOpened under the close event type; their slot order should stay the same.
    EventLogger2.getInstance().logEvent("lens_carousel_close", null, sessionId, null, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey);
  }

  public static void logRecordingSubmit(String perfKey, String sessionId, String songId, boolean isBattle, boolean isAudioOn, String arrKey, String lensId) {
    // perfKey leads as the target and lensId trails after the arrangement key.
    EventLogger2.getInstance().logEvent("rec_submit", perfKey, sessionId, songId, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey, lensId);
  }

  public static void logSongStart(boolean isAudioOn, boolean isBattle, boolean isOnboarding, String perfKey, String sessionId, String songUid, String arrKey, Boolean isVideo, boolean isCameraOn, boolean isCameraFront) {
    // The camera slot is null when the camera is off; only with it on does the front flag pick
    // CAMERA_ON or CAMERA_OFF. isVideo is passed as a Boolean and may be null here.
    EventLogger2.getInstance().logEvent("song_start", perfKey, getOnboardingSource(isOnboarding), sessionId, songUid, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey, isVideo, isCameraOn ? toCameraStatusType(isCameraFront) : null);
  }

  public static void logSongEnd(boolean isAudioOn, boolean isBattle, boolean isOnboarding, String perfKey, String sessionId, String songUid, String recordedTime, String arrKey, Boolean isVideo, boolean isCameraOn, boolean isCameraFront) {
    // Same as logSongStart but with recordedTime inserted third, which shifts sessionId and every
    // later value one slot along.
    EventLogger2.getInstance().logEvent("song_end", perfKey, getOnboardingSource(isOnboarding), recordedTime, sessionId, songUid, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey, isVideo, isCameraOn ? toCameraStatusType(isCameraFront) : null);
  }

  public static void logRecordingError(boolean isBattle, boolean isAudioOn, String errorType, String recordedTime, String sessionId, String arrKey) {
    // errorType takes the first slot; the rest follow the same order as in logRecordingQuit.
    EventLogger2.getInstance().logEvent("rec_error", errorType, sessionId, recordedTime, toEnsemble(!isBattle), getPerformanceType(!isAudioOn), arrKey);
  }

  /**
   * Returns "talk" for true and "rap" for false. Callers pass different flags into it, such as
   * !isAudioOn or isSoloRecording, so what true means depends on the caller.
   */
  public static String getPerformanceType(boolean isVideo) {
    return isVideo ? "talk" : "rap";
  }

  /**
   * Null when not onboarding, so the slot it fills stays null for ordinary sessions.
   */
  private static String getOnboardingSource(boolean isOnboarding) {
    return isOnboarding ?
            "onboarding" : null;
  }


}
