/*
 * Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos), which no registry serves.
 * Chainable options for the album; count limits how many images can be picked (default 1) and the
 * preselected photos start selected. File provider authority, puzzle/clean menus and camera location
 * are accepted and unused (no camera, no editing here). The image engine is handed to the album screen
 * through a static field because an Intent cannot carry it.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {

    /** The engine of the album that was started last; read by EasyPhotosActivity. */
    public static ImageEngine imageEngine;

    private final Activity activity;
    private int count = 1;
    private ArrayList<Photo> selectedPhotos = new ArrayList<>();

    AlbumBuilder(Activity activity, boolean isShowCamera, ImageEngine engine) {
        this.activity = activity;
        imageEngine = engine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setCameraLocation(int location) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public AlbumBuilder setPictureCount(int count) {
        return setCount(count);
    }

    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selectedPhotos = photos == null ? new ArrayList<Photo>() : new ArrayList<>(photos);
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putParcelableArrayListExtra(EasyPhotosActivity.EXTRA_SELECTED, selectedPhotos);
        activity.startActivityForResult(intent, requestCode);
    }
}
