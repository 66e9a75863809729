/*
 * Sends tracking requests for events of HTML ads. A sender can only be made by the nested builder,
 * whose build() checks the four values and copies them into a new sender. Each sendEvent call
 * fills the URL template from the primary host, zone id, creative id, event type and the given
 * event name. It then passes that URL and the view id to RequestManager. A sender's fields are not
 * changed after build().
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.util.Utils;

import java.text.MessageFormat;

/**
 * This class sends statistics for HTML ads, such as Ormma and Mraid
 */
public class StatisticsSender {

    /**
     * One of the two values meant for the event type, which goes into the pgt parameter.
     */
    public static final String ORMMA_EVENT_TYPE = "ormma";

    /**
     * Constant used for creating URL for sending statistics
     */
    public static final String MRAID_EVENT_TYPE = "mraid";

    /**
     * Placeholders: {0} host, {1} zone id, {2} creative id, {3} event type, {4} event name; geo is
     * always sent empty.
     */
    private static final String REQUEST_TEMPLATE = "http://{0}/Services/TrackStats.svc?zid={1}&crid={2}&geo=&pgt={3}&evt={4}";

    private String mRentavikViewId;

    private String mCreativeId;

    private String mEventType;

    private String mZoneId;

    /**
     * Private, so senders come only from StatisticsSenderBuilder.build().
     */
    private StatisticsSender() {

    }

    private String createUrl(String eventName) {
        // Example: event type MRAID_EVENT_TYPE and event name "click" give a URL ending in
        // pgt=mraid&evt=click.
        return MessageFormat.format(REQUEST_TEMPLATE, UriConstants.getInstance().getPrimaryHost(), mZoneId,
                mCreativeId, mEventType, eventName);
    }

    private void doSendEvent(String eventName) {
        RequestManager.makeTrackEventRequest(createUrl(eventName), mRentavikViewId);
    }

    public void sendEvent(String eventName) {
        doSendEvent(eventName);
    }

    /**
     * Builder for statistics sender
     */
    public static class StatisticsSenderBuilder {

        private String mRentavikViewId;

        private String mCreativeId;

        private String mEventType;

        private String mZoneId;

        public StatisticsSender build() {
            // Values are checked in this order, before any sender is created.
            Utils.checkNotNull(mEventType, "Event type can not be null");
            Utils.checkNotNull(mCreativeId, "Creative id can not be null");
            Utils.checkNotNull(mRentavikViewId, "Rentavik view id can not be null");
            Utils.checkNotNull(mZoneId, "Zone id can not be null");
            StatisticsSender sender = new StatisticsSender();
            sender.mRentavikViewId = mRentavikViewId;
            sender.mCreativeId = mCreativeId;
            sender.mEventType = mEventType;
            sender.mZoneId = mZoneId;
            return sender;
        }

        /**
         * @param rentavikViewId
         * @return this builder
         */
        public StatisticsSenderBuilder setRentavikViewId(String rentavikViewId) {
            // Each setter returns this so calls can be chained; calling it again replaces the
            // earlier value.
            this.mRentavikViewId = rentavikViewId;
            return this;
        }

        /**
         * @param creativeId
         * @return this builder
         */
        public StatisticsSenderBuilder setCreativeId(String creativeId) {
            this.mCreativeId = creativeId;
            return this;
        }

        /**
         * @param eventType
         * @return this builder
         */
        public StatisticsSenderBuilder setEventType(String eventType) {
            this.mEventType = eventType;
            return this;
        }

        /**
         * @param zoneId
         * @return this builder
         */
        public StatisticsSenderBuilder setZoneId(String zoneId) {
            this.mZoneId = zoneId;
            return this;
        }
    }
}
