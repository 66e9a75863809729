/*
 * Sends signed HTTP POST requests to the AutoRap server, with one action subclass per endpoint.
 * Each BaseApiAction starts its parameter list with the app id and device udid, and its subclass
 * then adds the endpoint's parameters. The request runs on the action's own thread, which appends
 * an HMAC-SHA1 digest over the sorted parameter values and posts everything form-encoded, or as
 * multipart when files are attached. The thread parses the reply as JSON and hands it to the
 * subclass's handleResponse(). Subclasses report the outcome in m_succeeded, and GetPlayBalance
 * also posts a SUCCESS or FAILURE message to the caller's Handler.
 */
package com.peldador.autorap;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used for communicating with the autorap API endpoints; needs to be sub classed 
 * so that both the endpoint and parameters for the API can be defined; supports 
 * success/failure callback for action
 * 
 *
 */

public class AutoRapApiClient 
{
    private static final String SERVER_URL = "http://api.example/api/";
    private static final String APP_ID = "autorap_android";
    
    /**
     * These are the what codes of messages sent to a caller's Handler; FAILURE messages carry a
     * null obj.
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = 0;
    
    /**
     * Orders by name only. Collections.sort is stable, so two parameters with the same name keep
     * their insertion order.
     */
    public static class ComparablePair extends BasicNameValuePair implements Comparable<ComparablePair>
    {
        public ComparablePair (String name, String value) {
            super(name, value);
        }

        @Override
        public int compareTo(ComparablePair other) {
            return getName().compareTo(other.getName());
        }
    }
    
    /**
     * Holds one request's state. Each instance owns a single thread, and a Thread cannot be
     * started twice, so an instance can execute only once.
     */
    public abstract static class BaseApiAction 
    {
        protected Context m_context;
        protected List<ComparablePair> m_params;
        /**
         * Files to send; any entry switches the request body from form-encoded to multipart.
         */
        protected List<Pair<String, FileBody>> m_attachments;
        /**
         * Null until the reply parses as JSON; handleResponse() runs only after it has been set.
         */
        protected JSONObject m_responseBody;
        protected boolean m_waitForResult;
        protected boolean m_succeeded;
        /**
         * Optional. When set, a FAILURE message is sent to it if the request, the parsing or
         * handleResponse() throws.
         */
        protected Handler m_handler;
        
        protected HttpClient m_httpclient;
        protected HttpPost m_httppost;
        
        /**
         * Called from the constructor to build the URL, before subclass fields are initialised, so
         * implementations must return a constant.
         */
        abstract protected String getActionName();
        /**
         * Runs on the request thread once m_responseBody is set; it is expected to set
         * m_succeeded.
         */
        abstract protected void handleResponse();
        
        BaseApiAction(Context context) {
            m_context = context;
            m_params = new ArrayList<ComparablePair>();
            m_attachments = new ArrayList<Pair<String, FileBody>>();
            m_responseBody = null;
            m_succeeded = false;
            m_handler = null;
            
            // Every action starts with app and udid, so both are always part of the digest.
            addCommonParams(context, m_params);
            
            final int timeoutConnection = 15*1000;
            final int timeoutSocketRead = 15*1000;
            // Set the default socket timeout (SO_TIMEOUT)  
            // in milliseconds which is the timeout for waiting for data.
            HttpParams params = new BasicHttpParams();
            // Allows 15 s to connect and 15 s of silence between reads, so a slow but steady reply
            // is not cut off.
            HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
            HttpConnectionParams.setSoTimeout(params, timeoutSocketRead);
            m_httpclient = new DefaultHttpClient(params);
            // The endpoint is the server base followed by the action name, for example createsong.
            m_httppost = new HttpPost(SERVER_URL + getActionName());
        }
        
        public void addComparablePair(ComparablePair p) {
            m_params.add(p);
        }
        
        public void attachFile(String name, FileBody body) {
            m_attachments.add(new Pair<String, FileBody>(name, body));
        }
        
