/*
 * Defines a fixed catalogue of typed configuration entries as enum constants. Each constant pairs
 * a ConfigurationValue with the PropertyAccess set that governs it. Each value starts from a typed
 * factory that fixes its default: boolean, int, long, string, enum, bytes, or empty. It may then
 * be chained with a numeric key, a config key string, or a study name plus variable name. The
 * constructor stores both pieces as given, and the three ConfigurationQuery methods hand them out
 * unchanged along with the constant's declared identifier. Code that holds only the interface can
 * therefore read an entry's default, keys, permissions and name without depending on this enum.
 */
package com.belrorix.camerakit.internal;

import static com.belrorix.camerakit.internal.PropertyAccess.READ_ONLY;
import static com.belrorix.camerakit.internal.PropertyAccess.READ_WRITE;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

/**
 * Lens feature flags, each with a default value, optional configuration keys and access permissions.
 */
public enum LensFeatureFlag implements ConfigurationQuery {
    /**
     * Each constant passes its ConfigurationValue first and its permission set second, matching
     * the constructor below. This one defaults to false, carries numeric key 278 and is
     * READ_WRITE. Every constant in this enum given withNumericKey is READ_WRITE, and the twelve
     * numeric keys used here are all distinct, so a new numeric key can be checked against them.
     */
    CAMERA_LENSES_ACTIVATED(ConfigurationValue.ofBoolean(false).withNumericKey(278), READ_WRITE),
    /**
     * Default true, no key or study variable in its chain, and READ_ONLY, so only the default and
     * the constant's identifier are attached to this entry here.
     */
    CAMERA_LENS_BLUE_BADGES(ConfigurationValue.ofBoolean(true), READ_ONLY),
    /**
     * These two tooltip entries are keyless yet READ_WRITE. For keyless entries, the identifier
     * returned by getName is the only label this enum gives them.
     */
    CAMERA_ONBOARDING_CAROUSEL_SWIPE_TOOLTIP_SHOWN(ConfigurationValue.ofBoolean(false), READ_WRITE),
    CAMERA_ONBOARDING_CAROUSEL_CAPTURE_TOOLTIP_SHOWN(ConfigurationValue.ofBoolean(false), READ_WRITE),
    /**
     * The config key string is spelled the same as the constant name. Renaming the constant
     * changes getName but not this literal, so the two can drift apart.
     */
    LENSES_ONBOARDING_TOOLTIP_ENABLED(ConfigurationValue
            .ofBoolean(true).withConfigKey("LENSES_ONBOARDING_TOOLTIP_ENABLED"), READ_ONLY),
    LENSES_FAVORITES_TOOLTIP_SHOWN(ConfigurationValue.ofBoolean(false).withNumericKey(247), READ_WRITE),
    /**
     * This is the first of ten constants that read variables of the same study name, each with a
     * distinct variable name as the second argument. Their defaults are typed separately, from
     * boolean false through int -1 and 3 up to Integer.MAX_VALUE.
     */
    LENSES_FAVORITES_IN_CAROUSEL_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "enabled"), READ_ONLY),
    LENSES_FAVORITES_RETAIN_POSITION(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "retain_carousel_order"), READ_ONLY),
    LENSES_FAVORITES_IN_CAROUSEL_COLLECTION_MODE_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "collection_mode"), READ_ONLY),
    LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "collection_on_right"), READ_ONLY),
    /**
     * Same study as the entries above, but built with ofInt, so this variable is carried as an int
     * rather than a boolean.
     */
    LENSES_FAVORITES_COLLECTION_RIGHT_CAROUSEL_POSITION(ConfigurationValue
            .ofInt(-1).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "collection_position"), READ_ONLY),
    /**
     * The study call is only wrapped for width; it still passes one study name and one variable
     * name, like the single-line entries above.
     */
    LENSES_ONLY_FAVORITES_IN_LEFT_CAROUSEL_MODE_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable(
                    "LENSES_ANDROID_FAVORITES_ON_TOP",
                    "only_favorites_in_left_carousel"
            ), READ_ONLY),
    /**
     * The counters on this line and two lines down default to zero, have no key and are
     * READ_WRITE. The entry between them adds numeric key 583.
     */
    LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_ACTIVATIONS_COUNT(ConfigurationValue.ofInt(0), READ_WRITE),
    LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_ONBOARDING_FINISHED(ConfigurationValue.ofBoolean(false).withNumericKey(583), READ_WRITE),
    LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT(ConfigurationValue.ofInt(0), READ_WRITE),
    /**
     * An int default of 3 under the shared study; unlike the counters just above it, this entry is
     * READ_ONLY.
     */
    LENSES_FAVORITES_IN_CAROUSEL_EMPTY_STATE_ONBOARDING_DIALOG_LIMIT(ConfigurationValue
            .ofInt(3).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "empty_state_dialog_show_limit"), READ_ONLY),
    LENSES_FAVORITES_IN_CAROUSEL_BADGE_ANIMATION_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "badge_animation"), READ_ONLY),
    LENSES_FAVORITE_ACTION_ON_CAMERA_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "favorite_action_on_camera"), READ_ONLY),
    /**
     * This entry and the next read separate config keys, a boolean and an int defaulting to 180.
     * Nothing in this enum links them, so each keeps its own default independently.
     */
    LENSES_REMOVE_RANKED_MODE_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENS_CAROUSEL_REMOVE_RANKED_LENSES"), READ_ONLY),
    LENSES_REMOVE_RANKED_EXPIRATION_DAYS(ConfigurationValue
            .ofInt(180).withConfigKey("LENS_CAROUSEL_REMOVE_RANKED_LENSES_EXPIRATION_DAYS"), READ_ONLY),
    /**
     * A run of keyless entries follows. The READ_WRITE ones among them differ from the READ_ONLY
     * ones only in their permission set, since none of them carry a key.
     */
    CAMERA_CAROUSEL_SWITCH_SCHEDULE(ConfigurationValue.ofBoolean(true), READ_ONLY),
    CAMERA_LEFT_CAROUSEL_SUPPORT(ConfigurationValue.ofBoolean(true), READ_ONLY),
    CAMERA_CAROUSEL_FAKE_ITEMS(ConfigurationValue.ofBoolean(true), READ_WRITE),
    CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY(ConfigurationValue.ofBoolean(false), READ_ONLY),
    CAMERA_CAROUSEL_BUNDLED_LENSES_STATUS(ConfigurationValue.ofEnum(BadgeVisibility.APPEAR_FIRST), READ_WRITE),
    CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES(ConfigurationValue.ofInt(3), READ_WRITE),
    CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT(ConfigurationValue.ofLong(1L), READ_WRITE),
    CAMERA_CROP_TEXTURE_TO_SCREEN_SIZE(ConfigurationValue.ofBoolean(false), READ_ONLY),
    CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENS_EXPLORER_REPLY_CAMERA_ENTRY_POINT_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENS_EXPLORER_REPLY_CAMERA_ENTRY_POINT_ENABLED"), READ_ONLY),
    LENS_CAROUSEL_DOWNLOAD_STATES_ANIMATION_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    /**
     * One of only two READ_WRITE entries in this enum whose default is an enum constant; the other
     * holds the bundled-lenses status a few lines up.
     */
    LENSES_DEBUG_MODE(ConfigurationValue.ofEnum(LensDebugMode.DEFAULT), READ_WRITE),
    ENABLE_LENS_DEBUGGING_FOR_STUDIO_PREVIEW(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENS_STUDIO_DETAILED_CLIENT_LOGGING_ENABLED"), READ_ONLY),
    /**
     * An int default of 20 paired with a mixed-case config key. Keys here are literal strings, so
     * the casing is part of the key as written.
     */
    LENSCORE_BENCHMARK_ATTEMPTS(ConfigurationValue
            .ofInt(20).withConfigKey("LensCoreBenchmarkAttempts"), READ_ONLY),
    /**
     * An enum default with no key, while the next entry pairs an enum default with a study
     * variable. The two entries are otherwise independent.
     */
    LENSCORE_PROFILING_METHOD(ConfigurationValue
            .ofEnum(LensProfilingMethod.STATISTICAL), READ_ONLY),
    LENSCORE_PROFILING_MODE(ConfigurationValue
            .ofEnum(LensProfilingMode.NONE)
            .withStudyVariable("LENS_PRODUCTION_CPU_PERFORMANCE_PROFILING", "profiling_mode"), READ_ONLY),
    CAMERA_LENS_LOCKING_CONFIGURATION(ConfigurationValue
            .ofString("").withConfigKey(
                    "LENS_FRIEND_BASED_LOCKER_CONFIG"
            ), READ_ONLY),
    CAMERA_LENS_LOCKING_CTA_COUNTDOWN_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "LENS_FRIEND_BASED_LOCKER_CTA_COUNTDOWN"
            ), READ_ONLY),
    CAMERA_LENS_LOCKING_FIRST_IMPRESSION_TIMESTAMP(ConfigurationValue.ofLong(0L).withNumericKey(237), READ_WRITE),
    /**
     * An enum default combined with a config key whose text matches the constant name.
     */
    LENS_PREFETCH_LIFECYCLE(ConfigurationValue
            .ofEnum(LensPrefetchLifecycle.STREAMING_LIFECYCLE_WITH_CACHING).withConfigKey("LENS_PREFETCH_LIFECYCLE"), READ_ONLY),
    NATIVE_LOGS_ENABLED(ConfigurationValue.ofBoolean(true), READ_WRITE),
    /**
     * Two int entries share the default -1 but each reads its own config key, so a value for one
     * does not apply to the other.
     */
    FEATURE_GATING_DEVICE_CLASS(ConfigurationValue
            .ofInt(-1).withConfigKey("LENS_FEATURE_DEVICE_CLASS"), READ_ONLY),
    FEATURE_GATING_GPU_INDEX(ConfigurationValue
            .ofInt(-1).withConfigKey("LENS_FEATURE_GPU_INDEX"), READ_ONLY),
    /**
     * Long defaults given as bare literals with their own config keys. The two values are separate
     * constants, and nothing here derives one from the other.
     */
    PROCESSING_IMAGE_RESOLUTION(ConfigurationValue
            .ofLong(4123168604700L).withConfigKey("LENS_IMG_RES_PROCESSING"), READ_ONLY),
    PROCESSING_CAPTURED_IMAGE_RESOLUTION(ConfigurationValue
            .ofLong(8246337209400L).withConfigKey("LENS_CAPTURED_IMG_RES_PROCESSING"), READ_ONLY),
    LENS_GEO_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENS_UNLOCKED_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    SPONSORED_LENS_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    SNAPPABLE_LENSES_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    CONNECTED_LENSES_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENSES_WITH_ABSOLUTE_POSITION_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    SNAPPABLE_INTERSTITIAL_V2_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    /**
     * The variable name is capitalised here and on the next line, but lower-case under other
     * studies in this enum. Each is passed verbatim.
     */
    LIVE_CAMERA_INTERACTIVE_SNAP_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LIVE_CAMERA_INTERACTIVE_SNAP_ANDROID", "Enabled"), READ_ONLY),
    SNAP3D_VIEWING_ENABLED(ConfigurationValue.ofBoolean(false).withStudyVariable("SNAP_3D_VIEWING", "Enabled"), READ_ONLY),
    /**
     * This and the next three constants read one study name with different variables: two
     * booleans, a long timeout and another boolean.
     */
    ENABLE_SNAP3D_ASSETS_PREFETCH(ConfigurationValue
            .ofBoolean(false).withStudyVariable("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_prefetch_direct_snaps"), READ_ONLY),
    ENABLE_SNAP3D_DISCOVER_FEED_PREFETCH(ConfigurationValue
            .ofBoolean(false).withStudyVariable("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_prefetch_friends_stories"), READ_ONLY),
    /**
     * TimeUnit.MINUTES.toSeconds(1) evaluates to 60 during class initialization, so the default is
     * 60L seconds. Computing it this way keeps the unit visible.
     */
    SNAP3D_PREFETCH_TIMEOUT_SECONDS(ConfigurationValue
            .ofLong(TimeUnit.MINUTES.toSeconds(1)).withStudyVariable("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "prefetch_timeout_seconds"), READ_ONLY),
    ENABLE_SNAP3D_SOCIAL_UNLOCK_RESPONSE_CACHE(ConfigurationValue
            .ofBoolean(false).withStudyVariable("SNAP3D_ASSETS_PREFETCH_EXPERIMENT", "enable_cache_unlocked_lensmetadata"), READ_ONLY),
    /**
     * The config key differs from the constant name, so searching the code for one will not find
     * the other.
     */
    ENABLE_LENSES_SETTINGS_PAGE(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "ANDROID_LENS_SETTINGS_PAGE"
            ), READ_ONLY),
    INFO_BUTTON_FOR_ALL(ConfigurationValue.ofBoolean(false), READ_ONLY),
    INFO_CARD_CUSTOM_SERVICE_ROUTE_TAG(ConfigurationValue.ofString(""), READ_WRITE),
    /**
     * The config key uses a different prefix from the constant name, so a search by constant name
     * misses the key string.
     */
    INFO_CARD_CUSTOM_BASE_URL(ConfigurationValue.ofString("").withConfigKey("LE_INFO_CARD_CUSTOM_BASE_URL"), READ_ONLY),
    INFO_CARD_VIEW_TOPIC_ENABLED(ConfigurationValue.ofBoolean(true), READ_WRITE),
    /**
     * An int default of 0, READ_ONLY, with no key, so this entry exposes only that default and its
     * identifier.
     */
    POST_LENS_FAVORITING_SHARE_PROMPT(ConfigurationValue
            .ofInt(0), READ_ONLY),
    UPCOMING_MESSAGE_ENABLED(ConfigurationValue
            .ofBoolean(true), READ_ONLY),
    NATIVE_PROFILER_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    CENSORED_PROMPT_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    BITMOJI_POPUP_ENABLED(ConfigurationValue
            .ofBoolean(true), READ_ONLY),
    /**
     * Every ofBytes default in this enum gets its own freshly allocated empty array, so no two
     * entries share an array object.
     */
    LENS_CAROUSEL_CREATIVE_ONBOARDING_USER_DATA(ConfigurationValue
            .ofBytes(new byte[0])
            .withConfigKey(
                    "LENS_CAROUSEL_CREATIVE_ONBOARDING_USER_DATA_IOS"
            ), READ_ONLY),
    /**
     * A boolean with numeric key 511, READ_WRITE like every numeric-keyed entry here.
     */
    LENS_CAROUSEL_CREATE_TOOLTIP_WAS_SHOWN(ConfigurationValue
            .ofBoolean(false).withNumericKey(511), READ_WRITE),
    /**
     * TimeUnit.SECONDS.toMillis(3) gives 3000, so the default is 3000L milliseconds. The same
     * number appears later as the plain literal 3_000L.
     */
    LENS_CAROUSEL_AR_BAR_TOOLTIP_TIMEOUT_MILLIS(ConfigurationValue
            .ofLong(TimeUnit.SECONDS.toMillis(3)),
            READ_ONLY),
    LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS(ConfigurationValue
            .ofLong(0L),
            READ_WRITE),
    LENS_CAROUSEL_CREATE_NAME(ConfigurationValue
            .ofString("")
            .withConfigKey(
                    "LENS_CAROUSEL_CREATE_NAME"
            ), READ_ONLY),
    AR_BAR_SHOPPING_MODE(ConfigurationValue
            .ofEnum(ArBarShoppingMode.OFF)
            .withConfigKey(
                    "AR_BAR_SHOPPING_MODE"
            ), READ_ONLY),
    /**
     * The config key says MEDIA where the constant says ANIMATED. Only the key string is passed
     * into the value, not the identifier.
     */
    LENS_EXPLORER_ANIMATED_PREVIEW_FRAME_LIMIT(ConfigurationValue
            .ofInt(1)
            .withConfigKey(
                    "LENS_EXPLORER_MEDIA_PREVIEW_FRAME_LIMIT"
            ), READ_ONLY),
    /**
     * TimeUnit.DAYS.toMinutes(1) is 1440, so the default interval is 1440L minutes.
     */
    LENS_EXPLORER_BADGE_SHOW_INTERVAL_MINUTES(ConfigurationValue
            .ofLong(TimeUnit.DAYS.toMinutes(1)),
            READ_ONLY),
    /**
     * A last-shown time that starts at 0L and is READ_WRITE, the same shape as the create-badge
     * time a few entries above.
     */
    LENS_EXPLORER_SHOWN_FROM_ACTION_LAST_TIME_MILLIS(ConfigurationValue
            .ofLong(0L),
            READ_WRITE),
    LENS_EXPLORER_TOOLTIP_SHOWN_TIMES_MAX(ConfigurationValue
            .ofInt(1),
            READ_ONLY),
    /**
     * This is the only entry in this enum that has a config key and is also READ_WRITE; every
     * other config-keyed entry is READ_ONLY.
     */
    LENS_EXPLORER_STICKY_TAB_ENABLED(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENS_EXPLORER_STICKY_TAB_ENABLED_ANDROID"
            ), READ_WRITE),
    LENS_EXPLORER_DIRECTOR_MODE_REPLACES_DEFAULT_ENABLED(ConfigurationValue
            .ofBoolean(false),
            READ_WRITE),
    /**
     * Three separate READ_WRITE string entries, one per mode named in the constant, each keyless
     * with an empty-string default. Writing one leaves the others untouched.
     */
    LENS_EXPLORER_DEFAULT_LAST_SHOWN_CATEGORY(ConfigurationValue
            .ofString(""), READ_WRITE),
    LENS_EXPLORER_POST_CAPTURE_LAST_SHOWN_CATEGORY(ConfigurationValue
            .ofString(""), READ_WRITE),
    LENS_EXPLORER_DIRECTOR_MODE_LAST_SHOWN_CATEGORY(ConfigurationValue
            .ofString(""), READ_WRITE),
    LENS_EXPLORER_TOOLTIP_ENABLED(ConfigurationValue
            .ofBoolean(false), READ_WRITE),
    LENS_EXPLORER_HINT_ENABLED_FOR_ALL(ConfigurationValue
            .ofBoolean(false),
            READ_ONLY),
    LENS_EXPLORER_HINT_WAS_SHOWN(ConfigurationValue
            .ofBoolean(false).withNumericKey(435), READ_WRITE),
    /**
     * An int counter with numeric key 244. Numeric keys in this enum are attached to int and long
     * entries as well as booleans.
     */
    LENS_EXPLORER_FAVORITES_CAROUSEL_COUNTER(ConfigurationValue
            .ofInt(0).withNumericKey(244), READ_WRITE),
    LENS_EXPLORER_INFO_CARD_HINT_WAS_SHOWN(ConfigurationValue
            .ofBoolean(false).withNumericKey(209), READ_WRITE),
    LENS_EXPLORER_CREATORS_CATEGORY_HINT_WAS_SHOWN(ConfigurationValue
            .ofBoolean(false).withNumericKey(491), READ_WRITE),
    LENS_EXPLORER_INFO_CARD_HINT_COUNTER(ConfigurationValue
            .ofInt(0), READ_WRITE),
    LENS_EXPLORER_CUSTOM_LENSES_SERVICE_ROUTE_TAG(ConfigurationValue
            .ofString(""), READ_ONLY),
    /**
     * The config key wording differs from the constant name, so both strings need updating
     * together if either is renamed.
     */
    LENS_EXPLORER_USE_GRPC(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENS_EXPLORER_GRPC_ENABLED_ANDROID"
            ), READ_ONLY),
    LENS_EXPLORER_CUSTOM_BASE_URL(ConfigurationValue
            .ofString("").withConfigKey("LE_CUSTOM_BASE_URL"), READ_ONLY),
    LENS_EXPLORER_COLLECTION_DEEPLINK_NAVIGATION_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "LENS_EXPLORER_COLLECTION_DEEPLINK_NAVIGATION"
            ), READ_ONLY),
    LENS_EXPLORER_COLLECTION_TILE_THUMBNAILS(ConfigurationValue
                    .ofBytes(new byte[0]).withConfigKey(
                            "LENS_EXPLORER_COLLECTION_TILE_THUMBNAILS"
            ), READ_ONLY),
    LENS_EXPLORER_RESPONSE_LOGGING_ENABLED(ConfigurationValue
            .ofBoolean(false),
            READ_ONLY),
    LENS_EXPLORER_CONTENT_PREVIEWS_ANIMATION_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LE_CYCLED_CAROUSEL_AND_END_ENTRYPOINT_ANDROID", "content_previews_animation_enabled"), READ_ONLY),
    /**
     * This is the only constant not written in upper snake case. Since getName returns name(), it
     * reports exactly "LensesFavoritesInCarouselLimit". Its default, Integer.MAX_VALUE, is
     * 2147483647, and it is the tenth entry reading the study shared with the earlier favorites
     * entries.
     */
    LensesFavoritesInCarouselLimit(ConfigurationValue
            .ofInt(Integer.MAX_VALUE).withStudyVariable("LENSES_ANDROID_FAVORITES_ON_TOP", "lenses_limit"), READ_ONLY),
    LENS_EXPLORER_INTERACTION_HISTORY_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    LENS_EXPLORER_VOICE_SCAN_ONBOARDING_DIALOG_SEEN(ConfigurationValue
            .ofBoolean(false), READ_WRITE),
    LENS_EXPLORER_VOICE_SCAN_ENABLED(ConfigurationValue
            .ofBoolean(false), READ_WRITE),
    /**
     * An int counter starting at 0 with no key and READ_WRITE, like the other seen-count entries.
     */
    LENS_EXPLORER_VOICE_SCAN_NO_RESULTS_NOTIFICATION_SEEN_COUNT(ConfigurationValue
            .ofInt(0),
            READ_WRITE),
    EXPLORER_VIA_SWIPE_IN_PREVIEW(ConfigurationValue
            .ofBoolean(false),
            READ_ONLY),
    LENSES_BACKGROUND_PREFETCH_DELAY_MINUTES(ConfigurationValue
            .ofLong(-1L),
            READ_ONLY),
    /**
     * This config key is lower snake case, one of three such keys in this enum. It is passed
     * verbatim.
     */
    LENSES_BACKGROUND_PREFETCH_PROTO(ConfigurationValue
            .ofBytes(new byte[0])
            .withConfigKey("android_lens_bg_prefetch_config"), READ_ONLY),
    /**
     * This entry and the next are bytes defaults with config keys. The second entry's key says
     * DYNAMIC where its constant name does not.
     */
    LENSES_PREFETCH_SELECTION(ConfigurationValue
            .ofBytes(new byte[0])
            .withConfigKey(
                    "LENS_PREFETCH_SELECTION"
            ), READ_ONLY),
    LENSES_CAROUSEL_SELECTION(ConfigurationValue
            .ofBytes(new byte[0])
            .withConfigKey(
                    "LENS_CAROUSEL_DYNAMIC_SELECTION"
            ), READ_ONLY),
    LENSES_PREFETCH_SPIRAL_SORT(ConfigurationValue
            .ofBoolean(true), READ_ONLY),
    LENSES_PREFETCH_FILTERING_MODE(ConfigurationValue
            .ofInt(0).withConfigKey(
                    "LENSES_PREFETCH_FILTERING_MODE"
            ), READ_ONLY),
    FORCE_TO_USE_SW_RECORDING(ConfigurationValue
            .ofBoolean(false),
            READ_ONLY),
    /**
     * The variable name "enabled" recurs under several different study names in this enum, so only
     * the pair of study name and variable name tells these entries apart.
     */
    LENSES_RETAIN_LENS_ASSETS(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENS_ASSETS_INSTANT_ACCESS_ANDROID", "enabled"), READ_ONLY),
    /**
     * The config key matches the constant name exactly.
     */
    LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "LENSES_SIMPLIFY_ARCHIVE_AND_ASSETS"
            ), READ_ONLY),
    LENSES_ARCHIVE_RESOLVE_MODE(ConfigurationValue
            .ofEnum(LensArchiveResolveMode.LNS_ZSTD), READ_ONLY),
    LENSES_ASSETS_ARCHIVE_RESOLVE_MODE(ConfigurationValue
            .ofEnum(ArchiveType.LNS),
            READ_ONLY),
    LENSES_ARCHIVE_FORCE_RELOAD(ConfigurationValue
            .ofBoolean(true), READ_ONLY),
    /**
     * An enum default read through a study variable named "mode", rather than a config key like
     * most enum entries here.
     */
    LENSES_APPLY_WAIT_FOR_LOAD(ConfigurationValue
            .ofEnum(LensApplyWaitMode.HAS_REQUIRED_ASSETS)
            .withStudyVariable("LENS_APPLY_WAIT_FOR_LOAD", "mode"), READ_ONLY),
    /**
     * TimeUnit.DAYS.toMinutes(60) is 86400, so the expiration default is 86400L minutes.
     */
    LENSES_PERSISTENT_STORE_EXPIRATION_TIME_IN_MINUTES(ConfigurationValue
            .ofLong(TimeUnit.DAYS.toMinutes(60)),
            READ_ONLY),
    UTILITY_LENS_TAP_ENABLED(ConfigurationValue.ofBoolean(true).withStudyVariable("SCAN_UTILITY_LENS_AFFORDANCES_ANDROID", "enabled"), READ_ONLY),
    /**
     * The underscore in 3_000L is only a digit separator, giving 3000. This equals the timeout
     * computed with TimeUnit.SECONDS.toMillis(3) earlier.
     */
    NOTIFICATION_DISPLAY_TIME_MILLIS(ConfigurationValue
            .ofLong(3_000L),
            READ_ONLY),
    LENSES_NV_MODE(ConfigurationValue
            .ofInt(0), READ_ONLY),
    LENSES_NV_GROWTH_MODE(ConfigurationValue
            .ofInt(0), READ_ONLY),
    LENSES_SOCIAL_UNLOCK_AFTER_USE_ENABLED(ConfigurationValue
            .ofBoolean(true),
            READ_ONLY),
    /**
     * Three adjacent READ_WRITE string entries with empty defaults and no keys. Each is a separate
     * entry, written independently of the others.
     */
    LENS_TO_UNLOCK_AFTER_USE(ConfigurationValue
            .ofString(""), READ_WRITE),
    SNAP_ID_FOR_LENS_UNLOCK(ConfigurationValue
            .ofString(""), READ_WRITE),
    UNLOCKABLES_SNAP_INFO_FOR_LENS_UNLOCK(ConfigurationValue
            .ofString(""), READ_WRITE),
    LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY(ConfigurationValue
            .ofBoolean(false),
            READ_ONLY),
    LENS_USE_AR_CORE_FOR_WORLD_TRACKING(ConfigurationValue
            .ofBoolean(true),
            READ_ONLY),
    /**
     * The config key matches the constant name exactly, while the entry just above it has no key
     * at all.
     */
    LENS_USE_ARCORE_CAMERA_ANALYZER(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENS_USE_ARCORE_CAMERA_ANALYZER"
            ), READ_ONLY),
    LENSES_HOLIDAY_LENS_BUTTON_ENABLED(ConfigurationValue
            .ofBoolean(true),
            READ_ONLY),
    /**
     * The study name and the "enabled" variable here are separate from the keyless true-default
     * entry on the line above; the two entries share no key.
     */
    LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED(ConfigurationValue
            .ofBoolean(false).withStudyVariable("HOLIDAY_LENS_BUTTON", "enabled"), READ_ONLY),
    /**
     * This config-keyed URL entry is READ_ONLY, with a keyless READ_WRITE previous-URL entry two
     * lines down. The suggested-lenses URL entries later use the same pairing.
     */
    LENSES_HOLIDAY_LENS_BUTTON_CSV_URL(ConfigurationValue
            .ofString("")
            .withConfigKey(
                    "LENS_CAROUSEL_HOLIDAY_BUTTON"
            ), READ_ONLY),
    LENSES_HOLIDAY_LENS_BUTTON_PREVIOUS_CSV_URL(ConfigurationValue
            .ofString(""),
            READ_WRITE),
    /**
     * The study variable name is camel case and passed verbatim, unlike the snake-case variable
     * names elsewhere.
     */
    LENSES_SCHEDULE_CACHE_TTL_MODE(ConfigurationValue
            .ofBoolean(false).withStudyVariable("LENSES_ANDROID_SCHEDULE_CACHE_TTL_MODE_V2", "alwaysRespect"), READ_ONLY),
    LENSES_BUTTON_ON_REPLY_SCREEN_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENSES_ANDROID_REPLY_CAMERA_LENSES_COUNT(ConfigurationValue.ofInt(-1).withConfigKey("LENSES_ANDROID_REPLY_CAMERA_LENSES_COUNT"), READ_ONLY),
    LENSES_ANDROID_REPLY_CAMERA_AR_LENSES_DISABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_ANDROID_REPLY_CAMERA_AR_LENSES_DISABLED"), READ_ONLY),
    LENSES_ANDROID_MAIN_CAMERA_AR_LENSES_DISABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_ANDROID_MAIN_CAMERA_AR_LENSES_DISABLED"), READ_ONLY),
    LENSES_USE_AR_TEST_NAMESPACE_LIVE_CAMERA(ConfigurationValue.ofBoolean(false), READ_ONLY),
    /**
     * This entry and the next read the same study, one as an enum and one as a boolean, through
     * different variable names.
     */
    LENSES_REPLY_CAMERA_VARIANT(ConfigurationValue.ofEnum(CameraKind.LIVE_CAMERA).withStudyVariable("LENSES_ANDROID_REPLY_CAMERA", "variant"), READ_ONLY),
    LENSES_REPLY_CAMERA_STATIC_INVALIDATION(ConfigurationValue.ofBoolean(false).withStudyVariable("LENSES_ANDROID_REPLY_CAMERA", "static_invalidation"), READ_ONLY),
    /**
     * An enum default with a config key, followed by a keyless string entry whose name shares the
     * same prefix.
     */
    LENS_SCHEDULE_V3_ENDPOINT(ConfigurationValue.ofEnum(LensScheduleEndpoint.GLOBAL).withConfigKey("LENS_SCHEDULE_V3_ENDPOINT"), READ_ONLY),
    LENS_SCHEDULE_V3_ROUTING_TAG(ConfigurationValue.ofString(""), READ_ONLY),
    LENSES_SCHEDULE_USE_NEW_MODEL(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_SCHEDULE_USE_NEW_MODEL"), READ_ONLY),
    LENSES_RETRIEVING_USE_NEW_MODEL(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_RETRIEVING_USE_NEW_MODEL"), READ_ONLY),
    LENSES_COLLECTION_USE_NEW_MODEL(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_COLLECTION_USE_NEW_MODEL"), READ_ONLY),
    LENSES_USE_UNLOCKS_CACHING_FOR_METADATA(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_USE_UNLOCKS_CACHING_FOR_METADATA"), READ_ONLY),
    LENSES_LAST_KNOWN_COUNTRY_CODE(ConfigurationValue.ofString("ZZ"), READ_ONLY),
    LENSES_SAID(ConfigurationValue.ofString(""), READ_ONLY),
    /**
     * These two keys end in _DYNAMIC_DELIVERY_ENABLED, which the constant names leave out.
     */
    HEXAGON_NN_SKEL_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("HEXAGON_NN_SKEL_DYNAMIC_DELIVERY_ENABLED"), READ_ONLY),
    TNN_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("TNN_DYNAMIC_DELIVERY_ENABLED"), READ_ONLY),
    SNAPPABLE_LOADING_OVERLAY_HIDING_DELAY_SECONDS(ConfigurationValue.ofLong(0L), READ_ONLY),
    LOADED_LENSES_FIRST_ENABLED(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_ANDROID_LOADED_LENSES_FIRST"), READ_ONLY),
    /**
     * Despite the ENABLED suffix in its name, this entry is built with ofBytes, so its value is an
     * array, not a boolean.
     */
    LOADED_LENSES_FIRST_V2_ENABLED(ConfigurationValue.ofBytes(new byte[0]).withConfigKey("LOADED_LENSES_FIRST_V2"), READ_ONLY),
    CAROUSEL_ONLY_LOADED_LENSES(ConfigurationValue.ofBoolean(false), READ_ONLY),
    CONTEXT_CARD_LENS_UNLOCK_REPLY_CAMERA_ENABLED(ConfigurationValue.ofBoolean(false).withStudyVariable("CT_ANDROID_LENS_UNLOCK_REPLY_CAMERA", "enabled"), READ_ONLY),
    SUGGESTED_LENSES_CSV_URL(ConfigurationValue.ofString("").withConfigKey("LENS_CAROUSEL_AUTOSUGGESTIONS"), READ_ONLY),
    PREVIOUS_SUGGESTED_LENSES_CSV_URL(ConfigurationValue.ofString(""), READ_WRITE),
    LENS_COLLECTIONS_MODE_FROM_MEMORIES_CONTEXT_CARD(
            ConfigurationValue.ofEnum(LensCollectionsMode.DEFAULT).withStudyVariable("LE_LENS_COLLECTION_ANDROID", "memories_mode"), READ_ONLY
    ),
    /**
     * A boolean with numeric key 390, READ_WRITE.
     */
    LENS_COLLECTIONS_CTA_HINT_SHOWN(ConfigurationValue.ofBoolean(false).withNumericKey(390), READ_WRITE),
    LENS_COLLECTIONS_ENABLE_CTA_TIMEOUT(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENS_COLLECTIONS_PRE_ACTIVATION_HINT_COUNTER(ConfigurationValue.ofInt(0), READ_WRITE),
    LENS_COLLECTIONS_PRE_ACTIVATION_ALLOWED(ConfigurationValue.ofBoolean(false), READ_WRITE),
    /**
     * This is the only constant built with ConfigurationValue.empty() instead of a typed factory,
     * so no typed default is supplied here; only the config key is chained on.
     */
    LENS_UCO_SCHEDULE_V3_CONFIG(ConfigurationValue.empty().withConfigKey("ANDROID_UCO_SCHEDULE_V3"), READ_ONLY),
    LENS_COLLECTIONS_CUSTOM_SERVICE_ROUTE_TAG(ConfigurationValue.ofString(""), READ_ONLY),
    LENS_COLLECTIONS_CUSTOM_BASE_URL(ConfigurationValue.ofString("").withConfigKey("LE_LENS_COLLECTIONS_CUSTOM_BASE_URL"), READ_ONLY),
    LENS_UCO_SCHEDULE_V3_USE_AR_TEST(ConfigurationValue.ofBoolean(false), READ_ONLY),
    LENS_UCO_UNLOCKABLES_WITH_SCHEDULE_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    LENS_UCO_REPORT_AS_LENSES_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    /**
     * These two adjacent config keys drop the _ENABLED suffix that the constant names carry.
     */
    LENS_UCO_LENS_DUPLICATION_ASSERTION_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_UCO_LENS_DUPLICATION_ASSERTION"), READ_ONLY),
    LENS_UCO_LENS_DEDUPLICATION_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_UCO_LENS_DEDUPLICATION"), READ_ONLY),
    /**
     * A default of true with a config key that adds a LENSES_ prefix absent from the constant
     * name.
     */
    ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_ALLOW_EXTERNAL_FACE_DETECTOR_FOR_CORE"), READ_ONLY),
    MEDIA_PICKER_INSTEAD_OF_IMAGE_PICKER(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_CAROUSEL_MEDIA_PICKER"), READ_ONLY),
    MEDIA_PICKER_PICK_FROM_GALLERY_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_CAROUSEL_GREEN_SCREEN_ANDROID"), READ_ONLY),
    MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS(ConfigurationValue.ofBoolean(false), READ_ONLY),
    /**
     * A non-empty string default paired with a lower-case config key.
     */
    LENS_AD_TRACK_URL(ConfigurationValue.ofString("https://adtracker.example/adtracker/v2/track/").withConfigKey(
            "third_party_ad_track_v2_lens_url"), READ_ONLY),
    LENS_VIDEO_EDITOR_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_CAROUSEL_VIDEO_EDITOR_ENABLED_ANDROID"), READ_ONLY),
    LENSES_EGL_CONTEXT_CHECK_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_EGL_CONTEXT_CHECK_ENABLED_ANDROID"), READ_ONLY),
    LENSES_CAMERA_EGL_CONTEXT_CHECK_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_CAMERA_EGL_CONTEXT_CHECK"), READ_ONLY),
    LENSES_CAMERA_THREAD_CHECK_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_CAMERA_THREAD_CHECK"), READ_ONLY),
    LENSES_DREAM_ANIMATION_MAX_SCALE_FIT_ENABLED(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_DREAM_ANIMATION_MAX_SCALE_FIT_ENABLED"), READ_ONLY),
    SCAN_TRAY_SCAN_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    REALTIME_SNAPCODE_SCAN_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    SHOPPING_LENS_PRODUCT_PICKER_DISABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    SHOPPING_LENS_PREFETCH_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    SHOPPING_LENS_PREFETCH_COUNT(ConfigurationValue.ofInt(5), READ_ONLY),
    SHOPPING_LENS_ASSET_PREFETCH_COUNT(ConfigurationValue.ofInt(5), READ_ONLY),
    SHOPPING_LINKS_IN_PREVIEW_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    SHOPPABLE_STICKERS_IN_PREVIEW_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    SCAN_FROM_LENS_ONBOARDED(ConfigurationValue.ofBoolean(false), READ_WRITE),
    LENSES_FORCE_LITE_TRACKING_DATA(ConfigurationValue.ofBoolean(false), READ_ONLY),
    /**
     * A default of true with a config key ending in _ENABLED, which the constant name does not
     * contain.
     */
    LENS_EXPLORER_CACHE_BATCH_RESPONSE(ConfigurationValue
            .ofBoolean(true)
            .withConfigKey(
                    "LE_CACHE_BATCH_RESPONSE_ENABLED"
            ), READ_ONLY),
    LENS_EXPLORER_LENS_LAST_USAGE_TIMESTAMP(ConfigurationValue
            .ofLong(0L),
            READ_WRITE),
    /**
     * TimeUnit.DAYS.toMinutes(3) is 4320, so the default is 4320L minutes.
     */
    LENS_EXPLORER_MAX_TIME_SINCE_LAST_USER_ACTIVITY_IN_MINUTES(ConfigurationValue
            .ofLong(TimeUnit.DAYS.toMinutes(3)),
            READ_ONLY),
    LENS_EXPLORER_PREFETCH_MODE(ConfigurationValue
            .ofEnum(ForegroundState.NONE), READ_ONLY),
    LENS_EXPLORER_PREFETCH_ARCHIVES_ENABLED(ConfigurationValue
            .ofBoolean(false), READ_ONLY),
    LENS_EXPLORER_PREFETCH_LENSES_LIMIT(ConfigurationValue
            .ofInt(0), READ_ONLY),
    LENSES_CORE_LEASING_MODE(ConfigurationValue
            .ofEnum(LensCoreLeasingMode.NONE), READ_ONLY),
    /**
     * This is the third lower-case config key in this enum, and it bears no textual relation to
     * the constant name.
     */
    ENABLE_LONGFORM_VIDEO_ATTACHMENT_VIDEO_URL(ConfigurationValue
            .ofBoolean(false).withConfigKey("ads_mushroom_enable_lens_lfv_bolt_url"), READ_ONLY),
    LENS_EXPLORER_USE_ONLY_SOCIAL_UNLOCK(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENS_EXPLORER_USE_ONLY_SOCIAL_UNLOCK"
            ), READ_ONLY),
    LENSES_REMOTE_ASSETS_PREFETCH(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENSES_REMOTE_ASSETS_PREFETCH"
            ), READ_ONLY),
    REMOTE_API_SERVICE_ROUTE_TAG(ConfigurationValue
            .ofString(""), READ_ONLY),
    REMOTE_MEDIA_ASSET_DOWNLOAD_ALLOW_EXTERNAL_URL(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENSES_REMOTE_MEDIA_ALLOW_EXTERNAL_URL"), READ_ONLY),
    ENABLE_INVITE_FLOW_DEVELOPER_TESTING(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "ANDROID_INVITE_FLOW_DEVELOPER_TESTING"
            ), READ_ONLY),
    ENABLE_CONNECTED_LENS_SESSION_REJOINING(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "ANDROID_SESSION_REJOINING_ENABLED"
            ), READ_ONLY),
    MUSIC_CONTENT_RESTRICTIONS_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey("LENS_MUSIC_LEGALITY_VERIFICATION_ENABLED"),
            READ_ONLY),
    LENSES_VALIDATE_RESOURCE_ON_READ(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENSES_VALIDATE_RESOURCE_ON_READ"
    ), READ_ONLY),
    LENSES_USE_CM_FILE_DESCRIPTOR(ConfigurationValue.ofBoolean(false).withConfigKey("LENSES_ANDROID_USE_CM_FILE_DESCRIPTOR"), READ_ONLY),
    /**
     * The config key text is unrelated to the constant name, so searching by one will not find the
     * other.
     */
    LENSES_LOCKSCREEN_PREFETCH_ENABLED(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_CATALINA_PREFETCH"),
            READ_ONLY),
    LENSES_LOCKSCREEN_USE_STAGE_NAMESPACE(ConfigurationValue.ofBoolean(false),
            READ_ONLY),
    LENSES_UCO_TOUCH_SUPPORT_ENABLED(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_UCO_TOUCH_SUPPORT_ENABLED"),
            READ_ONLY),
    LENSES_UCO_KEYBOARD_SUPPORT_ENABLED(ConfigurationValue.ofBoolean(true).withConfigKey("LENSES_UCO_KEYBOARD_SUPPORT_ENABLED"),
            READ_ONLY),
    LENSES_CAMERA_LIGHT_CONDITION(ConfigurationValue.ofBoolean(false),
            READ_ONLY),
    LENS_EXPLORER_SNAPCHAT_WEB_LINK_ENABLED(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LE_SNAPCHAT_WEB_LINK_ENABLED_ANDROID"
            ), READ_ONLY),
    LENS_COLLECTION_DEEPLINK_ENABLED(ConfigurationValue
            .ofBoolean(false)
            .withConfigKey(
                    "LENS_COLLECTION_DEEPLINK_ENABLED_ANDROID"
            ), READ_ONLY),
    /**
     * The numeric key 517 is wrapped onto the next line but is still the single argument to
     * withNumericKey.
     */
    VOICE_ML_LENSES_ACCEPTED_FTUE_PROMPT(ConfigurationValue.ofBoolean(false).withNumericKey(
            517), READ_WRITE),
    /**
     * An int counter with numeric key 568, READ_WRITE.
     */
    VOICE_ML_LENS_VOICE_CONTROL_ONBOARDING_BANNER_SEEN_COUNT(ConfigurationValue
            .ofInt(0).withNumericKey(568), READ_WRITE),
    VOICE_ML_LENS_SHOULD_RESET_FTEU(ConfigurationValue
            .ofBoolean(false), READ_ONLY),
    /**
     * The config key adds an ANDROID_ prefix to the constant name.
     */
    VOICEML_LENS_HINTS_PRIORITIZATION(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "ANDROID_VOICEML_LENS_HINTS_PRIORITIZATION"
            ), READ_ONLY),
    VOICE_ML_ENDPOINT(ConfigurationValue
            .ofEnum(VoiceMlEndpoint.PRODUCTION), READ_ONLY),
    /**
     * An enum default paired with a config key, unlike the keyless enum entry just above.
     */
    VOICE_ML_LENS_FTUE_CAPTION_TYPE(ConfigurationValue
            .ofEnum(VoiceMlFtueCaptionType.FTUE_CAPTION_V1).withConfigKey("LENS_VOICEML_LENS_FTUE_CAPTION_TYPE"), READ_ONLY),
    LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENSES_UCO_DELAY_REMOTE_ASSETS_LOADING"
    ), READ_ONLY),
    /**
     * Integer.MAX_VALUE is 2147483647. Adding even 1 to it in int arithmetic wraps to -2147483648.
     */
    LENSES_UCO_REMOTE_ASSETS_LOADING_MAX_DELAY(ConfigurationValue.ofInt(Integer.MAX_VALUE)
            .withConfigKey(
                    "LENSES_UCO_REMOTE_ASSETS_LOADING_MAX_DELAY"
            ), READ_ONLY),
    LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "LENSES_UCO_REPLACE_SCALE_TYPE_WITH_DEFAULT"
            ), READ_ONLY),
    /**
     * Five entries in a row share this prefix. Only the last carries a config key, and that key
     * uses a different prefix.
     */
    LENS_CAROUSEL_ALWAYS_OPENED_MAIN_CAMERA_MODE(ConfigurationValue.ofInt(0), READ_ONLY),
    LENS_CAROUSEL_ALWAYS_OPENED_REPLY_CAMERA_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    LENS_CAROUSEL_ALWAYS_OPENED_APPEARANCE_ANIMATION_ENABLED(ConfigurationValue.ofBoolean(true), READ_ONLY),
    LENS_CAROUSEL_ALWAYS_OPENED_MEMORIES_SWIPE_UP_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),
    LENS_CAROUSEL_ALWAYS_OPENED_EAGER_CAROUSEL_ACTIVATION(ConfigurationValue.ofBoolean(false).withConfigKey(
            "ALWAYS_ON_CAROUSEL_EAGER_CAROUSEL_ACTIVATION"),
            READ_ONLY),
    /**
     * The config key appends _ENABLED to the constant name.
     */
    LENS_EXPLORER_CACHE_ALL_ITEM_TYPES(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENS_EXPLORER_CACHE_ALL_ITEM_TYPES_ENABLED"
    ), READ_ONLY),

    LENSCORE_FRONT_FACE_AUTO_EXPOSURE_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENSCORE_FRONT_FACE_AUTO_EXPOSURE_ENABLED"
    ), READ_ONLY),

    /**
     * The config key matches the constant name exactly, as it does for the entry after this one.
     */
    LENS_CAROUSEL_AD_TRACK_AFTER_LE_FIX_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENS_CAROUSEL_AD_TRACK_AFTER_LE_FIX_ENABLED"
    ), READ_ONLY),

    LENS_CAROUSEL_AD_CAMERA_TYPE_BASED_POSITION_ENABLED(ConfigurationValue.ofBoolean(false).withConfigKey(
            "LENS_CAROUSEL_AD_CAMERA_TYPE_BASED_POSITION_ENABLED"
    ), READ_ONLY),

    LENS_LAYERS_ENABLED(ConfigurationValue.ofBoolean(false), READ_ONLY),

    /**
     * An enum default with a config key that matches the constant name.
     */
    LENSES_CHEERIOS_NAMESPACE_MODE(ConfigurationValue
            .ofEnum(PrefetchState.DISABLED).withConfigKey("LENSES_CHEERIOS_NAMESPACE_MODE"), READ_ONLY),

    /**
     * Keyless READ_ONLY bytes entries each come with an int companion. The tone group has two
     * entries, while the dual-camera and green-screen groups each have a director-mode variant,
     * giving four entries per group.
     */
    LENS_TONE_MODE_COF(ConfigurationValue
            .ofBytes(new byte[0]), READ_ONLY),
    LENS_ENABLE_TONE_MODE_TWEAK(ConfigurationValue
            .ofInt(0), READ_ONLY),
    LENS_DUAL_CAMERA_MODE_COF(ConfigurationValue
            .ofBytes(new byte[0]), READ_ONLY),

    LENS_DIRECTOR_MODE_DUAL_CAMERA_MODE_COF(ConfigurationValue
            .ofBytes(new byte[0]), READ_ONLY),

    LENS_DUAL_CAMERA_MODE_TWEAK(ConfigurationValue
            .ofInt(0), READ_ONLY),

    LENS_DIRECTOR_MODE_DUAL_CAMERA_MODE_TWEAK(ConfigurationValue
            .ofInt(0), READ_ONLY),

    LENS_GREEN_SCREEN_MODE_COF(ConfigurationValue
            .ofBytes(new byte[0]), READ_ONLY),

    LENS_DIRECTOR_MODE_GREEN_SCREEN_MODE_COF(ConfigurationValue
            .ofBytes(new byte[0]), READ_ONLY),

    LENS_GREEN_SCREEN_MODE_TWEAK(ConfigurationValue
            .ofInt(0), READ_ONLY),

    LENS_DIRECTOR_MODE_GREEN_SCREEN_MODE_TWEAK(ConfigurationValue
            .ofInt(0), READ_ONLY),

    /**
     * The config key says USE_SOFTWARE_DECODER where the constant says SOFTWARE_DECODING_ENABLED.
     */
    LENS_SEQUENTIAL_VIDEO_STREAM_SOFTWARE_DECODING_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENS_SEQUENTIAL_VIDEO_STREAM_USE_SOFTWARE_DECODER"), READ_ONLY),

    /**
     * A numeric-looking default kept as a string through ofString, so it is carried as text, not
     * as a long.
     */
    LENSES_CHEERIOS_AUTO_CROP_LENS_ID(ConfigurationValue
            .ofString("59058780961").withConfigKey("LENSES_CHEERIOS_AUTO_CROP_LENS_ID"), READ_ONLY),

    /**
     * The config key text bears no resemblance to the constant name, so the two are linked only
     * here.
     */
    LENSCORE_CATEGORIES_ACTIVATION_DISABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey(
                    "LENSCORE_DEVICE_TRACKING_REQ_22_02_28_ENABLED"
            ), READ_ONLY),

    GEOLENS_EVENTS_SENDING_DISABLED(ConfigurationValue
            .ofBoolean(false), READ_ONLY),

    /**
     * The config key inserts ANDROID_ into the constant name.
     */
    LENSES_PRECACHE_PREFETCH(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENSES_ANDROID_PRECACHE_PREFETCH"), READ_ONLY),
    /**
     * A long literal default with its own config key, separate from the two processing-resolution
     * defaults earlier.
     */
    LENSES_CHEERIOS_PROCESSING_IMAGE_RESOLUTION(ConfigurationValue
            .ofLong(11613591569904L).withConfigKey("LENSES_CHEERIOS_PROCESSING_IMAGE_RESOLUTION"), READ_ONLY),
    /**
     * The config key omits the LENS_CAROUSEL_ prefix that the constant carries.
     */
    LENS_CAROUSEL_LENS_ICON_IMPRESSION_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENS_ICON_IMPRESSION_ENABLED"), READ_ONLY),
    /**
     * This last constant ends with a semicolon so the fields and methods can follow. values() and
     * ordinal() follow declaration order, so inserting a constant anywhere but the end shifts the
     * ordinals of every constant after it.
     */
    LENSES_FAVORITES_IN_PROFILE_ENABLED(ConfigurationValue
            .ofBoolean(false).withConfigKey("LENSES_FAVORITES_IN_PROFILE_ENABLED"), READ_ONLY);

    /**
     * Holds the typed default plus any key chained onto it in the declaration. It is set once in
     * the constructor and returned by getDelegate.
     */
    private final ConfigurationValue delegate;
    /**
     * The constructor keeps this reference without copying it, so every constant declared with
     * READ_ONLY holds the very same set object, and likewise for READ_WRITE.
     */
    private final EnumSet<PropertyAccess> permissions;

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization, in declaration order, before any constant is usable.
     */
    LensFeatureFlag(
            ConfigurationValue delegate,
            EnumSet<PropertyAccess> permissions
    ) {
        this.delegate = delegate;
        this.permissions = permissions;
    }

    /**
     * Returns the stored set itself, not a copy; that object is shared by all constants declared
     * with the same permission.
     */
    @Override
    public final EnumSet<PropertyAccess> getPermissions() {
        return permissions;
    }

    /**
     * Returns the ConfigurationValue built in this constant's declaration, so the default and any
     * key chained there are what ConfigurationQuery callers receive.
     */
    @Override
    public final ConfigurationValue getDelegate() {
        return delegate;
    }

    /**
     * name() returns the identifier exactly as declared, for example "CAMERA_LENSES_ACTIVATED".
     * Renaming a constant changes this result even though its config key or study strings stay the
     * same.
     */
    @Override
    public final String getName() {
        return name();
    }
}
