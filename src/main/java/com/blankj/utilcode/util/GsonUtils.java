package com.blankj.utilcode.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * The app's own copy of utilcode's GsonUtils (the library's is left out of the build): the members
 * the app and utilcode call, plus getJsonObjectByKey, which the app adds.
 */
public final class GsonUtils {
    /**
     * One Gson serves every call; Gson keeps no per-call state and may be shared across threads.
     */
    private static final Gson GSON = new Gson();
    /**
     * Only for LogUtils output: indented, and null fields are written out instead of dropped.
     */
    private static final Gson GSON_4_LOG_UTILS = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The object under key at the top level of json, e.g. the "data" of a reply.
     */
    public static JsonObject getJsonObjectByKey(String json, String key) {
        // Null when key is absent; throws when json's top level is not an object or the value
        // under key is not an object.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject(key);
    }

    static Gson getGson4LogUtils() {
        return GSON_4_LOG_UTILS;
    }
}
