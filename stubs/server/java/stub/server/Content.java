// Part of the stand-in for the app's API server: seeded content. Guide pictures, the home page, the company and
// membership texts, announcements, the version record, and crash logs the app uploads.
package stub.server;

import static stub.server.ApiServer.check;
import static stub.server.ApiServer.ok;
import static stub.server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Content {
    private Content() {
    }

    static void routes(Map<String, ApiServer.Handler> r) {
        r.put("guidePicture", q -> ok("ok", Store.seed.get("guide_pictures").deepCopy()));
        r.put("index", Content::index);
        r.put("about_us", q -> ok("ok", Store.seed.get("about_us").deepCopy()));
        r.put("vip_intro", q -> ok("ok", Store.seed.get("vip_intro").deepCopy()));
        r.put("bulletin_note", Content::notes);
        r.put("bulletin_note_detail", Content::noteDetail);
        r.put("getAndroidVersion", Content::version);
        r.put("debug_log", Content::debugLog);
    }

    private static JsonObject index(ApiServer.Req q) {
        JsonObject d = new JsonObject();
        d.add("nav", Store.seed.get("nav").deepCopy());
        d.addProperty("is_hide", s(Store.seed.getAsJsonObject("settings"), "is_hide"));
        d.addProperty("level", Store.level(q.user));
        JsonArray videos = new JsonArray();
        for (JsonElement id : Store.seed.getAsJsonArray("home_video_ids")) {
            JsonObject c = Courses.course(Courses.findCourse(id.getAsString()));
            c.addProperty("String", s(c, "id"));
            videos.add(c);
        }
        d.add("video_course", videos);
        d.add("offline_course", Store.seed.get("offline_courses").deepCopy());
        return ok("ok", d);
    }

    private static JsonObject notes(ApiServer.Req q) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray seeded = Store.seed.getAsJsonArray("notices");
        for (int i = seeded.size() - 1; i >= 0; i--) {
            JsonObject n = seeded.get(i).getAsJsonObject().deepCopy();
            n.addProperty("updated_at", n.get("updated_at").getAsString());
            all.add(n);
        }
        return ok("ok", Store.list(Store.page(all, q.p("page"))));
    }

    private static JsonObject noteDetail(ApiServer.Req q) {
        for (JsonElement e : Store.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!s(n, "id").equals(q.p("id"))) continue;
            JsonObject d = new JsonObject();
            for (String k : new String[]{"id", "title", "content", "type", "show_type", "created_at"}) d.addProperty(k, s(n, k));
            d.addProperty("updated_at", n.get("updated_at").getAsInt());
            return ok("ok", d);
        }
        throw ApiServer.fail("公告不存在");
    }

    private static JsonObject version(ApiServer.Req q) {
        JsonObject d = new JsonObject();
        if (Store.seed.has("version")) d.add("version", Store.seed.get("version").deepCopy());
        return ok("ok", d);
    }

    private static JsonObject debugLog(ApiServer.Req q) {
        check(!q.p("log_detail").isEmpty(), "日志不能为空");
        JsonObject l = new JsonObject();
        l.addProperty("id", Store.nextId(Store.debugLogs));
        l.addProperty("user_id", q.user == null ? "" : q.uid());
        l.addProperty("log_detail", q.p("log_detail"));
        l.addProperty("created_at", Store.now());
        Store.debugLogs.add(l);
        System.out.println("debug_log from user " + (q.user == null ? "-" : q.uid()) + ": "
                + q.p("log_detail").lines().findFirst().orElse(""));
        return ok("ok");
    }
}
