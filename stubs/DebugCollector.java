// Stand-in for the debug collector that MainActivity.dbgLog posts to: a server that can't be had
// here. Listens on 127.0.0.1:7394, answers each POST under /ingest/ and prints its event, one line
// each. Runs on its own (java stubs/DebugCollector.java); the app's build does not compile it.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class DebugCollector {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 7394), 0);
        server.createContext("/ingest/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean post = "POST".equals(exchange.getRequestMethod());
            if (post) {
                System.out.println("[collector] " + exchange.getRequestHeaders().getFirst("X-Debug-Session-Id") + " " + body);
            }
            exchange.sendResponseHeaders(post ? 204 : 405, -1);
            exchange.close();
        });
        server.start();
        System.out.println("[collector] listening on 127.0.0.1:7394");
    }
}
