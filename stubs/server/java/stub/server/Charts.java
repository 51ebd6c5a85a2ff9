// Part of the stand-in for the app's API server: the chart endpoints. /api/qiju hands the computation to QiJu;
// saved charts (cunpan, panlist, delpan) belong to the caller.
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Map;

final class Charts {
    private static final DateTimeFormatter MINUTE =
            DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm").withResolverStyle(ResolverStyle.STRICT);

    private Charts() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("qiju", Charts::qiju);
        r.put("cunpan", Charts::save);
        r.put("panlist", q -> ok("ok", Store.page(Store.ownNewestFirst(Store.charts, q.uid()), q.p("page"))));
        r.put("delpan", Charts::delete);
    }

    /** sex is accepted and not used by the computation. */
    private static JsonObject qiju(ApiServer.Req q) {
        try {
            return ok("ok", QiJu.cast(q.p("date"), q.p("ju")));
        } catch (IllegalArgumentException e) {
            throw ApiServer.fail(e.getMessage());
        }
    }

    private static JsonObject save(ApiServer.Req q) {
        try {
            LocalDateTime.parse(q.p("date"), MINUTE);
        } catch (DateTimeParseException e) {
            throw ApiServer.fail("起局时间格式错误");
        }
        check(!q.p("ju").isEmpty(), "请先起局");
        check(!q.p("topic").isEmpty(), "请输入本局主题");
        JsonObject c = new JsonObject();
        c.addProperty("id", Store.nextId(Store.charts));
        c.addProperty("user_id", q.uid());
        c.addProperty("type", q.p("type").isEmpty() ? "手动" : q.p("type"));
        for (String k : new String[]{"date", "sex", "ju", "topic", "person", "address", "remark"}) c.addProperty(k, q.p(k));
        c.addProperty("created_at", Store.now());
        Store.charts.add(c);
        return ok("存盘成功");
    }

    private static JsonObject delete(ApiServer.Req q) {
        JsonObject c = Store.byId(Store.charts, q.p("id"));
        check(c != null && s(c, "user_id").equals(q.uid()), "存盘不存在");
        Store.charts.remove(c);
        return ok("删除成功");
    }
}
