// Stand-in for the V2Ray gomobile core (AndroidLibV2rayLite AAR, not served here): environment set-up
// and the outbound delay test. The proxy core itself is not rebuilt.
package libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.InetSocketAddress;
import java.net.Socket;

public class Libv2ray {
    private static final int CONNECT_TIMEOUT_MS = 10000;

    /**
     * Where the core's geo files are kept; the stand-in routes nothing, so it reads none.
     */
    public static void initV2Env(String assetPath) {
    }

    /**
     * Opens a TCP connection to the server of the first outbound that names one
     * (settings.vnext[0] or settings.servers[0]) and returns the milliseconds it took, at least 1.
     * Throws when the config names no server or the server cannot be reached.
     */
    public static long measureOutboundDelay(String configJson) throws Exception {
        JSONArray outbounds = new JSONObject(configJson).getJSONArray("outbounds");
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
            if (settings == null) {
                continue;
            }
            JSONArray servers = settings.optJSONArray("vnext");
            if (servers == null) {
                servers = settings.optJSONArray("servers");
            }
            if (servers == null || servers.length() == 0) {
                continue;
            }
            JSONObject server = servers.getJSONObject(0);
            InetSocketAddress address = new InetSocketAddress(server.getString("address"), server.getInt("port"));
            long start = System.nanoTime();
            // Only a TCP handshake with the server is timed, whereas the real core sends a test
            // request through the outbound itself.
            try (Socket socket = new Socket()) {
                socket.connect(address, CONNECT_TIMEOUT_MS);
            }
            return Math.max(1, (System.nanoTime() - start) / 1000000);
        }
        throw new Exception("no outbound server in config");
    }
}
