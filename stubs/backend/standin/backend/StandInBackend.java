/*
 * Stand-in (see README): the app's GraphQL backend, which can't be had here. A plain HTTP server on
 * 127.0.0.1 that answers each GraphQL operation by its operationName from a folder of
 * <OperationName>.json files, each holding the response `data`; an operation without a file gets a
 * GraphQL error and no data. Subscriptions (WebSocket) are not served.
 * Run: java standin.backend.StandInBackend <data folder> [port]   (port 0 or none: a free port)
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBackend implements AutoCloseable {

    private static final Pattern OPERATION_NAME =
            Pattern.compile("\"?operationName\"?\\s*[:=]\\s*\"?([A-Za-z0-9_]+)");
    private static final Pattern QUERY_OPERATION =
            Pattern.compile("(?:query|mutation|subscription)\\s+([A-Za-z0-9_]+)");

    private final HttpServer server;
    private final Path dataDir;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private StandInBackend(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving dataDir on 127.0.0.1; port 0 takes a free port. */
    public static StandInBackend start(Path dataDir, int port) throws IOException {
        return new StandInBackend(dataDir, port);
    }

    public static StandInBackend start(Path dataDir) throws IOException {
        return start(dataDir, 0);
    }

    /** The GraphQL endpoint to point the app's endpoint setting at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    /** The folder whose files it serves; a file put there is served from the next request on. */
    public Path dataDir() {
        return dataDir;
    }

    /** The requests it has had, oldest first: each POST's body (operation, variables), each GET's query. */
    public List<String> requests() {
        return requests;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request;
        if ("GET".equalsIgnoreCase(exchange.getRequestMethod())) {
            String query = exchange.getRequestURI().getRawQuery();
            request = query == null ? "" : URLDecoder.decode(query, StandardCharsets.UTF_8);
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        requests.add(request);
        String operation = operationName(request);
        String body;
        if (operation == null) {
            body = error("No operationName in the request");
        } else {
            // The answer depends on the operation name alone: the query text and variables are
            // ignored. Calls that differ only in variables get the same file, where a GraphQL
            // server resolves each against its data.
            Path file = dataDir.resolve(operation + ".json");
            if (Files.isRegularFile(file)) {
                body = "{\"data\":" + Files.readString(file, StandardCharsets.UTF_8).trim() + "}";
            } else {
                body = error("No data for operation " + operation);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String operationName(String request) {
        Matcher matcher = OPERATION_NAME.matcher(request);
        // operationName wins even if the query names another operation. Without it, the first
        // named operation in the text is taken, e.g. "query Squad($id: ID)" gives Squad. A GraphQL
        // server would also run a lone anonymous operation, which gets an error here.
        if (matcher.find()) return matcher.group(1);
        matcher = QUERY_OPERATION.matcher(request);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String error(String message) {
        return "{\"errors\":[{\"message\":\"" + message.replace("\"", "'") + "\"}],\"data\":null}";
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandInBackend <data folder> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StandInBackend backend = start(Paths.get(args[0]), port);
        System.out.println(backend.url());
    }
}
