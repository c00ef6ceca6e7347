// Stand-in for the app's backend in this build (its real server can't be had): a loopback HTTP server
// answering the endpoints the app's managers call, keeping users, reports, uploads and orders in memory,
// and serving the plain PNGs it draws (colour computed from the request) and the files uploaded to it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class BackendServer {
    /** A record created now is done (status 5, or 10 for HD) once this much time has passed. */
    public static final long RENDER_DELAY_MS = 1500;
    static final long UPLOAD_TTL_MS = 10 * 60 * 1000L, MAX_UPLOAD = 10 * 1024 * 1024;
    static final long DAY_MS = 24 * 3600 * 1000L;
    static final int[][] SIZES = {{256, 256}, {256, 384}, {384, 256}, {216, 384}, {384, 216}, {288, 384}};

    static class Fail extends Exception {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    // Field names follow the app's beans (UserInfo, ReportGenPicRecord, ...); transient ones stay on the server.
    static class User {
        String machineSerialNumber, headSculptureUrl = "", nickName;
        long userId, vipDateTimestamp;
        boolean isVip;
        transient String email = "";
        transient long vipUntil;
        transient Set<String> entitlements = new HashSet<>();
    }

    static class Record {
        long id, reportId, userId;
        int modelId, modelDetailId, status = 1;
        String resultBucketUrl, paramBucketUrl, createTime, updateTime;
        transient long createdAt;
        transient boolean hd;
        transient String colourKey;
        transient int sizeType;
        transient Integer level;
        transient String remark;
    }

    static class Upload {
        long userId, expiresAt;
        String kind, fileName, contentType;
        byte[] bytes;
    }

    static class Order {
        String orderNo, createTime, updateTime, gpSkuId, token, adid, androidId;
        int id, status; // 0 created, 1 paid, 2 consumed
        transient long userId;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String host;
    private long nextId = 1000;
    private final Map<String, User> users = new HashMap<>();
    private final Map<Long, Record> records = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, String> paidTokens = new HashMap<>();
    // Seed catalogue: read-only after start.
    private final List<Map<String, Object>> models = new ArrayList<>(), groups = new ArrayList<>(),
            items = new ArrayList<>(), words = new ArrayList<>(), skus = new ArrayList<>();
    private final List<String> presets = new ArrayList<>();
    private final Set<String> picKeys = new HashSet<>();
    private final Set<String> failing = new HashSet<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        seed();
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    /** The value for AppConfig.SERVER_URL. */
    public String baseUrl() { return host + "/app-server/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** For tests: Play reports this purchase token as paid; orderNo names the server order it pays (null: the user's latest open one). */
    public synchronized void seedPaid(String token, String orderNo) { paidTokens.put(token, orderNo == null ? "" : orderNo); }

    /** For tests: the endpoint's next request gets a server error. */
    public synchronized void failNext(String endpoint) { failing.add(endpoint); }

    /** For tests: the feedback level report/evaluateReport stored for a record (null: none arrived). */
    public synchronized Integer feedbackLevel(long recordId) { Record r = records.get(recordId); return r == null ? null : r.level; }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening; SERVER_URL=" + s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- seed catalogue
    private String pic(String key) {
        picKeys.add(key);
        return host + "/files/pic/" + key + ".png";
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private void seed() {
        String[][] ms = {{"1", "Anime", "0"}, {"2", "Realistic", "0"}, {"3", "Oil Painting", "0"}, {"4", "Fantasy Pro", "1"}};
        for (String[] x : ms)
            models.add(m("id", Integer.parseInt(x[0]), "name", x[1], "url", pic("model-" + x[0]), "isPro", Integer.parseInt(x[2]),
                    "type", 0, "bizType", 5, "status", 1));
        groups.add(m("id", 10L, "name", "Portrait", "sort", 1));
        groups.add(m("id", 11L, "name", "Landscape", "sort", 2));
        Object[][] is = { // id, group, prompt, model, pro, type
                {201L, 10, "a girl with silver hair under cherry blossoms", 1, 0, 1},
                {202L, 10, "portrait of an old sailor, dramatic light", 2, 0, 1},
                {203L, 10, "a knight in golden armour, epic fantasy", 4, 1, 1},
                {206L, 10, "a dancer in a red dress, soft studio light", 2, 0, 1},
                {207L, 10, "a child flying a kite on a windy hill", 1, 0, 1},
                {208L, 10, "an elf archer in an autumn forest", 3, 0, 1},
                {209L, 10, "a jazz singer on a smoky stage", 2, 0, 1},
                {210L, 10, "a samurai under falling snow", 1, 0, 1},
                {211L, 10, "a baker smiling in a sunlit kitchen", 2, 0, 1},
                {212L, 10, "a queen with a crown of flowers", 3, 0, 1},
                {213L, 10, "an astronaut portrait with the earth in the visor", 2, 0, 1},
                {204L, 11, "mountain lake at sunrise, mist", 2, 0, 1},
                {205L, 11, "a castle floating above clouds", 3, 0, 1},
                {301L, 0, "a cute cat astronaut", 1, 0, 7},
                {302L, 0, "a watercolor city street at night", 3, 0, 7}};
        for (Object[] x : is) {
            Map<String, Object> model = model((Integer) x[3]);
            items.add(m("id", x[0], "parentId", x[1], "name", "Inspiration " + x[0], "url", pic("insp-" + x[0]),
                    "prompt", x[2], "negativePrompt", "", "modelId", x[3], "modelName", model.get("name"), "modelUrl", model.get("url"),
                    "pro", x[4], "type", x[5], "steps", 20f, "cfg", 7f, "sort", 0));
        }
        String[][] ws = {{"Cat", "a fluffy cat sitting on a windowsill", "1"}, {"Forest", "an enchanted forest with glowing mushrooms", "3"},
                {"Robot", "a friendly robot in a flower field", "2"}};
        for (int i = 0; i < ws.length; i++) {
            Map<String, Object> model = model(Integer.parseInt(ws[i][2]));
            words.add(m("id", i + 1, "name", ws[i][0], "prompt", ws[i][1], "modelId", model.get("id"), "modelName", model.get("name"),
                    "modelUrl", model.get("url"), "type", 1, "status", 1));
        }
        for (int i = 1; i <= 3; i++) presets.add(pic("preset-" + i));
        Object[][] ss = { // id, type (1 in-app, 2 subs), productId, name, price, discount list
                {1, 2, "vip_weekly", "weekly", "$4.99", false}, {2, 2, "vip_yearly", "yearly_vip", "$39.99", false},
                {3, 1, "credits_pack", "credits", "$1.99", false}, {4, 2, "vip_yearly_discount", "yearly", "$29.99", true},
                {5, 2, "vip_weekly_50", "50weekly", "$2.49", true}, {6, 2, "vip_weekly_60", "60weekly", "$1.99", true},
                {7, 2, "vip_weekly_70", "70weekly", "$1.49", true}};
        for (Object[] x : ss)
            skus.add(m("id", x[0], "type", x[1], "productId", x[2], "name", x[3], "price", x[4], "status", 1, "sort", x[0],
                    "isHot", (Integer) x[0] == 2 ? 1 : 0, "discount", x[5]));
    }

    private Map<String, Object> model(int id) {
        for (Map<String, Object> x : models) if ((Integer) x.get("id") == id) return x;
        return null;
    }

    private Map<String, Object> item(long id) {
        for (Map<String, Object> x : items) if ((Long) x.get("id") == id) return x;
        return null;
    }

    // ---------------------------------------------------------------- HTTP
    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if ("GET".equals(method) && path.startsWith("/files/")) getFile(ex, path.substring(7));
            else if ("PUT".equals(method) && path.startsWith("/upload/")) putUpload(ex, path.substring(8));
            else if ("POST".equals(method) && path.startsWith("/app-server/")) api(ex, path.substring(12));
            else send(ex, 404, "text/plain", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static byte[] readAll(InputStream in, long max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            if (out.size() > max) return null;
        }
        return out.toByteArray();
    }

    private void api(HttpExchange ex, String endpoint) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            byte[] raw = readAll(ex.getRequestBody(), 1 << 20);
            if (raw == null) throw new Fail(413, "request body too large");
            JsonObject in = new JsonObject();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement el = JsonParser.parseString(text);
                    if (el.isJsonObject()) in = el.getAsJsonObject();
                    else throw new Fail(400, "request body must be a JSON object");
                } catch (RuntimeException e) {
                    throw new Fail(400, "malformed JSON body");
                }
            }
            Object data;
            synchronized (this) {
                if (failing.remove(endpoint)) throw new Fail(500, "server error");
                data = handle(endpoint, ex, in);
            }
            env.put("code", 200);
            env.put("message", "success");
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("message", f.getMessage());
        }
        send(ex, 200, "application/json; charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String k, long def) throws Fail {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return def;
        try { return (long) e.getAsDouble(); } catch (RuntimeException x) { throw new Fail(400, k + " must be a number"); }
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** The caller's identity; the catalogue needs only this, the rest a registered user. */
    private static String serial(HttpExchange ex) throws Fail {
        String serial = ex.getRequestHeaders().getFirst("machineSerialNumber");
        if (serial == null || serial.isEmpty()) throw new Fail(400, "missing machineSerialNumber header");
        return serial;
    }

    private User user(HttpExchange ex, boolean create) throws Fail {
        String serial = serial(ex);
        User u = users.get(serial);
        if (u == null) {
            if (!create) throw new Fail(401, "user not found, register first");
            u = new User();
            u.machineSerialNumber = serial;
            u.userId = ++nextId;
            u.nickName = "User" + u.userId;
            users.put(serial, u);
        }
        long t = System.currentTimeMillis();
        u.isVip = u.vipUntil > t;
        u.vipDateTimestamp = u.isVip ? u.vipUntil : 0;
        return u;
    }

    /** Pages a list as the app's DataModel / ModelData ({current,pages,total,size,records}). */
    private static Map<String, Object> page(List<?> all, JsonObject in) throws Fail {
        int page = (int) Math.max(1, num(in, "page", 1)), size = (int) num(in, "pageSize", 20);
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return m("current", page, "pages", (all.size() + size - 1) / size, "total", all.size(), "size", size,
                "records", new ArrayList<>(all.subList(from, to)));
    }

    private static <T> List<T> filter(List<T> all, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T x : all) if (keep.test(x)) out.add(x);
        return out;
    }

    private Object handle(String ep, HttpExchange ex, JsonObject in) throws Fail {
        switch (ep) {
            case "user/userRegister":
            case "user/queryUser":
                return user(ex, true);
            case "user/update": return updateUser(user(ex, false), in);
            case "user/deleteUser": return deleteUser(user(ex, false));
            case "report/evaluateReport": {
                Record r = ownRecord(user(ex, false), num(in, "reportDetailId", 0));
                int level = (int) num(in, "level", 0);
                if (level < 1 || level > 4) throw new Fail(400, "level must be 1 to 4");
                r.level = level;
                r.remark = str(in, "remark");
                return true;
            }
            case "report/createText2Img":
            case "report/createImg2Img": return createImage(user(ex, false), in, ep.endsWith("Img2Img"));
            case "report/createGuide":
            case "report/createInspiration": return createFromInspiration(user(ex, false), in, ep.endsWith("Guide"));
            case "report/getPictureReprotList": {
                User u = user(ex, false);
                List<Record> mine = new ArrayList<>();
                for (Record r : records.values()) if (r.userId == u.userId) mine.add(0, refresh(r));
                return page(mine, in);
            }
            case "report/picNeedHd": return needHd(user(ex, false), num(in, "reportDetailId", 0));
            case "inspiration/getClassifyList": serial(ex); return page(groups, in);
            case "inspiration/getClassifyPicList": {
                serial(ex);
                long id = num(in, "id", 0);
                return page(filter(items, x -> ((Integer) x.get("parentId")) == id), in);
            }
            case "inspiration/getModelInspirationList": serial(ex); return page(filter(items, x -> (Integer) x.get("type") != 7), in);
            case "inspiration/getGuideInspirationList": {
                serial(ex);
                long type = num(in, "type", 7);
                return page(filter(items, x -> (Integer) x.get("type") == type), in);
            }
            case "inspiration/getInspirationPrompt": serial(ex); return page(words, in).get("records");
            case "model/getImgSystemModelList": serial(ex); return page(models, in);
            case "preview/getList": serial(ex); return presets;
            case "sku/getGpSkuList": serial(ex); return skuView(filter(skus, x -> !(Boolean) x.get("discount")));
            case "sku/getSkuByName": {
                serial(ex);
                long type = num(in, "type", 0);
                String name = str(in, "skuName");
                return skuView(filter(skus, x -> (Boolean) x.get("discount") && (type == 0 || (Integer) x.get("type") == type)
                        && (name == null || name.isEmpty() || name.equals(x.get("name")))));
            }
            case "order/createOrder": return createOrder(user(ex, false), in);
            case "order/checkOrder": return checkOrder(user(ex, false), in);
            case "order/getOrderConsumer": return consume(user(ex, false), in);
            case "order/getSkuCanUse": {
                User u = user(ex, false);
                JsonElement ids = in.get("gpSkuIds");
                if (ids == null || !ids.isJsonArray()) throw new Fail(400, "gpSkuIds must be a list");
                List<Object> out = new ArrayList<>();
                for (JsonElement e : (JsonArray) ids)
                    out.add(m("skuId", e.getAsString(), "status", u.entitlements.contains(e.getAsString())));
                return out;
            }
            case "file/upload/getAwsImg2ImgUrl": return uploadUrl(user(ex, false), ex, "img2img");
            case "file/upload/getAwsUserHeadUrl": return uploadUrl(user(ex, false), ex, "head");
            default: throw new Fail(404, "no such endpoint: " + ep);
        }
    }

    // ---------------------------------------------------------------- users
    private Object updateUser(User u, JsonObject in) throws Fail {
        String nick = str(in, "nickName"), head = str(in, "headSculptureUrl"), email = str(in, "email");
        if (head != null && !head.isEmpty() && !head.startsWith(host + "/files/up/")) throw new Fail(400, "headSculptureUrl must be an upload on this server");
        if (nick != null && !nick.trim().isEmpty()) u.nickName = nick.trim();
        if (head != null && !head.isEmpty()) u.headSculptureUrl = head;
        if (email != null && !email.isEmpty()) u.email = email;
        return true;
    }

    private Object deleteUser(User u) {
        users.remove(u.machineSerialNumber);
        records.values().removeIf(r -> r.userId == u.userId);
        uploads.values().removeIf(x -> x.userId == u.userId);
        orders.values().removeIf(o -> o.userId == u.userId);
        return true;
    }

    // ---------------------------------------------------------------- reports
    private Record newRecord(User u, int modelId, String colourKey, int sizeType, String param) {
        Record r = new Record();
        r.id = ++nextId;
        r.reportId = ++nextId;
        r.userId = u.userId;
        r.modelId = modelId;
        r.colourKey = colourKey;
        r.sizeType = sizeType;
        r.paramBucketUrl = param;
        r.createdAt = System.currentTimeMillis();
        r.createTime = r.updateTime = now();
        records.put(r.id, r);
        return r;
    }

    private static Object created(Record r, String kind) {
        return m("id", r.reportId, "userId", r.userId, "status", r.status, "rtype", 0, "rname", kind);
    }

    private Object createImage(User u, JsonObject in, boolean fromImage) throws Fail {
        String prompt = str(in, "prompt"), img = str(in, "imgBucketUrl");
        int sizeType = (int) num(in, "sizeType", 1), modelId = (int) num(in, "modelId", 0);
        if (!fromImage && (prompt == null || prompt.trim().isEmpty())) throw new Fail(400, "prompt is empty");
        if (sizeType < 1 || sizeType > 6) throw new Fail(400, "sizeType must be 1 to 6");
        if (modelId <= 0) modelId = (Integer) models.get(0).get("id");
        if (model(modelId) == null) throw new Fail(404, "model " + modelId + " not found");
        if (fromImage && (img == null || !(img.startsWith(host + "/files/up/") || presets.contains(img))))
            throw new Fail(400, "imgBucketUrl must be an upload or a preset image of this server");
        String key = (prompt == null ? "" : prompt.trim()) + "|" + modelId + (fromImage ? "|" + img : "");
        return created(newRecord(u, modelId, key, sizeType, fromImage ? img : null), fromImage ? "img2img" : "text2img");
    }

    private Object createFromInspiration(User u, JsonObject in, boolean guide) throws Fail {
        long id = num(in, "inspirationId", 0);
        Map<String, Object> it = item(id);
        if (it == null) throw new Fail(404, "inspiration " + id + " not found");
        // A guide result is a copy of the inspiration's own picture; a template one is drawn from its prompt and model.
        String key = guide ? "insp-" + id : it.get("prompt") + "|" + it.get("modelId");
        return created(newRecord(u, (Integer) it.get("modelId"), key, 1, (String) it.get("url")), guide ? "guide" : "inspiration");
    }

    /** Status is computed when read: a record is done once RENDER_DELAY_MS has passed since it was made. */
    private Record refresh(Record r) {
        if (r.status == 1 && System.currentTimeMillis() - r.createdAt >= RENDER_DELAY_MS) {
            r.status = r.hd ? 10 : 5;
            r.resultBucketUrl = host + "/files/gen/" + r.id + ".png";
            r.updateTime = now();
        }
        return r;
    }

    private Record ownRecord(User u, long id) throws Fail {
        Record r = records.get(id);
        if (r == null || r.userId != u.userId) throw new Fail(404, "record " + id + " not found");
        return refresh(r);
    }

    private Object needHd(User u, long detailId) throws Fail {
        Record src = ownRecord(u, detailId);
        if (src.status != 5) throw new Fail(409, "record " + detailId + " is not a finished picture");
        Record hd = newRecord(u, src.modelId, src.colourKey, src.sizeType, src.resultBucketUrl);
        hd.reportId = src.reportId; // the HD record belongs to the report of its source
        hd.hd = true;
        return true;
    }

    // ---------------------------------------------------------------- orders and SKUs
    private static List<Object> skuView(List<Map<String, Object>> list) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : list) {
            Map<String, Object> c = new LinkedHashMap<>(x);
            c.remove("discount");
            out.add(c);
        }
        return out;
    }

    private Map<String, Object> sku(String productId) {
        for (Map<String, Object> x : skus) if (x.get("productId").equals(productId)) return x;
        return null;
    }

    private Object createOrder(User u, JsonObject in) {
        Order o = new Order();
        o.id = (int) ++nextId;
        o.orderNo = "O" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.userId = u.userId;
        o.adid = str(in, "adid");
        o.androidId = str(in, "androidId");
        o.createTime = o.updateTime = now();
        orders.put(o.orderNo, o);
        return o;
    }

    private Order openOrder(User u, String orderNo) {
        Order found = null;
        for (Order o : orders.values())
            if (o.userId == u.userId && (orderNo.isEmpty() ? o.status == 0 : o.orderNo.equals(orderNo))) found = o;
        return found;
    }

    /** Unpaid unless a test seeded the token; a paid check marks the order and grants what the SKU gives. */
    private Object checkOrder(User u, JsonObject in) throws Fail {
        String token = str(in, "token"), skuId = str(in, "gpSkuId");
        if (token == null || token.isEmpty()) throw new Fail(400, "token is empty");
        Map<String, Object> sku = sku(skuId);
        if (sku == null) throw new Fail(404, "sku " + skuId + " not found");
        String seeded = paidTokens.get(token);
        for (Order o : orders.values())
            if (token.equals(o.token)) return m("orderNo", o.orderNo, "isPay", o.userId == u.userId);
        Order o = seeded == null ? null : openOrder(u, seeded);
        if (o == null) return m("orderNo", "", "isPay", false);
        o.status = 1;
        o.token = token;
        o.gpSkuId = skuId;
        o.updateTime = now();
        String name = (String) sku.get("name");
        if ((Integer) sku.get("type") == 1) u.entitlements.add(skuId);
        else u.vipUntil = Math.max(System.currentTimeMillis(), u.vipUntil) + (name.contains("year") ? 365 : 7) * DAY_MS;
        return m("orderNo", o.orderNo, "isPay", true);
    }

    private Object consume(User u, JsonObject in) throws Fail {
        String token = str(in, "token"), orderNo = str(in, "orderNo");
        Order o = null;
        for (Order x : orders.values())
            if (x.userId == u.userId && (x.orderNo.equals(orderNo) || (token != null && token.equals(x.token)))) o = x;
        if (o == null) throw new Fail(404, "order not found");
        if (o.status == 0) throw new Fail(409, "order " + o.orderNo + " is not paid");
        int was = o.status == 2 ? 1 : 0;
        o.status = 2;
        o.updateTime = now();
        return m("status", was, "orderNo", o.orderNo);
    }

    // ---------------------------------------------------------------- uploads and files
    private Object uploadUrl(User u, HttpExchange ex, String kind) throws Fail {
        String name = ex.getRequestHeaders().getFirst("fileName");
        if (name == null || name.trim().isEmpty()) throw new Fail(400, "missing fileName header");
        name = name.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        Upload up = new Upload();
        up.userId = u.userId;
        up.kind = kind;
        up.fileName = name;
        up.expiresAt = System.currentTimeMillis() + UPLOAD_TTL_MS;
        String token = kind + "-" + (++nextId) + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()) & 0xffffffL);
        uploads.put(token, up);
        return m("uploadUrl", host + "/upload/" + token, "showUrl", host + "/files/up/" + token + "/" + name);
    }

    private void putUpload(HttpExchange ex, String token) throws IOException {
        byte[] body = readAll(ex.getRequestBody(), MAX_UPLOAD);
        int status;
        synchronized (this) {
            Upload up = uploads.get(token);
            if (up == null) status = 404;
            else if (up.bytes != null || up.expiresAt < System.currentTimeMillis()) status = 403;
            else if (body == null) status = 413;
            else if (ImageIO.read(new ByteArrayInputStream(body)) == null) status = 415;
            else {
                up.bytes = body;
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                up.contentType = type != null && type.startsWith("image/") ? type : "image/png";
                status = 200;
            }
        }
        send(ex, status, "text/plain", new byte[0]);
    }

    private void getFile(HttpExchange ex, String path) throws IOException {
        byte[] body = null;
        String type = "image/png";
        synchronized (this) {
            if (path.startsWith("pic/") && path.endsWith(".png") && picKeys.contains(path.substring(4, path.length() - 4))) {
                body = png(path.substring(4, path.length() - 4), 256, 256);
            } else if (path.startsWith("gen/") && path.endsWith(".png")) {
                Record r = null;
                try { r = records.get(Long.parseLong(path.substring(4, path.length() - 4))); } catch (NumberFormatException ignored) { }
                if (r != null && refresh(r).status != 1) {
                    int[] wh = SIZES[r.sizeType - 1];
                    body = png(r.colourKey, wh[0] * (r.hd ? 2 : 1), wh[1] * (r.hd ? 2 : 1));
                }
            } else if (path.startsWith("up/")) {
                int slash = path.indexOf('/', 3);
                Upload up = slash < 0 ? null : uploads.get(path.substring(3, slash));
                if (up != null && up.bytes != null && path.substring(slash + 1).equals(up.fileName)) {
                    body = up.bytes;
                    type = up.contentType;
                }
            }
        }
        if (body == null) send(ex, 404, "text/plain", ("no file " + path).getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, body);
    }

    /** A plain PNG of one colour, the colour computed from the key (prompt and model, or a catalogue name). */
    static byte[] png(String key, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int hash = key.hashCode();
        Color c = Color.getHSBColor((hash & 0xffff) / 65536f, 0.45f + ((hash >>> 16) & 0xff) / 600f, 0.85f);
        int[] row = new int[w];
        java.util.Arrays.fill(row, c.getRGB());
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
