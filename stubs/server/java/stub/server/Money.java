// Part of the stand-in for the app's API server: money. Recharge orders (never paid: no payment service here),
// withdrawals and their review by the city agent, the coin log, transfers between users, student levels.
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class Money {
    private static final Map<String, String> METHODS = Map.of("0", "微信", "1", "支付宝", "2", "银行卡");
    private static final Map<String, String> STATES = Map.of("0", "待审核", "1", "已通过", "2", "已拒绝");

    private Money() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("recharge", Money::recharge);
        r.put("apply_withdraw", Money::applyWithdraw);
        r.put("my_withdraw", q -> ok("ok", Store.list(Store.page(records(Store.ownNewestFirst(Store.withdrawals, q.uid())), q.p("page")))));
        r.put("my_coins_log", Money::coinsLog);
        r.put("users", Money::users);
        r.put("handFunds", q -> transfer(q, "funds", "5", "赠送金"));
        r.put("handFundsProfit", q -> transfer(q, "funds_coins", "6", "学习金"));
        r.put("city_withdraw_apply", Money::cityWithdrawApply);
        r.put("city_check_withdraw", Money::cityCheckWithdraw);
        r.put("studentLevel", Money::studentLevel);
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an unpaid order and answers the payment parameters at the top level of the reply. */
    private static JsonObject recharge(ApiServer.Req q) {
        String payType = q.p("pay_type");
        check(payType.equals("1") || payType.equals("2"), "请选择支付方式");
        BigDecimal amount = Store.amount(q.p("amount"));
        String now = Store.now(), id = Store.nextId(Store.recharges);
        String orderId = "R" + now.replaceAll("\\D", "") + String.format("%04d", Integer.parseInt(id));
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_id", orderId);
        o.addProperty("user_id", q.uid());
        o.addProperty("pay_type", payType);
        o.addProperty("amount", amount.toPlainString());
        o.addProperty("status", "0");
        o.addProperty("created_at", now);
        Store.recharges.add(o);

        JsonObject r = ok("ok");
        r.addProperty("order_id", orderId);
        if (payType.equals("1")) {
            String appid = "wx0123456789abcdef", partner = "1900000109", prepay = "wx" + now.replaceAll("\\D", "") + Store.randomHex(18);
            String nonce = Store.randomHex(32).toUpperCase(), time = String.valueOf(Store.unix());
            r.addProperty("appid", appid);
            r.addProperty("partnerid", partner);
            r.addProperty("prepayid", prepay);
            r.addProperty("package_copy", "Sign=WXPay");
            r.addProperty("noncestr", nonce);
            r.addProperty("timestamp", time);
            r.addProperty("sign", md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                    + "&prepayid=" + prepay + "&timestamp=" + time + "&key=stand-in-server-key"));
        } else {
            String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + amount.toPlainString()
                    + "\",\"subject\":\"福币充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String unsigned = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(now, StandardCharsets.UTF_8) + "&version=1.0";
            JsonObject params = new JsonObject();
            // The sign appended here is the uppercase MD5 hex of the unsigned string, even though
            // that string declares sign_type=RSA2; Alipay's RSA2 scheme instead signs with
            // SHA256withRSA using the merchant's private key and sends the signature
            // Base64-encoded and URL-encoded.
            params.addProperty("body", unsigned + "&sign=" + md5(unsigned));
            r.add("pay_params", params);
        }
        return r;
    }

    private static String account(String accountType) {
        check(accountType.equals("0") || accountType.equals("1"), "提现账户类型错误");
        return accountType.equals("0") ? "funds" : "funds_coins";
    }

    private static JsonObject applyWithdraw(ApiServer.Req q) {
        String type = q.p("type"), key = account(q.p("account_type"));
        check(METHODS.containsKey(type), "请选择提现方式");
        check(!q.p("real_name").isEmpty(), "真实姓名不能为空");
        check(!q.p("withdraw_account").isEmpty(), "提现账号不能为空");
        check(!type.equals("2") || !q.p("withdraw_open_account").isEmpty(), "银行卡开户行不能为空");
        BigDecimal money = Store.amount(q.p("money"));
        check(Store.money(q.user, key).compareTo(money) >= 0, "提现金额超过可提现余额");
        Store.change(q.user, key, money.negate(), "提现申请（" + (key.equals("funds") ? "赠送金" : "学习金") + "）", "4");
        JsonObject w = new JsonObject();
        w.addProperty("id", Store.nextId(Store.withdrawals));
        w.addProperty("user_id", q.uid());
        w.addProperty("money", money.toPlainString());
        w.addProperty("real_name", q.p("real_name"));
        w.addProperty("type", type);
        w.addProperty("account_type", q.p("account_type"));
        w.addProperty("withdraw_account", q.p("withdraw_account"));
        w.addProperty("withdraw_open_account", q.p("withdraw_open_account"));
        w.addProperty("status", "0");
        w.addProperty("remark", "");
        w.addProperty("certificate_image", "");
        w.addProperty("created_at", Store.now());
        w.addProperty("updated_at", "");
        Store.withdrawals.add(w);
        return ok("申请已提交");
    }

    /** Withdrawal records as the app reads them: user columns, show_status (method), show_type (state). */
    private static List<JsonObject> records(List<JsonObject> list) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject w : list) {
            JsonObject o = Store.withUser(w);
            o.addProperty("show_status", METHODS.get(s(w, "type")));
            o.addProperty("show_type", STATES.get(s(w, "status")));
            o.addProperty("certificate_image", Store.abs(s(w, "certificate_image")));
            r.add(o);
        }
        return r;
    }

    private static JsonObject coinsLog(ApiServer.Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : Store.ownNewestFirst(Store.logs, q.uid())) rows.add(Store.withUser(l));
        return ok("ok", Store.list(Store.page(rows, q.p("page"))));
    }

    private static JsonObject users(ApiServer.Req q) {
        String k = q.p("keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : Store.users) {
            if (s(u, "id").equals(q.uid())) continue;
            if (!k.isEmpty() && !s(u, "mobile").contains(k) && !s(u, "name").contains(k)) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "mobile"}) o.addProperty(f, s(u, f));
            rows.add(o);
        }
        return ok("ok", Store.list(Store.page(rows, q.p("page"))));
    }

    private static String label(JsonObject u) {
        return s(u, "name").isEmpty() ? s(u, "mobile") : s(u, "name");
    }

    private static JsonObject transfer(ApiServer.Req q, String key, String type, String what) {
        JsonObject to = Store.byId(Store.users, q.p("to_user_id"));
        check(to != null, "请选择要转给的账号");
        check(to != q.user, "不能转给自己");
        BigDecimal money = Store.amount(q.p("money"));
        check(Store.money(q.user, key).compareTo(money) >= 0, what + "余额不足");
        Store.change(q.user, key, money.negate(), what + "转给" + label(to), type);
        Store.change(to, key, money, "收到" + label(q.user) + "转赠的" + what, type);
        return ok("转出成功");
    }

    private static List<JsonObject> agentRequests(JsonObject agent) {
        List<JsonObject> r = new ArrayList<>();
        if (Store.level(agent) != 4) return r;
        for (int i = Store.withdrawals.size() - 1; i >= 0; i--) {
            JsonObject w = Store.withdrawals.get(i), u = Store.byId(Store.users, s(w, "user_id"));
            if (u != null && s(u, "invited_by").equals(s(agent, "id"))) r.add(w);
        }
        return r;
    }

    private static JsonObject cityWithdrawApply(ApiServer.Req q) {
        return ok("ok", Store.list(Store.page(records(agentRequests(q.user)), q.p("page"))));
    }

    private static JsonObject cityCheckWithdraw(ApiServer.Req q) {
        check(Store.level(q.user) == 4, "仅城市合伙人可审核提现");
        JsonObject w = null;
        for (JsonObject r : agentRequests(q.user)) if (s(r, "id").equals(q.p("id"))) w = r;
        check(w != null, "提现申请不存在");
        check(s(w, "status").equals("0"), "该申请已审核");
        String status = q.p("status");
        check(status.equals("1") || status.equals("2"), "审核状态错误");
        if (status.equals("1")) {
            check(!q.p("picture").isEmpty(), "请先上传凭证");
        } else {
            Store.change(Store.byId(Store.users, s(w, "user_id")), account(s(w, "account_type")), new BigDecimal(s(w, "money")),
                    "提现被拒绝，退回", "4");
        }
        w.addProperty("status", status);
        w.addProperty("certificate_image", q.p("picture"));
        w.addProperty("remark", q.p("remark"));
        w.addProperty("updated_at", Store.now());
        return ok("审核成功");
    }

    private static JsonObject studentLevel(ApiServer.Req q) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : Profile.invitees(q.uid())) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "mobile"}) o.addProperty(f, s(u, f));
            o.addProperty("head_img", Store.abs(s(u, "head_img")));
            o.addProperty("level", Store.level(u));
            o.addProperty("level_name", Store.levelName(Store.level(u)));
            o.addProperty("show_level", Store.levelName(Store.level(u)));
            o.addProperty("created_at", s(u, "created_at"));
            all.add(o);
        }
        return ok("ok", Store.list(Store.page(all, q.p("page"))));
    }
}
