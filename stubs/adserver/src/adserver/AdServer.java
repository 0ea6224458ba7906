// Stand-in for the ad index server (see README): serves the files of a data folder on 127.0.0.1 at
// a free port, with "{base}" in an XML file replaced by this server's own address.
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer implements AutoCloseable {
    public static final Path DATA = Paths.get("stubs/adserver/data");

    public final HttpServer server;

    public AdServer(Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1));
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                if (file.toString().endsWith(".xml")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{base}", base())
                            .getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    /** This server's address, e.g. http://127.0.0.1:40123. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
