// Stand-in for the game's user-center and payment servers (a game's server, not rebuilt here): a
// JDK HttpServer on 127.0.0.1 that answers every route of Yodo1OPSBuilder and PaymentHelper from
// what it is sent and what it has stored, in memory. The SDK's URLs stay as they are; the JVM's
// proxy settings (http.proxyHost=127.0.0.1, http.proxyPort=<port>; https.proxyHost=127.0.0.1,
// https.proxyPort=<tunnel port>) send them here. The user-center routes are served over TLS only,
// through the tunnel, with the key in javax.net.ssl.keyStore; payment over plain HTTP only.
// User-center refusals answer HTTP 400; payment always answers 200 with its error_code. An order
// stays unpaid (status 0) until setOrderStatus, which only a test or the example calls.
package com.drateno.android.ops.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.SSLContext;

public class OpsServer {
    private final HttpServer server;
    private final HttpsServer tlsServer;
    private final ServerSocket tunnel;
    private final Map<String, String> deviceUids = new HashMap<String, String>();
    private final Map<String, String> channelUids = new HashMap<String, String>();
    private final Map<String, String[]> accounts = new HashMap<String, String[]>();
    private final Map<String, Set<String>> regions = new HashMap<String, Set<String>>();
    private final Map<String, JSONObject> orders = new HashMap<String, JSONObject>();
    private int lastUid = 10000;

    /**
     * Listens on 127.0.0.1 at port (0: any free port), and for CONNECT at any free port, until stop.
     */
    public OpsServer(int port) throws IOException, GeneralSecurityException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        tlsServer.createContext("/", this::handle);
        tlsServer.start();
        tunnel = new ServerSocket(0, 0, InetAddress.getLoopbackAddress());
        new Thread(this::acceptTunnels).start();
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        OpsServer opsServer = new OpsServer(Integer.parseInt(args[0]));
        System.out.println("user-center and payment stand-in on 127.0.0.1:" + opsServer.getPort()
                + ", tunnel on 127.0.0.1:" + opsServer.getTunnelPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public int getTunnelPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        tlsServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void acceptTunnels() {
        try {
            while (true) {
                Socket client = tunnel.accept();
                new Thread(() -> openTunnel(client)).start();
            }
        } catch (IOException e) {
            // stopped
        }
    }

    /**
     * Answers a proxy CONNECT, whatever host it names, and relays both ways to the TLS listener.
     */
    private void openTunnel(Socket client) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), tlsServer.getAddress().getPort())) {
            InputStream in = from.getInputStream();
            // the request's headers end at an empty line
            String end = "\r\n\r\n";
            int matched = 0;
            while (matched < end.length()) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                matched = b == end.charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = new Thread(() -> relay(to, from));
            back.start();
            relay(from, to);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the client or the listener went away
        }
    }

    private static void relay(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // closed
        }
    }

    /**
     * Sets what getOrderStatus answers: 0 and 2 pending, 1 paid, 3 paid and not yet delivered,
     * any other failed.
     */
    public synchronized void setOrderStatus(String orderId, int status) throws JSONException {
        orders.get(orderId).put("status", status);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int httpStatus = 200;
        JSONObject answer;
        try {
            JSONObject data = new JSONObject(read(exchange.getRequestBody())).getJSONObject("data");
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath(), data);
            }
            if (answer == null || exchange.getRequestURI().getPath().startsWith("/uc_ap/") != exchange instanceof HttpsExchange) {
                httpStatus = 404;
                answer = error(404, "no such route");
            } else if (answer.getInt("error_code") != 0 && exchange.getRequestURI().getPath().startsWith("/uc_ap/")) {
                httpStatus = 400;
            }
        } catch (JSONException e) {
            httpStatus = 400;
            answer = error(400, "bad request: " + e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject answer(String path, JSONObject data) throws JSONException {
        String appKey = data.optString("game_appkey");
        if (data.has("region_code")) {
            regionsOf(appKey).add(data.getString("region_code"));
        }
        switch (path) {
            case "/uc_ap/channel/login":
                return login(uidOf(channelUids, data.optString("channel_code") + "/" + data.optString("arg1")));
            case "/uc_ap/channel/device/login":
                return login(uidOf(deviceUids, data.getString("device_id")));
            case "/uc_ap/channel/device/convert":
                if (!data.getString("uid").equals(deviceUids.get(data.getString("device_id")))) {
                    return error(103, "uid is not this device's");
                }
                return register(data.getString("username"), data.getString("password"), data.getString("uid"));
            case "/uc_ap/channel/device/uidTransfer":
                deviceUids.values().remove(data.getString("uid"));
                deviceUids.put(data.getString("device_id"), data.getString("uid"));
                return bound(data);
            case "/uc_ap/channel/device/uidReplace":
                deviceUids.put(data.getString("device_id"), data.getString("uid"));
                return bound(data);
            case "/uc_ap/channel/drateno/reg":
                return register(data.getString("username"), data.getString("password"), newUid());
            case "/uc_ap/channel/drateno/login":
                String[] account = accounts.get(data.getString("username"));
                if (account == null || !account[0].equals(data.getString("password"))) {
                    return error(102, "wrong username or password");
                }
                return login(account[1]);
            case "/uc_ap/client/getRegionList":
                return ok(new JSONObject().put("region_group_code", data.optString("region_group_code"))
                        .put("regions", new JSONArray(regionsOf(appKey))));
            case "/uc_ap/client/update":
                return ok(new JSONObject().put("game_appkey", appKey).put("channel_code", data.optString("channel_code"))
                        .put("update", false));
            case "/payment/order/create":
                String orderId = data.optString("orderid");
                if (orderId.isEmpty() || orders.containsKey(orderId)) {
                    return error(1, "order id missing or taken");
                }
                orders.put(orderId, data.put("status", 0));
                return ok(new JSONObject().put("orderid", orderId)).put("status", 0);
            case "/payment/order/getOrderStatus":
                JSONObject order = orders.get(data.optString("orderid"));
                if (order == null) {
                    return error(10, "no such order");
                }
                return ok(new JSONObject().put("orderid", order.getString("orderid"))).put("status", order.getInt("status"));
            default:
                return null;
        }
    }

    private JSONObject register(String username, String password, String uid) throws JSONException {
        if (accounts.containsKey(username)) {
            return error(101, "username is taken");
        }
        accounts.put(username, new String[] {password, uid});
        return login(uid);
    }

    private JSONObject login(String uid) throws JSONException {
        return ok(new JSONObject().put("uid", uid).put("token", UUID.randomUUID().toString()));
    }

    private JSONObject bound(JSONObject data) throws JSONException {
        return ok(new JSONObject().put("uid", data.getString("uid")).put("device_id", data.getString("device_id")));
    }

    /**
     * The uid stored for key, or a new one stored now.
     */
    private String uidOf(Map<String, String> uids, String key) {
        if (!uids.containsKey(key)) {
            uids.put(key, newUid());
        }
        return uids.get(key);
    }

    private Set<String> regionsOf(String appKey) {
        if (!regions.containsKey(appKey)) {
            regions.put(appKey, new LinkedHashSet<String>());
        }
        return regions.get(appKey);
    }

    private String newUid() {
        return String.valueOf(++lastUid);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("error_code", 0).put("data", data);
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("error_code", code).put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