        /**
         * Built together with the instance but started only by execute(), after the subclass has
         * added its parameters.
         */
        protected Thread httpPostThread = new Thread() {
            public void run() {
                try {
                    //utility method to add the digest to the list of params for a given
                    //api call
                    addDigest(m_params);
                    
                    // The digest is already in m_params here, so it is sent like any other
                    // parameter in both body kinds. Attached files are not covered by the digest.
                    if (m_attachments.isEmpty()) {
                        m_httppost.setEntity(new UrlEncodedFormEntity(m_params));
                    } else {
                        MultipartEntity multiPartEntity = new MultipartEntity();
                        for (ComparablePair p : m_params) {
                            multiPartEntity.addPart(p.getName(), new StringBody(p.getValue()));
                        }
                        for (Pair<String, FileBody> attachment : m_attachments) {
                            multiPartEntity.addPart(attachment.first, attachment.second);
                        }
                        m_httppost.setEntity(multiPartEntity);
                    }
                    
                    ResponseHandler<String> responseHandler = new BasicResponseHandler();
                    // BasicResponseHandler throws for status codes of 300 and above, so such
                    // replies land in the catch below as failures.
                    final String responseBody = m_httpclient.execute(m_httppost, responseHandler);
                    // A reply that is not a JSON object throws here, so handleResponse() never
                    // sees a null body.
                    m_responseBody = new JSONObject(responseBody);
                    
                    //delegate the response handling to sub class for responseBody
                    handleResponse();
                }
                catch (Exception e) {
                    // Network, status, parsing and handleResponse() errors all end here.
                    // m_succeeded is left as it was, which is false unless handleResponse() set it
                    // before throwing.
                    Log.e("AutoRap", "Exception occured when making cpi call for action " + getActionName() + "; response body will be null: " + e.toString());
                    if (m_handler != null) {
                        m_handler.sendMessage(m_handler.obtainMessage(FAILURE, null));
                    }
                }
                finally {
                    // Runs on both success and failure; after shutdown the client cannot be used
                    // again, which fits the one-shot thread.
                    m_httpclient.getConnectionManager().shutdown();
                }
            }
        };
        
        /**
         * With waitForResult true the caller blocks until the thread ends, bounded by the connect
         * and read timeouts. With false it returns at once, and results appear later in fields or
         * through the Handler.
         */
        protected void execute(boolean waitForResult) {
            
            m_waitForResult = waitForResult;
            
            httpPostThread.start();
            
            if (waitForResult) {
                try {
                    httpPostThread.join();
                }
                catch (InterruptedException e) {
                    // On interrupt the caller returns while the request may still be running.
                    Log.e("AutoRap", "Interrupted while waiting for httpResponse");
                }
            }
        }
        
        public boolean succeeded() {
            return m_succeeded;
        }
        
        //convenience method to see if the response contains a result and no error
        protected boolean responseBodyHasResult() {
            // True only when the reply has a result key and no error key. For example, {result:
            // true} passes, but {error: 1, result: true} does not.
            return !m_responseBody.has("error") && m_responseBody.has("result");
        }
        
    }
    
    
    /*
     * create song API call
     */
    static public class CreateSong extends BaseApiAction 
    {
        public CreateSong(Context context) {
            super(context);
        }

        private Integer m_songId = null;
        private String m_songLink = null;
        
        /**
         * Uploads the song as a multipart request and blocks until the reply has been handled.
         * Returns (song_id, song_link) on success, otherwise null.
         */
        public Pair<Integer, String> upload(Song song) {
            
            m_params.add(new ComparablePair("genre", song.getStyleName()));
            m_params.add(new ComparablePair("length", String.valueOf(song.getDuration())));
            m_params.add(new ComparablePair("song_name", song.getTitle()));
            m_params.add(new ComparablePair("tempo", String.valueOf(song.getTempo())));
            
            // This attachment makes the thread build a multipart body, with the four fields above
            // sent as string parts.
            FileBody songFile = new FileBody(song.getSongFile(m_context), "application/octet-stream");
            attachFile("song_file", songFile);
            execute(true);
            Log.i("AutoRap", "CreateSong.upload() done waiting for response; succeeded = " + m_succeeded);
            return m_succeeded ? new Pair<Integer, String>(m_songId, m_songLink) : null;
        }
        
        protected String getActionName() {
            return "createsong";
        }
        
