/*
 * Keeps the app-wide analytics attribution state in one lazily created instance. That state is a
 * set of Referrer slots that each start as unknown, plus the source product uid, the
 * registration-flow referrer and an analytics id. Every static getter and setter goes through
 * getInstance(), so callers never hold the instance and all of them read and write the same
 * fields. A value set on one screen is what a later screen reads until something sets it again.
 * The enums and status strings are the fixed vocabularies callers pass into these slots and into
 * event logging.
 */
package com.peldador.autorap.utils;

public class AnalyticsHelper {

  public enum SongPlayContext {
    songbook, preview, globe, replay, rewards, unknown
  }

  public static String tooShortStatus = "too_short";
  public static String renderingCanceledStatus = "rendering_canceled";
  public static String processingErrorStatus = "processing_error";

  /**
   * The constant names are lower case, so name() and toString() give exactly the lower-case words
   * written here.
   */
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
    main_menu,
    stylebook,
    save_share,
    unknown
  }

  /**
   * Each referrer slot starts as unknown, so a getter returns null only if a caller stored null
   * through its setter.
   */
  private Referrer shareReferrer = Referrer.unknown;
  private Referrer sourceReferrer = Referrer.unknown;
  private Referrer battleReferrer = Referrer.unknown;
  private Referrer profileReferrer = Referrer.unknown;
  private Referrer songReferrer = Referrer.unknown;
  private Referrer menuReferrer = Referrer.unknown;
  private Referrer perfReferrer = Referrer.unknown;
  private Referrer currentReferrer = Referrer.unknown;
  private Referrer referrer = Referrer.unknown;
  private Referrer secondaryReferrer = Referrer.unknown;
  private Referrer tertiaryReferrer = Referrer.unknown;
  private Referrer storeReferrer = Referrer.unknown;
  /** What led to the store (a product uid, or a banner's name). */
  private String sourceProductUid;
  /** Where the registration flow was entered from (set before the login is required). */
  private Referrer regReferrer = Referrer.unknown;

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

  public static Referrer getMenuReferrer() {
    return getInstance().menuReferrer;
  }

  public static void setMenuReferrer(Referrer referrer) {
    getInstance().menuReferrer = referrer;
  }

  public static Referrer getPerfReferrer() {
    return getInstance().perfReferrer;
  }

  public static void setPerfReferrer(Referrer referrer) {
    getInstance().perfReferrer = referrer;
  }

  public static Referrer getCurrentReferrer() {
    return getInstance().currentReferrer;
  }

  public static void setCurrentReferrer(Referrer referrer) {
    getInstance().currentReferrer = referrer;
  }

  public static Referrer getReferrer() {
    return getInstance().referrer;
  }

  public static void setReferrer(Referrer referrer) {
    getInstance().referrer = referrer;
  }

  /**
   * Null until setSourceProductUid is called; unlike the Referrer slots, this field has no
   * default.
   */
  public static String getSourceProductUid() {
    return getInstance().sourceProductUid;
  }

  public static void setSourceProductUid(String productUid) {
    getInstance().sourceProductUid = productUid;
  }

  public static Referrer getStoreReferrer() {
    return getInstance().storeReferrer;
  }

  public static void setStoreReferrer(Referrer referrer) {
    getInstance().storeReferrer = referrer;
  }

  public static void setSecondaryReferrer(Referrer referrer) {
    getInstance().secondaryReferrer = referrer;
  }

  public static void setTertiaryReferrer(Referrer referrer) {
    getInstance().tertiaryReferrer = referrer;
  }

  public static void setRegReferrer(Referrer referrer) {
    getInstance().regReferrer = referrer;
  }

  /** The referrer that started the registration flow, as setRegReferrer last set it. */
  public static Referrer getRegistrationFlowType() {
    return getInstance().regReferrer;
  }

  /**
   * Null until setAnalyticsId is called, since the field has no initializer.
   */
  public static String getAnalyticsId() {
    return getInstance().analyticsId;
  }

  public static void setAnalyticsId(String id) {
    getInstance().analyticsId = id;
  }

  private static AnalyticsHelper instance;

  /**
   * synchronized makes the null check and the creation one step, so two threads calling first at
   * the same time still share one instance. The lock covers only this creation, not the static
   * accessors that read and write the fields.
   */
  public static synchronized AnalyticsHelper getInstance() {
    if (instance == null) {
      instance = new AnalyticsHelper();
    }
    return instance;
  }

  /**
   * Private, so getInstance() is the only way to build the object; the field initializers supply
   * every default.
   */
  private AnalyticsHelper() {
  }

  private String analyticsId;

}
