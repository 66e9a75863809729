/*
 * Every call enters through the single root context that start registers. That handler passes the
 * call to serve, a synchronized method, and sends its Answer back through reply. On its first
 * call, serve reads seed.json and builds the served files, so seeded URLs carry the Host header of
 * that first call. serve answers GETs from the in-memory file map, checks the messaging calls
 * against issued access tokens, sends video slices to uploadVideo, and parses other bodies (JSON,
 * or a multipart part named jsonData) before api switches on the path. Numeric ids and the keys of
 * tracks, comments and performances come from one counter, nextId. serverTls loads the key store
 * that trust creates. When serve throws, the answer is a 500 carrying the exception's text.
 */
package com.peldador.standin;


import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.iris.campaign.Campaign;
import com.peldador.iris.campaign.event.Event;
import com.peldador.iris.campaign.trigger.Trigger;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's own REST server, which can't be had: the SNP API (POST /v2/..., the host
 * of R.string.server_host) with the calls of the app's jobs, and the in-app messaging host's two
 * calls (R.string.iris_host, protobuf over HTTP, on the access token it gives). HTTPS on this machine's loopback with a
 * certificate made for the run; answers in the {status, data} envelope, signed as
 * NetworkUtils.getResponseDigest says. It keeps its state in memory and computes each answer from
 * what it was sent and keeps (accounts, sessions, handles, pictures, follows, reports,
 * performances and their uploads, comments, loves, votes, invites, balances); it starts from
 * seed.json beside it (beats, settings, promotions, campaigns), and serves the beats' files, plain
 * placeholder tones and pictures, the promotions' and the settings' legal links' pages, and the
 * files it was sent. The subscription is unpaid unless a test's own call sets it ({@link #setSubscription}); receipts
 * are never accepted.
 */
public final class AppServerStandIn {
    /** One answer: HTTP status, content type and body. */
    public static final class Answer {
        public final int status;
        public final String contentType;
        public final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final String PASSWORD = "standin";
    private static final String IRIS_CAMPAIGNS = "/public.peldador.iris.api.campaign.CampaignService/myCampaigns";
    private static final String IRIS_EVENTS = "/public.peldador.iris.api.event.CampaignEventService/logEvents";
    private static final ObjectMapper JSON = new ObjectMapper();

    private static final class Account {
        long id;
        String handle;
        String email;
        String password;
        String picUrl;
        String facebookId;
        int balance;
        final Set<Long> followees = new LinkedHashSet<>();
    }

    private static final class Track {
        long accountId;
        String trackKey;
        long createdAt;
    }

    private static final class Comment {
        String postKey;
        long accountId;
        String message;
        long time;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    private static final class Performance {
        String key;
        String title;
        String arrKey;
        int arrVer;
        String ensembleType;
        boolean isPrivate;
        boolean video;
        boolean deleted;
        long createdAt;
        String audioUrl;
        String videoUrl;
        String coverUrl;
        final List<Track> tracks = new ArrayList<>();
        final Set<Long> loves = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
        final Map<Long, Long> votes = new LinkedHashMap<>();
    }

    /** A resource named by preupload: its kind, and the bytes held once uploaded. */
    private static final class Resource {
        long id;
        String type;
        String performanceKey;
        byte[] bytes;
        final TreeMap<Long, Long> ranges = new TreeMap<>();
    }

    private static JsonNode seed;
    private static long nextId;
    private static final Map<Long, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, Long> sessions = new HashMap<>();
    private static final Map<String, Long> tokens = new HashMap<>();
    private static final Map<String, Long> devices = new HashMap<>();
    private static final Map<String, Map<String, Object>> pushTokens = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, Performance> performances = new LinkedHashMap<>();
    private static final Map<Long, Resource> resources = new HashMap<>();
    private static final List<long[]> accountReports = new ArrayList<>();
    private static final List<String[]> performanceReports = new ArrayList<>();
    private static final Map<Long, List<String>> invites = new HashMap<>();
    private static final Map<String, Integer> searches = new LinkedHashMap<>();
    private static final List<Event.Events> irisEvents = new ArrayList<>();
    /** The in-app messaging host's access tokens given out (/v2/access/token). */
    private static final Set<String> accessTokens = new LinkedHashSet<>();
    private static String subscriptionSku;
    private static String hostAndPort;

    private AppServerStandIn() {
    }

    /**
     * Starts the server on this machine's loopback (once per JVM), on the HTTPS port, where the app's
     * own host settings (R.string.server_host and iris_host: "localhost", no port) send its calls,
     * on the run's key ({@link #trust}, which the JVM's clients must trust before the app builds its
     * network). Returns the server's host and port.
     */
    public static synchronized String start() throws Exception {
        if (hostAndPort != null) {
            return hostAndPort;
        }
        final HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverTls()));
        server.createContext("/", exchange -> reply(exchange, serve(exchange.getRequestMethod(), exchange.getRequestURI(),
                exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes())));
        server.start();
        hostAndPort = "localhost:443";
        return hostAndPort;
    }

    /** The subscription a test's own call has bought (null: unpaid, as billing answers). */
    public static synchronized void setSubscription(String sku) {
        subscriptionSku = sku;
    }

