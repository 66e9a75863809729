/*
 * Builds the table that ties each PermissionTrigger to the set of Android runtime permissions
 * asked for at that point. A few entries depend on the device's API level, and one trigger is
 * added only on newer levels.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

/**
 * Abstract and without instance members; it holds only the static factory.
 */
public abstract class PermissionMap {

  /**
   * Each call starts a new builder, so every call produces a fresh map that reflects the running
   * device's API level.
   */
  public static PermissionMap1 buildPermissionMap() {
    // Each a(trigger, set) call adds one entry and returns the builder for chaining. Many triggers
    // share a set, for example the location triggers use ACCESS_FINE_LOCATION. Three entries
    // branch on SDK_INT: on API 29 the phone-number triggers get only READ_PHONE_STATE, since 29 >
    // 29 is false, while LIVE_LOCATION_SHARE gets ACCESS_BACKGROUND_LOCATION, since 29 < 29 is
    // false; on API 30 the phone-number triggers also get READ_PHONE_NUMBERS.
    PermissionMapBuilder builder = new PermissionMapBuilder()
          .a(
            PermissionTrigger.MAIN_APP_START,
            StringSets.a(new String[] {
              "android.permission.CAMERA",
              "android.permission.WRITE_EXTERNAL_STORAGE"
            }))
          .a(
            PermissionTrigger.CAMERA_VIDEO_RECORD_START,
            StringSets.a(new String[] { "android.permission.RECORD_AUDIO" }))
          .a(
            PermissionTrigger.MEMORIES_READ_CAMERA_ROLL,
            StringSets.a(new String[] { "android.permission.READ_EXTERNAL_STORAGE" }))
          .a(
            PermissionTrigger.SAVE_TO_CAMERA_ROLL,
            StringSets.a(new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }))
          .a(
            PermissionTrigger.REG_DISPLAY_NAME,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.REG_EMAIL,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.REG_FIND_FRIENDS,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.REG_PHONE_NUMBER,
            (Build.VERSION.SDK_INT > 29
              ? StringSets.a(new String[] {
              "android.permission.READ_PHONE_NUMBERS",
              "android.permission.READ_PHONE_STATE"
            })
              : StringSets.a(new String[] {
              "android.permission.READ_PHONE_STATE"
            })))
          .a(
            PermissionTrigger.IN_APP_FIND_FRIENDS,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.IN_APP_PHONE_NUMBER,
            (Build.VERSION.SDK_INT > 29
              ? StringSets.a(new String[] {
              "android.permission.READ_PHONE_NUMBERS",
              "android.permission.READ_PHONE_STATE"
            })
              : StringSets.a(new String[] {
              "android.permission.READ_PHONE_STATE"
            })))
          .a(PermissionTrigger.SPECTACLES_PAIR_START,
              StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.MAP_LOCATION_OVERLAY,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.SHARE_REQUEST_LOCATION,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.PROFILE_MAP,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(PermissionTrigger.ODG_DRAW_GEOFENCE,
              StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.REG_BLITZ,
            StringSets.a(new String[] {
              "android.permission.READ_CONTACTS",
              "android.permission.READ_PHONE_STATE"
            }))
          .a(
            PermissionTrigger.REG_BLITZ_WITH_FLASH,
            StringSets.a(new String[] {
              "android.permission.READ_CONTACTS",
              "android.permission.READ_PHONE_STATE",
              "android.permission.READ_CALL_LOG"
            }))
          .a(
            PermissionTrigger.REG_SUPER_BLITZ,
            StringSets.a(new String[] {
              "android.permission.CAMERA",
              "android.permission.RECORD_AUDIO",
              "android.permission.WRITE_EXTERNAL_STORAGE",
              "android.permission.READ_CONTACTS",
              "android.permission.READ_PHONE_STATE"
            }))
          .a(
            PermissionTrigger.TALK_START_CALL,
            StringSets.a(new String[] {
              "android.permission.RECORD_AUDIO",
              "android.permission.READ_PHONE_STATE"
            }))
          .a(
            PermissionTrigger.TALK_RECORD_NOTE,
            StringSets.a(new String[] { "android.permission.RECORD_AUDIO" }))
          .a(
            PermissionTrigger.MAIN_APP_AFTER_CRITICAL_PERMISSIONS_GRANTED,
            StringSets.a(new String[] { "android.permission.RECORD_AUDIO" }))
          .a(
            PermissionTrigger.NEW_GEO_STORY,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.FILTERS_LOCATION_CAROUSEL,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(PermissionTrigger.PREVIEW_AFTER_TAKING_SNAP,
                  StringSets
                      .a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.IN_APP_EMAIL,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.REG_BITMOJI_CAMERA,
            StringSets.a(new String[] { "android.permission.CAMERA" }))
          .a(
            PermissionTrigger.LENSES_LOCATION,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.VOICE_SCAN,
            StringSets.a(new String[] { "android.permission.RECORD_AUDIO" }))
          .a(
            PermissionTrigger.REG_FLASH_CALL,
            StringSets.a(new String[] { "android.permission.READ_CALL_LOG" }))
          .a(
            PermissionTrigger.REG_FLASH_CALL_WITH_PHONE_STATE,
            StringSets.a(new String[] {
              "android.permission.READ_CALL_LOG",
              "android.permission.READ_PHONE_STATE"
            }))
          .a(
            PermissionTrigger.CONTACTS_START,
            StringSets.a(new String[] { "android.permission.READ_CONTACTS" }))
          .a(
            PermissionTrigger.BACKGROUND_LOCATION_PREREQUISITE,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }))
          .a(
            PermissionTrigger.LIVE_LOCATION_SHARE,
            StringSets.a(new String[] {
              (Build.VERSION.SDK_INT < 29
                ? "android.permission.ACCESS_FINE_LOCATION"
                : "android.permission.ACCESS_BACKGROUND_LOCATION")
            }))
          .a(
            PermissionTrigger.LOGIN_PHONE_NUMBER,
            StringSets.a(new String[] { "android.permission.READ_PHONE_STATE" }))
          .a(
            PermissionTrigger.ENHANCE_CONTACTS,
            StringSets.a(new String[] {
              "android.permission.READ_CONTACTS",
              "android.permission.WRITE_CONTACTS"
            }))
          .a(
            PermissionTrigger.ADS_LOCATION,
            StringSets.a(new String[] { "android.permission.ACCESS_FINE_LOCATION" }));
    // Below API 31 TALK_BLUETOOTH gets no entry at all, so the map built there has nothing for
    // that trigger.
    if (Build.VERSION.SDK_INT >= 31) {
      builder.a(
              PermissionTrigger.TALK_BLUETOOTH,
              StringSets.a(new String[] { "android.permission.BLUETOOTH_CONNECT" }));
    }
    // Builds the map only after the conditional entry, so any new conditional entry has to be
    // added before this line.
    return builder.a();
  }
}
