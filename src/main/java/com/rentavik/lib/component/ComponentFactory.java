/*
 * Builds the list of queue elements a Rentavik view uses, one element for each creative in a
 * server response that can be matched to an adaptor. getComponents first stores a per-thread log
 * tag. Then, in response order, it gives each creative an absolute expiry time and routes it to
 * the third-party or the Rentavik builder. It attaches the creative, the full response and the
 * request to each element it keeps. Per-call values are held in ThreadLocals, so calls on
 * different threads keep separate tags and network names.
 */
package com.rentavik.lib.component;

import android.content.Context;

import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.ResponseBean.ResponseData;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * The goal of this class is creating component queue for RentavikView
 */
public final class ComponentFactory {

    private static final String RENTAVIK_TEXT = "RENTAVIK_TEXT";
    private static final String RENTAVIK_IMAGE = "RENTAVIK_IMAGE";
    private static final String RENTAVIK_SCRIPT = "RENTAVIK_SCRIPT";
    private static final String RENTAVIK_VIDEO = "RENTAVIK_VIDEO";
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Holds the adaptor name of the last third-party creative handled on this thread. It is read
     * only by the unsupported-network error message.
     */
    private static final ThreadLocal<String> CURRENT_NETWORK_NAME = new ThreadLocal<String>();
    private static final ThreadLocal<String> RENTAVIK_VIEW_ID = new ThreadLocal<String>();
    /**
     * Prefix for every log line here. It is null on a thread where getComponents has not yet run.
     */
    private static final ThreadLocal<String> LOG_TAG = new ThreadLocal<String>();
    private static final String FACTORY_CLASS = "factoryClass";
    /**
     * Factory class name given to each Rentavik queue element, whatever its adaptor name.
     */
    private static final String RENTAVIK_ADAPTOR_FACTORY =
            "com.rentavik.lib.component.networkcomponent.rentavik.RentavikAdaptorFactory";

    private ComponentFactory() {
    }

    /**
     * Checks run in a fixed order: text or text-image, then banner, script and video. A creative
     * matching more than one check gets the earliest name. Returns null when no check matches,
     * which the caller treats as unsupported.
     */
    private static ComponentQueueElement createRentavikQueueElement(
            String rentavikViewId, ResponseData creativeData) {
        String adaptorName = null;
        if (Utils.isSimpleText(creativeData) || Utils.isTextImage(creativeData)) {
            adaptorName = RENTAVIK_TEXT;
        } else if (Utils.isBanner(creativeData)) {
            adaptorName = RENTAVIK_IMAGE;
        } else if (Utils.isScript(creativeData)) {
            adaptorName = RENTAVIK_SCRIPT;
        } else if (Utils.isVideo(creativeData)) {
            adaptorName = RENTAVIK_VIDEO;
        }

        ComponentQueueElement result = null;
        if (adaptorName != null) {
            result = new RentavikComponentQueueElement(rentavikViewId, adaptorName, RENTAVIK_ADAPTOR_FACTORY);
            // All four Rentavik adaptor names use the factory id "rentavik" instead of the default,
            // which is the adaptor name.
            result.setFactoryId("rentavik");
        } else {
            LOG.logInfo(LOG_TAG.get(), "Unsupported Rentavik ad.");
        }
        return result;
    }

    /**
     * The factory class comes from the "factoryClass" entry of the nested SDK params. That branch
     * is chosen by a plain substring test on the raw JSON string. Otherwise the class name is
     * derived from the adaptor name. This builder never returns null.
     */
    private static ComponentQueueElement createThirdPartyQueueElement(String viewId, String json) {
        String adaptorName = Utils.get3rdPartySdkName(json);
        // Set only for third-party creatives. A Rentavik creative leaves whatever value this thread
        // held before.
        CURRENT_NETWORK_NAME.set(adaptorName);
        String factoryClassName;
        if (json.indexOf(FACTORY_CLASS) != -1) {
            factoryClassName = (String) Utils.fromJson(
                    Utils.get3rdPartySdkParams(json)).get(FACTORY_CLASS);
        } else {
            factoryClassName = Utils.extractFactoryClassName(adaptorName);
        }
        return new ComponentQueueElement(viewId, adaptorName, factoryClassName);
    }