        protected void handleResponse() {
            Log.i("AutoRap", "CreateSong.handleResponse()");
            try {
                // With no result, or with song_id or song_link missing or of the wrong type,
                // m_succeeded ends up false and upload() returns null.
                if (responseBodyHasResult()) {
                    JSONObject result = m_responseBody.getJSONObject("result");
                    m_songId = result.getInt("song_id");
                    m_songLink = result.getString("song_link");
                    m_succeeded = true;
                }
            }
            catch (Exception e) {
                m_succeeded = false;
            }
            
        }
    }
    
    /*
     * trackstreamtransaction API call
     */
    static public class TrackStream extends BaseApiAction
    {
        TrackStream(Context context) {
            super(context);
        }
        
        public boolean trackStream(int style_id) {
            
            m_params.add(new ComparablePair("style_id", String.valueOf(style_id)));
            execute(false);
            return m_succeeded;
        }
        
        protected String getActionName() {
            return "trackstreamtransaction";
        }
        
        protected void handleResponse() {
            try {
                // Succeeds only when there is a result, no error, and result reads as boolean
                // true. A result that is neither a boolean nor the string true or false throws,
                // which counts as failure.
                m_succeeded = responseBodyHasResult() && m_responseBody.getBoolean("result");
            }
            catch (Exception e) {
                m_succeeded = false;
            }
        }
        
    }
    
    /*
     * tracktransaction API call
     */
    static public class TrackTransaction extends BaseApiAction
    {
        /**
         * Sent by ordinal, so the order matters: UNKNOWN is 0 and REWARD_FLURRY_FREESTYLE is 6.
         * Inserting or reordering constants changes the numbers the server receives.
         */
        static public enum TransactionType {
            UNKNOWN,
            
            // purchases
            PURCHASE_FREESTYLE_PLAYS,
            PURCHASE_PREMIUM_PLAYS,

            // tapjoy rewards
            REWARD_TAPJOY_FREESTYLE,
            REWARD_TAPJOY_PREMIUM,
            
            // promo
            REWARD_FREE_PLAYS,
            
            // Flurry
            REWARD_FLURRY_FREESTYLE
        }
        
        public TrackTransaction(Context context) {
            super(context);
        }
        
        public boolean trackTransaction(TransactionType type, int plays) {
            
            //define params needed to complete transaction
            m_params.add(new ComparablePair("type", String.valueOf(type.ordinal())));
            // For example, REWARD_TAPJOY_PREMIUM with 10 plays sends type=4 and plays=10.
            m_params.add(new ComparablePair("plays", String.valueOf(plays)));
            execute(false);
            return m_succeeded;
        }
        
        protected String getActionName() {
            return "tracktransaction";
        }
        
        protected void handleResponse() {
            try {
                m_succeeded = responseBodyHasResult() && m_responseBody.getBoolean("result");
            }
            catch (Exception e) {
                m_succeeded = false;
            }
        }
        
    }
    
    
    /*
     * PlayBalance API call
     */
    static public class GetPlayBalance extends BaseApiAction
    {
    	public GetPlayBalance(Context context)
        {
            super(context);
        }
        
        Integer premium_balance = null;

        /**
         * The Handler must be non-null, because handleResponse() posts to it for every parsed
         * reply. Balances come back as a message, not as a return value.
         */
        public void getBalances(Handler handler)
        {
            m_handler = handler;
            execute(false);
        }
        
        protected String getActionName()
        {
            return "getplaybalance";
        }

        protected void handleResponse()
        {
            if(responseBodyHasResult())
            {
                m_succeeded = true;
                try {
                    JSONObject result = m_responseBody.getJSONObject("result");
                    Log.i("syncPlayBalances", "XXX : m_responseBody : " + m_responseBody);
                    // A missing or non-numeric premium_balance throws and turns the reply into a
                    // FAILURE message.
                    premium_balance = new Integer(result.getInt("premium_balance"));
                }
                catch (JSONException e) {
                    e.printStackTrace();
                    m_succeeded = false;
                }

                Message msg;
                if (m_succeeded) {
                    // The SUCCESS obj is a map whose only key, premium_balance, maps to an
                    // Integer.
                    HashMap<String, Object> result = new HashMap<String, Object>(3);
                    result.put("premium_balance", premium_balance);
                 
                    msg = m_handler.obtainMessage(SUCCESS, result);
                }
                else {
                    msg = m_handler.obtainMessage(FAILURE, null);
                }
                m_handler.sendMessage(msg);
            }
            else {
                // A reply with an error key or without a result key also reports FAILURE.
                m_handler.sendMessage(m_handler.obtainMessage(FAILURE, null));
            }
        }
    }
    
    
    /*
     * PlayBalance API call
     */
    static public class UpdatePlayBalance extends BaseApiAction
    {
        public UpdatePlayBalance(Context context)
        {
            super(context);
        }

