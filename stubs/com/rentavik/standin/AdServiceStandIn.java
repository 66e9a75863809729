package com.rentavik.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad service that the ad-mediation SDK (com.rentavik.lib) talks to; ad services
 * are not rebuilt. Plain HTTP on this machine's loopback, port 80, where the SDK's own host settings
 * (rentavik.properties: "localhost") send it. It answers /configuration with its own host, each
 * /ad request with a plain text creative built from the request (naming the zone and publisher
 * asked for), keeps the /track, /trackclick and download-confirm calls it gets (a shown ad is
 * tracked: "true"), and keeps /currency
 * balances per user (FindAccount creates an account with no balances, ResetAccountBalance sets
 * them to zero). Any other path gets an empty answer.
 */
public final class AdServiceStandIn {

    private static final int PORT = 80;
    private static final int CREATIVE_DATA_TYPE_TEXT = 0x4;
    private static final int TEXT_AD_TYPE_MOBILE = 0x1;
    private static final int DESTINATION_NONE = 0x12;

    private static AdServiceStandIn sInstance;

    private final ObjectMapper mMapper = new ObjectMapper();
    private final AtomicInteger mNextCreativeId = new AtomicInteger(1);
    /** The bodies of the tracking calls, "path body" each, in the order they came. */
    private final List<String> mTracked = new CopyOnWriteArrayList<String>();
    /** Balances per "publisher/user". */
    private final Map<String, Map<String, Integer>> mBalances = new ConcurrentHashMap<String, Map<String, Integer>>();

    private AdServiceStandIn() throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the service on first use; later calls give the running one. */
    public static synchronized AdServiceStandIn start() throws IOException {
        if (sInstance == null) {
            sInstance = new AdServiceStandIn();
        }
        return sInstance;
    }

    /** The tracking calls received so far. */
    public List<String> getTracked() {
        return mTracked;
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        final String host = exchange.getRequestHeaders().getFirst("Host");
        String answer = "";
        try {
            if (path.endsWith("/configuration")) {
                final ObjectNode conf = mMapper.createObjectNode();
                conf.put("primaryhost", host);
                conf.put("contentRoot", "http://" + host + "/content/");
                answer = conf.toString();
            } else if (path.endsWith("/ad")) {
                answer = ad(mMapper.readTree(body).path("data"));
            } else if (path.endsWith("/currency")) {
                answer = currency(mMapper.readTree(body));
            } else if (path.endsWith("/track") || path.endsWith("/trackclick") || path.endsWith("ConfirmDownload.aspx")) {
                mTracked.add(path + " " + body);
                answer = path.endsWith("/trackclick") ? "{\"destType\":" + DESTINATION_NONE + "}" : "true";
            }
        } catch (final IOException e) {
            answer = "";
        }
        final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    /** One text creative that names the zone and the publisher of the request. */
    private String ad(final JsonNode request) {
        final ObjectNode creative = mMapper.createObjectNode();
        creative.put("crid", mNextCreativeId.getAndIncrement());
        creative.put("dataType", CREATIVE_DATA_TYPE_TEXT);
        creative.put("textAdType", TEXT_AD_TYPE_MOBILE);
        creative.put("destType", DESTINATION_NONE);
        creative.put("adText", "Ad for zone " + request.path("zone").asText()
                + " of publisher " + request.path("publisher").asText());
        final ObjectNode response = mMapper.createObjectNode();
        response.putArray("data").add(creative);
        return response.toString();
    }

    /** FindAccount answers the user's balances; ResetAccountBalance sets each to zero. */
    private String currency(final JsonNode request) {
        final JsonNode data = request.path("data");
        final String user = data.path("Publisher").asText() + "/" + data.path("UserUid").asText();
        final Map<String, Integer> balances = mBalances.computeIfAbsent(user, u -> new ConcurrentHashMap<String, Integer>());
        if ("ResetAccountBalance".equals(request.path("method").asText())) {
            balances.replaceAll((currency, amount) -> 0);
        }
        final ObjectNode response = mMapper.createObjectNode();
        response.set("balances", mMapper.valueToTree(balances));
        return response.toString();
    }
}
