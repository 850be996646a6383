// Stand-in for the app's backend (which cannot be had): the replacement server's router. Each area
// class registers its handlers here by method and path (relative to the /v1/ base, as in WhiteCoatAPI
// and APIConstants; matched without regard to case, {name} segments bind path values). Member routes
// refuse an unknown or logged-out token with HTTP 401 and errorCode 401, which the app routes to logout.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router implements HttpHandler {

    public enum Access { PUBLIC, MEMBER }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Access access;
        final Handler handler;

        Route(String method, String path, Access access, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.access = access;
            this.handler = handler;
        }

        boolean matches(String method, String[] parts, Map<String, String> values) {
            if (!this.method.equals(method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    values.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equalsIgnoreCase(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    static final String BASE = "/v1/";

    private final ServerState state;
    private final List<Route> routes = new ArrayList<>();

    Router(ServerState state) {
        this.state = state;
    }

    public void get(String path, Access access, Handler handler) {
        routes.add(new Route("GET", path, access, handler));
    }

    public void post(String path, Access access, Handler handler) {
        routes.add(new Route("POST", path, access, handler));
    }

    public void put(String path, Access access, Handler handler) {
        routes.add(new Route("PUT", path, access, handler));
    }

    public void delete(String path, Access access, Handler handler) {
        routes.add(new Route("DELETE", path, access, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            path = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    headers, readAll(exchange.getRequestBody()));
            Reply reply = dispatch(request);
            if (reply == null) {
                System.err.println("stub server: no handler for " + request.method + " " + BASE + path);
                send(exchange, 404, "text/plain", ("no handler for " + path).getBytes(StandardCharsets.UTF_8));
            } else if (reply.bytes != null) {
                send(exchange, reply.status, reply.contentType, reply.bytes);
            } else {
                send(exchange, reply.status, "application/json; charset=utf-8",
                        Reply.GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(Request request) throws Exception {
        String[] parts = request.path.split("/");
        for (Route route : routes) {
            Map<String, String> values = new HashMap<>();
            if (route.matches(request.method, parts, values)) {
                request.pathParams.putAll(values);
                synchronized (state) {
                    if (route.access == Access.MEMBER) {
                        request.account = state.sessionAccount(request.token);
                        if (request.account == null) {
                            return Reply.envelope(401, 401, "Your session has expired. Please log in again.", null);
                        }
                    }
                    return route.handler.handle(request);
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
