// Part of the stand-in for the app's API server: reads seed.json, the content a real server would hold
// (courses, notices, texts, tiers, version record, accounts, codes, chart texts).
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

final class Seed {
    private static JsonObject data;

    private Seed() {
    }

    /** The parsed seed file, read once from the class path (stub/server/seed.json). */
    static synchronized JsonObject data() {
        if (data == null) {
            try (InputStream in = Seed.class.getResourceAsStream("/stub/server/seed.json")) {
                if (in == null) throw new IllegalStateException("stub/server/seed.json is not on the class path");
                data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return data;
    }
}
