package com.peldador.android.network;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.AppDelegate;
import com.peldador.android.logging.Log;
import com.peldador.android.logging.StdOutLogDelegate;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.utils.JsonUtils;
import com.peldador.standin.AppServerStandIn;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;

import org.robolectric.RuntimeEnvironment;

/**
 * The app's SNP server for the tests: HTTPS on this machine's loopback only, with a certificate
 * made for the run, answering each path as the test says (else as the app's server stand-in,
 * AppServerStandIn, does) and keeping the bodies it was sent.
 * MagicNetwork reaches it through the app delegate's server host, as the app's own delegate
 * hands it the host of its settings.
 */
public final class SnpTestServer {
    private static final String PASSWORD = "snp-test";
    private static SnpTestServer instance;

    private final Map<String, String[]> answers = new ConcurrentHashMap<>();
    private final Map<String, BlockingQueue<String>> received = new ConcurrentHashMap<>();
    private final Map<String, BlockingQueue<HttpUrl>> receivedUrls = new ConcurrentHashMap<>();
    /** Answers given once each, before the path's standing answer. */
    private final Map<String, BlockingQueue<String[]>> onceAnswers = new ConcurrentHashMap<>();
    private final String host;
    /** The session the server gave the user's login; the calls that need one send it. */
    public static final String SESSION = "test-session";

    /** The server of this run, started on first use, with MagicNetwork pointed at it; no answers set. */
    public static synchronized SnpTestServer get() throws Exception {
        if (instance == null) {
            instance = new SnpTestServer();
        }
        instance.answers.clear();
        instance.received.clear();
        instance.receivedUrls.clear();
        instance.onceAnswers.clear();
        MagicNetwork.setDelegate(new Delegate(RuntimeEnvironment.getApplication(), instance.hostName()));
        // the user has logged in: the server gave this session
        MagicNetwork.getInstance().setSession(SESSION);
        return instance;
    }

    private SnpTestServer() throws Exception {
        final File dir = Files.createTempDirectory("snp-test").toFile();
        final File keys = new File(dir, "server.p12");
        final InetAddress loopback = InetAddress.getLoopbackAddress();
        final Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "snp", "-keyalg", "EC", "-dname", "CN=snp-test", "-ext", "SAN=ip:" + loopback.getHostAddress(),
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
        assertTrue("keytool failed", keytool.waitFor(60, TimeUnit.SECONDS) && keytool.exitValue() == 0);
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        // The client trusts this certificate only, as a device trusts its installed authorities.
        final KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("snp", keyStore.getCertificate("snp"));
        final File trustFile = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        final KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        final SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);

