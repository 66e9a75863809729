/*
 * Measures how long each network request takes. requestSentToNetwork stamps the start time and
 * network name, and gotResponseFromNetwork appends an ordered record with keys "request" and "ms",
 * then clears the start. A response with no pending start is ignored, so each start produces at
 * most one record.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.util.LoggerExt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for storing track showing time information
 *
 */
public class TimeTrackData implements Cloneable {

    protected final static LoggerExt LOG = LoggerExt.getInstance();
    protected final static String TAG = TimeTrackData.class.getSimpleName();

    private static Map<String, String> createRecord(final String network, final String time) {
        final Map<String, String> map = new LinkedHashMap<String, String>();

        map.put("request", network);
        map.put("ms", time);

        return map;
    }

    /**
     * Zero means no request is pending.
     */
    private long mTimeStartAttempt;
    private List<Map<String, String>> mTimeTrackList = new ArrayList<Map<String, String>>();

    private String mNetwork;

    /**
     * Returns the internal list itself, so callers see later records and their changes affect this
     * object.
     */
    public List<Map<String, String>> getTimeTrackList() {
        return mTimeTrackList;
    }

    public void gotResponseFromNetwork() {
        if (mTimeStartAttempt != 0) {
            final Long elapsedTime = System.currentTimeMillis() - mTimeStartAttempt;
            // Example: a request sent at 1000 ms and answered at 1250 ms records {"request":
            // network, "ms": "250"}.
            mTimeTrackList.add(createRecord(mNetwork, elapsedTime.toString()));
            mTimeStartAttempt = 0;
        }
    }

    /**
     * A second call before a response overwrites the start time and network, so only the latest
     * request is timed.
     */
    public void requestSentToNetwork(final String network) {
        mTimeStartAttempt = System.currentTimeMillis();
        mNetwork = network;
    }
}
