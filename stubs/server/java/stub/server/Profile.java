// Part of the stand-in for the app's API server: the profile. Avatar, identity verification, activation codes,
// invitees, feedback, and the chat between users and service staff.
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Profile {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);

    private Profile() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("alter_head_img", Profile::alterHeadImg);
        r.put("activate_account", Profile::activate);
        r.put("my_activation", Profile::myActivation);
        r.put("my_lower", Profile::myLower);
        r.put("identity_auth", Profile::identityAuth);
        r.put("up_feed_back", Profile::feedback);
        r.put("service_staffs", Profile::serviceStaffs);
        r.put("message_detail", Profile::messageDetail);
        r.put("send_message", Profile::sendMessage);
    }

    private static JsonObject alterHeadImg(ApiServer.Req q) {
        check(!q.p("head_img").isEmpty(), "请先上传头像");
        q.user.addProperty("head_img", q.p("head_img"));
        return ok("修改成功");
    }

    private static JsonObject activate(ApiServer.Req q) {
        check(!q.p("code").isEmpty(), "激活码不能为空");
        JsonObject code = null;
        for (JsonObject c : Store.codes) if (s(c, "code").equalsIgnoreCase(q.p("code"))) code = c;
        check(code != null, "激活码不存在");
        check(s(code, "use_time").isEmpty(), "该激活码已被使用");
        int level = code.get("level").getAsInt();
        check(level >= Store.level(q.user), "您当前的等级已高于该激活码的等级");
        Store.raise(q.user, level);
        code.addProperty("use_user_id", q.uid());
        code.addProperty("use_time", Store.now());
        return ok("激活成功");
    }

    private static JsonObject myActivation(ApiServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.ownNewestFirst(Store.codes, q.uid())) {
            JsonObject r = Store.withUser(c);
            r.remove("level");
            r.addProperty("type", Store.levelName(c.get("level").getAsInt()).replace("学员", ""));
            JsonObject user = Store.byId(Store.users, s(c, "use_user_id"));
            r.addProperty("use_user_name", user == null ? "" : s(user, "name").isEmpty() ? s(user, "mobile") : s(user, "name"));
            rows.add(r);
        }
        return ok("ok", Store.list(Store.page(rows, q.p("page"))));
    }

    /** The users who registered with the caller's invite code, newest first. */
    static List<JsonObject> invitees(String userId) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject u : Store.users) if (s(u, "invited_by").equals(userId)) r.add(u);
        r.sort(Comparator.comparing((JsonObject u) -> s(u, "created_at")).reversed());
        return r;
    }

    private static JsonObject myLower(ApiServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitees(q.uid())) {
            JsonObject r = new JsonObject();
            r.addProperty("id", s(u, "id"));
            r.addProperty("head_img", Store.abs(s(u, "head_img")));
            r.addProperty("mobile", s(u, "mobile"));
            r.addProperty("name", s(u, "name"));
            r.addProperty("created_at", String.valueOf(Store.unixOf(s(u, "created_at"))));
            r.addProperty("show_level", Store.levelName(Store.level(u)));
            rows.add(r);
        }
        return ok("ok", Store.list(Store.page(rows, q.p("page"))));
    }

    /** ISO 7064 MOD 11-2 check digit of an 18-character resident ID number. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean validExpiry(String expiry) {
        if (expiry.equals("长期")) return true;
        try {
            return !LocalDate.parse(expiry, DAY).isBefore(Store.today());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    private static JsonObject identityAuth(ApiServer.Req q) {
        check(!q.p("front").isEmpty() && !q.p("back").isEmpty(), "身份证正反面照片不能为空");
        check(!q.p("idCardNum").isEmpty() && !q.p("idCardName").isEmpty() && !q.p("expiryDate").isEmpty(), "请完整填写身份信息");
        String num = q.p("idCardNum").toUpperCase();
        LocalDate birth = null;
        try {
            if (validIdNumber(num)) birth = LocalDate.parse(num.substring(6, 14), DAY);
        } catch (DateTimeParseException e) {
            // an impossible birth date: not valid
        }
        boolean valid = birth != null && validExpiry(q.p("expiryDate"));
        JsonObject u = q.user;
        u.addProperty("idcardfront", q.p("front"));
        u.addProperty("idcardback", q.p("back"));
        u.addProperty("idcard", num);
        u.addProperty("name", q.p("idCardName"));
        u.addProperty("address", q.p("idCardAddress"));
        u.addProperty("id_expiry", q.p("expiryDate"));
        u.addProperty("is_auth", valid ? "2" : "3");
        if (valid) {
            u.addProperty("sex", (num.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            u.addProperty("age", String.valueOf(Math.max(0, java.time.Period.between(birth, Store.today()).getYears())));
        }
        return ok("提交成功，等待审核");
    }

    private static JsonObject feedback(ApiServer.Req q) {
        JsonObject f = new JsonObject();
        f.addProperty("id", Store.nextId(Store.feedback));
        f.addProperty("user_id", q.uid());
        for (Map.Entry<String, String> e : q.form.entrySet()) f.addProperty(e.getKey(), e.getValue());
        f.addProperty("created_at", Store.now());
        Store.feedback.add(f);
        return ok("提交成功");
    }

    private static JsonObject contact(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("id", s(u, "id"));
        r.addProperty("name", s(u, "name").isEmpty() ? s(u, "mobile") : s(u, "name"));
        r.addProperty("mobile", s(u, "mobile"));
        r.addProperty("head_img", Store.abs(s(u, "head_img")));
        r.addProperty("service_staff_type", s(u, "service_staff_type"));
        String type = s(u, "service_staff_type");
        r.addProperty("show_service_staff_type", Store.isStaff(u)
                ? s(Store.seed.getAsJsonObject("staff_types"), type) : Store.levelName(Store.level(u)));
        r.addProperty("service_staff_nickname", s(u, "service_staff_nickname"));
        return r;
    }

    private static JsonObject serviceStaffs(ApiServer.Req q) {
        JsonArray a = new JsonArray();
        if (Store.isStaff(q.user)) {
            Map<String, JsonObject> writers = new LinkedHashMap<>();
            for (int i = Store.messages.size() - 1; i >= 0; i--) {
                JsonObject m = Store.messages.get(i);
                if (s(m, "to_user_id").equals(q.uid())) writers.putIfAbsent(s(m, "user_id"), Store.byId(Store.users, s(m, "user_id")));
            }
            for (JsonObject u : writers.values()) if (u != null) a.add(contact(u));
        } else {
            for (JsonObject u : Store.users) if (Store.isStaff(u)) a.add(contact(u));
        }
        return ok("ok", a);
    }

    private static JsonObject message(JsonObject m) {
        JsonObject r = m.deepCopy();
        JsonObject from = Store.byId(Store.users, s(m, "user_id")), to = Store.byId(Store.users, s(m, "to_user_id"));
        r.addProperty("user_mobile", from == null ? "" : s(from, "mobile"));
        r.addProperty("to_user_mobile", to == null ? "" : s(to, "mobile"));
        r.addProperty("updated_at", s(m, "created_at"));
        return r;
    }

    private static JsonObject messageDetail(ApiServer.Req q) {
        String other = q.p("to_user_id");
        check(Store.byId(Store.users, other) != null, "用户不存在");
        JsonArray a = new JsonArray();
        for (JsonObject m : Store.messages) {
            boolean mine = s(m, "user_id").equals(q.uid()) && s(m, "to_user_id").equals(other);
            boolean theirs = s(m, "user_id").equals(other) && s(m, "to_user_id").equals(q.uid());
            if (!mine && !theirs) continue;
            a.add(message(m));
            if (theirs) m.addProperty("is_read", "1");
        }
        JsonObject d = new JsonObject();
        d.add("info", a);
        return ok("ok", d);
    }

    private static JsonObject sendMessage(ApiServer.Req q) {
        String to = q.p("to_user_id");
        check(Store.byId(Store.users, to) != null, "用户不存在");
        check(!to.equals(q.uid()), "不能给自己发消息");
        check(!q.p("msg").isEmpty(), "消息不能为空");
        JsonObject m = new JsonObject();
        m.addProperty("id", Store.nextId(Store.messages));
        m.addProperty("user_id", q.uid());
        m.addProperty("to_user_id", to);
        m.addProperty("msg", q.p("msg"));
        m.addProperty("is_read", "0");
        m.addProperty("created_at", String.valueOf(Store.unix()));
        Store.messages.add(m);
        return ok("发送成功");
    }
}
