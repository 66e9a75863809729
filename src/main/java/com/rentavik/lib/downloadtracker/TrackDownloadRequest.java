/*
 * Posts the download tracking form to the confirm-download path on the given host and returns the
 * server's text reply. tryToConnect builds a form-encoded body and sends it, requiring HTTP 200.
 * The body holds the device id, the app package, the bean's version, distribution and host
 * defaults, a token signed by that bean, and the encrypted device and Android ids.
 * convertServerResponse passes the reply to the callback once and then drops the callback. Network
 * and encoding failures are logged and give null.
 */
package com.rentavik.lib.downloadtracker;

import android.content.Context;

import com.rentavik.lib.network.request.AbortableAsyncTask;
import com.rentavik.lib.network.request.IRequestCallback;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class TrackDownloadRequest extends AbortableAsyncTask<String> {
    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String CONFIRM_DOWNLOAD_URI =
            "/scripts/ConfirmDownload.aspx";
    private IRequestCallback<String> mCallback;

    private final String mDeviceId;
    /**
     * Held weakly so a pending request does not keep the context alive; if the context has been
     * collected, tryToConnect sends nothing.
     */
    private final WeakReference<Context> mContext;

    public TrackDownloadRequest(final String url, final Context context,
            final String deviceId) {
        super(CONFIRM_DOWNLOAD_URI, url);
        mDeviceId = deviceId;
        mContext = new WeakReference<Context>(context);
        setContentType("application/x-www-form-urlencoded");
    }

    private static UrlEncodedFormEntity createDataToPost(
            final Context context, final String deviceId)
            throws UnsupportedEncodingException {
        // deviceId must not be null, since fixIdentifier calls length on it.
        String postDeviceId = fixIdentifier(deviceId);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        DownloadTrackingBean bean = new DownloadTrackingBean();
        params.add(new BasicNameValuePair("deviceId", postDeviceId));
        params.add(new BasicNameValuePair("bundleId", Utils
                .getAppPackage(context)));
        // The bundle id is set before calculateToken because the token is signed over bundle id,
        // version and distribution; the bean's other values stay at their defaults.
        bean.setBundleId(Utils.getAppPackage(context));
        params.add(new BasicNameValuePair("version", bean.getVersion()));
        params.add(new BasicNameValuePair("distribution", bean
                .getDistribution().toString()));
        params.add(new BasicNameValuePair("host", bean.getHost()));
        params.add(new BasicNameValuePair("token", bean.calculateToken()));
        params.add(new BasicNameValuePair("encDevId", Utils.encryptedDeviceId(context)));
        params.add(new BasicNameValuePair("encAndroidId", Utils.encryptedAndroidId(context)));
        LOG.logDebug("RentavikRequestTask",
                "Download track data to post is {0}",
                URLEncodedUtils.format(params, HTTP.UTF_8));

        return new UrlEncodedFormEntity(params, HTTP.UTF_8);
    }

    private static String fixIdentifier(final String deviceId) {
        // Pads an odd-length id with one trailing "0" so that its length is even: "abc" becomes
        // "abc0", while "abcd" is sent unchanged.
        return ((deviceId.length() % 2) != 0) ? deviceId + "0" : deviceId;
    }

    @Override
    protected String convertServerResponse(final String responceString) {
        if (mCallback != null) {
            mCallback.onSuccessInBackground(responceString);
        }
        // Clearing the callback means any later conversion does not notify it again.
        mCallback = null;
        return responceString;
    }

    public IRequestCallback<String> getCallback() {
        return mCallback;
    }

    public void setCallback(
            final IRequestCallback<String> callback) {
        mCallback = callback;
    }

    @Override
    protected String tryToConnect(final HttpHost host, final HttpPost post) {
        HttpResponse response;
        String responseText = null;

        Context context = mContext.get();
        if (context == null) {
            return null;
        }
        try {
            post.setEntity(createDataToPost(context, mDeviceId));
            response = Utils.makeRequest(host, post);

            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // Any status other than 200 becomes an IOException, so it follows the same logging
            // path below and the method returns null.
            if (statusCode != HttpStatus.SC_OK) {
                throw new IOException("Status code is " +
                        statusCode +
                        ", url: " + host);
            }
            // The response body is decoded as UTF-8 text.
            responseText = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
            LOG.logInfo("RentavikRequestTask",
                    "Download track result is {0}",
                    responseText);
            return responseText;
        } catch (ClientProtocolException ex) {
            LOG.logError("RentavikRequestTask", ex.getMessage());
        } catch (UnsupportedEncodingException ex) {
            LOG.logError("RentavikRequestTask", ex.getMessage());
        } catch (IOException ex) {
            LOG.logError("RentavikRequestTask", ex.getMessage());
        }
        // Reached only after a caught exception, so the caller gets null here just as it does when
        // the context is gone.
        return null;
    }
}
