package com.peldador.autorap.utils;

/**
 * Holds referrers and the analytics id for the whole process. Every static accessor goes through
 * the single lazily created instance.
 */
public class AnalyticsHelper {

  public enum SongPlayContext {
    songbook, preview, globe, replay, rewards, unknown
  }

  public static String tooShortStatus = "too_short";
  public static String renderingCanceledStatus = "rendering_canceled";
  public static String processingErrorStatus = "processing_error";

  public enum Referrer {
    top_banner,
    bottom_banner,
    no_plays_subscribe,
    no_plays_free,
    profile,
    beats,
    top_rappers,
    recent_rappers,
    help,
    settings,
    perf_share,
    profile_claim,
    profile_share,
    external,
    notification,
    rappertoire,
    feed,
    unknown
  }

  /**
   * Each referrer starts as unknown, so a getter returns null only after a caller has set null.
   */
  private Referrer shareReferrer = Referrer.unknown;
  private Referrer sourceReferrer = Referrer.unknown;
  private Referrer battleReferrer = Referrer.unknown;
  private Referrer profileReferrer = Referrer.unknown;
  private Referrer songReferrer = Referrer.unknown;

  public static Referrer getSourceReferrer() {
    return getInstance().sourceReferrer;
  }

  public static void setSourceReferrer(Referrer referrer) {
    getInstance().sourceReferrer = referrer;
  }

  public static Referrer getShareReferrer() {
    return getInstance().shareReferrer;
  }

  public static void setShareReferrer(Referrer referrer) {
    getInstance().shareReferrer = referrer;
  }

  public static Referrer getBattleReferrer() {
    return getInstance().battleReferrer;
  }

  public static void setBattleReferrer(Referrer referrer) {
    getInstance().battleReferrer = referrer;
  }

  public static Referrer getProfileReferrer() {
    return getInstance().profileReferrer;
  }

  public static void setProfileReferrer(Referrer referrer) {
    getInstance().profileReferrer = referrer;
  }

  public static Referrer getSongReferrer() {
    return getInstance().songReferrer;
  }

  public static void setSongReferrer(Referrer referrer) {
    getInstance().songReferrer = referrer;
  }

  public static String getAnalyticsId() {
    return getInstance().analyticsId;
  }

  public static void setAnalyticsId(String id) {
    getInstance().analyticsId = id;
  }

  private static AnalyticsHelper instance;

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized AnalyticsHelper getInstance() {
    if (instance == null) {
      instance = new AnalyticsHelper();
    }
    return instance;
  }

  private AnalyticsHelper() {
  }

  /**
   * Stays null until setAnalyticsId is called, so getAnalyticsId can return null before then.
   */
  private String analyticsId;

}
