/*
 * Holds the playback settings of one arrangement for rapping over it, built either from an
 * arrangement version or from a store listing. When an arrangement version is present,
 * setSongDetails records its main and background resource paths and then parseExtraData reads a
 * JSON extra-data file, filling the numeric fields from its "autorap_goog" or "autorap" object.
 * Title, artist, free status and resource paths are read through the wrapped
 * ArrangementVersionLite, while price comes from the listing when there is one. Fields not found
 * in the JSON take defaults from parseExtraData, or stay zero if it never ran.
 */
package com.peldador.autorap;

import android.net.Uri;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.utils.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class Style {
    /**
     * Set by both argument constructors; getTitle, getArtistName, isFreeOfCharge and
     * getResourceFilePaths all read through it.
     */
    private ArrangementVersionLite arrangementVersionLite;
    private ListingV2 listing;

    /**
     * Filled only by parseExtraData, with -1 for a key the extra data lacks; a style whose extra
     * data was never parsed keeps Java's zero defaults.
     */
    private int length;
    private int acapella;
    private int transpose_amt;
    private int loop_start, loop_end;
    private int end_pos;
    private float harmony_prob;
    private float pitch_root;
    private int pitch_mode;
    private int use_hook_melody;
    private int always_stretch_to_grid;

    private String midi_path;
    private String bg_path;
    private float tempo;

    public Style()
    {
    }

    public Style(ArrangementVersionLite arrLite) {
        arrangementVersionLite = arrLite;

        // Without an arrangement version there are no resource paths to read, so the settings
        // fields stay at zero.
        if (arrLite.arrangementVersion != null) {
            setSongDetails(arrangementVersionLite.arrangementVersion);
        }
    }

    /** The style of a store listing: its product is the arrangement with that key. */
    public Style(ListingV2 listing) {
        // Delegating first creates arrangementVersionLite, so the lines below can fill in its key,
        // free flag and title; a listing with no song leaves the title null.
        this(new ArrangementVersionLite());
        arrangementVersionLite.key = listing.productId;
        arrangementVersionLite.noPaywall = listing.isFree;
        arrangementVersionLite.compTitle = listing.song != null ? listing.song.title : null;
        this.listing = listing;
    }

    /** The store listing this style was made from (null for one of an arrangement). */
    public ListingV2 getListing() { return listing; }

    /** Its listing's price in plays; 0 for one of an arrangement. */
    public int getPrice() { return listing != null ? listing.price : 0; }

    /**
     * Returns null while no arrangement version has been set.
     */
    public Map<String, String> getResourceFilePaths() {
        Map<String, String> resMap = null;
        if (arrangementVersionLite.arrangementVersion != null) {
            resMap = arrangementVersionLite.arrangementVersion.resourceFilePaths;
        }
        return resMap;
    }

    /**
     * The version is handed to arrangementVersionLite before parsing because parseExtraData looks
     * up the "extra_data" path through getResourceFilePaths, which reads it from there.
     */
    public void setSongDetails(ArrangementVersion arrVersion) {
        arrangementVersionLite.setArrangementVersion(arrVersion);
        // Map.get yields null for a missing key, so a version without "main" or "background"
        // leaves the matching path null.
        midi_path = arrVersion.resourceFilePaths.get("main");
        bg_path = arrVersion.resourceFilePaths.get("background");

        // Parse Autorap-specific data.
        parseExtraData();
    }

    public ArrangementVersionLite getArrangementVersionLite() {
        return arrangementVersionLite;
    }

    /**
     * Gives a file Uri for the "preview" resource, or null when there is no arrangement version or
     * no preview path; the file is not checked to exist.
     */
    public Uri getPreviewUri() {

        String previewPath = null;

        if (getArrangementVersionLite() != null && getArrangementVersionLite().arrangementVersion != null) {
            previewPath =  getArrangementVersionLite().arrangementVersion.resourceFilePaths.get("preview");
        }

        if (previewPath != null) {
            File previewFile = new File(previewPath);
            return Uri.fromFile(previewFile);
        }
        else {
            return null;
        }
    }

    // Getters
    public String getMidiPath() { return midi_path; }
    public String getTitle() { return arrangementVersionLite.getTitle(); }
    /**
     * Same value as getTitle.
     */
    public String getStyleName() { return arrangementVersionLite.getTitle(); }
    public float getTempo() { return tempo; }
    public int getLength() { return length; }
    public int getAcapella() { return acapella; }
    public int getTransposeAmt() { return transpose_amt; }
    public int getLoopStart() { return loop_start; }
    public int getLoopEnd() { return loop_end; }
    public int getEndPos() { return end_pos; }
    public float getHarmonyProb() { return harmony_prob; }
    public float getPitchRoot() { return pitch_root; }
    public int getPitchMode() { return pitch_mode; }
    public String getArtistName() { return arrangementVersionLite.artist; }

    public int getUseHookMelody() {
        return use_hook_melody;
    }
    public int getAlwaysStretchToGrid() {
        return always_stretch_to_grid;
    }

    public boolean isFreeOfCharge() {
        return arrangementVersionLite.noPaywall;
    }

    // Setters
    @Deprecated
    public void setAlwaysStretchToGrid(int alwaysStretchToGrid) {
        always_stretch_to_grid = alwaysStretchToGrid;
    }

    @Override
    public String toString() {
        String nl = System.getProperty("line.separator");
        return "bg_path=" + bg_path + nl +
                "tempo=" + tempo + nl +
                "length=" + length + nl +
                "acapella=" + acapella + nl +
                "transpose_amt=" + transpose_amt + nl +
                "loop_start=" + loop_start + nl +
                "loop_end=" + loop_end + nl +
                "end_pos=" + end_pos + nl +
                "harmony_prob=" + harmony_prob + nl +
                "pitch_root=" + pitch_root + nl +
                "pitch_mode=" + pitch_mode + nl +
                "use_hook_melody=" + use_hook_melody +
                "always_stretch_to_grid=" + always_stretch_to_grid;
    }

    /**
     * A missing "extra_data" path, an empty or unreadable file, or JSON with neither object leaves
     * every setting as it was; JSON that fails to parse is logged and changes nothing either.
     */
    private void parseExtraData() {
        // Read the extra data which is stored in a json text file.
        String extraDataPath = getResourceFilePaths().get("extra_data");
        if (extraDataPath != null) {
            File extraData = new File(extraDataPath);
            String extraDataStr = ResourceUtils.readFileToString(extraData);
            if (extraDataStr != null && !extraDataStr.isEmpty()) {
                // Parse with jackson.
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    JsonNode jsonNode = objectMapper.readValue(extraDataStr, JsonNode.class);
                    // "autorap_goog" wins when both objects are present; for example,
                    // {"autorap_goog":{"length":32},"autorap":{"length":16}} gives length 32.
                    JsonNode jsoncur = jsonNode.has("autorap_goog") ? jsonNode.get("autorap_goog") :
                            (jsonNode.has("autorap") ? jsonNode.get("autorap") : null);
                    if (jsoncur != null) {
                        // Each integer setting defaults to -1 when its key is absent, so with
                        // {"autorap":{"length":32}} length becomes 32 while acapella, the loop
                        // points, end_pos, pitch_mode and the two flags all become -1.
                        length = NetworkResponse.getInt(jsoncur, "length", -1);
                        acapella = NetworkResponse.getInt(jsoncur, "acapella", -1);
                        transpose_amt = NetworkResponse.getInt(jsoncur, "transpose_amt", -1);
                        loop_start = NetworkResponse.getInt(jsoncur, "loop_start", -1);
                        loop_end = NetworkResponse.getInt(jsoncur, "loop_end", -1);
                        end_pos = NetworkResponse.getInt(jsoncur, "end_pos", -1);
                        // harmony_prob is read as a string and parsed, so "0.25" gives 0.25; with
                        // no key it becomes -1.
                        String harmonyStr = NetworkResponse.getString(jsoncur, "harmony_prob");
                        harmony_prob = harmonyStr != null ? Float.parseFloat(harmonyStr) : -1;
                        // pitch_root alone defaults to 0 rather than -1, and it is read as an int
                        // then widened to a float, so a value of 5 becomes 5.0.
                        pitch_root = NetworkResponse.getInt(jsoncur, "pitch_root", 0);
                        pitch_mode = NetworkResponse.getInt(jsoncur, "pitch_mode", -1);
                        use_hook_melody = NetworkResponse.getInt(jsoncur, "use_hook_melody", -1);
                        always_stretch_to_grid = NetworkResponse.getInt(jsoncur, "always_stretch_to_grid", -1);
                    }
                }
                catch (IOException e) {
                    Log.e("NetworkResponse", "Error parsing json extra data: " + extraDataStr, e);
                }
            }
        }
    }
}
