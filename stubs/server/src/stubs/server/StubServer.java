// Stand-in for the app's backend (which cannot be had): the replacement server that tests and the
// start command run in-process. It serves the app's HTTP JSON API under http://localhost:PORT/v1/
// (point whitecoat.api_url and whitecoat.socket_url at url()) and the booking web socket (point
// whitecoat.websocket_url at websocketUrl()) and the chat service's paths at its root (point
// whitecoat.chat_origin at http://localhost:PORT). It sets nothing in the app itself.
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private final ServerState state = new ServerState();
    private final Router router;
    private HttpServer http;
    private int port;
    private final BookingSocket socket;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private StubServer(int port) throws IOException, InterruptedException {
        socket = new BookingSocket(state, 0);
        socket.startAndWait();
        state.clinic.socket = socket;

        router = new Router(state);
        // One line per area; a new area is one class and one line here.
        new SettingsApi(state).register(router);
        new AccountApi(state).register(router);
        new PinCodeApi(state).register(router);
        new SingPassApi(state).register(router);
        new SocketApi(state, socket).register(router);
        new PubNubApi(state).register(router);
        new ConsultApi(state).register(router);
        new MentalWellnessApi(state).register(router);
        new ActiveBookingApi(state).register(router);
        new PaymentPromptApi(state).register(router);
        new HomeApi(state).register(router);
        new BookingApi(state).register(router);
        new DoctorApi(state).register(router);
        new ReminderApi(state).register(router);
        new NotificationApi(state).register(router);
        new DeeplinkApi(state).register(router);
        new HistoryApi(state).register(router);
        new FeedbackApi(state).register(router);
        new AppointmentApi(state).register(router);
        new LabResultApi(state).register(router);
        new PaymentApi(state).register(router);
        new DeliveryApi(state).register(router);
        new PartnerPharmacyApi(state).register(router);
        new FamilyApi(state).register(router);
        new BenefitApi(state).register(router);
        new ProfileApi(state).register(router);
        new AddressApi(state).register(router);
        new CardApi(state).register(router);
        new Pictures().register(router);

        listen(port);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", router);
        http.setExecutor(executor);
        http.start();
        this.port = http.getAddress().getPort();
        state.records.apiUrl = url();
    }

    /**
     * Takes the HTTP API off the network (connections are refused) or puts it back on the same
     * port, as a server that goes down and comes back.
     */
    public synchronized void setReachable(boolean reachable) {
        if (!reachable) {
            http.stop(0);
            return;
        }
        try {
            listen(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not come back on port " + port, e);
        }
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
            System.setProperty("whitecoat.chat_origin", shared.url().replace(Router.BASE, ""));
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
        return "http://localhost:" + port + Router.BASE;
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
        System.out.println("whitecoat.chat_origin=" + server.url().replace(Router.BASE, ""));
        Thread.currentThread().join();
    }
}
