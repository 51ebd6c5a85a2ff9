/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos), which no registry serves. createAlbum returns
 * an AlbumBuilder; its start(requestCode) opens this stand-in's album screen (ui.EasyPhotosActivity)
 * for result from the given activity. There is no camera here: the isShowCamera flag is accepted and
 * ignored, the album only lists image files already on the device.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera, imageEngine);
    }
}
