// Part of the stand-in for the app's API server: accounts and sessions. SMS codes (printed to the console,
// no SMS gateway), register, login, password reset, tokens, and the caller's own record (/api/center).
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.fail;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonObject;
import java.util.Map;

final class Accounts {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private Accounts() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("sendRegisterSms", q -> sendSms(q, "register"));
        r.put("sendModifyPasswordSms", q -> sendSms(q, "modify"));
        r.put("register", Accounts::register);
        r.put("login", Accounts::login);
        r.put("modifyPassword", Accounts::modifyPassword);
        r.put("center", Accounts::center);
    }

    private static String mobile(ApiServer.Req q) {
        String m = q.p("mobile");
        check(!m.isEmpty(), "请输入手机号");
        check(m.matches("\\d{11}"), "请输入正确的手机号");
        return m;
    }

    private static JsonObject sendSms(ApiServer.Req q, String purpose) {
        String m = mobile(q);
        if (purpose.equals("register")) check(Store.userByMobile(m) == null, "该手机号已注册");
        else check(Store.userByMobile(m) != null, "该手机号未注册");
        String code = Store.randomDigits(6);
        Store.smsCodes.put(purpose + ":" + m, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        System.out.println("SMS code for " + m + ": " + code);
        return ok("发送成功");
    }

    /** Checks and uses up the code sent to the mobile for the purpose. */
    private static void useCode(String purpose, String mobile, String code) {
        check(!code.isEmpty(), "请输入验证码");
        String[] c = Store.smsCodes.get(purpose + ":" + mobile);
        check(c != null && c[0].equals(code) && System.currentTimeMillis() <= Long.parseLong(c[1]), "验证码错误");
        Store.smsCodes.remove(purpose + ":" + mobile);
    }

    private static JsonObject session(JsonObject u, String info) {
        String token = Store.randomHex(32);
        Store.tokens.put(token, s(u, "id"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("user_id", s(u, "id"));
        return ok(info, d);
    }

    private static JsonObject register(ApiServer.Req q) {
        String m = mobile(q);
        String password = q.p("password"), invite = q.p("invite_code");
        check(!password.isEmpty(), "请输入密码");
        check(Store.userByMobile(m) == null, "该手机号已注册");
        JsonObject inviter = null;
        if (!invite.isEmpty()) {
            for (JsonObject u : Store.users) if (s(u, "invite_code").equalsIgnoreCase(invite)) inviter = u;
            check(inviter != null, "邀请码不存在");
        }
        useCode("register", m, q.p("code"));
        JsonObject u = new JsonObject();
        u.addProperty("id", Store.nextId(Store.users));
        u.addProperty("mobile", m);
        u.addProperty("password", password);
        for (String k : new String[]{"name", "sex", "age", "idcard", "idcardfront", "idcardback", "head_img", "vip_time",
                "service_staff_nickname", "address"}) u.addProperty(k, "");
        u.addProperty("level", -1);
        u.addProperty("is_auth", "0");
        for (String k : new String[]{"coins", "funds", "funds_coins"}) u.addProperty(k, "0.00");
        u.addProperty("service_staff_type", "0");
        u.addProperty("invite_code", newInviteCode());
        u.addProperty("invited_by", inviter == null ? "" : s(inviter, "id"));
        u.addProperty("created_at", Store.now());
        Store.users.add(u);
        return session(u, "注册成功");
    }

    private static String newInviteCode() {
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(Store.RANDOM.nextInt(32)));
            boolean taken = false;
            for (JsonObject u : Store.users) taken |= s(u, "invite_code").equals(b.toString());
            if (!taken) return b.toString();
        }
    }

    private static JsonObject login(ApiServer.Req q) {
        String m = mobile(q);
        JsonObject u = Store.userByMobile(m);
        String type = q.p("type");
        if (type.equals("1") || type.isEmpty()) {
            check(!q.p("password").isEmpty(), "请输入密码");
            check(u != null, "该手机号未注册");
            check(s(u, "password").equals(q.p("password")), "密码错误");
        } else {
            throw fail("登录方式错误");
        }
        return session(u, "登录成功");
    }

    private static JsonObject modifyPassword(ApiServer.Req q) {
        String m = mobile(q);
        JsonObject u = Store.userByMobile(m);
        check(u != null, "该手机号未注册");
        check(!q.p("password").isEmpty(), "请输入密码");
        useCode("modify", m, q.p("code"));
        u.addProperty("password", q.p("password"));
        return ok("修改成功");
    }

    private static JsonObject center(ApiServer.Req q) {
        JsonObject d = new JsonObject();
        d.addProperty("withdraw_tips", Store.withdrawTips());
        d.add("info", Store.userInfo(q.user));
        return ok("ok", d);
    }
}
