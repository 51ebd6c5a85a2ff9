/*
 * Static helpers that load a resource id or URL string into an ImageView through Glide. The image
 * can be kept at its original size with no fade, shown with an error drawable, or shown with
 * rounded corners.
 */
package com.pu.rui.sheng.changes.untils;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pu.rui.sheng.changes.R;

public class ImageLoader {

    public static void loadScale(ImageView imageView, Integer url) {
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).dontAnimate())
                .into(imageView);
    }

    public static void loadScale(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL).dontAnimate())
                .into(imageView);
    }

    public static void load(ImageView imageView, Integer url) {
        Glide.with(imageView)
                .load(url)
                .error(R.drawable.svg_error_pic)
                .into(imageView);
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .error(R.drawable.svg_error_pic)
                .into(imageView);
    }

    public static void loadCorner(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.svg_error_pic);

        // RoundedCorners takes its radius in pixels, here 10. Only requestOptions is applied to
        // this request.
        RequestOptions requestOptions = bitmapTransform(new RoundedCorners(10));
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCorner(ImageView imageView, Integer url) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.svg_error_pic);

        // Same rounded transform as the String overload, applied to a resource id.
        RequestOptions requestOptions = bitmapTransform(new RoundedCorners(10));
        Glide.with(imageView)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
