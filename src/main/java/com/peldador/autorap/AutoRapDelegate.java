/*
 * Supplies app-specific configuration and platform services to the shared base delegate: ids and
 * hosts from string resources, device identifiers through a helper, fixed setting ids, throttled
 * error toasts and notification posting. A notification goes from the params overload, which
 * checks fields, builds the content intent and, on API 26 and up, a channel, then builds the
 * notification and may wait for a large icon. It then reaches the id overload and finally the tag
 * overload, which attaches a dismissal broadcast and hands the notification to
 * NotificationManager. setIconResource should be called before posting, or the small icon id is 0.
 */
package com.peldador.autorap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.peldador.android.AppDelegate;
import com.peldador.android.utils.MagicDevice;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AutoRapDelegate extends AppDelegate {
  public static final String TAG = AutoRapDelegate.class.getName();
  /**
   * Throttle window for showConnectionError, 10*1000 = 10000 ms: an error 9 s after a shown toast
   * is dropped, one 10 s after is shown.
   */
  private static long connectionErrorIntervalMs = 10*1000;
  /**
   * Starts at 0, so the first call passes the throttle check for any real clock value.
   */
  private long lastConnectionErrorTime = 0L;

  protected int iconResource;

  public AutoRapDelegate() {
    // Reads the context from the application singleton, so the application must already exist when
    // a delegate is constructed.
    super(AutoRapApplication.getInstance().getApplicationContext());
  }

  @Override
  public String getFacebookAppId() {
    return mContext.getString(R.string.facebook_app_id);
  }

  @Override
  public String getAppUID() {
    return mContext.getString(R.string.app_uid);
  }

  @Override
  public String getDeviceId() {
    return MagicDevice.getDeviceId(mContext);
  }

  @Override
  public String getAndroidId() {
    return MagicDevice.getAndroidId(mContext);
  }

  @Override
  public String getAdvertisingId(boolean resetIfOptout) {
    return MagicDevice.getAdvertisingId(mContext, resetIfOptout);
  }

  @Override
  public Context getApplicationContext() {
    return mContext;
  }

  @Override
  public String getPreferencesFileName() {
    return null;
  }

  @Override
  public String getServerHost() {
    return getApplicationContext().getString(R.string.server_host);
  }

  @Override
  public List<String> getAppSettingIDs() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove ids.
    return Arrays.asList(new String[] {
      "autorap_goog.subs",
      "autorap_goog.adConfig",
      "autorap_goog.latency",
      "autorap_goog.offers",
      "autorap_goog.ads",
      "autorap_goog.video",
        "autorap.lenses",
      "appLaunch"
    });
  }

  @Override
  public List<String> getSupportedVerbTypes() {
    return Arrays.asList(new String[] {"COMMENT", "LOVE"});
  }

  @Override
  public void showNetworkError(String message) {
    ((AutoRapApplication)getApplicationContext()).showToast(message, Toast.LENGTH_SHORT);
  }

  @Override
  public void showConnectionError() {
    // if we've shown a toast within a certain interval, don't show a new one
    long now = System.currentTimeMillis();
    if(now - lastConnectionErrorTime < connectionErrorIntervalMs) {
      return;
    }
    // Only a toast that is actually shown resets the window; suppressed calls do not extend it.
    lastConnectionErrorTime = now;

    String message = mContext.getResources().getString(R.string.cannot_connect_to_peldador);
    ((AutoRapApplication)getApplicationContext()).showToast(message, Toast.LENGTH_SHORT);
  }

  @Override
  public String getWebServerHost() {
    return mContext.getString(R.string.web_server_host);
  }

  @Override
  public HashSet<String> getAppsInFamily() {
    // A new set on each call, so a caller changing it does not affect later calls.
    HashSet<String> retval = new HashSet<>();
    retval.addAll(Arrays.asList(new String[] {
      "autorap_ios", "autorap_goog"
    }));
    return retval;
  }

  @Override
  public void setIconResource(int resource) {
    this.iconResource = resource;
  }

  @Override
  public void postNotification(final Context context, final NotificationParams params, Intent intent) {
    // Title, message and type are required; ticker and image URL may be null.
    if (params.getType() == null || params.getMessage() == null || params.getTitle() == null) {
      return;
    }

    // With request code 0 and FLAG_UPDATE_CURRENT, posts share one PendingIntent whose extras are
    // replaced by the newest intent.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    // Below API 26 the empty id is passed on, and no channel is created.
    String channelId = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channelId = createNotificationChannel(context);
    }

    final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
      .setSmallIcon(iconResource)
      .setAutoCancel(true)
      .setTicker(params.getTicker())
      .setWhen(System.currentTimeMillis())
      .setContentTitle(params.getTitle())
      .setContentText(params.getMessage())
      .setContentIntent(pendingIntent);

    // if the URL is available, load it to show as part of the notification
    if (params.getImageUrl() != null) {
      // getDimension returns pixels as a float, truncated here to a whole number for the square
      // target size.
      int largeIconSize = (int) context.getResources().getDimension(R.dimen.notification_large_icon_size);
      final ImageSize imageSize = new ImageSize(largeIconSize, largeIconSize);

      // the image is loaded from the main looper
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          ImageLoader.getInstance().loadImage(params.getImageUrl(), imageSize, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
              // A failed load still posts the notification, only without a large icon. The id is
              // the hash of the app UID, so every post uses the same id and replaces the previous
              // notification.
              postNotification(context, getAppUID().hashCode(), builder.build());
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
              builder.setLargeIcon(loadedImage);
              postNotification(context, getAppUID().hashCode(), builder.build());
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
              // A cancelled load also posts, so a notification is never lost to the image step.
              postNotification(context, getAppUID().hashCode(), builder.build());
            }
          });
        }
      });
    } else {
      postNotification(context, getAppUID().hashCode(), builder.build());
    }
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.O)
  private synchronized String createNotificationChannel(Context context) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    String channelId = getClass().getSimpleName();
    String channelName = getClass().getSimpleName() + " Notification";
    // The variable holds the channel itself; its importance is low.
    NotificationChannel importance = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
    importance.enableLights(true);
    importance.setLightColor(Color.BLUE);

    if (notificationManager != null) {
      notificationManager.createNotificationChannel(importance);
    }
    return channelId;
  }

  @Override
  public void postNotification(Context context, int notificationId, Notification notification) {
    // A null tag makes notify match on the id alone.
    postNotification(context, null, notificationId, notification);
  }

  @Override
  public void postNotification(Context context, String tag, int notificationId, Notification notification) {
    // The dismissal broadcast is limited to this app's package and carries the tag and id so a
    // receiver can tell which notification was swiped away.
    Intent closeIntent = new Intent("com.peldador.android.notifications.DISMISSED").setPackage(context.getPackageName());
    closeIntent.putExtra("com.peldador.NOTIFICATION_TAG_KEY", tag);
    closeIntent.putExtra("com.peldador.NOTIFICATION_ID_KEY", notificationId);

    // With request code 0 and FLAG_CANCEL_CURRENT, each post cancels the prior delete intent, so
    // only the latest notification's dismissal extras stay live. The broadcast is built from the
    // stored application context, while notify uses the passed context.
    notification.deleteIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, closeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(tag, notificationId, notification);
  }

  @Override
  public int getFileUploaderServiceUploadsDialogThreshold() {
    return 0;
  }

  @Override
  public boolean getFileUploaderServiceWifiOnly() {
    return false;
  }

  @Override
  public String getSettingsAppName() {
    return "autorap_goog";
  }

  @Override
  public String getAppVersion() {
    return "2.8.1";
  }

  @Override
  public String[] getSupportedLanguages() {
    // An empty array, not null, so callers can iterate it without a null check.
    return new String[] { };
  }

  @Override
  public String getHttpUser() {
    return mContext.getResources().getString(R.string.http_user);
  }

  @Override
  public String getHttpPassword() {
    return mContext.getResources().getString(R.string.http_password);
  }

  @Override
  public boolean enableSongbookFiltering() {
    return false;
  }

  @Override
  public List<String> getAppRegistrationSettingIDs() {
    // Returns null rather than an empty list, so callers must check before iterating, as with the
    // other null-returning list getters below.
    return null;
  }

  @Override
  public int getArrangementPrice() {
    return 0;
  }

  @Override
  public List<String> getBundledContent() {
    return null;
  }

  @Override
  public List<String> getBundledEntitlements() {
    return null;
  }

  @Override
  public List<String> getBundledListings() {
    return null;
  }

  @Override
  public Uri getDefaultDeepLink() {
    return null;
  }

  @Override
  public List<String> getFacebookReadPermissions() {
    return null;
  }

  @Override
  public Set<String> getProgressedSongsUids() {
    return null;
  }

  @Override
  public void registerDebugCommands(Context context) {
  }

@Override
public boolean useConsolidatedGuestLogin() {
  return false;
}
}