    /**
     * This is a factory method that has to be called to produce component
     * queue to supply rentavik view with the components.
     *
     * @param context context of the {@link RentavikView}
     * @param rentavikViewId {@link RentavikView}'s id
     * @param fullResponse server's response object
     * @param requestData request data object that was used to produce
     * server response
     * @return queue of components
     */
    public static Collection<ComponentQueueElement> getComponents(Context context,
            String rentavikViewId,
            ResponseBean fullResponse, RequestData requestData) {
        // The tag must be set before any logging in getSpecificComponents.
        setLogTag(rentavikViewId);
        return getSpecificComponents(context, rentavikViewId, fullResponse, requestData);
    }

    private static Collection<ComponentQueueElement> getSpecificComponents(Context context,
            String rentavikViewId, ResponseBean fullResponse, RequestData requestData) {
        Collection<ComponentQueueElement> result = new ArrayList<ComponentQueueElement>();
        ResponseData[] creativeDatum = fullResponse.getData();
        // A null or empty data array gives an empty list, never null.
        if (creativeDatum != null && creativeDatum.length > 0) {
            for (ResponseData creativeData : creativeDatum) {
                // Expiry is stamped before classification, so creatives later dropped as
                // unsupported also get an expiresAfter value.
                setExpirationTime(creativeData);
                ComponentQueueElement queueElement = null;
                if (Utils.isThirdPartySDK(creativeData)) {
                    queueElement = createThirdPartyQueueElement(
                            rentavikViewId, creativeData.getParms());
                } else {
                    queueElement = createRentavikQueueElement(
                            rentavikViewId, creativeData);
                }
                if (queueElement != null) {
                    queueElement.setCreativeData(creativeData);
                    queueElement.setFullResponse(fullResponse);
                    queueElement.setFullRequest(requestData);
                    result.add(queueElement);
                } else {
                    // For a rejected Rentavik creative the logged name is whatever this thread
                    // last stored, possibly null or from an earlier call.
                    LOG.logError(LOG_TAG.get(),
                            "{0} is an unsupported network!", CURRENT_NETWORK_NAME.get());
                }
            }
        } else {
            LOG.logInfo(LOG_TAG.get(), "No Ads available...");
        }
        return result;
    }

    /**
     * The product is computed in long. For example, 5 gives 300000. A null argument throws on
     * unboxing.
     */
    private static long minutesToMillisec(Integer expires) {
        return expires * 60L * 1000L;
    }

    private static void setExpirationTime(ResponseData creativeData) {
        Integer expires = creativeData.getExpires();
        if (expires != null) {
            // An existing deadline is kept, so repeated calls do not push it forward. For example,
            // expires 5 at time T gives T + 300000 on the first call, and later calls leave that
            // value unchanged.
            if (creativeData.getExpiresAfter() == null) {
                creativeData.setExpiresAfter(
                        minutesToMillisec(expires) + System.currentTimeMillis());
            }
        }
        if ((creativeData.getExpiresAfter() != null)
                && (LoggerExt.getLogLevel() == android.util.Log.DEBUG)) {
            LOG.logDebug(LOG_TAG.get(), "Ad expires at {0} {1}",
                    new Date(creativeData.getExpiresAfter()),
                    creativeData);
        }
    }

    private static void setLogTag(String rentavikViewId) {
        // These values stay on the thread after the call returns, until the next getComponents on
        // that thread replaces them.
        RENTAVIK_VIEW_ID.set(rentavikViewId);
        LOG_TAG.set(MessageFormat.format(
                "ComponentFactory for {0}", rentavikViewId));
    }
}
