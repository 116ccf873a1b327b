// Stands in for the app's server (API.basePre, https://mobile.forum.example/, and the URLs written out with its host),
// which cannot be had: a loopback HTTP server that answers the path P of a request with the file
// <dataDir>/P.json (or the file <dataDir>/P itself, such as an image), an unknown path with the app's error JSON,
// and purchase/payment paths as unpaid unless setPaid(true). It keeps every request it got.
// Net sends requests for the server's host to the address in system property "magapp.server".
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

    /** Last path segments of purchase, recharge and payment calls (API.SpecialColumn, Common, MakeFriends). */
    static final List<String> PAY_PATHS = Arrays.asList("buycontent", "buycolumn", "budgetrecharge", "payorder",
            "walletpay", "checkorderpaysuccess", "checkpaysuccess", "payforsee", "payhipair");
    /** The answer buyContent's caller reads as "balance too low, recharge first". */
    static final String UNPAID = "{\"success\":false,\"code\":\"200001\",\"msg\":\"unpaid\"}";

    public static class Request {
        public final String method, path;
        public final Map<String, String> query, form;

        Request(String method, String path, Map<String, String> query, Map<String, String> form) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " " + form;
        }
    }

    final File dataDir;
    final List<Request> requests = new ArrayList<>();
    volatile boolean paid;
    ServerSocket socket;
    final ExecutorService workers = Executors.newCachedThreadPool();

    public AppServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /**
     * Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:43123. It reads HTTP/1.1 itself,
     * one request a connection: the JDK's server refuses a path that starts with "//" (API.fixUrl on a path with a
     * leading slash), which a web server takes as its path.
     */
    public String start() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        workers.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    workers.execute(() -> serve(connection));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        workers.shutdown();
    }

    /** Only a test's own call makes purchases and payments succeed. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request for this path (with or without its leading slash), or null. */
    public synchronized Request lastRequest(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) return requests.get(i);
        }
        return null;
    }

    void serve(Socket connection) {
        try (Socket c = connection) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String header; !(header = readLine(in)).isEmpty(); ) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String target = line[1], query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
            answer(line[0], target.replaceAll("[?#].*", ""), query, headers.get("content-type"), body, c.getOutputStream());
        } catch (IOException ignored) {
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0 && b != '\n'; ) if (b != '\r') line.write(b);
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    void answer(String method, String target, String query, String type, byte[] body, OutputStream os) throws IOException {
        String path = URLDecoder.decode(target.replaceAll("/+", "/"), "UTF-8"); // repeated slashes merged, as a web server does
        Request request = new Request(method, path, parse(query), form(type, body));
        synchronized (this) {
            requests.add(request);
        }
        String name = path.substring(1);
        File json = new File(dataDir, name + ".json"), raw = new File(dataDir, name);
        String last = name.substring(name.lastIndexOf('/') + 1).toLowerCase();
        byte[] out;
        String contentType = "application/json; charset=utf-8";
        if (PAY_PATHS.contains(last) && !paid) {
            out = UNPAID.getBytes(StandardCharsets.UTF_8);
        } else if (json.isFile()) {
            out = Files.readAllBytes(json.toPath());
        } else if (raw.isFile()) {
            out = Files.readAllBytes(raw.toPath());
            contentType = URLConnection.guessContentTypeFromName(raw.getName());
        } else if (PAY_PATHS.contains(last)) {
            out = "{\"success\":true,\"code\":\"100\",\"msg\":\"\"}".getBytes(StandardCharsets.UTF_8);
        } else {
            out = ("{\"success\":false,\"code\":\"404\",\"msg\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        os.write(("HTTP/1.1 200 OK\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n"
                + (contentType != null ? "Content-Type: " + contentType + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.UTF_8));
        os.write(out);
        os.flush();
    }

    static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    /** Fields of a urlencoded or multipart body; a file part is kept as its file name. */
    static Map<String, String> form(String type, byte[] body) throws IOException {
        if (type == null) return new LinkedHashMap<>();
        if (type.startsWith("application/x-www-form-urlencoded")) return parse(new String(body, StandardCharsets.UTF_8));
        Map<String, String> map = new LinkedHashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !boundary.find()) return map;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher field = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?").matcher(head);
            if (!field.find()) continue;
            String value = field.group(2) != null ? field.group(2) : part.substring(split + 4).replaceAll("\r\n$", "");
            map.put(field.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
