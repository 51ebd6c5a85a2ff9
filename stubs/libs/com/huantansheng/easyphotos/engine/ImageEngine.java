/*
 * Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos). The real library is not served by
 * any registry. The album screen of this stand-in calls loadPhoto for every thumbnail; the app supplies
 * the implementation (its GlideEngine).
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