        final HttpsServer server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            final String path = exchange.getRequestURI().getPath();
            final byte[] sent = exchange.getRequestBody().readAllBytes();
            received.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).add(new String(sent, StandardCharsets.UTF_8));
            final HttpUrl url = HttpUrl.get("https://" + loopback.getHostAddress() + exchange.getRequestURI());
            receivedUrls.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).add(url);
            final String[] once = onceAnswers.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).poll();
            final String[] answer = once != null ? once : answers.get(path);
            if (answer == null) {
                // no answer set: the app's server stand-in answers, from what it was sent and keeps
                // (the tests' login session is this server's own: the stand-in hears the call as one without a session)
                final String query = exchange.getRequestURI().getRawQuery();
                final String unsessioned = query == null ? "" : query.replaceAll("(^|&)session=" + SESSION + "(?=&|$)", "").replaceFirst("^&", "");
                AppServerStandIn.reply(exchange, AppServerStandIn.serve(exchange.getRequestMethod(),
                        java.net.URI.create(exchange.getRequestURI().getRawPath() + (unsessioned.isEmpty() ? "" : "?" + unsessioned)),
                        exchange.getRequestHeaders(), sent));
                return;
            }
            if (answer[0] == null) {
                // no answer: the connection is dropped
                throw new IllegalStateException("no answer for " + path);
            }
            final byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The server signs its answer to a call with a msgId (the API pipeline's calls), over the
            // path, the msgId, the session the call sent and the body.
            if (url.queryParameter("msgId") != null) {
                exchange.getResponseHeaders().set("X-Peldador-Digest", NetworkUtils.getResponseDigest(path,
                        Long.parseLong(url.queryParameter("msgId")), answer[1], url.queryParameter("session")));
            }
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        host = server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();

        // The app's log writes to the test's output (the crash reporter is not set up here).
        Log.Companion.setDelegate(StdOutLogDelegate.INSTANCE);
        // MagicNetwork's client takes its trust now; the rest of the run keeps the JDK's own. Its
        // base URL, made now, holds the server's port; the delegate then names the host alone, as
        // the app's own does.
        MagicNetwork.setDelegate(new Delegate(RuntimeEnvironment.getApplication(), host));
        MagicNetwork.getInstance();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    /** The server's host name, without the port. */
    private String hostName() {
        return host.substring(0, host.lastIndexOf(':'));
    }

    /** The server answers the path with {"status": {code, errorCode}, "data": data}, HTTP 200. */
    public void answer(String path, int code, int errorCode, String data) {
        answer(path, 200, envelope(code, errorCode, data));
    }

    /** The server answers the path with this HTTP status and body; a null status drops the connection. */
    public void answer(String path, Integer httpStatus, String body) {
        answers.put(path, new String[] {httpStatus == null ? null : httpStatus.toString(), body});
    }

    /** The server answers the path once with this code, before its standing answer. */
    public void answerOnce(String path, int code) {
        onceAnswers.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).add(new String[] {"200", envelope(code, 0, "{}")});
    }

    private static String envelope(int code, int errorCode, String data) {
        return "{\"status\": {\"code\": " + code + ", \"errorCode\": " + errorCode
                + ", \"message\": \"code " + code + "\"}, \"data\": " + data + "}";
    }

    /** The URL of the next call to the path, with its query, waiting for it a few seconds. */
    public HttpUrl receivedUrl(String path) throws Exception {
        final HttpUrl url = receivedUrls.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing sent to " + path, url);
        return url;
    }

    /** The next JSON body the path was sent, waiting for it a few seconds. */
    public JsonNode received(String path) throws Exception {
        return JsonUtils.defaultMapper().readTree(receivedText(path));
    }

    /** The next body the path was sent, as text (a multipart upload's, say), waiting for it a few seconds. */
    public String receivedText(String path) throws Exception {
        final String body = received.computeIfAbsent(path, p -> new LinkedBlockingQueue<>()).poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing sent to " + path, body);
        return body;
    }

    public static JsonNode json(String text) throws Exception {
        return JsonUtils.defaultMapper().readTree(text);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() >= end) {
                // what the server heard meanwhile, by path and count, tells a call never made from one left unanswered
                final Map<String, Integer> heard = new TreeMap<>();
                if (instance != null) {
                    instance.received.forEach((path, bodies) -> heard.put(path, bodies.size()));
                }
                // and where the app's own code stands on the other threads, for an answer that never came back
                final StringBuilder working = new StringBuilder();
                Thread.getAllStackTraces().forEach((thread, frames) -> {
                    for (StackTraceElement frame : frames) {
                        if (thread != Thread.currentThread() && frame.getClassName().startsWith("com.peldador.")) {
                            working.append("; ").append(thread.getName()).append(' ').append(thread.getState())
                                    .append(" at ").append(frames[0]).append(" in ").append(frame);
                            break;
                        }
                    }
                });
                fail("timed out waiting for " + what + "; the server heard " + heard + working);
            }
            Thread.sleep(10);
        }
    }

    /** The app's delegate for the tests: the server host is the test server's. */
    private static final class Delegate extends AppDelegate {
        private final String serverHost;

        Delegate(Context context, String serverHost) {
            super(context);
            this.serverHost = serverHost;
        }

        @Override public String getServerHost() { return serverHost; }
        @Override public String getWebServerHost() { return serverHost; }
        @Override public Context getApplicationContext() { return mContext.getApplicationContext(); }
        @Override public String getAppUID() { return "autorap_goog"; }
        @Override public List<String> getAppSettingIDs() { return Arrays.asList("autorap_goog.subs", "appLaunch"); }
        @Override public String getFacebookAppId() { return null; }
        @Override public String getPreferencesFileName() { return null; }
        @Override public List<String> getAppRegistrationSettingIDs() { return Collections.emptyList(); }
        @Override public List<String> getSupportedVerbTypes() { return Arrays.asList("COMMENT", "LOVE"); }
        @Override public String[] getSupportedLanguages() { return new String[] {"en"}; }
        @Override public Set<String> getAppsInFamily() { return Collections.singleton("autorap_goog"); }
        @Override public String getSettingsAppName() { return "autorap_goog"; }
        @Override public String getHttpUser() { return ""; }
        @Override public String getHttpPassword() { return ""; }
        @Override public int getFileUploaderServiceUploadsDialogThreshold() { return 1; }
        @Override public boolean getFileUploaderServiceWifiOnly() { return false; }
        @Override public int getArrangementPrice() { return 1; }
        @Override public List<String> getBundledContent() { return Collections.emptyList(); }
        @Override public List<String> getBundledEntitlements() { return Collections.emptyList(); }
        @Override public List<String> getBundledListings() { return Collections.emptyList(); }
        @Override public Uri getDefaultDeepLink() { return Uri.parse("autorap://default"); }
        @Override public List<String> getFacebookReadPermissions() { return Collections.emptyList(); }
        @Override public Set<String> getProgressedSongsUids() { return Collections.emptySet(); }
        @Override public void showNetworkError(String message) { }
        @Override public void showConnectionError() { }
    }
}
