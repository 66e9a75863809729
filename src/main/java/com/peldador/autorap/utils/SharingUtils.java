/*
 * Builds the share texts, share intents and availability checks for a performance or song. The
 * text helpers pick a string resource by battle, own solo or other solo, then fill in the link
 * with MessageFormat. sharePerformance and shareSong shorten the link with toShortUrl before
 * opening the share dialog. The channel checks and intent builders query the PackageManager of the
 * application context and return false or null when nothing can handle the intent, so callers must
 * check. shareViaChooser combines the text helpers into one system chooser.
 */
package com.peldador.autorap.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.util.Pair;

import com.peldador.android.logging.Analytics;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.ResourceUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.deeplinking.SharingChannel;
import com.peldador.autorap.dialogs.ShareDialogActivity;
import com.peldador.autorap.ui.video.VideoTrimActivity;
import com.dorberel.kit.sdk.SnapCreative;
import com.dorberel.kit.sdk.creative.api.SnapCreativeKitApi;
import com.dorberel.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.dorberel.kit.sdk.creative.exceptions.SnapVideoLengthException;
import com.dorberel.kit.sdk.creative.media.SnapMediaFactory;
import com.dorberel.kit.sdk.creative.media.SnapPhotoFile;
import com.dorberel.kit.sdk.creative.media.SnapVideoFile;
import com.dorberel.kit.sdk.creative.models.SnapContent;
import com.dorberel.kit.sdk.creative.models.SnapPhotoContent;
import com.dorberel.kit.sdk.creative.models.SnapVideoContent;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SharingUtils {
    private static String tag = SharingUtils.class.getSimpleName();

    /**
     * isBattle takes precedence, so a battle always gets the battle text whatever isMyPerformance
     * says. The link fills argument 0 of the resource pattern. MessageFormat treats single quotes
     * as quoting, so an apostrophe in the resource text must be doubled to appear.
     */
    public static String getLessEmailText(Context context, boolean isMyPerformance, boolean isBattle, String link) {
        int shareStringResourceId;
        if (isBattle) {
            shareStringResourceId = R.string.share_my_battle_less_email_text;
        } else {
            shareStringResourceId = isMyPerformance ? R.string.share_my_solo_less_email_text : R.string.share_other_solo_less_email_text;
        }


        return MessageFormat.format(context.getString(shareStringResourceId), link);
    }

    /**
     * Uses the same selection as getLessEmailText with the SMS resources. For example, isBattle
     * false and isMyPerformance false give the other-solo SMS text with the link as argument 0.
     */
    public static String getSmsText(Context context, boolean isMyPerformance, boolean isBattle, String link) {
        String smsText;
        if (isBattle) {
            smsText = context.getString(R.string.share_my_battle_sms);
        } else {
            int resId = isMyPerformance ? R.string.share_my_solo_sms : R.string.share_other_solo_sms;
            smsText = context.getString(resId);
        }
        return MessageFormat.format(smsText, link);
    }

    /**
     * Uses the same battle, own and other selection, with the link as argument 0 of the chosen
     * pattern.
     */
    public static String getTwitterText(Context context, boolean isMyPerformance, boolean isBattle, String link) {
        String twitterText;
        if (isBattle) {
            twitterText = context.getString(R.string.share_my_battle_twitter);
        } else {
            int resId = isMyPerformance ? R.string.share_my_solo_twitter : R.string.share_other_solo_twitter;
            twitterText = context.getString(resId);
        }
        return MessageFormat.format(twitterText, link);
    }

    /**
     * Unlike the text helpers, the subject is returned exactly as stored, with no MessageFormat
     * pass, so any braces in it stay literal.
     */
    public static String getEmailSubject(Context context, boolean isMyPerformance, boolean isBattle) {
        String subject;
        if (isBattle) {
            subject = context.getString(R.string.share_my_battle_email_subject);
        } else {
            int resId = isMyPerformance ? R.string.share_my_solo_email_subject : R.string.share_other_solo_email_subject;
            subject = context.getString(resId);
        }
        return subject;
    }


    /**
     * Fills the pattern with the current user's handle from UserManager as argument 0 and the
     * invite URL as argument 1.
     */
    public static String getBattleChallengeSms(Context context, String inviteUrl) {
        String gift = UserManager.getInstance().getHandle();
        String smsText = context.getString(R.string.battle_challenge_sms);
        return MessageFormat.format(smsText, gift, inviteUrl);
    }

    /**
     * Logs one share event. A non-null performance supplies every field. Otherwise song must be
     * non-null: the performance status stays null, the ensemble comes from isBattle, and video
     * presence depends on whether a local video path is set. The share type is BASIC on both
     * paths.
     */
    public static void trackShare(Analytics.SocialChannel socialChannel, PerformanceV2 performance,
            Song song) {
        String perfKey;
        Analytics.Share share;
        Analytics.PerformanceStatus perfStatus = null;
        Analytics.Ensemble ensemble = null;
        boolean hasVideo = false;


        if (performance != null) {
            perfKey = performance.performanceKey;
            share = Analytics.Share.BASIC;
            perfStatus = AutoRapAnalytics.getPerformanceStatus(performance);
            ensemble = AutoRapAnalytics.getEnsembleType(performance);
            hasVideo = performance.video;
        } else {
            perfKey = song.getPerformanceKey();
            share = Analytics.Share.BASIC;
            ensemble = song.isBattle() ? Analytics.Ensemble.BATTLE : Analytics.Ensemble.SOLO;
            hasVideo = song.getLocalVideoFilePath() != null;
        }

        AutoRapAnalytics.logShareExt(
                perfKey, socialChannel, share, perfStatus, ensemble, hasVideo);
    }

    /**
     * Share an existing performance
     *
     * @param context      the context
     * @param performance  the performance
     * @param isMyPerformance whether the performance is the user's own
     * @param link         the sharing url
     */
    public static void sharePerformance(final Context context, final PerformanceV2 performance, boolean isMyPerformance, final String link) {
        // The link is shortened here, so callers pass the storage URL; a null link stays null.
        context.startActivity(ShareDialogActivity.createIntent(context, performance, isMyPerformance, toShortUrl(link)));
    }


    /**
     * This is the song form of sharePerformance: isBattle goes through to the dialog, and the link
     * is shortened the same way.
     */
    public static void shareSong(Context context, Song song, boolean isMyPerformance, boolean isBattle, String link) {
        context.startActivity(ShareDialogActivity.createIntent(context, song, isMyPerformance, isBattle, toShortUrl(link)));
    }

    // Rewrites storage links to the short link host
    public static String toShortUrl(String urlString) {
        String shortUrlString = null;
        if (urlString != null) {
            shortUrlString = urlString.replace("http://media-store.example", "http://short-link.example");
            shortUrlString = shortUrlString.replace(".mp3", "&v2");
        }
        return shortUrlString;
    }
    /**
     * Wraps the local file as video or photo according to the video flag, then adds the caption
     * only when it is non-null. The deep link is always attached before the content goes to the
     * creative-kit API. If wrapping the file throws one of the declared exceptions, it propagates
     * to the caller and send is never reached.
     */
    public static void shareToSnapchat(final File localURL, final String deepLink, final String caption, final Context context, final boolean video) throws SnapMediaSizeException, SnapVideoLengthException {
        final SnapCreativeKitApi snapCreativeKitApi = SnapCreative.getApi(context);
        final SnapMediaFactory snapMediaFactory = SnapCreative.getMediaFactory(context);
        SnapContent snapContent;
        if (video) {
            final SnapVideoFile snapVideoFile = snapMediaFactory.getSnapVideoFromFile(localURL);
            snapContent = new SnapVideoContent(snapVideoFile);
        } else {
            final SnapPhotoFile snapPhotoFile = snapMediaFactory.getSnapPhotoFromFile(localURL);
            SnapPhotoContent snapPhotoContent = new SnapPhotoContent(snapPhotoFile);
            snapContent = snapPhotoContent;
        }
        if (caption != null) {
            snapContent.setCaptionText(caption);
        }

        snapContent.setAttachmentUrl(deepLink);

        snapCreativeKitApi.send(snapContent);
    }

    /**
     * Opens a system chooser whose main target is an rfc822 intent with an HTML-rendered body and
     * a subject. One extra labeled entry is added for each other app that accepts a plain-text
     * ACTION_SEND.
     */
    public static void shareViaChooser(Context context, boolean isMyPerformance, boolean isBattle, String link) {
        final Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(SharingUtils.getLessEmailText(context, isMyPerformance, isBattle, link)));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, SharingUtils.getEmailSubject(context, isMyPerformance, isBattle));
        shareIntent.setType("message/rfc822");


        List<LabeledIntent> intentList = new ArrayList<>();
        final PackageManager packageManager = context.getPackageManager();
        // Without a package manager nothing is shown; the failure is only logged.
        if (packageManager == null) {

            Log.e(tag, "Could not access package manager to share");
            return;
        }

        // This intent is used only as a query to list apps that accept plain-text sends; it is
        // never started.
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");

        final String chooserTitle = context.getString(R.string.share_chooser);
        Intent openInChooser = Intent.createChooser(shareIntent, chooserTitle);
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(emailIntent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            if (resolveInfo.activityInfo == null) {
                Log.e(tag, "Could not access ResolveInfo.activityInfo to share");
                continue;
            }

            final String packageName = resolveInfo.activityInfo.packageName;

            // Email-package apps get no extra entry; instead the main intent is pinned to that
            // package. With several matches, the last one in query order wins.
            if (packageName.contains("android.email")) {
                shareIntent.setPackage(packageName);
            } else {
                // Each remaining app starts with the SMS text, which the branches below overwrite
                // for packages matching the later substrings.
                String sms = SharingUtils.getSmsText(context, isMyPerformance, isBattle, link);
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, sms);
                // These are substring tests on the package name, checked in order, so only the
                // first matching branch applies.
                if (packageName.contains("twitter")) {
                    String twitter = SharingUtils.getTwitterText(context, isMyPerformance, isBattle, link);
                    intent.putExtra(Intent.EXTRA_TEXT, twitter);
                } else if (packageName.contains("android.gm")) {
                    String sharedBody = SharingUtils.getLessEmailText(context, isMyPerformance, isBattle, link);
                    intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(sharedBody));
                    String emailSubject = SharingUtils.getEmailSubject(context, isMyPerformance, isBattle);
                    intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                    intent.setType("message/rfc822");
                }
                // Each entry carries the app's own label and icon, so it looks like a normal
                // chooser entry.
                intentList.add(new LabeledIntent(intent, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));
            }
        }

        // These entries appear alongside the targets resolved for the main intent; an empty array
        // adds none.
        LabeledIntent[] extraIntents = intentList.toArray( new LabeledIntent[ intentList.size() ]);
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }


    /**
     * A package counts as installed only when it has a launch intent, so an installed package
     * without a launcher activity reads as absent. A null package manager also gives false.
     */
    public static boolean isThirdPartyPackageInstalled(String packageName) {
        AutoRapApplication appContext = (AutoRapApplication) AutoRapApplication.getAppContext();
        final PackageManager packageManager = appContext.getPackageManager();
        final Intent intent = (packageManager != null) ? packageManager.getLaunchIntentForPackage(packageName) : null;
        final boolean intentExists = intent != null;
        if (!intentExists) {
            com.peldador.android.logging.Log.d(tag, "3rd-party package not found: " + packageName);
        }

        return intentExists;
    }

    /**
     * Returns true exactly when some package handles both a mailto ACTION_SENDTO and an rfc822
     * ACTION_SEND. Any such app either returns at the isDefault check or becomes bestEmailApp, so
     * the match ranking never changes the result here.
     */
    private static boolean isEmailAppAvailable(PackageManager packageManager) {
        final String testEmail = "user@mail.example";
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + testEmail));
        final List<ResolveInfo> emailApps = packageManager.queryIntentActivities(emailIntent, 0);
        // Holds the package names of the mailto handlers; the second query's results are filtered
        // against this set.
        Set<String> emailAppPackageNames = new HashSet<>(emailApps.size());
        for (ResolveInfo app : emailApps) {
            emailAppPackageNames.add(app.activityInfo.packageName);
        }

        final Intent emailSourceIntent = new Intent(Intent.ACTION_SEND);
        emailSourceIntent.setType("message/rfc822");
        // This intent is only used for the query, never sent
        emailSourceIntent.putExtra(Intent.EXTRA_SUBJECT, "test");
        emailSourceIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("test"));

        final List<ResolveInfo> emailSourceApps = packageManager.queryIntentActivities(emailSourceIntent, 0);
        if (emailSourceApps != null && !emailSourceApps.isEmpty()) {
            // Currently, we don't really care which email app wins, as long as it registers for
            // both Intent.ACTION_SEND and Intent.ACTION_SENDTO.  The logic here is to find the
            // activity that Android thinks is best, and use that.
            ResolveInfo bestEmailApp = null;
            for (ResolveInfo app : emailSourceApps) {
                if (!emailAppPackageNames.contains(app.activityInfo.packageName)) {
                    continue;
                }
                if (app.isDefault) {
                    return true;
                }
                if (bestEmailApp == null || app.match > bestEmailApp.match) {
                    bestEmailApp = app;
                }
            }
            if (bestEmailApp != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * A missing package manager gives false, and so does any channel without a case below.
     */
    public static boolean isChannelAvailable(SharingChannel channel) {
        AutoRapApplication appContext = (AutoRapApplication) AutoRapApplication.getAppContext();
        final PackageManager packageManager = appContext.getPackageManager();

        if (packageManager == null) {
            return false;
        }


        switch (channel) {
            case MESSENGER:
                return isThirdPartyPackageInstalled("com.facebook.orca");

            case EMAIL:
                return isEmailAppAvailable(packageManager);

            case LINE:
                return isThirdPartyPackageInstalled("jp.naver.line.android");

            case TEXT:
                // TEXT has no fixed package: it counts as available when any activity can view an
                // sms: URI, the same query buildSmsIntent makes.
                Uri uri = Uri.parse("sms:");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.putExtra("sms_body", "test message");
                intent.setData(uri);
                final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                return resolveInfos != null && !resolveInfos.isEmpty();

            case WHATSAPP:
                return isThirdPartyPackageInstalled("com.whatsapp");

            case INSTAGRAM:
                return isThirdPartyPackageInstalled("com.instagram.android");

            case SNAPCHAT:
                return isThirdPartyPackageInstalled("com.dorberel.android");

            case YOUTUBE:
                return isThirdPartyPackageInstalled("com.google.android.youtube");
        }

        return false;
   }

    /**
     * Builds the path only; neither the file nor its sing_video folder is created here.
     */
    public static File getVideoFile(Context context) {
        File musicFolder = new File(context.getExternalFilesDir(null).toString() + "/sing_video");
        return new File(musicFolder, "video.mp4");
    }

    /**
     * Returns null when the package has no launch intent or building fails, so the caller must
     * check.
     */
    public static Intent buildWhatsAppIntent(String message) {
        if (!SharingUtils.isThirdPartyPackageInstalled("com.whatsapp")) {
            return null;
        }

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            return sendIntent;
        } catch (Exception e) {
            com.peldador.android.logging.Log.error(tag, "There was an error building WhatsApp intent");
            e.printStackTrace();
        }
       return null;
    }

    /**
     * Returns null when the app is missing or uri is null. The MIME type is a video or image
     * wildcard chosen by isVideo, and uri is sent as EXTRA_STREAM.
     */
    public static Intent buildInstagramIntent(Uri uri, boolean isVideo) {
        if (!SharingUtils.isThirdPartyPackageInstalled("com.instagram.android")) { return null; }
        if (uri == null) { return null; }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType(isVideo ? "video/*" : "image/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setPackage("com.instagram.android");
        return sendIntent;
    }

    /**
     * Uses the same checks as buildInstagramIntent, but always with the video wildcard type.
     */
    public static Intent buildYouTubeIntent(Uri uri) {
        if (!SharingUtils.isThirdPartyPackageInstalled("com.google.android.youtube")) { return null; }
        if (uri == null) { return null; }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("video/*");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setPackage("com.google.android.youtube");
        return sendIntent;
    }

    /**
     * Returns null only when songUrl is null. The other values, and the fixed 10000L, go to
     * VideoTrimActivity.createIntent as they are.
     */
    public static Intent buildVideoTrimIntent(Context context, String songCompletionTime,
            String coverImagePath, String songUrl, String songName) {

        if (songUrl == null) {
            return null;
        }

        return VideoTrimActivity.createIntent(context, songCompletionTime, coverImagePath, songUrl, songName, 10000L);
    }

    /**
     * Works like buildWhatsAppIntent, but a failure returns null without logging.
     */
    public static Intent buildMessengerIntent(String message) {
        if (!SharingUtils.isThirdPartyPackageInstalled("com.facebook.orca")) {
            return null;
        }

        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setPackage("com.facebook.orca");
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            return sendIntent;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns null only when the package has no launch intent; otherwise it builds a plain-text
     * send pinned to that package.
     */
    public static Intent buildLineIntent(String message) {
        if (!SharingUtils.isThirdPartyPackageInstalled("jp.naver.line.android")) {
            return null;
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setPackage("jp.naver.line.android");
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        return sendIntent;
    }

    /**
     * Resolves the sms: view intent and pins it to the first matching activity, so the system
     * chooser is skipped. Returns null when nothing matches or the package manager is missing.
     */
    public static Intent buildSmsIntent(String message) {
        Uri uri = Uri.parse("sms:");
        AutoRapApplication appContext = (AutoRapApplication) AutoRapApplication.getAppContext();
        final PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return null;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", message);
        intent.setData(uri);
        final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfos != null && !resolveInfos.isEmpty()) {
            ActivityInfo activityInfo = resolveInfos.get(0).activityInfo;
            intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
            return intent;
        }

        return null;
    }

    /**
     * Candidates are apps that handle both a mailto ACTION_SENDTO and an rfc822 ACTION_SEND
     * carrying this subject and body. The first candidate marked isDefault wins outright.
     * Otherwise the highest match value wins, and on a tie the earlier app is kept because the
     * comparison is strict. For example, match values 3 then 5 with no default pick the second
     * app.
     */
    public static Intent buildEmailIntent(String subject, String body) {
        AutoRapApplication appContext = (AutoRapApplication) AutoRapApplication.getAppContext();
        final PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        final String testEmail = "user@mail.example";
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:" + testEmail));
        final List<ResolveInfo> emailApps = packageManager.queryIntentActivities(emailIntent, 0);
        Set<String> emailAppPackageNames = new HashSet<>(emailApps.size());
        for (ResolveInfo app : emailApps) {
            emailAppPackageNames.add(app.activityInfo.packageName);
        }

        final Intent emailSourceIntent = new Intent(Intent.ACTION_SEND);
        emailSourceIntent.setType("message/rfc822");
        emailSourceIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailSourceIntent.putExtra(Intent.EXTRA_TEXT, body);

        final List<ResolveInfo> emailSourceApps = packageManager.queryIntentActivities(emailSourceIntent, 0);
        if (emailSourceApps != null && !emailSourceApps.isEmpty()) {
            // Currently, we don't really care which email app wins, as long as it registers for
            // both Intent.ACTION_SEND and Intent.ACTION_SENDTO.  The logic here is to find the
            // activity that Android thinks is best, and use that.
            ResolveInfo bestEmailApp = null;
            for (ResolveInfo app : emailSourceApps) {
                if (!emailAppPackageNames.contains(app.activityInfo.packageName)) {
                    continue;
                }
                if (app.isDefault) {
                    ActivityInfo activityInfo = app.activityInfo;
                    emailSourceIntent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName,
                            activityInfo.name));
                    return emailSourceIntent;
                }
                if (bestEmailApp == null || app.match > bestEmailApp.match) {
                    bestEmailApp = app;
                }
            }
            if (bestEmailApp != null) {
                ActivityInfo activityInfo = bestEmailApp.activityInfo;
                emailSourceIntent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName,
                        activityInfo.name));
                return emailSourceIntent;
            }
        }

        return null;
    }

    /**
     * Get a pair of paths {audio, video}
     *
     * @param context caller's context
     * @return pair of paths
     */
    public static Pair<String, String> getShareFilePaths(Context context) {
        // Both paths sit in the same storage directory; the files are only named here, not
        // created.
        final String copyBase = ResourceUtils.getStorageDir(context).getAbsolutePath() + File.separatorChar;
        final String copyAudioPath = copyBase + "audioForShare.ogg";
        final String copyVideoPath = copyBase + "videoForShare.mp4";

        return new Pair<>(copyAudioPath, copyVideoPath);
    }

}