        public void updatePremiumBalance(int premium_balance)
        {
            // Milliseconds since the epoch. As a parameter it is part of the digest, so each
            // update carries a different signature.
            m_params.add(new ComparablePair("timestamp", String.valueOf((new Date()).getTime())));
            m_params.add(new ComparablePair("premium_balance", String.valueOf(premium_balance)));
            execute(false);
        }
        
        protected String getActionName()
        {
            return "putplaybalance";
        }

        protected void handleResponse()
        {
            try {
                m_succeeded = responseBodyHasResult() && m_responseBody.getBoolean("result");
            }
            catch (Exception e) {
                m_succeeded = false;
            }
        }
    }
    

    
    /*
     * DeleteSong API call
     */
    static public class DeleteSong extends BaseApiAction 
    {
        public DeleteSong(Context context) {
            super(context);
        }
        
        public void deleteSong(Song song) {
            
            m_params.add(new ComparablePair("song_id", String.valueOf(song.getRemoteId())));
            // Returns at once; the outcome is recorded only in m_succeeded.
            execute(false);
        }
        
        protected String getActionName() {
            return "deletesongfromserver";
        }
        
        protected void handleResponse() {
            try {
            	m_succeeded = responseBodyHasResult() && m_responseBody.getBoolean("result");
            }
            catch (Exception e) {
                m_succeeded = false;
            }
        }
    }

    static void addCommonParams(Context context, List<ComparablePair> params){
        params.add(new ComparablePair("app", APP_ID));
        params.add(new ComparablePair("udid", Util.getUDID(context)));
    }
    
    /**
     * Appends a digest parameter: the lowercase hex HMAC-SHA1 of the joined values, keyed with the
     * UTF-8 bytes of JNIBridge.getApiKey(). The list is sorted in place first, so the digest ends
     * up last, after the name-ordered parameters.
     */
    static void addDigest(List<ComparablePair> params) {
        try {
            String digestString = GetStringForDigest(params);
            Mac mac = Mac.getInstance("HmacSHA1");
            SecretKeySpec secret = new SecretKeySpec(JNIBridge.getApiKey().getBytes("UTF-8"), mac.getAlgorithm());
            mac.init(secret);
            byte[] hMacSha1Bytes = mac.doFinal(digestString.getBytes("UTF-8"));
            String hex = bytesToHexStr(hMacSha1Bytes);
            params.add(new ComparablePair("digest", hex));
        } catch (Exception e) {
            // If anything here throws, no digest is added and the request is still sent.
            Log.i("AutoRap", "Exception processing security key in AutoRapApiClient; server call with fail: " + e.getMessage());
        } 
    }
    
    /**
     * Sorts the list in place by name, then joins the values with colons; the names themselves are
     * left out. For example, app=autorap_android, udid=U and style_id=5 sort to app, style_id,
     * udid and give autorap_android:5:U.
     */
    public static String GetStringForDigest(List<ComparablePair> params) {
        Collections.sort(params);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getValue());
            if (i < params.size() - 1) {
                sb.append(":");
            }
        }
        return sb.toString();
    }
    
    /**
     * Writes two lowercase hex digits per byte, high nibble first, and the masks keep negative
     * bytes from sign-extending. For example, byte -93 (0xA3) gives a3, and a 20-byte HMAC-SHA1
     * gives 40 characters.
     */
    public static String bytesToHexStr(byte[] bytes) {
        StringBuilder  stringBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++)
        {
            stringBuilder.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            stringBuilder.append(Character.forDigit(bytes[i] & 0x0f, 16));
        }
        return stringBuilder.toString();
    }
    
}
