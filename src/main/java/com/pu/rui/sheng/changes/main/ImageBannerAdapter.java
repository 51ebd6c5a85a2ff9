/*
 * Banner adapter that shows each IndexNav item as one image, loading the item's picture into an
 * ImageView made from the banner_image layout.
 */
package com.pu.rui.sheng.changes.main;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.IndexNav;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<IndexNav, ImageBannerAdapter.BannerViewHolder> {


    public ImageBannerAdapter(List<IndexNav> mDatas) {
        super(mDatas);
    }



    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of banner_image to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, IndexNav data, int position, int size) {

        // Only the picture is bound; position and size are not used and no click handling is set.
        ImageLoader.load(holder.imageView, data.getPicture());
    }

    /**
     * The holder keeps the ImageView so binding does no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
