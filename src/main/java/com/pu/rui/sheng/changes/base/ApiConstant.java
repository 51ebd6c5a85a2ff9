package com.pu.rui.sheng.changes.base;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pu.rui.sheng.changes.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Request headers and reply envelope helpers shared by every request.
 */
public class ApiConstant {
    /**
     * Tags HomeFun and LoginFun give these requests; screens switch on them.
     */
    public static final String index = "http://www.app-server.example/api/index";
    public static final String center = "http://www.app-server.example/api/center";
    public static final String vip_intro = "http://www.app-server.example/api/vip_intro";
    public static final String register = "http://www.appserver.example/api/register";

    /**
     * Headers of every request; the saved login token travels in "token".
     */
    public static Map<String, String> getHeaders() {
        // A new map each call, so a caller may add headers to it. The token is read each time, so
        // a fresh login's token applies to the next request.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", PreferenceManager.getToken());
        return headers;
    }

    /**
     * Reads the envelope of a reply: [0] = status ("1" success, "403" session over), [1] = info.
     */
    public static String[] getStatusInfo(String json) {
        // Throws when json is not a JSON object.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // A missing status gives "". A numeric status 1 also reads as "1" through getAsString.
        String status = object.has("status") ? object.get("status").getAsString() : "";
        // A missing or JSON-null info gives "", because getAsString throws on JsonNull.
        String info = object.has("info") && !object.get("info").isJsonNull() ? object.get("info").getAsString() : "";
        return new String[]{status, info};
    }
}
