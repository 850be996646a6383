// Stand-in for the app's backend (which cannot be had): the replacement server that tests and the
// start command run in-process. It serves the app's HTTP JSON API under http://localhost:PORT/v1/
// (point whitecoat.api_url and whitecoat.socket_url at url()) and the booking web socket (point
// whitecoat.websocket_url at websocketUrl()). It sets nothing in the app itself.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private final ServerState state = new ServerState();
    private final HttpServer http;
    private final BookingSocket socket;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException, InterruptedException {
        socket = new BookingSocket(state, 0);
        socket.startAndWait();

        Router router = new Router(state);
        // One line per area; a new area is one class and one line here.
        new SettingsApi(state).register(router);
        new AccountApi(state).register(router);
        new SocketApi(state, socket).register(router);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        http.setExecutor(executor);
        http.start();
    }

    /** Starts the server; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private static StubServer shared;

    /**
     * The one server of this JVM, started on first use, with the app's settings pointed at it. The
     * app fixes its URLs the first time it reads them, so every test of a run shares this server.
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = start(0);
            System.setProperty("whitecoat.api_url", shared.url());
            System.setProperty("whitecoat.socket_url", shared.url());
            System.setProperty("whitecoat.websocket_url", shared.websocketUrl());
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Base of the API, e.g. "http://localhost:PORT/v1/". */
    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + Router.BASE;
    }

    /** The web-socket address the app adds "?booking_id=..." to. */
    public String websocketUrl() {
        return "ws://localhost:" + socket.getPort() + BookingSocket.PATH;
    }

    public ServerState state() {
        return state;
    }

    public BookingSocket socket() {
        return socket;
    }

    /** Runs the server until the process ends: java stubs.server.StubServer [port] */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("whitecoat.api_url=" + server.url());
        System.out.println("whitecoat.socket_url=" + server.url());
        System.out.println("whitecoat.websocket_url=" + server.websocketUrl());
        Thread.currentThread().join();
    }
}
