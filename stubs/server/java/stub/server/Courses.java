// Part of the stand-in for the app's API server: video courses (paths AES-encrypted as agreed with the app's
// aes.AESUtils), offline courses and sign-ups, membership tiers, buying and renewing a level, the order log.
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class Courses {
    private Courses() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("video_course_list", Courses::videoCourseList);
        r.put("course_detail", Courses::courseDetail);
        r.put("offline_course_list", Courses::offlineCourseList);
        r.put("apply_offline_course", Courses::applyOffline);
        r.put("vip_detail", Courses::vipDetail);
        r.put("buy_vip", Courses::buyVip);
        r.put("vip_log", Courses::vipLog);
    }

    /** The video URL as the app's AESUtils decrypts it: AES/CBC/PKCS5Padding, key "PuRuiShengChange",
     * IV "ChangesVideoIv01" (ASCII), ciphertext in Base64 without line breaks. */
    static String encrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("PuRuiShengChange".getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec("ChangesVideoIv01".getBytes(StandardCharsets.US_ASCII)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject findCourse(String id) {
        for (JsonElement e : Store.seed.getAsJsonArray("courses"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject category(String id) {
        for (JsonElement e : Store.seed.getAsJsonArray("categories"))
            if (s(e.getAsJsonObject(), "category_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** A seeded course as the app's Course bean reads it. */
    static JsonObject course(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "picture", "path", "intro", "duration", "created_at"}) o.addProperty(k, s(c, k));
        o.addProperty("updated_at", s(c, "created_at"));
        o.addProperty("is_del", "0");
        o.addProperty("order_by", s(c, "order_by"));
        o.addProperty("subject_id", s(c, "category_id"));
        o.addProperty("play_time", "0");
        o.addProperty("course_level", s(c, "course_level"));
        o.addProperty("is_sale", "1");
        o.addProperty("category_id", s(c, "category_id"));
        JsonObject cat = category(s(c, "category_id"));
        o.addProperty("name", cat == null ? "" : s(cat, "name"));
        return o;
    }

    private static List<JsonObject> coursesOf(String categoryId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : Store.seed.getAsJsonArray("courses"))
            if (s(e.getAsJsonObject(), "category_id").equals(categoryId)) r.add(course(e.getAsJsonObject()));
        return r;
    }

    private static JsonObject videoCourseList(ApiServer.Req q) {
        if (!q.p("category_id").isEmpty()) return ok("ok", Store.page(coursesOf(q.p("category_id")), q.p("page")));
        String level = q.p("course_level");
        List<JsonObject> cats = new ArrayList<>();
        for (JsonElement e : Store.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!level.isEmpty() && !level.equals("-2") && !s(c, "course_level").equals(level)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("category_id", s(c, "category_id"));
            o.addProperty("name", s(c, "name"));
            JsonArray list = new JsonArray();
            for (JsonObject course : coursesOf(s(c, "category_id"))) list.add(course);
            o.add("list", list);
            cats.add(o);
        }
        return ok("ok", Store.page(cats, q.p("page")));
    }

    private static JsonObject offline(String id) {
        for (JsonElement e : Store.seed.getAsJsonArray("offline_courses"))
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject offlineCourseList(ApiServer.Req q) {
        List<JsonObject> list = new ArrayList<>();
        Store.fill(list, "offline_courses");
        return ok("ok", Store.page(list, q.p("page")));
    }

    private static boolean applied(String userId, String courseId) {
        for (JsonObject a : Store.applications)
            if (s(a, "user_id").equals(userId) && s(a, "course_id").equals(courseId)) return true;
        return false;
    }

    private static JsonObject courseDetail(ApiServer.Req q) {
        JsonObject c;
        if (q.p("course_type").equals("2")) {
            JsonObject o = offline(q.p("id"));
            check(o != null, "课程不存在");
            c = o.deepCopy();
            c.addProperty("has_apply", applied(q.uid(), q.p("id")) ? "1" : "0");
        } else {
            JsonObject v = findCourse(q.p("id"));
            check(v != null, "课程不存在");
            c = course(v);
        }
        JsonObject d = new JsonObject();
        d.add("course", c);
        return ok("ok", d);
    }

    private static JsonObject applyOffline(ApiServer.Req q) {
        JsonObject c = offline(q.p("course_id"));
        check(c != null, "课程不存在");
        check(!q.p("real_name").isEmpty() && !q.p("phone").isEmpty() && !q.p("address").isEmpty(), "请填写完整的报名信息");
        check(!applied(q.uid(), q.p("course_id")), "您已报名该课程，请勿重复报名");
        BigDecimal fee = BigDecimal.ZERO;
        if (Store.level(q.user) < Integer.parseInt(s(c, "course_level"))) {
            check(q.p("is_funds").equals("true"), "开通会员或者支付金币后才可报名");
            fee = new BigDecimal(s(c, "need_coins"));
            check(Store.money(q.user, "coins").compareTo(fee) >= 0, "金币余额不足，请先充值");
            if (fee.signum() > 0) Store.change(q.user, "coins", fee.negate(), "报名线下课：" + s(c, "title"), "2");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", Store.nextId(Store.applications));
        a.addProperty("user_id", q.uid());
        a.addProperty("course_id", s(c, "id"));
        a.addProperty("real_name", q.p("real_name"));
        a.addProperty("phone", q.p("phone"));
        a.addProperty("address", q.p("address"));
        a.addProperty("coins", fee.toPlainString());
        a.addProperty("created_at", Store.now());
        Store.applications.add(a);
        return ok("报名成功");
    }

    private static JsonObject tier(String level) {
        JsonElement t = Store.seed.getAsJsonObject("vip_tiers").get(level);
        check(t != null, "会员等级错误");
        return t.getAsJsonObject();
    }

    private static JsonObject vipDetail(ApiServer.Req q) {
        return ok("ok", tier(q.p("type")).deepCopy());
    }

    private static JsonObject buyVip(ApiServer.Req q) {
        JsonObject t = tier(q.p("level"));
        int level = Integer.parseInt(q.p("level")), current = Store.level(q.user);
        check(level >= current, "您当前的等级已高于所选等级");
        boolean renew = level == current;
        BigDecimal price;
        if (renew) {
            price = new BigDecimal(s(t, "renew"));
        } else {
            BigDecimal discount = new BigDecimal(s(t, "first_upgrade_discount").isEmpty() ? "0" : s(t, "first_upgrade_discount"));
            price = discount.signum() > 0 ? discount : new BigDecimal(s(t, "first_upgrade"));
        }
        boolean useFunds = q.p("is_funds").equals("1");
        BigDecimal fromFunds = useFunds ? Store.money(q.user, "funds").min(price) : BigDecimal.ZERO;
        BigDecimal fromCoins = price.subtract(fromFunds);
        check(Store.money(q.user, "coins").compareTo(fromCoins) >= 0, "余额不足，请先充值");
        String what = (renew ? "续费" : "开通") + Store.levelName(level).replace("学员", "");
        if (fromFunds.signum() > 0) Store.change(q.user, "funds", fromFunds.negate(), what + "（赠送金抵扣）", "0");
        if (fromCoins.signum() > 0) Store.change(q.user, "coins", fromCoins.negate(), what, "0");
        Store.raise(q.user, level);

        String now = Store.now(), id = Store.nextId(Store.vipOrders);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_sn", "V" + now.substring(0, 10).replace("-", "") + String.format("%06d", Integer.parseInt(id)));
        o.addProperty("user_id", q.uid());
        o.addProperty("type", renew ? "2" : "1");
        o.addProperty("refer_id", String.valueOf(level));
        o.addProperty("total_fee", price.toPlainString());
        o.addProperty("status", "1");
        o.addProperty("pay_fee", price.toPlainString());
        o.addProperty("pay_time", now);
        o.addProperty("is_funds", useFunds ? "1" : "0");
        o.addProperty("created_at", now);
        o.addProperty("updated_at", now);
        Store.vipOrders.add(o);
        return ok(renew ? "续费成功" : "开通成功");
    }

    private static JsonObject vipLog(ApiServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.ownNewestFirst(Store.vipOrders, q.uid())) {
            JsonObject r = Store.withUser(o);
            r.addProperty("date", s(o, "created_at").substring(0, 10));
            r.addProperty("show_level", Store.levelName(Integer.parseInt(s(o, "refer_id"))));
            rows.add(r);
        }
        return ok("ok", Store.list(Store.page(rows, q.p("page"))));
    }
}
