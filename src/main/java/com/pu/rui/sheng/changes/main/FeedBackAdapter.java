/*
 * Grid adapter for the feedback pictures, which binds each path to a square cell about a third of
 * the screen width wide and loads it into the cell's image view.
 */
package com.pu.rui.sheng.changes.main;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.untils.ImageLoader;

public class   FeedBackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public FeedBackAdapter() {
            super(R.layout.item_gv_suggest_pic);
        }
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager wm = (WindowManager) helper.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            // The cell size is a third of the display width minus 15 pixels, so on a
            // 1080-pixel-wide display each cell is 1080 / 3 - 15 = 345 pixels square.
            int w = wm.getDefaultDisplay().getWidth() / 3 - 15;
            lp.width = w;
            lp.height = w;
            // New layout params are set on every bind, so recycled views always get the same
            // square size.
            helper.itemView.setLayoutParams(lp);
            ImageLoader.load((ImageView) helper.getView(R.id.item_gv_suggest_iv_pic), item);
        }
}
