// A stand-in for the app's own web server, which is not available. It serves the settings,
// each subject's book list and the PDF files from data files beside it (stubs/server/data),
// listening on 127.0.0.1 only. Data files are read on every request; nothing is cached.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class AppServer {

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir);
            } catch (IOException e) {
                // The client went away mid-answer; nothing more to do.
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, File dataDir) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/ncertclass3.php")) {
            sendJson(ex, new File(dataDir, "settings.json"));
        } else if (path.endsWith("/getallbooks.php")) {
            String subject = formValue(readBody(ex), "subject");
            if (subject == null || !subject.matches("[a-z]+")) {
                sendJson(ex, null);
            } else {
                sendJson(ex, new File(new File(dataDir, "books"), subject + ".json"));
            }
        } else if (path.contains("/admin/files/")) {
            String name = path.substring(path.indexOf("/admin/files/") + "/admin/files/".length());
            File file = new File(new File(dataDir, "files"), name);
            if (name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
                sendStatus(ex, 404);
            } else {
                sendFile(ex, file);
            }
        } else {
            sendStatus(ex, 404);
        }
    }

    static String readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // Returns the decoded value of key in an application/x-www-form-urlencoded body, or null.
    static String formValue(String body, String key) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    // A missing file (or null) answers an empty JSON array.
    static void sendJson(HttpExchange ex, File file) throws IOException {
        byte[] body = (file != null && file.isFile()) ? Files.readAllBytes(file.toPath())
                : "[]".getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendStatus(HttpExchange ex, int status) throws IOException {
        ex.sendResponseHeaders(status, -1);
    }

    // Streams the file, honouring "Range: bytes=N-" (and "bytes=N-M") with 206 Partial Content.
    static void sendFile(HttpExchange ex, File file) throws IOException {
        long len = file.length();
        long start = 0;
        long end = len - 1;
        int status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {
            String[] parts = range.substring(6).split("-", -1);
            start = Long.parseLong(parts[0]);
            if (!parts[1].isEmpty()) end = Math.min(end, Long.parseLong(parts[1]));
            if (start >= len || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
                sendStatus(ex, 416);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        long count = end - start + 1;
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(status, count == 0 ? -1 : count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[64 * 1024];
            while (count > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        start(port, dataDir);
        System.out.println("AppServer listening on http://127.0.0.1:" + port + "/ serving " + dataDir.getAbsolutePath());
    }
}
