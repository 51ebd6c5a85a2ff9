/*
 * Runs ScreenAdaptation and MLog setup when the platform creates this provider, which for a
 * registered provider happens during process start, before Application.onCreate, so screen values
 * are stored without an explicit call from app code.
 */
package com.pelraro.dp;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class ScreenProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        ScreenAdaptation.initialize((Application) this.getContext());
        MLog.init((Application) this.getContext());
        return true;
    }

    /**
     * No data is exposed: these operations report zero rows or return null.
     */
    @Override
    public int delete(Uri uri, String s, String[] sa) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentvalues) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] sa, String s, String[] sa1, String s1) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentvalues, String s, String[] sa) {
        return 0;
    }
}
