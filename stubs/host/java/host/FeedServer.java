// Stand-in for the price feeds (altinfinans, genelpara, bigpara, truncgil), servers that can't be
// reached here: an HTTPS server on port 443 of this machine that answers each feed's paths from the
// data files in stubs/host/feeds. stubs/host/hosts points the feed hosts here, and the key pair is
// the one that javax.net.ssl.keyStore names (made by keytool at build time).
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLContext;

public final class FeedServer {
    private static final Path DATA = Paths.get("stubs/host/feeds");
    /** Bodies a test put in place of a data file, by the file's name. */
    private static final Map<String, String> replaced = new ConcurrentHashMap<>();
    private static boolean started;

    private FeedServer() {
    }

    /** Starts the server unless it runs already; all tests share one Robolectric sandbox and so this class. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        HttpsServer server = HttpsServer.create(new InetSocketAddress(443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", FeedServer::answer);
        server.start();
        started = true;
    }

    /** Serves body instead of the data file of that name (as under stubs/host/feeds); null restores it. */
    public static void replace(String name, String body) {
        if (body == null) {
            replaced.remove(name);
        } else {
            replaced.put(name, body);
        }
    }

    private static void answer(HttpExchange exchange) throws IOException {
        byte[] body = find(exchange.getRequestHeaders().getFirst("Host"), exchange.getRequestURI());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /**
     * The file is host (without "www.") + path + the "type" query value, ending in .json. Where there
     * is none, the parent path's file holds the answers keyed by the last path segment.
     */
    private static byte[] find(String host, URI uri) throws IOException {
        String name = host.replaceFirst(":\\d+$", "").replaceFirst("^www\\.", "") + uri.getPath();
        for (String parameter : String.valueOf(uri.getQuery()).split("&")) {
            if (parameter.startsWith("type=")) {
                name += parameter.substring(5);
            }
        }
        if (!name.endsWith(".json")) {
            name += ".json";
        }
        String body = read(name);
        if (body != null) {
            return body.getBytes(StandardCharsets.UTF_8);
        }
        int slash = name.lastIndexOf('/');
        String all = read(name.substring(0, slash) + ".json");
        String key = name.substring(slash + 1, name.length() - 5);
        if (all == null) {
            return null;
        }
        try {
            JSONObject answers = new JSONObject(all);
            return answers.has(key) ? answers.get(key).toString().getBytes(StandardCharsets.UTF_8) : null;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static String read(String name) throws IOException {
        Path file = DATA.resolve(name);
        if (replaced.containsKey(name)) {
            return replaced.get(name);
        }
        return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }
}
