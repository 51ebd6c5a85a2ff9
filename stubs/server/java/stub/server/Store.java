// Part of the stand-in for the app's API server: the in-memory state (accounts, tokens, SMS codes, balances,
// orders, withdrawals, logs, messages, codes, charts, uploads) built from seed.json, and the helpers the
// endpoint classes share (records, money, time, paging). Callers hold the Store.class lock (ApiServer.api).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    static String base;
    static JsonObject seed;
    static final List<JsonObject> users = new ArrayList<>();
    static final List<JsonObject> codes = new ArrayList<>();
    static final List<JsonObject> withdrawals = new ArrayList<>();
    static final List<JsonObject> logs = new ArrayList<>();
    static final List<JsonObject> vipOrders = new ArrayList<>();
    static final List<JsonObject> recharges = new ArrayList<>();
    static final List<JsonObject> messages = new ArrayList<>();
    static final List<JsonObject> charts = new ArrayList<>();
    static final List<JsonObject> applications = new ArrayList<>();
    static final List<JsonObject> feedback = new ArrayList<>();
    static final List<JsonObject> debugLogs = new ArrayList<>();
    static final Map<String, String> tokens = new HashMap<>();
    static final Map<String, String[]> smsCodes = new HashMap<>();
    static final Map<String, ApiServer.Part> uploads = new HashMap<>();
    private static final Map<List<JsonObject>, Long> LAST_IDS = new IdentityHashMap<>();

    private Store() {
    }

    /** Copies the seed, turning "@/…" strings into absolute URLs of this server, and fills the state. */
    static void init(String baseUrl) {
        base = baseUrl;
        seed = resolve(Seed.data().deepCopy()).getAsJsonObject();
        for (JsonElement c : seed.getAsJsonArray("courses")) {
            JsonObject o = c.getAsJsonObject();
            o.addProperty("path", Courses.encrypt(o.remove("video").getAsString()));
        }
        fill(users, "accounts");
        fill(codes, "activation_codes");
        fill(withdrawals, "withdrawals");
        fill(logs, "coin_logs");
        fill(vipOrders, "vip_orders");
        fill(messages, "messages");
    }

    static void fill(List<JsonObject> list, String key) {
        for (JsonElement e : seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolve(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        return e;
    }

    // ---- records ----

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (s(o, "id").equals(id)) return o;
        return null;
    }

    /** A new id for the list: above every id it holds or has handed out (deleted ids are not reused). */
    static String nextId(List<JsonObject> list) {
        long max = LAST_IDS.getOrDefault(list, 0L);
        for (JsonObject o : list) max = Math.max(max, Long.parseLong(s(o, "id")));
        LAST_IDS.put(list, max + 1);
        return String.valueOf(max + 1);
    }

    static JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    static JsonObject userByToken(String token) {
        return token == null || token.isEmpty() ? null : byId(users, tokens.get(token));
    }

    static int level(JsonObject u) {
        return u.get("level").getAsInt();
    }

    static String levelName(int level) {
        JsonElement n = seed.getAsJsonObject("level_names").get(String.valueOf(level));
        return n == null ? "" : n.getAsString();
    }

    static boolean isStaff(JsonObject u) {
        String t = s(u, "service_staff_type");
        return !t.isEmpty() && !t.equals("0");
    }

    /** A relative stored path ("uploads/…", "images/…") as an absolute URL of this server. */
    static String abs(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return base + "/" + path;
    }

    /** The caller's own record as /api/center answers it (UserInfo). */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "mobile", "name", "sex", "age", "is_auth"}) o.addProperty(k, s(u, k));
        o.addProperty("idcardfront", abs(s(u, "idcardfront")));
        o.addProperty("idcardback", abs(s(u, "idcardback")));
        o.addProperty("idcard", s(u, "idcard"));
        for (String k : new String[]{"coins", "funds_coins"}) o.addProperty(k, s(u, k));
        o.addProperty("benefit", money(u, "coins").add(money(u, "funds")).add(money(u, "funds_coins")).toPlainString());
        o.addProperty("funds", s(u, "funds"));
        o.addProperty("head_img", abs(s(u, "head_img")));
        o.addProperty("level", level(u));
        o.addProperty("level_name", levelName(level(u)));
        for (String k : new String[]{"invite_code", "vip_time", "service_staff_type", "service_staff_nickname"})
            o.addProperty(k, s(u, k));
        o.addProperty("withdraw_tips", withdrawTips());
        return o;
    }

    static String withdrawTips() {
        return s(seed.getAsJsonObject("settings"), "withdraw_tips");
    }

    /** Adds the user columns (name, mobile, idcard, address) that joined records carry. */
    static JsonObject withUser(JsonObject record) {
        JsonObject o = record.deepCopy();
        JsonObject u = byId(users, s(record, "user_id"));
        for (String k : new String[]{"name", "mobile", "idcard", "address"}) o.addProperty(k, u == null ? "" : s(u, k));
        return o;
    }

    /** Sets the level; the membership then runs one year from today, or, for the same level, from its end. */
    static void raise(JsonObject u, int level) {
        LocalDate from = today();
        String vip = s(u, "vip_time");
        if (level == level(u) && !vip.isEmpty() && LocalDate.parse(vip).isAfter(from)) from = LocalDate.parse(vip);
        u.addProperty("vip_time", from.plusYears(1).toString());
        u.addProperty("level", level);
    }

    // ---- money ----

    static BigDecimal money(JsonObject u, String key) {
        String v = s(u, key);
        return v.isEmpty() ? BigDecimal.ZERO.setScale(2) : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    static void setMoney(JsonObject u, String key, BigDecimal v) {
        u.addProperty(key, v.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** A positive amount with at most two decimals, or a refusal. */
    static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() > 0 && v.stripTrailingZeros().scale() <= 2) return v.setScale(2, RoundingMode.UNNECESSARY);
        } catch (NumberFormatException | ArithmeticException ignored) {
            // refused below
        }
        throw ApiServer.fail("金额输入不正确");
    }

    /** Changes a balance and records it in the coin log (type: 0 vip, 1/2/4 coin, 3 invitee, 5 gift, 6 study fund). */
    static void change(JsonObject u, String key, BigDecimal delta, String remark, String type) {
        setMoney(u, key, money(u, key).add(delta));
        JsonObject l = new JsonObject();
        l.addProperty("id", nextId(logs));
        l.addProperty("user_id", s(u, "id"));
        l.addProperty("money", (delta.signum() >= 0 ? "+" : "-") + delta.abs().setScale(2, RoundingMode.HALF_UP).toPlainString());
        l.addProperty("remark", remark);
        l.addProperty("type", type);
        l.addProperty("created_at", now());
        logs.add(l);
    }

    // ---- time, codes, paging ----

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static long unix() {
        return System.currentTimeMillis() / 1000;
    }

    static long unixOf(String time) {
        return time.isEmpty() ? 0 : LocalDateTime.parse(time, TIME).atZone(ZONE).toEpochSecond();
    }

    static String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String randomHex(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append("0123456789abcdef".charAt(RANDOM.nextInt(16)));
        return b.toString();
    }

    /** Page {@code pageText} (1-based, 10 a page) of the items; past the end it is empty. */
    static JsonArray page(List<JsonObject> items, String pageText) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageText.trim()));
        } catch (NumberFormatException e) {
            page = 1;
        }
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(items.size(), page * 10); i++) a.add(items.get(i));
        return a;
    }

    static JsonObject list(JsonArray a) {
        JsonObject o = new JsonObject();
        o.add("list", a);
        return o;
    }

    /** The records of the list that belong to the user, newest (last added) first. */
    static List<JsonObject> ownNewestFirst(List<JsonObject> list, String userId) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) if (s(list.get(i), "user_id").equals(userId)) r.add(list.get(i));
        return r;
    }
}