    /** Sends the answer to the exchange's call, signed over the call's URI as the app checks it. */
    public static void reply(com.sun.net.httpserver.HttpExchange exchange, Answer answer) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        final String digest = digest(exchange.getRequestURI(), answer);
        if (digest != null) {
            exchange.getResponseHeaders().set("X-Peldador-Digest", digest);
        }
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        exchange.getResponseBody().write(answer.body);
        exchange.close();
    }

    /**
     * The signature of an answer to an API call (one with a msgId): over the path, the msgId, the
     * session the call sent and the body; null for other calls.
     */
    private static String digest(URI uri, Answer answer) {
        final Map<String, String> query = query(uri);
        if (query.get("msgId") == null) {
            return null;
        }
        return NetworkUtils.getResponseDigest(uri.getPath(), Long.parseLong(query.get("msgId")),
                new String(answer.body, StandardCharsets.UTF_8), query.get("session"));
    }

    /** The server's answer to one call; headers are looked up by name, whatever their case. */
    public static synchronized Answer serve(String method, URI uri, Map<String, List<String>> headers, byte[] body) {
        try {
            final String host = header(headers, "Host");
            if (seed == null) {
                load(host);
            }
            final String path = uri.getPath();
            if ("GET".equals(method)) {
                final byte[] file = files.get(path);
                return file == null ? new Answer(404, "text/plain", new byte[0]) : new Answer(200, path.endsWith(".json") ? "application/json"
                        : path.endsWith(".png") ? "image/png" : !path.contains(".") ? "text/html" : "application/octet-stream", file);
            }
            if ((path.equals(IRIS_CAMPAIGNS) || path.equals(IRIS_EVENTS))
                    && !accessTokens.contains(String.valueOf(header(headers, "X-Authorization")).replace("Bearer ", ""))) {
                return new Answer(401, "text/plain", new byte[0]);
            }
            if (path.equals(IRIS_CAMPAIGNS)) {
                return campaigns(Campaign.CampaignRequest.parseFrom(body));
            }
            if (path.equals(IRIS_EVENTS)) {
                irisEvents.add(Event.Events.getDefaultInstance().getParserForType().parseFrom(body));
                return new Answer(200, "application/protobuf", new byte[0]);
            }
            if (path.equals("/v2/track/uploadVideo")) {
                return uploadVideo(query(uri), header(headers, "Content-Range"), body, host);
            }
            final String contentType = header(headers, "Content-Type");
            final Map<String, byte[]> parts = contentType != null && contentType.startsWith("multipart/")
                    ? multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9)) : null;
            final JsonNode in = parts != null ? (parts.containsKey("jsonData") ? JSON.readTree(parts.get("jsonData")) : JSON.createObjectNode())
                    : body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
            final Long me = sessions.get(query(uri).get("session"));
            if (query(uri).get("session") != null && me == null) {
                return envelope(51, 0, "session expired", JSON.createObjectNode());
            }
            return api(path, in, me == null ? null : accounts.get(me), parts, host);
        } catch (Exception e) {
            return new Answer(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Answer api(String path, JsonNode in, Account me, Map<String, byte[]> parts, String host) throws Exception {
        final ObjectNode out = JSON.createObjectNode();
        switch (path) {
            // accounts
            case "/v2/user/device/lookup": {
                final Account found = account(devices.get(deviceId(in)));
                if (found == null) {
                    return envelope(65, 0, "no account for this device", out);
                }
                return ok(out.put("handle", found.handle).put("email", found.email).put("picUrl", found.picUrl));
            }
            case "/v2/user/login/email": {
                final Account found = byEmail(text(in, "email"));
                return found == null || !found.password.equals(text(in, "password"))
                        ? envelope(1001, 0, "login failed", out) : login(found, in, "EXISTING");
            }
            case "/v2/user/login/device": {
                // the device's first login makes its (guest) account
                final Account found = account(devices.get(deviceId(in)));
                return found != null ? login(found, in, "EXISTING") : deviceId(in) == null
                        ? envelope(1001, 0, "login failed", out) : login(newAccount(null, null, host), in, "GUEST");
            }
            case "/v2/user/login/token": {
                final Account found = account(tokens.get(text(in, "token")));
                return found == null ? envelope(1001, 0, "login failed", out) : login(found, in, "EXISTING");
            }
            case "/v2/user/login/facebook": {
                final String facebookId = text(in, "facebookId");
                if (facebookId == null || text(in, "facebookAccessToken") == null) {
                    return envelope(1001, 0, "login failed", out);
                }
                for (Account a : accounts.values()) {
                    if (facebookId.equals(a.facebookId)) {
                        return login(a, in, "EXISTING");
                    }
                }
                if (text(in, "email") == null) {
                    return ok(out.put("emailRequired", true));
                }
                final Account created = newAccount(text(in, "email"), null, host);
                created.facebookId = facebookId;
                return login(created, in, "NEW");
            }
            case "/v2/user/register": {
                final boolean guest = in.path("guest").asBoolean(false);
                final String email = text(in, "email");
                final String password = text(in, "password");
                if (!guest) {
                    if (in.hasNonNull("birthYear") && java.time.Year.now().getValue() - in.get("birthYear").asInt() < 13) {
                        return envelope(77, 0, "too young", out.put("minAgeRequired", 13));
                    }
                    final int emailError = emailError(email, null);
                    if (emailError != 0) {
                        return envelope(1006, emailError, "email", out);
                    }
                    final int passwordError = passwordError(password);
                    if (passwordError != 0) {
                        return envelope(1008, passwordError, "password", out);
                    }
                }
                final Account created = newAccount(guest ? null : email, guest ? null : password, host);
                final Answer answer = login(created, in, guest ? "GUEST" : "NEW");
                return answer;
            }
            case "/v2/user/password/reset":
                return byEmail(text(in, "email")) == null ? envelope(65, 0, "no such account", out) : ok(out);
            case "/v2/user/update": {
                if (me == null) {
                    return envelope(51, 0, "session expired", out);
                }
                final String handle = text(in, "handle");
                final String email = text(in, "email");
                final String password = text(in, "password");
                if (handle != null) {
                    final int handleError = handleError(handle, me);
                    if (handleError != 0) {
                        return envelope(1007, handleError, "handle", out);
                    }
                }
                if (email != null && emailError(email, me) != 0) {
                    return envelope(1006, emailError(email, me), "email", out);
                }
                if (password != null && passwordError(password) != 0) {
                    return envelope(1008, passwordError(password), "password", out);
                }
                me.handle = handle != null ? handle : me.handle;
                me.email = email != null ? email : me.email;
                me.password = password != null ? password : me.password;
                return ok(out.set("account", icon(me)));
            }
            case "/v2/user/profilePicture/upload": {
                if (me == null) {
                    return envelope(51, 0, "session expired", out);
                }
                final String name = "/files/pictures/" + me.id + "-" + (++nextId) + ".jpg";
                files.put(name, parts.get("file"));
                me.picUrl = "https://" + host + name;
                return ok(out.put("picUrl", me.picUrl));
            }
            case "/v2/user/profile": {
                final Account found = account(in.path("accountId").asLong());
                return found == null ? envelope(65, 0, "no such account", out) : ok(out.set("accountIcon", icon(found)));
            }
            case "/v2/user/reportAbuse": {
                if (account(in.path("accountId").asLong()) == null) {
                    return envelope(65, 0, "no such account", out);
                }
                accountReports.add(new long[] {me == null ? 0 : me.id, in.path("accountId").asLong()});
                return ok(out);
            }
            case "/v2/settings": {
                final ArrayNode settings = out.putArray("settings");
                for (JsonNode id : in.path("settingIds")) {
                    final JsonNode value = seed.path("settings").get(id.asText());
                    if (value != null) {
                        settings.addObject().put("id", id.asText()).set("value", absolute(value.deepCopy(), host));
                    }
                }
                return ok(out);
            }
            case "/v2/access/token": {
                // a token for the in-app messaging host (targetSystem IRIS), which its calls carry;
                // AuthManager reads it beside the status, not in the data
                final String token = UUID.randomUUID().toString();
                accessTokens.add(token);
                out.put("accessToken", token).putObject("status").put("code", 0).put("errorCode", 0).put("message", "ok");
                return new Answer(200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
            }
            case "/v2/pushToken/register":
                pushTokens.put(String.valueOf(in.path("deviceId").asText(deviceId(in))), JSON.convertValue(in, Map.class));
                return ok(out);
            case "/v2/loc/lang/set":
                return ok(out);

            // home, beats, search
            case "/v2/songbook": {
                final ArrayNode categories = out.putArray("categories");
                for (JsonNode c : seed.path("categories")) {
                    categories.addObject().put("id", c.path("id").asLong()).put("displayName", c.path("displayName").asText());
                }
                return ok(out);
            }
            case "/v2/songbook/category/songs": {
                final List<JsonNode> songs = new ArrayList<>();
                for (JsonNode c : seed.path("categories")) {
                    if (c.path("id").asLong() == in.path("categoryId").asLong()) {
                        c.path("songs").forEach(key -> songs.add(beat(key.asText())));
                    }
                }
                final int from = cursorOffset(in);
                final int to = Math.min(songs.size(), from + in.path("limit").asInt(10));
                final ArrayNode page = out.putArray("songs");
                songs.subList(Math.min(from, to), to).forEach(b -> page.addObject().set("arrVersionLite", lite(b, host)));
                out.putObject("cursor").put("next", to < songs.size() ? String.valueOf(to) : null).put("hasNext", to < songs.size());
                return ok(out);
            }
            case "/v2/arr/version": {
                final JsonNode beat = beat(text(in, "key"));
                return beat == null ? envelope(65, 0, "no such arrangement", out) : ok(out.set("arrVersion", version(beat, host)));
            }
            case "/v2/arr/lites": {
                final ArrayNode lites = out.putArray("arrVersionLites");
                for (JsonNode key : in.path("keys")) {
                    if (beat(key.asText()) != null) {
                        lites.add(lite(beat(key.asText()), host));
                    }
                }
                return ok(out);
            }
            case "/v2/arr/byOwner": {
                final Account owner = account(in.path("accountId").asLong());
                final List<JsonNode> owned = new ArrayList<>();
                seed.path("beats").forEach(b -> {
                    if (owner != null && owner.handle.equals(b.path("artist").asText())) {
                        owned.add(lite(b, host));
                    }
                });
                out.putArray("arrVersionLites").addAll(page(owned, in, out));
                return ok(out);
            }
            case "/v2/rec/trendingSearches": {
                final List<String> terms = searches.entrySet().stream()
                        .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .map(Map.Entry::getKey).collect(Collectors.toList());
                seed.path("trendingSearches").forEach(t -> {
                    if (!terms.contains(t.asText())) {
                        terms.add(t.asText());
                    }
                });
                final ArrayNode trending = out.putArray("trendingSearches");
                terms.forEach(t -> trending.addObject().put("term", t));
                return ok(out);
            }
            case "/v2/search/autocomplete": {
                final String term = text(in, "term") == null ? "" : text(in, "term").toLowerCase(Locale.US);
                final Set<String> options = new LinkedHashSet<>();
                seed.path("beats").forEach(b -> {
                    for (String s : new String[] {b.path("compTitle").asText(), b.path("artist").asText()}) {
                        if (s.toLowerCase(Locale.US).contains(term)) {
                            options.add(s);
                        }
                    }
                });
                accounts.values().forEach(a -> {
                    if (a.handle.toLowerCase(Locale.US).contains(term)) {
                        options.add(a.handle);
                    }
                });
                final ArrayNode list = out.putArray("options");
                options.stream().limit(in.path("limit").asInt(10)).forEach(o -> list.addObject().put("text", o));
                return ok(out);
            }
            case "/v2/search/results":
                return ok(search(in, me, host));
            case "/v2/promotion": {
                for (JsonNode p : seed.path("promotions")) {
                    if (p.path("promoId").asLong() == in.path("promoId").asLong()) {
                        return p.path("active").asBoolean() ? ok(out.put("hashtag", p.path("hashtag").asText())
                                .put("promoUrl", "https://" + host + p.path("promoUrl").asText()))
                                : envelope(1027, 0, "promotion inactive", out);
                    }
                }
                return envelope(1027, 0, "promotion inactive", out);
            }

            // performances, feed, social
            case "/v2/performance": {
                final Performance p = performance(in);
                return p == null ? envelope(65, 0, "no such performance", out) : ok(out.set("performance", performanceJson(p, me, host)));
            }
            case "/v2/performance/byFeed": {
                final List<Performance> feed = visible(null);
                final int from = cursorOffset(in);
                final int to = Math.min(feed.size(), from + in.path("limit").asInt(10));
                final ArrayNode items = out.putArray("feedItems");
                feed.subList(Math.min(from, to), to).forEach(p -> items.addObject().put("source", "FEED")
                        .putObject("object").set("performanceIcon", performanceJson(p, me, host)));
                out.putObject("cursor").put("next", to < feed.size() ? String.valueOf(to) : null).put("hasNext", to < feed.size());
                return ok(out);
            }
            case "/v2/performance/byPerformer": {
                final long accountId = in.path("accountId").asLong();
                final List<JsonNode> list = new ArrayList<>();
                for (Performance p : visible(in.path("fillStatus").asText(null))) {
                    if (p.tracks.stream().anyMatch(t -> t.accountId == accountId)) {
                        list.add(performanceJson(p, me, host));
                    }
                }
                out.putArray("performances").addAll(page(list, in, out));
                return ok(out);
            }
            case "/v2/performance/list": {
                final List<Performance> list = visible(in.path("fillStatus").asText(null));
                if ("HOT".equals(text(in, "sort"))) {
                    list.sort(Comparator.comparingInt((Performance p) -> p.loves.size() + p.comments.size()).reversed());
                }
                out.putArray("performances").addAll(page(list.stream().map(p -> performanceJson(p, me, host))
                        .collect(Collectors.toList()), in, out));
                return ok(out);
            }
            case "/v2/performance/love": {
                final Performance p = performance(in);
                if (p == null || me == null) {
                    return p == null ? envelope(65, 0, "no such performance", out) : envelope(51, 0, "session expired", out);
                }
                p.loves.add(me.id);
                return ok(out);
            }
            case "/v2/performance/delete": {
                final Performance p = performance(in);
                if (p == null || me == null || p.tracks.get(0).accountId != me.id) {
                    return envelope(65, 0, "no such performance of yours", out);
                }
                p.deleted = true;
                return ok(out);
            }
            case "/v2/performance/render":
                return performance(in) == null ? envelope(65, 0, "no such performance", out) : ok(out);
            case "/v2/performance/reportAbuse":
                if (performance(in) == null) {
                    return envelope(65, 0, "no such performance", out);
                }
                performanceReports.add(new String[] {text(in, "performanceKey"), text(in, "postKey")});
                return ok(out);
            case "/v2/performance/getComments": {
                final Performance p = performance(in);
                if (p == null) {
                    return envelope(65, 0, "no such performance", out);
                }
                final List<JsonNode> list = new ArrayList<>();
                for (int i = p.comments.size() - 1; i >= 0; i--) {
                    final Comment c = p.comments.get(i);
                    final ObjectNode item = JSON.createObjectNode().put("postKey", c.postKey).put("message", c.message)
                            .put("commentLikeCount", c.likes.size()).put("time", c.time);
                    item.set("accountIcon", icon(accounts.get(c.accountId)));
                    list.add(item);
                }
                out.putArray("comments").addAll(page(list, in, out));
                return ok(out);
            }
            case "/v2/performance/comment": {
                final Performance p = performance(in);
                if (p == null || me == null) {
                    return p == null ? envelope(65, 0, "no such performance", out) : envelope(51, 0, "session expired", out);
                }
                final Comment c = new Comment();
                c.postKey = "C" + (++nextId);
                c.accountId = me.id;
                c.message = text(in, "comment");
                c.time = System.currentTimeMillis() / 1000;
                p.comments.add(c);
                return ok(out.put("postKey", c.postKey));
            }
            case "/v2/performance/comment/like":
            case "/v2/performance/comment/unlike": {
                final Comment c = comment(in, text(in, "commentPostKey"));
                if (c == null || me == null) {
                    return envelope(65, 0, "no such comment", out);
                }
                if (path.endsWith("/like")) {
                    c.likes.add(me.id);
                } else {
                    c.likes.remove(me.id);
                }
                return ok(out);
            }
            case "/v2/performance/commentReportAbuse":
            case "/v2/performance/deleteComment": {
                final Performance p = performance(in);
                if (p == null) {
                    return envelope(65, 0, "no such performance", out);
                }
                for (JsonNode key : in.path("postKeys")) {
                    if (path.endsWith("deleteComment")) {
                        p.comments.removeIf(c -> c.postKey.equals(key.asText())
                                && me != null && (c.accountId == me.id || p.tracks.get(0).accountId == me.id));
                    } else {
                        performanceReports.add(new String[] {p.key, key.asText()});
                    }
                }
                return ok(out);
            }
            case "/v2/performance/voting": {
                final Performance p = performance(in);
                if (p == null) {
                    return envelope(65, 0, "no such performance", out);
                }
                final ObjectNode results = out.putObject("votingResults");
                final long endAt = votingEnd(p);
                results.put("status", System.currentTimeMillis() / 1000 <= endAt ? "ACTIVE" : "ENDED").put("endAt", endAt);
                final ArrayNode scores = results.putArray("voteScores");
                for (Track t : p.tracks) {
                    final ObjectNode score = scores.addObject();
                    score.putObject("participant").put("accountId", t.accountId);
                    score.put("totalVotes", p.votes.values().stream().filter(v -> v == t.accountId).count())
                            .put("viewingAccountVoted", me != null && Long.valueOf(t.accountId).equals(p.votes.get(me.id)));
                }
                return ok(out);
            }
            case "/v2/performance/vote":
            case "/v2/performance/unvote": {
                final Performance p = performance(in);
                if (p == null || me == null) {
                    return p == null ? envelope(65, 0, "no such performance", out) : envelope(51, 0, "session expired", out);
                }
                if (path.endsWith("/vote")) {
                    final long votee = in.path("voteForAccountId").asLong();
                    if (p.tracks.stream().noneMatch(t -> t.accountId == votee) || System.currentTimeMillis() / 1000 > votingEnd(p)) {
                        return envelope(65, 0, "no such participant in an open vote", out);
                    }
                    p.votes.put(me.id, votee);
                } else {
                    p.votes.remove(me.id);
                }
                return ok(out);
            }
            case "/v2/social/isFollowing": {
                final ArrayNode following = out.putArray("following");
                final ArrayNode notFollowing = out.putArray("notFollowing");
                for (JsonNode id : in.path("accountIds")) {
                    (me != null && me.followees.contains(id.asLong()) ? following : notFollowing).add(id.asLong());
                }
                return ok(out);
            }
            case "/v2/social/followee/update": {
                if (me == null) {
                    return envelope(51, 0, "session expired", out);
                }
                for (JsonNode id : in.path("add")) {
                    if (account(id.asLong()) == null) {
                        return envelope(65, 0, "no such account", out);
                    }
                }
                in.path("add").forEach(id -> me.followees.add(id.asLong()));
                in.path("remove").forEach(id -> me.followees.remove(id.asLong()));
                return ok(out);
            }
            case "/v2/social/followees": {
                final Account of = in.hasNonNull("accountId") ? account(in.path("accountId").asLong()) : me;
                final ArrayNode followees = out.putArray("followees");
                final ArrayNode apps = out.putArray("accountApps");
                if (of != null) {
                    for (long id : of.followees) {
                        followees.add(icon(accounts.get(id)));
                        apps.addObject().put("accountId", id).putArray("apps").add("autorap_goog");
                    }
                }
                return ok(out.put("totalFollowees", followees.size()));
            }
            case "/v2/invite/list": {
                final List<JsonNode> list = new ArrayList<>();
                if (me != null) {
                    for (String key : invites.getOrDefault(me.id, Collections.emptyList())) {
                        final Performance p = performances.get(key);
                        if (p != null && !p.deleted) {
                            list.add(JSON.createObjectNode().set("performance", performanceJson(p, me, host)));
                        }
                    }
                }
                Collections.reverse(list);
                out.putArray("invites").addAll(page(list, in, out));
                return ok(out);
            }
            case "/v2/invite/send": {
                if (performance(in) == null || me == null) {
                    return envelope(65, 0, "no such performance", out);
                }
                for (JsonNode id : in.path("accountIds")) {
                    if (account(id.asLong()) != null) {
                        invites.computeIfAbsent(id.asLong(), k -> new ArrayList<>()).add(text(in, "performanceKey"));
                    }
                }
                return ok(out);
            }

            // recording and upload
            case "/v2/perf/preupload": {
                final String key = text(in, "performanceKey") != null ? text(in, "performanceKey") : "P" + (++nextId);
                final ArrayNode list = out.putArray("resources");
                final List<String> types = new ArrayList<>(Arrays.asList("AUDIO", "META", "IMAGE"));
                if (in.path("trackVideo").asBoolean()) {
                    types.add("VIDEO");
                }
                for (String type : types) {
                    final Resource r = new Resource();
                    r.id = ++nextId;
                    r.type = type;
                    r.performanceKey = key;
                    resources.put(r.id, r);
                    // the upload host by name alone: the app puts it in the upload's URL, whose port stays
                    list.addObject().put("resourceId", r.id).put("type", type).put("hostname", host.replaceFirst(":\\d+$", "")).put("pop", "local");
                }
                return ok(out);
            }
            case "/v2/performance/create":
            case "/v2/perf/create":
            case "/v2/perf/join": {
                if (me == null) {
                    return envelope(51, 0, "session expired", out);
                }
                Performance p;
                if (path.endsWith("create")) {
                    final JsonNode beat = beat(text(in, "arrKey"));
                    if (beat == null) {
                        return envelope(65, 0, "no such arrangement", out);
                    }
                    p = new Performance();
                    p.key = "P" + (++nextId);
                    p.title = text(in, "title") != null ? text(in, "title") : beat.path("compTitle").asText();
                    p.arrKey = beat.path("key").asText();
                    p.arrVer = in.path("arrVer").asInt(1);
                    p.ensembleType = in.path("ensembleType").asText("SOLO");
                    p.isPrivate = in.path("isPrivate").asBoolean(false);
                    p.createdAt = System.currentTimeMillis() / 1000;
                    performances.put(p.key, p);
                } else {
                    p = performance(in);
                    if (p == null || p.deleted || closed(p)) {
                        return envelope(65, 0, "no open performance", out);
                    }
                }
                p.video |= in.path("trackVideo").asBoolean(false);
                for (String field : new String[] {"audioResourceId", "metadataResourceId", "videoResourceId", "coverResourceId"}) {
                    final Resource r = resources.get(in.path(field).asLong());
                    if (r != null) {
                        r.performanceKey = p.key;
                    }
                }
                if (parts != null && parts.containsKey("file")) {
                    // the older create call (/v2/performance/create) sends the audio in itself
                    final Resource r = new Resource();
                    r.id = ++nextId;
                    r.type = "AUDIO";
                    r.bytes = parts.get("file");
                    keep(p, r, host);
                }
                final Track t = new Track();
                t.accountId = me.id;
                t.trackKey = "T" + (++nextId);
                t.createdAt = System.currentTimeMillis() / 1000;
                p.tracks.add(t);
                out.set("performance", performanceJson(p, me, host).put("connectUrl", "https://" + host + "/p/" + p.key));
                return ok(out.put("trackKey", t.trackKey));
            }
            case "/v2/track/uploadResources": {
                final Performance p = performances.get(text(in, "performanceKey"));
                if (p == null) {
                    return envelope(1012, 0, "no such performance", out);
                }
                for (int i = 1; i <= 3; i++) {
                    final JsonNode info = in.get("file" + i + "ResourceInfo");
                    final byte[] bytes = parts.get("file" + i);
                    if (info == null || bytes == null) {
                        continue;
                    }
                    final Resource r = resources.get(info.path("resourceId").asLong());
                    if (r == null || bytes.length == 0) {
                        return envelope(1030, 0, "invalid media", out);
                    }
                    r.bytes = bytes;
                    keep(p, r, host);
                }
                return ok(out);
            }

            // store
            case "/v2/store/balance":
                return ok(out.put("balance", me == null ? seed.path("startBalance").asInt() : me.balance));
            case "/v2/store/subscription/status":
                return ok(out.put("isActive", subscriptionSku != null).put("sku", subscriptionSku).put("storeCancellable", false));
            case "/v2/store/subscription/update":
                // the stand-in can't verify a store's receipt: it accepts none
                return envelope(1, 0, "receipt not verified", out);
            case "/v2/store/store": {
                // the older store's snapshot: one "All Songs" section that lists every beat
                final ArrayNode ids = out.putArray("sections").addObject().put("sectionId", "all_songs").put("displayName", "All Songs").putArray("listingIds");
                final ArrayNode listings = out.putArray("listings");
                for (JsonNode b : seed.path("beats")) {
                    ids.add(b.path("key").asText());
                    listings.addObject().put("listingId", b.path("key").asText()).put("productId", b.path("key").asText())
                            .put("price", b.path("price").asInt()).put("isFree", b.path("price").asInt() == 0)
                            .putObject("song").put("songId", b.path("key").asText()).put("title", b.path("compTitle").asText());
                }
                return ok(out);
            }
            case "/v2/store/song": {
                final JsonNode beat = beat(text(in, "songId"));
                if (beat == null) {
                    return envelope(65, 0, "no such song", out);
                }
                out.put("songId", beat.path("key").asText()).put("title", beat.path("compTitle").asText()).set("resources", version(beat, host).path("normResources"));
                return ok(out);
            }
            case "/v2/store/stream/log": {
                final int price = in.path("currencyPrice").path("price").asInt(0);
                if (me != null && "paid".equals(text(in, "type")) && price > 0) {
                    if (me.balance < price) {
                        return envelope(1, 0, "balance too low", out);
                    }
                    me.balance -= price;
                }
                return ok(out);
            }
            default:
                return new Answer(404, "text/plain", ("no call " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Answer login(Account account, JsonNode in, String existence) {
        final String session = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        sessions.put(session, account.id);
        tokens.put(token, account.id);
        if (deviceId(in) != null) {
            devices.put(deviceId(in), account.id);
        }
        final ObjectNode out = JSON.createObjectNode().put("session", session).put("token", token)
                .put("playerId", 1_000_000 + account.id).put("email", account.email).put("existence", existence)
                .put("birthDateRequired", false).put("emailRequired", false);
        out.set("account", icon(account));
        return ok(out);
    }

    /** A new account, with the server's default picture until it uploads its own. */
    private static Account newAccount(String email, String password, String host) {
        final Account a = new Account();
        a.id = ++nextId;
        a.email = email;
        a.password = password;
        a.handle = "user" + a.id;
        a.picUrl = "https://" + host + "/files/pictures/default.png";
        a.balance = seed.path("startBalance").asInt();
        accounts.put(a.id, a);
        return a;
    }

    /** 0, or the errorCode of a refused handle: 21 too short, 22 too long, 23 taken, 24 bad characters. */
    private static int handleError(String handle, Account me) {
        if (handle.length() < 3) {
            return 21;
        }
        if (handle.length() > 20) {
            return 22;
        }
        for (Account a : accounts.values()) {
            if (a != me && a.handle.equalsIgnoreCase(handle)) {
                return 23;
            }
        }
        return handle.matches("[A-Za-z0-9_.-]+") ? 0 : 24;
    }

    /** 0, or the errorCode of a refused e-mail address: 11 too short, 12 too long, 13 taken, 10 malformed. */
    private static int emailError(String email, Account me) {
        if (email == null || email.length() < 6) {
            return 11;
        }
        if (email.length() > 100) {
            return 12;
        }
        final Account owner = byEmail(email);
        if (owner != null && owner != me) {
            return 13;
        }
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 0 : 10;
    }

    /** 0, or the errorCode of a refused password: 30 too short, 31 too long. */
    private static int passwordError(String password) {
        if (password == null || password.length() < 6) {
            return 30;
        }
        return password.length() > 64 ? 31 : 0;
    }

    private static ObjectNode search(JsonNode in, Account me, String host) {
        final String term = text(in, "term") == null ? "" : text(in, "term").trim().toLowerCase(Locale.US);
        if (!term.isEmpty()) {
            searches.merge(term, 1, Integer::sum);
        }
        final String type = in.path("resultType").asText("SONG");
        final List<JsonNode> found = new ArrayList<>();
        switch (type) {
            case "SONG":
                seed.path("beats").forEach(b -> {
                    if ((b.path("compTitle").asText() + " " + b.path("artist").asText()).toLowerCase(Locale.US).contains(term)) {
                        found.add(JSON.createObjectNode().set("arrVersionLite", lite(b, host)));
                    }
                });
                break;
            case "ACCOUNT":
                accounts.values().forEach(a -> {
                    if (a.handle.toLowerCase(Locale.US).contains(term)) {
                        found.add(icon(a));
                    }
                });
                break;
            default:
                for (Performance p : visible(type.equals("ACTIVESEED") ? "ACTIVESEED" : null)) {
                    final String beatTitle = beat(p.arrKey) == null ? "" : beat(p.arrKey).path("compTitle").asText();
                    final String handle = accounts.get(p.tracks.get(0).accountId).handle;
                    if ((p.title + " " + beatTitle + " " + handle).toLowerCase(Locale.US).contains(term)) {
                        found.add(performanceJson(p, me, host));
                    }
                }
        }
        final int from = cursorOffset(in);
        final int to = Math.min(found.size(), from + in.path("limit").asInt(10));
        final ObjectNode out = JSON.createObjectNode();
        out.putArray(type.equals("SONG") ? "songs" : type.equals("ACCOUNT") ? "accts" : type.equals("ACTIVESEED") ? "seeds" : "recs")
                .addAll(found.subList(Math.min(from, to), to));
        out.putObject("cursor").put("next", to < found.size() ? String.valueOf(to) : null).put("hasNext", to < found.size());
        return out;
    }

    /** The performances others may see, newest first; fillStatus ACTIVESEED keeps open battles, FILLED the rest. */
    private static List<Performance> visible(String fillStatus) {
        final List<Performance> list = new ArrayList<>();
        for (Performance p : performances.values()) {
            if (p.deleted || p.isPrivate || p.tracks.isEmpty()
                    || "ACTIVESEED".equals(fillStatus) && closed(p) || "FILLED".equals(fillStatus) && !closed(p)) {
                continue;
            }
            list.add(0, p);
        }
        return list;
    }

    /** A battle stays open for a second rapper for a week; other performances are filled at once. */
    private static boolean closed(Performance p) {
        return !"BATTLE".equals(p.ensembleType) || p.tracks.size() >= 2 || System.currentTimeMillis() / 1000 > expireAt(p);
    }

    private static long expireAt(Performance p) {
        return p.createdAt + TimeUnit.DAYS.toSeconds(7);
    }

    /** Votes are open for a day after the battle's second round. */
    private static long votingEnd(Performance p) {
        return p.tracks.size() < 2 ? expireAt(p) : p.tracks.get(1).createdAt + TimeUnit.DAYS.toSeconds(1);
    }

    private static ObjectNode performanceJson(Performance p, Account me, String host) {
        final Account owner = accounts.get(p.tracks.get(0).accountId);
        final boolean seedPart = "BATTLE".equals(p.ensembleType) && !closed(p);
        final ObjectNode o = JSON.createObjectNode().put("performanceKey", p.key).put("title", p.title)
                .put("arrKey", p.arrKey).put("arrVersion", p.arrVer).put("ensembleType", p.ensembleType)
                .put("seed", seedPart).put("closed", closed(p)).put("expireAt", expireAt(p)).put("createdAt", p.createdAt)
                .put("isPrivate", p.isPrivate).put("video", p.video).put("rendered", p.audioUrl != null)
                .put("shortTermRenderedUrl", p.audioUrl).put("videoRenderedUrl", p.videoUrl).put("coverUrl", p.coverUrl)
                .put("totalLoves", p.loves.size()).put("totalComments", p.comments.size()).put("totalPerformers", p.tracks.size())
                .put("lastJoinTs", p.tracks.get(p.tracks.size() - 1).createdAt).put("webUrl", "https://" + host + "/p/" + p.key)
                .put("removalCode", 0).put("locked", false);
        o.set("accountIcon", icon(owner));
        final ArrayNode tracks = o.putArray("recentTracks");
        final ArrayNode rounds = o.putArray("rounds");
        for (int i = 0; i < p.tracks.size(); i++) {
            final Track t = p.tracks.get(i);
            final ObjectNode track = tracks.addObject().put("createdAt", t.createdAt);
            track.set("accountIcon", icon(accounts.get(t.accountId)));
            final ObjectNode round = rounds.addObject().put("round", i + 1);
            round.putArray("turns").addObject().set("accountIcon", icon(accounts.get(t.accountId)));
        }
        if (seedPart) {
            o.putArray("nextJoiners");
        }
        return o;
    }

    /** An uploaded resource goes to the performance: its audio is what plays, its video and cover show. */
    private static void keep(Performance p, Resource r, String host) {
        final String ext = r.type.equals("VIDEO") ? ".mp4" : r.type.equals("META") ? ".json" : r.type.equals("IMAGE") ? ".jpg" : ".ogg";
        final String name = "/files/perf/" + p.key + "/" + r.id + ext;
        files.put(name, r.bytes);
        final String url = "https://" + host + name;
        switch (r.type) {
            case "AUDIO":
                p.audioUrl = url;
                break;
            case "VIDEO":
                p.videoUrl = url;
                break;
            case "IMAGE":
                p.coverUrl = url;
                break;
            default:
                break;
        }
    }

    /** A slice of a video: HTTP 201 with the ranges held while the file is incomplete, 200 once whole. */
    private static Answer uploadVideo(Map<String, String> query, String contentRange, byte[] body, String host) throws Exception {
        final Resource r = resources.get(Long.parseLong(query.getOrDefault("resourceId", "0")));
        final Performance p = performances.get(query.get("performanceKey"));
        if (r == null || p == null || contentRange == null) {
            return envelope(1030, 0, "invalid media", JSON.createObjectNode());
        }
        // "BYTES a-b/total"
        final String[] range = contentRange.trim().substring(contentRange.trim().indexOf(' ') + 1).split("[-/]");
        final long start = Long.parseLong(range[0]);
        final long total = Long.parseLong(range[2]);
        if (r.bytes == null || r.bytes.length != total) {
            r.bytes = new byte[(int) total];
        }
        System.arraycopy(body, 0, r.bytes, (int) start, Math.min(body.length, (int) (total - start)));
        r.ranges.put(start, start + body.length - 1);
        // merge the ranges held
        final TreeMap<Long, Long> merged = new TreeMap<>();
        for (Map.Entry<Long, Long> e : r.ranges.entrySet()) {
            final Map.Entry<Long, Long> last = merged.lastEntry();
            if (last != null && e.getKey() <= last.getValue() + 1) {
                merged.put(last.getKey(), Math.max(last.getValue(), e.getValue()));
            } else {
                merged.put(e.getKey(), e.getValue());
            }
        }
        r.ranges.clear();
        r.ranges.putAll(merged);
        if (merged.size() == 1 && merged.firstKey() == 0 && merged.firstEntry().getValue() >= total - 1) {
            keep(p, r, host);
            return envelope(0, 0, "ok", JSON.createObjectNode());
        }
        final String held = merged.entrySet().stream().map(e -> e.getKey() + "-" + e.getValue() + "/" + total)
                .collect(Collectors.joining(","));
        return new Answer(201, "text/plain", held.getBytes(StandardCharsets.UTF_8));
    }

    private static Answer campaigns(Campaign.CampaignRequest request) {
        final Campaign.CampaignResponse.Builder response = Campaign.CampaignResponse.newBuilder();
        for (JsonNode c : seed.path("campaigns")) {
            final Campaign.ClientCampaign.Builder campaign = Campaign.ClientCampaign.newBuilder()
                    .setId(c.path("id").asLong()).setName(c.path("name").asText())
                    .setCreativeHtml(c.path("creativeHtml").asText()).setGroupId(c.path("groupId").asLong());
            boolean asked = false;
            for (JsonNode t : c.path("triggers")) {
                final Trigger trigger = Trigger.valueOf(t.asText());
                campaign.addTriggers(trigger);
                asked |= request.getTriggersList().contains(trigger);
            }
            if (asked) {
                response.addCampaigns(campaign.build());
            }
        }
        return new Answer(200, "application/protobuf", response.build().toByteArray());
    }

    private static Answer ok(ObjectNode data) {
        return envelope(0, 0, "ok", data);
    }

    private static Answer envelope(int code, int errorCode, String message, ObjectNode data) {
        final ObjectNode out = JSON.createObjectNode();
        out.putObject("status").put("code", code).put("errorCode", errorCode).put("message", message);
        out.set("data", data);
        return new Answer(200, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static ObjectNode icon(Account a) {
        final ObjectNode icon = JSON.createObjectNode();
        return a == null ? icon : icon.put("accountId", a.id).put("handle", a.handle).put("picUrl", a.picUrl);
    }

    private static Account account(Long id) {
        return id == null ? null : accounts.get(id);
    }

    private static Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (email != null && email.equalsIgnoreCase(a.email)) {
                return a;
            }
        }
        return null;
    }

    private static Performance performance(JsonNode in) {
        final Performance p = performances.get(text(in, "performanceKey"));
        return p == null || p.deleted ? null : p;
    }

    private static Comment comment(JsonNode in, String postKey) {
        final Performance p = performance(in);
        if (p != null) {
            for (Comment c : p.comments) {
                if (c.postKey.equals(postKey)) {
                    return c;
                }
            }
        }
        return null;
    }

    private static JsonNode beat(String key) {
        for (JsonNode b : seed.path("beats")) {
            if (b.path("key").asText().equals(key)) {
                return b;
            }
        }
        return null;
    }

    private static ObjectNode lite(JsonNode beat, String host) {
        final ObjectNode lite = JSON.createObjectNode().put("key", beat.path("key").asText()).put("ver", 1)
                .put("version", 1).put("compTitle", beat.path("compTitle").asText()).put("artist", beat.path("artist").asText())
                .put("songId", beat.path("key").asText()).put("noPaywall", beat.path("price").asInt() == 0)
                .put("coverUrl", "https://" + host + "/files/pictures/cover.png");
        lite.putObject("price").put("price", beat.path("price").asInt()).put("vipOnly", false);
        for (Account a : accounts.values()) {
            if (a.handle.equals(beat.path("artist").asText())) {
                lite.set("ownerAccountIcon", icon(a));
            }
        }
        return lite;
    }

    private static ObjectNode version(JsonNode beat, String host) {
        final ObjectNode version = JSON.createObjectNode().put("ver", 1).put("length", beat.path("length").asInt());
        version.set("arr", lite(beat, host));
        final ArrayNode list = version.putArray("normResources");
        final String key = beat.path("key").asText();
        for (String role : new String[] {"main", "background", "preview", "extra_data"}) {
            final String ext = role.equals("main") ? ".mid" : role.equals("extra_data") ? ".json" : role.equals("background") ? ".ogg" : ".wav";
            list.addObject().put("role", role).put("uid", key + "-" + role)
                    .put("url", "https://" + host + "/files/beats/" + key + "/" + role + ext);
        }
        // the cover is the lite's, as in the bundled beat's version
        list.addObject().put("role", "cover_art_google").put("uid", key + "-cover_art_google").put("url", version.path("arr").path("coverUrl").asText());
        return version;
    }

    /**
     * Reads the seed and makes the beats' files (a placeholder tone, a one-track MIDI file and the
     * beat's data), the placeholder pictures (beats' cover, accounts' default), the promotions' pages and
     * the pages of the settings' legal links (the pages, with no extension, are served as HTML).
     */
    private static void load(String host) throws Exception {
        try (InputStream in = AppServerStandIn.class.getResourceAsStream("seed.json")) {
            seed = JSON.readTree(in);
        }
        for (JsonNode a : seed.path("accounts")) {
            final Account account = newAccount(a.path("email").asText(), a.path("password").asText(), host);
            account.handle = a.path("handle").asText();
        }
        files.put("/files/pictures/cover.png", picture(0x3949AB));
        files.put("/files/pictures/default.png", picture(0x9E9E9E));
        for (JsonNode p : seed.path("promotions")) {
            files.put(p.path("promoUrl").asText(), ("<html><body><h1>#" + p.path("hashtag").asText() + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        for (JsonNode link : seed.path("settings").path("links")) {
            files.put(link.asText(), ("<html><body><h1>" + link.asText().substring(1) + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        for (JsonNode b : seed.path("beats")) {
            final String dir = "/files/beats/" + b.path("key").asText() + "/";
            files.put(dir + "background.ogg", ogg(tone(b.path("toneHz").asInt(220), b.path("length").asInt())));
            files.put(dir + "preview.wav", tone(b.path("toneHz").asInt(220), Math.min(b.path("length").asInt(), 5)));
            files.put(dir + "main.mid", midi());
            files.put(dir + "extra_data.json", JSON.createObjectNode().put("bpm", b.path("bpm").asInt())
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A mono 16-bit 8 kHz WAV file of a sine tone. */
    private static byte[] tone(int hz, int seconds) {
        final int rate = 8000;
        final int samples = rate * seconds;
        final java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        }
        return b.array();
    }

    /** A plain square PNG picture of one colour. */
    private static byte[] picture(int rgb) throws java.io.IOException {
        final java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, rgb);
        }
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * A WAV file's samples as an Ogg stream, as the engine's stand-in reads it (stubs/native/oggvorbis.c):
     * a Vorbis identification header (mono, 8 kHz), then pages of the 16-bit samples as they are,
     * their granule positions counting the frames (CRCs left 0: it checks none).
     */
    private static byte[] ogg(byte[] wav) {
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        oggPage(out, 2, 0, 0, java.nio.ByteBuffer.allocate(30).order(java.nio.ByteOrder.LITTLE_ENDIAN).put((byte) 1)
                .put("vorbis".getBytes(StandardCharsets.US_ASCII)).putInt(0).put((byte) 1).putInt(8000).array());
        for (int at = 44, page = 1; at < wav.length; at += 8192, page++) {
            final int end = Math.min(wav.length, at + 8192);
            oggPage(out, end == wav.length ? 4 : 0, (end - 44) / 2, page, Arrays.copyOfRange(wav, at, end));
        }
        return out.toByteArray();
    }

    /** One Ogg page holding one packet (under 65,025 bytes). */
    private static void oggPage(java.io.ByteArrayOutputStream out, int flags, long granule, int page, byte[] packet) {
        final int segments = packet.length / 255 + 1;
        final java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(27 + segments).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .put("OggS".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) flags).putLong(granule).putInt(1)
                .putInt(page).putInt(0).put((byte) segments);
        while (h.position() < h.limit() - 1) {
            h.put((byte) 255);
        }
        out.writeBytes(h.put((byte) (packet.length % 255)).array());
        out.writeBytes(packet);
    }

    /** A MIDI file of one empty track. */
    private static byte[] midi() {
        return new byte[] {'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, 0, 0, 1, 0, 96,
                'M', 'T', 'r', 'k', 0, 0, 0, 4, 0, (byte) 0xFF, 0x2F, 0};
    }

    /** Paths in a setting's values point at this server. */
    private static JsonNode absolute(JsonNode value, String host) {
        if (value instanceof ObjectNode) {
            value.fields().forEachRemaining(e -> {
                if (e.getValue().isTextual() && e.getValue().asText().startsWith("/")) {
                    ((ObjectNode) value).put(e.getKey(), "https://" + host + e.getValue().asText());
                }
            });
        }
        return value;
    }

    /** A page of the list from the request's offset and limit; "next" is the next offset, -1 at the end. */
    private static List<JsonNode> page(List<JsonNode> list, JsonNode in, ObjectNode out) {
        final int from = Math.min(list.size(), Math.max(0, in.path("offset").asInt(0)));
        final int to = Math.min(list.size(), from + in.path("limit").asInt(20));
        out.put("next", to < list.size() ? to : -1);
        return list.subList(from, to);
    }

    private static int cursorOffset(JsonNode in) {
        final String cursor = text(in, "cursor");
        return cursor == null || !cursor.matches("\\d+") ? 0 : Integer.parseInt(cursor);
    }

    private static String text(JsonNode in, String field) {
        final JsonNode v = in.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static String deviceId(JsonNode in) {
        final JsonNode device = in.path("device").isMissingNode() ? in.path("common").path("device") : in.path("device");
        return text(device, "deviceId") != null ? text(device, "deviceId") : text(in, "deviceId");
    }

    private static String header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    private static Map<String, String> query(URI uri) {
        final Map<String, String> query = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                final int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    /** The parts of a multipart body, by name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        final Map<String, byte[]> parts = new HashMap<>();
        final byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.US_ASCII);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            final int headersStart = at + delimiter.length + 2;
            final int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            final int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), headersStart);
            final String partHeaders = new String(body, headersStart, Math.max(0, headersEnd - headersStart), StandardCharsets.UTF_8);
            final java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(partHeaders);
            if (headersEnd > 0 && headersEnd < next && name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Makes the run's key and certificate (for localhost and the loopback address), once per JVM,
     * and has the JVM's clients trust it beside the JDK's own authorities; the program's start calls
     * it before the host starts. Returns the key store's file.
     */
    public static synchronized File trust() throws Exception {
        if (System.getProperty("standin.keys") != null) {
            return new File(System.getProperty("standin.keys"));
        }
        final File dir = Files.createTempDirectory("standin").toFile();
        final File keys = new File(dir, "server.p12");
        final Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:" + InetAddress.getLoopbackAddress().getHostAddress(),
                "-validity", "2", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
        keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (!keytool.waitFor(60, TimeUnit.SECONDS) || keytool.exitValue() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        final KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(new File(System.getProperty("java.home"), "lib/security/cacerts"))) {
            trust.load(in, null);
        }
        trust.setCertificateEntry("standin", keyStore.getCertificate("standin"));
        final File trustFile = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", trust.getType());

        System.setProperty("standin.keys", keys.getPath());
        return keys;
    }

    /** The server's TLS, on the run's key. */
    private static SSLContext serverTls() throws Exception {
        final KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(trust())) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        final KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keyStore, PASSWORD.toCharArray());
        final SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // The JDK's TLS sets up its named groups once, from the first provider of each: where
        // another provider (the host's Conscrypt) comes first, that fails; the JDK's own do it.
        final java.security.Provider[] providers = java.security.Security.getProviders();
        if (!providers[0].getName().startsWith("Sun")) {
            java.security.Security.removeProvider(providers[0].getName());
            try {
                tls.createSSLEngine();
            } finally {
                java.security.Security.insertProviderAt(providers[0], 1);
            }
        }
        return tls;
    }
}
