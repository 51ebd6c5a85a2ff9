// Part of the stand-in for the app's API server: start, routing, the {"status","info","data"} envelope,
// form and multipart parsing, the token check, placeholder images and uploaded files.
// Start it alone with: java -cp <classes>:<resources>:<gson>:<tyme4j> stub.server.ApiServer [port]
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ApiServer {
    static final String EXPIRED = "登录已失效，请重新登录";
    private static final Set<String> OPEN = Set.of("guidePicture", "getAndroidVersion", "debug_log", "sendRegisterSms",
            "register", "login", "sendModifyPasswordSms", "modifyPassword");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static HttpServer server;

    private ApiServer() {
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    /** A refusal: answered as status 0 with its message. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message, null, false, false);
        }
    }

    record Part(String filename, String contentType, byte[] bytes) {
    }

    static final class Req {
        final Map<String, String> form = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonObject user;

        String p(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        String uid() {
            return Store.s(user, "id");
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in API server listening on " + Store.base);
    }

    /** For tests in the same JVM: starts on 127.0.0.1:8089 once; a port already bound means it runs. */
    public static synchronized void ensureStarted() {
        if (server != null) return;
        try {
            start(8089);
        } catch (BindException e) {
            // another copy of this class (another class loader) already serves the port
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static synchronized void start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        synchronized (Store.class) {
            Store.init("http://127.0.0.1:" + port);
        }
        Accounts.routes(ROUTES);
        Profile.routes(ROUTES);
        Content.routes(ROUTES);
        Courses.routes(ROUTES);
        Money.routes(ROUTES);
        Charts.routes(ROUTES);
        ROUTES.put("upload2", ApiServer::upload);
        s.createContext("/", ApiServer::serve);
        s.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
    }

    // ---- envelope ----

    static JsonObject reply(String status, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("info", info);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(String info) {
        return reply("1", info, null);
    }

    static JsonObject ok(String info, JsonElement data) {
        return reply("1", info, data);
    }

    static Fail fail(String message) {
        return new Fail(message);
    }

    static void check(boolean condition, String message) {
        if (!condition) throw new Fail(message);
    }

    // ---- HTTP ----

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                Matcher m = Pattern.compile("/images/([A-Za-z0-9_-]{1,64})\\.png").matcher(path);
                if (m.matches()) send(ex, 200, "image/png", image(m.group(1)));
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/uploads/")) {
                Part p;
                synchronized (Store.class) {
                    p = Store.uploads.get(path.substring("/uploads/".length()));
                }
                if (p != null) send(ex, 200, p.contentType(), p.bytes());
                else send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/") || path.equals("/") || path.equals("/tools/upload2")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(api(path, ex)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 200, "application/json; charset=utf-8",
                        GSON.toJson(reply("0", "服务器错误：" + e, null)).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static JsonObject api(String path, HttpExchange ex) throws IOException {
        String name = path.equals("/") ? "studentLevel" : path.equals("/tools/upload2") ? "upload2" : path.substring(5);
        Handler h = ROUTES.get(name);
        if (h == null) return reply("0", "接口不存在：" + path, null);
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r.form);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) multipart(body, type, r);
        else parseForm(new String(body, StandardCharsets.UTF_8), r.form);
        synchronized (Store.class) {
            r.user = Store.userByToken(ex.getRequestHeaders().getFirst("token"));
            if (r.user == null && !OPEN.contains(name)) return reply("403", EXPIRED, null);
            try {
                return h.handle(r);
            } catch (Fail f) {
                return reply("0", f.getMessage(), null);
            }
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String contentType, Req r) {
        Matcher bm = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(contentType);
        if (!bm.find()) return;
        byte[] delim = ("--" + (bm.group(1) != null ? bm.group(1) : bm.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String field = headerParam(head, "(?<![A-Za-z])name"), filename = headerParam(head, "filename");
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            if (field != null && filename != null)
                r.files.put(field, new Part(filename, ct.find() ? ct.group(1) : "application/octet-stream", content));
            else if (field != null) r.form.put(field, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerParam(String head, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- placeholder images and uploads ----

    /** A solid-colour PNG, its colour derived from the name (head images are square). */
    private static byte[] image(String name) throws IOException {
        synchronized (IMAGES) {
            byte[] png = IMAGES.get(name);
            if (png != null) return png;
            boolean square = name.startsWith("head");
            int w = square ? 160 : 320, h = square ? 160 : 180;
            int hash = name.hashCode();
            int rgb = java.awt.Color.HSBtoRGB((hash & 0xffff) / 65536f, 0.35f + ((hash >>> 16) & 0xff) / 1024f, 0.85f);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[w * h];
            Arrays.fill(pixels, rgb);
            img.setRGB(0, 0, w, h, pixels, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            IMAGES.put(name, out.toByteArray());
            return out.toByteArray();
        }
    }

    /** /tools/upload2: keeps the multipart part "file" in memory and serves it at /uploads/&lt;name&gt;. */
    private static JsonObject upload(Req r) {
        Part p = r.files.get("file");
        check(p != null && p.bytes().length > 0, "请选择要上传的文件");
        String ext = p.filename().matches(".*\\.[A-Za-z0-9]{1,5}") ? p.filename().substring(p.filename().lastIndexOf('.'))
                .toLowerCase(Locale.ROOT) : ".jpg";
        String type = p.contentType();
        if (type.equals("application/octet-stream")) {
            type = switch (ext) {
                case ".png" -> "image/png";
                case ".jpg", ".jpeg" -> "image/jpeg";
                case ".webp" -> "image/webp";
                default -> type;
            };
        }
        String name = Store.unix() + "_" + Store.randomHex(8) + ext;
        Store.uploads.put(name, new Part(p.filename(), type, p.bytes()));
        JsonObject d = new JsonObject();
        d.addProperty("src", Store.abs("uploads/" + name));
        d.addProperty("url", "uploads/" + name);
        return ok("上传成功", d);
    }
}
