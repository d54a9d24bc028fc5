// Backend stand-in (the real server can't be had): runs on 127.0.0.1 in the app's JVM and answers
// the app's Retrofit calls (com.base.network.interf.SysServices) from an in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server, on 127.0.0.1 at a free port. Each request goes to the method of a *Handlers class
 * whose @Route names its method and path, and is answered as ResultMy JSON with HTTP 200 (or as a
 * file, for the files the server serves under res/); a path with no handler gets HTTP 404. One line
 * per request goes to stdout.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The IM group the server posts play-together tasks to (组队大厅), every user in it; the app's
     * setting ConfigUtils.CONSTANTS_KEY_CLUB_GO_PLAY_GROUP_ID names it, as the API address setting
     * names this server.
     */
    public static final String GO_PLAY_GROUP = "go-play";

    /** A handler method and its path, split in segments ({name} segments match any value). */
    private static final class Bound {
        final String method;
        final String[] segments;
        final Method handler;
        final Object owner;

        Bound(String method, String path, Method handler, Object owner) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
            this.owner = owner;
        }

        /** The @Path values if this route matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    values.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return values;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final State state;
    private final List<Bound> routes = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = State.seed(url.substring(0, url.length() - 1));
        for (Class<?> c : handlerClasses()) {
            Object handlers;
            try {
                java.lang.reflect.Constructor<?> made = c.getDeclaredConstructor(State.class);
                made.setAccessible(true);
                handlers = made.newInstance(state);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(c + " needs a constructor taking the State", e);
            }
            for (Method m : c.getDeclaredMethods()) {
                Route r = m.getAnnotation(Route.class);
                if (r != null) {
                    String[] mp = r.value().trim().split("\\s+", 2);
                    m.setAccessible(true);
                    routes.add(new Bound(mp[0].toUpperCase(), mp[1], m, handlers));
                }
            }
        }
        state.startIm();
        executor = Executors.newCachedThreadPool(task -> {
            Thread t = new Thread(task, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** The classes of this package whose names end in "Handlers": each area's paths stand in their own class. */
    private static List<Class<?>> handlerClasses() {
        List<Class<?>> found = new ArrayList<>();
        try {
            java.io.File dir = new java.io.File(BackendServer.class.getResource("BackendServer.class").toURI()).getParentFile();
            String[] names = dir.list((d, n) -> n.endsWith("Handlers.class"));
            java.util.Arrays.sort(names);
            for (String n : names) {
                found.add(Class.forName("backend." + n.substring(0, n.length() - ".class".length())));
            }
        } catch (java.net.URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** Binds 127.0.0.1 on a free port, seeds the state from seed.json and starts serving. */
    public static BackendServer start() {
        try {
            BackendServer b = new BackendServer();
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The app's Retrofit base URL: "http://127.0.0.1:&lt;port&gt;/". */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Logs the user with this (seeded) phone in, as a login would, and returns the session's token. */
    public String issueToken(String phone) {
        return state.login(phone).token;
    }

    /** Records that the user with phone follows the user with toPhone (two who follow each other are friends). */
    public void follow(String phone, String toPhone) {
        state.follow(state.userByPhone(phone).get("memberId").getAsString(),
                state.userByPhone(toPhone).get("memberId").getAsString());
    }

    /**
     * Marks the user with this phone as real-name verified: the identity check the server would ask
     * of a national service, which can't be had here, passes only by a test's own call.
     */
    public void verifyRealName(String phone) {
        state.setRealNameAuth(state.userByPhone(phone));
    }

    /**
     * Sets the gold coins of the user with this phone: a paid recharge, which needs a payment
     * service that can't be had here, happens only by a test's own call.
     */
    public void setCoins(String phone, long coins) {
        synchronized (state) {
            state.userByPhone(phone).addProperty("coin", String.valueOf(coins));
        }
    }

    /** The reports filed so far (club/report), each as its JSON, oldest first. */
    public List<String> reports() {
        List<String> out = new ArrayList<>();
        synchronized (state) {
            ClubExtraData.of(state).reports.forEach(r -> out.add(r.toString()));
        }
        return out;
    }

    /** The last SMS code sent to this phone that can still be used (as printed), or null. */
    public String smsCode(String phone) {
        return state.liveSmsCode(phone);
    }

    /** A copy of the stored user with this phone (UserInfoBean's JSON shape plus "password"), or null. */
    public JsonObject user(String phone) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            return u == null ? null : u.deepCopy();
        }
    }

    /**
     * Tests only, as the payment provider would: the newest unpaid recharge order of the user with
     * this phone is paid, and its coins are credited. Returns the order number, or null.
     */
    public String payLatestOrder(String phone) {
        return new WalletHandlers(state).payLatestOrder(phone);
    }

    /** The paths requested so far (as SysServices writes them, no leading slash), in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        requests.add(path);
        try {
            Request req = new Request(ex);
            String[] segments = req.path.split("/");
            for (Bound b : routes) {
                Map<String, String> values = b.match(method, segments);
                if (values != null) {
                    req.setPathParams(values);
                    Reply reply = (Reply) b.handler.invoke(b.owner, req);
                    System.out.println("backend: " + method + " " + path + " -> " + reply.code);
                    if (reply.file != null) {
                        send(ex, reply.file, reply.contentType);
                    } else {
                        send(ex, reply.code == Reply.NO_FILE ? Reply.NO_FILE : 200, GSON.toJson(reply.toJson()));
                    }
                    return;
                }
            }
            System.out.println("backend: " + method + " " + path + " -> HTTP 404 (no handler)");
            send(ex, 404, "{\"code\":404,\"desc\":\"no handler\"}");
        } catch (Exception e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            System.out.println("backend: " + method + " " + path + " -> HTTP 500 (" + cause + ")");
            cause.printStackTrace(System.out);
            send(ex, 500, "{\"code\":500,\"desc\":\"server error\"}");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file's bytes, HTTP 200. */
    private static void send(HttpExchange ex, byte[] bytes, String contentType) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
