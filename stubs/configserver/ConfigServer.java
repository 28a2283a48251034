/** Stand-in for the app's remote ads config server (config.example): serves a config JSON on 127.0.0.1. */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer {
    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Serves json at /FNFM.json (404 elsewhere) on a free port of 127.0.0.1. */
    public static ConfigServer start(String json) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            server.createContext("/", exchange -> {
                boolean found = exchange.getRequestURI().getPath().equals("/FNFM.json");
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (found) out.write(body);
                }
            });
            server.start();
            return new ConfigServer(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/FNFM.json";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A config in the shape AdsConfigTask.parseAdsConfig reads, with placeholder ids. A null
     * appOpenAdmob is written as "": every key must be there (getString throws on a missing key,
     * and reads JSON null as the text "null"), so AdMob modes get an empty open-ad id whose loads fail.
     */
    public static String config(String networkAds, String appOpenAdmob) {
        String[] pairs = {
            "NetworkAds", networkAds, "AdMobId", "admob-app", "BannerAdmob", "admob-banner",
            "InterstitialAdmob", "admob-interstitial", "NativeAdmob", "admob-native",
            "AppOpenAdmob", appOpenAdmob == null ? "" : appOpenAdmob,
            "BannerFacebook", "facebook-banner", "InterstitialFacebook", "facebook-interstitial",
            "NativeFacebook", "facebook-native", "UnityId", "unity-game", "TestModeUnity", "true",
            "BannerUnity", "unity-banner", "InterstitialUnity", "unity-interstitial"};
        StringBuilder json = new StringBuilder("{\"GuideData\":{\"AdsController\":[{");
        for (int i = 0; i < pairs.length; i += 2) {
            if (i > 0) json.append(',');
            json.append(quote(pairs[i])).append(':').append(quote(pairs[i + 1]));
        }
        return json.append("}]}}").toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
