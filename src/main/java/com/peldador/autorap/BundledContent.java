/*
 * Holds one bundled arrangement as static state. initialize builds two JSON strings around the
 * arrangement key from the default_arrangement_key resource, and records that key with its raven
 * song id in keyToRavenSongId and bundledKeys. getArrangementVersion parses arrangementJson into
 * an ArrangementVersionLite through JsonUtils, so initialize has to run first; before that,
 * arrangementJson is null. Everything is static, so the data is shared across the whole process.
 */
package com.peldador.autorap;

import android.content.Context;

import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BundledContent {
  /**
   * A public mutable list of bundled arrangement keys, filled by initialize from
   * keyToRavenSongId's key set; code elsewhere can change it directly.
   */
  public static List<String> bundledKeys = new ArrayList<String>();
  /**
   * Flat arrangement-version JSON used by getArrangementVersion; null until initialize runs.
   */
  private static String arrangementJson;
  /**
   * Response-shaped JSON for the same arrangement, with the arrangement nested under "arr" plus
   * resource lists; set by initialize.
   */
  private static String arrangementResponseJson;
  /**
   * Maps each bundled arrangement key to its raven song id; the single entry matches the
   * "ravenSongId" field written into arrangementJson.
   */
  public static Map<String, String> keyToRavenSongId = new HashMap<String, String>();

  /**
   * Package-private, so only code in this package can call it. Each call rebuilds both strings and
   * re-adds the map's keys to bundledKeys. The map keeps one entry per key but the list does not,
   * so two calls leave the same key in bundledKeys twice.
   */
  static void initialize(Context context) {
    // Read JSON from static string
    String arrangementKey = context.getString(R.string.default_arrangement_key);
    // Describes the arrangement as a flat version record: composition title, artist, song id,
    // cover URL, owner account icon, ownership flag and creation time. The key is spliced in by
    // plain concatenation, into both "key" and "webUrl", so it must not contain quotes or
    // backslashes or the text stops being valid JSON. The tabs and newlines are only layout.
    arrangementJson = "{\n" +
      "\t\t\t\t\"key\": \"" + arrangementKey +"\",\n" +
      "\t\t\t\t\"ver\": 0,\n" +
      "\t\t\t\t\"appFamily\": \"AUTORAP\",\n" +
      "\t\t\t\t\"compTitle\": \"Turkey Burgers\",\n" +
      "\t\t\t\t\"ownerAccountIcon\": {\n" +
      "\t\t\t\t\t\"accountId\": 7135040,\n" +
      "\t\t\t\t\t\"picUrl\": \"https://cdn.example/sf/z4/account/picture/ff/55/7cad431b-07b7-4882-9830-3761f36b63d6.jpg\",\n" +
      "\t\t\t\t\t\"handle\": \"OfficialStudio\",\n" +
      "\t\t\t\t\t\"blurb\": \"Official studio account on INT.\",\n" +
      "\t\t\t\t\t\"verifiedUrls\": [{\n" +
      "\t\t\t\t\t\t\"type\": \"WEB\",\n" +
      "\t\t\t\t\t\t\"desc\": \"Web Profile\",\n" +
      "\t\t\t\t\t\t\"url\": \"https://www.example/OfficialStudio\"\n" +
      "\t\t\t\t\t}],\n" +
      "\t\t\t\t\t\"subApps\": [],\n" +
      "\t\t\t\t\t\"jid\": \"7135040@chat.example\",\n" +
      "\t\t\t\t\t\"verifiedType\": \"VERIFIED_BASIC\"\n" +
      "\t\t\t\t},\n" +
      "\t\t\t\t\"peldadorOwned\": true,\n" +
      "\t\t\t\t\"artist\": \"Midi Mafia\",\n" +
      "\t\t\t\t\"langId\": \"en\",\n" +
      "\t\t\t\t\"songId\": \"c_2639332\",\n" +
      "\t\t\t\t\"highlyRated\": false,\n" +
      "\t\t\t\t\"totalVotes\": 0,\n" +
      "\t\t\t\t\"lyrics\": false,\n" +
      "\t\t\t\t\"multipart\": false,\n" +
      "\t\t\t\t\"coverUrl\": \"https://cdn.example/rs-s80-int/arr/d5/25/79d68558-f261-4398-90ed-b07e176eff95.jpg\",\n" +
      "\t\t\t\t\"webUrl\": \"https://www.example/song/arr/" + arrangementKey + "\",\n" +
      "\t\t\t\t\"ravenSongId\": \"_beat_turkey_burgers\",\n" +
      "\t\t\t\t\"arrCreatedAt\": 1497649807\n" +
      "\t\t\t}";

    // Carries the same arrangement in response form: counters, a paywall flag, a nested
    // composition object, and resource lists under "origResources" and "normResources". The two
    // lists share ids and URLs but use different role names for some entries, for example "bg"
    // versus "background" and "cover_google" versus "cover_art_google". "webUrl" reads the
    // resource again instead of using arrangementKey, which gives the same value.
    arrangementResponseJson = "{\n" +
      "\t\t\t\"arr\": {\n" +
      "\t\t\t\t\"key\": \"" + arrangementKey +"\",\n" +
      "\t\t\t\t\"ownerAccountIcon\": {\n" +
      "\t\t\t\t\t\"accountId\": 7135040,\n" +
      "\t\t\t\t\t\"picUrl\": \"https://cdn.example/sf/z4/account/picture/ff/55/7cad431b-07b7-4882-9830-3761f36b63d6.jpg\",\n" +
      "\t\t\t\t\t\"handle\": \"OfficialStudio\",\n" +
      "\t\t\t\t\t\"blurb\": \"Official studio account on INT.\",\n" +
      "\t\t\t\t\t\"verifiedUrls\": [{\n" +
      "\t\t\t\t\t\t\"type\": \"WEB\",\n" +
      "\t\t\t\t\t\t\"desc\": \"Web Profile\",\n" +
      "\t\t\t\t\t\t\"url\": \"https://www.example/OfficialStudio\"\n" +
      "\t\t\t\t\t}],\n" +
      "\t\t\t\t\t\"subApps\": [],\n" +
      "\t\t\t\t\t\"jid\": \"7135040@chat.example\",\n" +
      "\t\t\t\t\t\"verifiedType\": \"VERIFIED_BASIC\"\n" +
      "\t\t\t\t},\n" +
      "\t\t\t\t\"peldadorOwned\": true,\n" +
      "\t\t\t\t\"appFamily\": \"AUTORAP\",\n" +
      "\t\t\t\t\"artist\": \"Midi Mafia\",\n" +
      "\t\t\t\t\"langId\": \"en\",\n" +
      "\t\t\t\t\"songId\": \"c_2639332\",\n" +
      "\t\t\t\t\"tags\": [],\n" +
      "\t\t\t\t\"highlyRated\": false,\n" +
      "\t\t\t\t\"totalVotes\": 0,\n" +
      "\t\t\t\t\"totalPlays\": 2,\n" +
      "\t\t\t\t\"upVotes\": 0,\n" +
      "\t\t\t\t\"downVotes\": 0,\n" +
      "\t\t\t\t\"lastPublishedVer\": 0,\n" +
      "\t\t\t\t\"webUrl\": \"https://www.example/song/arr/" + context.getString(R.string.default_arrangement_key) +"\",\n" +
      "\t\t\t\t\"noPaywall\": true,\n" +
      "\t\t\t\t\"createdAt\": 1497649807,\n" +
      "\t\t\t\t\"composition\": {\n" +
      "\t\t\t\t\t\"id\": \"c_2639332\",\n" +
      "\t\t\t\t\t\"title\": \"Turkey Burgers\",\n" +
      "\t\t\t\t\t\"artist\": \"Midi Mafia\"\n" +
      "\t\t\t\t}\n" +
      "\t\t\t},\n" +
      "\t\t\t\"ver\": 0,\n" +
      "\t\t\t\"processState\": 1,\n" +
      "\t\t\t\"published\": true,\n" +
      "\t\t\t\"lyrics\": false,\n" +
      "\t\t\t\"multipart\": false,\n" +
      "\t\t\t\"groupParts\": false,\n" +
      "\t\t\t\"length\": 77,\n" +
      "\t\t\t\"pitchTrack\": false,\n" +
      "\t\t\t\"origResources\": [{\n" +
      "\t\t\t\t\"role\": \"cover_ios\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/8f/09/8e7c0079-1022-4995-b9d0-95550ee50760.jpg\",\n" +
      "\t\t\t\t\"id\": 9000000000396937,\n" +
      "\t\t\t\t\"uid\": \"9000000000396937\",\n" +
      "\t\t\t\t\"contentType\": \"image/jpeg\",\n" +
      "\t\t\t\t\"size\": 14928,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"preview\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/7d/08/17470980-64b8-417b-a4a0-3c41bcd1b639.m4a\",\n" +
      "\t\t\t\t\"id\": 9000000000396938,\n" +
      "\t\t\t\t\"uid\": \"9000000000396938\",\n" +
      "\t\t\t\t\"contentType\": \"audio/mp4\",\n" +
      "\t\t\t\t\"size\": 84920,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"main\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/e3/d2/e6613ddb-20c4-4fcc-bf07-df4f9b43e3f2.mid\",\n" +
      "\t\t\t\t\"id\": 9000000000396935,\n" +
      "\t\t\t\t\"uid\": \"9000000000396935\",\n" +
      "\t\t\t\t\"contentType\": \"audio/midi\",\n" +
      "\t\t\t\t\"size\": 845,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"bg\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s78-int/arr/76/1f/af089de4-75e7-4b07-a9be-329815c6d3bb.ogg\",\n" +
      "\t\t\t\t\"id\": 9000000000396934,\n" +
      "\t\t\t\t\"uid\": \"9000000000396934\",\n" +
      "\t\t\t\t\"contentType\": \"video/ogg\",\n" +
      "\t\t\t\t\"size\": 1280503,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"extra_data\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/d3/f3/ff6aaa9e-2dce-4608-853f-eeca2b921cf3.json\",\n" +
      "\t\t\t\t\"id\": 9000000000396939,\n" +
      "\t\t\t\t\"uid\": \"9000000000396939\",\n" +
      "\t\t\t\t\"contentType\": \"application/json\",\n" +
      "\t\t\t\t\"size\": 283,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"cover_google\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/d5/25/79d68558-f261-4398-90ed-b07e176eff95.jpg\",\n" +
      "\t\t\t\t\"id\": 9000000000396936,\n" +
      "\t\t\t\t\"uid\": \"9000000000396936\",\n" +
      "\t\t\t\t\"contentType\": \"image/jpeg\",\n" +
      "\t\t\t\t\"size\": 14928,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}],\n" +
      "\t\t\t\"normResources\": [{\n" +
      "\t\t\t\t\"role\": \"preview\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/7d/08/17470980-64b8-417b-a4a0-3c41bcd1b639.m4a\",\n" +
      "\t\t\t\t\"id\": 9000000000396938,\n" +
      "\t\t\t\t\"uid\": \"9000000000396938\",\n" +
      "\t\t\t\t\"contentType\": \"audio/mp4\",\n" +
      "\t\t\t\t\"size\": 84920,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"main\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/e3/d2/e6613ddb-20c4-4fcc-bf07-df4f9b43e3f2.mid\",\n" +
      "\t\t\t\t\"id\": 9000000000396935,\n" +
      "\t\t\t\t\"uid\": \"9000000000396935\",\n" +
      "\t\t\t\t\"contentType\": \"audio/midi\",\n" +
      "\t\t\t\t\"size\": 845,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"cover_art_ios\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/8f/09/8e7c0079-1022-4995-b9d0-95550ee50760.jpg\",\n" +
      "\t\t\t\t\"id\": 9000000000396937,\n" +
      "\t\t\t\t\"uid\": \"9000000000396937\",\n" +
      "\t\t\t\t\"contentType\": \"image/jpeg\",\n" +
      "\t\t\t\t\"size\": 14928,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"extra_data\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/d3/f3/ff6aaa9e-2dce-4608-853f-eeca2b921cf3.json\",\n" +
      "\t\t\t\t\"id\": 9000000000396939,\n" +
      "\t\t\t\t\"uid\": \"9000000000396939\",\n" +
      "\t\t\t\t\"contentType\": \"application/json\",\n" +
      "\t\t\t\t\"size\": 283,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"cover_art_google\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s80-int/arr/d5/25/79d68558-f261-4398-90ed-b07e176eff95.jpg\",\n" +
      "\t\t\t\t\"id\": 9000000000396936,\n" +
      "\t\t\t\t\"uid\": \"9000000000396936\",\n" +
      "\t\t\t\t\"contentType\": \"image/jpeg\",\n" +
      "\t\t\t\t\"size\": 14928,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}, {\n" +
      "\t\t\t\t\"role\": \"background\",\n" +
      "\t\t\t\t\"url\": \"https://cdn.example/rs-s78-int/arr/76/1f/af089de4-75e7-4b07-a9be-329815c6d3bb.ogg\",\n" +
      "\t\t\t\t\"id\": 9000000000396934,\n" +
      "\t\t\t\t\"uid\": \"9000000000396934\",\n" +
      "\t\t\t\t\"contentType\": \"video/ogg\",\n" +
      "\t\t\t\t\"size\": 1280503,\n" +
      "\t\t\t\t\"createdAt\": 1497649807\n" +
      "\t\t\t}],\n" +
      "\t\t\t\"avTmplSegments\": []\n" +
      "\t\t}\n" +
      "\t}";

    // The key is read again from the same resource, so it equals arrangementKey above; the value
    // must stay in step with "ravenSongId" in arrangementJson.
    keyToRavenSongId.put(context.getString(R.string.default_arrangement_key), "_beat_turkey_burgers");
    // Copies the map's keys into the list; with one map entry, this adds exactly one key per call.
    bundledKeys.addAll(keyToRavenSongId.keySet());
  }

  /**
   * Parses the string anew on each call instead of caching a parsed object.
   */
  public static ArrangementVersionLite getArrangementVersion() {
    return JsonUtils.readValue(arrangementJson, ArrangementVersionLite.class);
  }
}
