/*
 * Shows a debug list of recorded events, last-loaded first, with a count and the average of their
 * numeric values. Events come from the static recorder, which must be assigned elsewhere before
 * this screen is created; while it is null, the list stays empty and the stat labels keep their
 * layout text. Each load passes the same list to showEvents, which reverses it in place, and then
 * to updateStats, which only sums, so the order does not matter. The clear button empties the
 * recorder and then reloads from it.
 */
package com.peldador.android.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.MagicEventLog2Recorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class StartupTesterActivity extends Activity
{
    public static final String TAG = StartupTesterActivity.class.getName();
    /**
     * This field is shared by all instances and read on creation and on each clear click; a null
     * value turns both loading and clearing into no-ops.
     */
    public static MagicEventLog2Recorder recorder;

    /******************************************************
     * android activity lifecycle
     ******************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startup_tester_activity);

        eventsList = (ListView) findViewById(R.id.events_list);
        avgTimeLabel = (TextView) findViewById(R.id.avg_time);
        eventCountLabel = (TextView) findViewById(R.id.event_count);

        // setup adapter
        ArrayList<EventLogger2.Event> events = new ArrayList<EventLogger2.Event>();
        // The adapter keeps this list as its backing store, and showEvents refills it through
        // clear and addAll.
        adapter = new EventsAdapter(this, events);
        eventsList.setAdapter((adapter));

        Button clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (recorder != null) {
                    recorder.clearEvents();

                    // Reloading after clearing, instead of only emptying the adapter, shows
                    // whatever the recorder still holds.
                    ArrayList<EventLogger2.Event> updatedEvents = recorder.loadEvents();
                    showEvents(updatedEvents);
                    updateStats(updatedEvents);
                }
            }
        });

        // load data
        if (recorder != null) {
            ArrayList<EventLogger2.Event> events2 = recorder.loadEvents();
            showEvents(events2);
            updateStats(events2);
        }
    }

    /******************************************************
     * helpers
     ******************************************************/
    private void showEvents(ArrayList<EventLogger2.Event> events)
    {
        // show most recent first
        Collections.reverse(events);

        // update the list
        adapter.clear();
        // Because the list was already reversed, row 0 holds the last element of the loaded list.
        adapter.addAll(events);
        adapter.notifyDataSetChanged();
    }

    private void updateStats(ArrayList<EventLogger2.Event> events)
    {
        // need to convert event values to floats :(
        float[] values = new float[events.size()];
        for (int i = 0; i < events.size(); i++) {
            EventLogger2.Event event = events.get(i);
            if (event != null) {
                // Each mValue must parse as a float, or NumberFormatException propagates; a null
                // event leaves its slot at 0.
                values[i] = Float.parseFloat(event.mValue);
            }
        }

        float avg = 0.0f;
        float sum = 0.0f;

        // calc avg
        for (int i = 0; i < events.size(); i++) {
            sum = sum + values[i];
        }
        // Null entries still count in the divisor, and an empty list keeps avg at 0 instead of
        // dividing by zero; for example, values 1.5 and 2.5 give a sum of 4.0 and display as
        // 2.000.
        if (values.length > 0) {
            avg = sum / values.length;
        }

        // display results
        eventCountLabel.setText("Event Count: " + events.size());
        avgTimeLabel.setText("Avg Time: " + String.format("%.3f", avg));
    }

    /******************************************************
     * Helper classes
     ******************************************************/
    public class EventsAdapter extends ArrayAdapter<EventLogger2.Event>
    {
        public EventsAdapter(Context context, ArrayList<EventLogger2.Event> events)
        {
            super(context, R.layout.startup_tester_item, events);
        }

        public boolean areAllItemsEnabled() {
            return true;
        }

        /**
         * Every row reports itself as enabled, so all rows can be selected and clicked.
         */
        public boolean isEnabled(int position) {
            return true;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent)
        {
            // Get the data item for this position
            EventLogger2.Event event = getItem(position);

            // Check if an existing view is being reused, otherwise inflate the view
            if (view == null) {
                // A null view means no recycled row is available, so a new one is inflated without
                // being attached, leaving the ListView to attach it.
                view = LayoutInflater.from(getContext()).inflate(R.layout.startup_tester_item, parent, false);
            }

            // Lookup view for data population
            TextView eventTime = (TextView) view.findViewById(R.id.event_time);
            TextView eventValue = (TextView) view.findViewById(R.id.event_value);

            // Populate the data into the template view using the data object
            eventTime.setText(new Date(event.mTime).toString());
            // The time is read by Date as epoch milliseconds, and the value is parsed again and
            // shown with three decimals, the same format as the average label.
            eventValue.setText(String.format("%.3f", Float.parseFloat(event.mValue)));

            return view;
        }
    }

    private EventsAdapter adapter;
    protected ListView eventsList;
    protected TextView avgTimeLabel;
    protected TextView eventCountLabel;
}
