/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no registry serves. initCacheDir only creates a
 * cache folder; fromHtml(html).into(textView) sets Html.fromHtml(html) on the TextView
 * (FROM_HTML_MODE_LEGACY on API 24+). Images in the HTML are not loaded (an <img> shows as a small
 * placeholder, as Html.fromHtml does without an ImageGetter).
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.io.File;

public class RichText {

    private final String html;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    /** Creates the cache folder (cacheDir/richText); nothing is cached in it here. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        Spanned text;
        if (Build.VERSION.SDK_INT >= 24) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            text = Html.fromHtml(html);
        }
        textView.setText(text);
        return this;
    }
}
