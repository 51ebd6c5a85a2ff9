/*
 * Feedback screen where the user types text and may pick up to three pictures, which are shown in
 * a grid. Two lists are kept in step: fileList holds the picture paths the adapter displays, and
 * photoArrayList holds the Photo objects handed back to the picker as its preselection. A footer
 * tile with a camera icon opens the picker. The tile is removed once three pictures are chosen and
 * added back after a delete leaves fewer than three. Submitting sends the typed text through
 * mHomeFun, and the reply returns to onSuccessData.
 */
package com.pu.rui.sheng.changes.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityFeedBackBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.untils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {
    private ActivityFeedBackBinding mBinding;
    /**
     * Request code used to start the picker and checked again in onActivityResult.
     */
    private int requestCode0x1 = 1;
    /**
     * Paths in display order; after a pick, index i matches the Photo at index i of
     * photoArrayList.
     */
    private List<String> fileList = new ArrayList();
    private ArrayList<Photo> photoArrayList = new ArrayList<>();
    private FeedBackAdapter feedBackAdapter;
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding= ActivityFeedBackBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        statusBar();
        feedBackAdapter = new FeedBackAdapter();
        mBinding.rvPics.setAdapter(feedBackAdapter);
        feedBackAdapter.setList(fileList);
        feedBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String fileUrl = (String) adapter.getData().get(position);

            }
        });
        // Lays the footer out as a cell in the grid's flow, so the camera tile sits after the last
        // picture.
        feedBackAdapter.setFooterViewAsFlow(true);
        feedBackAdapter.addFooterView(getFooterView(1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        }), fileList.size(), 0);
        // The delete icon must be registered by id for the child click listener below to receive
        // its taps.
        feedBackAdapter.addChildClickViewIds(R.id.item_gv_suggest_iv_delete);
        feedBackAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The path is removed by value and the Photo by position, so both lists lose the
                // same entry as long as they stay in step.
                String filePath = (String) adapter.getData().get(position);
                fileList.remove(filePath);
                feedBackAdapter.setList(fileList);
                // This guard keeps a position past the end of photoArrayList from throwing.
                if (position < photoArrayList.size()) {
                    photoArrayList.remove(position);
                }
                feedBackAdapter.notifyDataSetChanged();
                // Once below 3 items the add footer is put back if it is not already shown. The
                // index fileList.size() and orientation 0 are passed to addFooterView as given.
                if (feedBackAdapter.getData().size() < 3 && !feedBackAdapter.hasFooterLayout()) {
                    feedBackAdapter.addFooterView(getFooterView(1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectPic();
                        }
                    }), fileList.size(), 0);
                }
            }
        });
        mBinding.tvSuggestSubmit.setOnClickListener(view -> {
            // Empty feedback text stops here with a toast, and no request is sent.
            if (TextUtils.isEmpty(mBinding.etSuggestContent.getText().toString())) {
                ToastUtils.showShort("请输入您的反馈意见!");
            } else {
                mHomeFun.feedBack(mBinding.etSuggestContent.getText().toString());
            }
        });
    }
    private View getFooterView(int type, View.OnClickListener clickListener) {
        // The view is inflated with the grid as parent but not attached, so the adapter can attach
        // it as a footer.
        View view = getLayoutInflater().inflate(R.layout.item_gv_suggest_pic_2, mBinding.rvPics, false);
        // Only type 1 swaps in the camera icon; any other type keeps the layout's default image.
        if (type == 1) {
            ImageView imageView = view.findViewById(R.id.itemDefaultIv);
            imageView.setImageResource(R.drawable.camera1);
        }
        view.setOnClickListener(clickListener);
        return view;
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        // Set the status bar to dark font.
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(v ->finish());
    }
    @Override
    public void onSuccessData(String type, Object obj) {
        super.onSuccessData(type, obj);
        switch (type) {
            case "http://www.app-server.example/api/up_feed_back":
                try {
                    String[] strings = ApiConstant.getStatusInfo((String) obj);
                    // Both "1" and "0" count as success and close the screen.
                    if (strings[0].equals("1") || strings[0].equals("0")) {
                        ToastUtils.showShort("反馈成功!");
                        finish();
                    }else if(strings[0].equals("403")){
                        ToastUtils.showLong(strings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    }
                    else {
                        ToastUtils.showLong(strings[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    private void selectPic() {
        // Opens the album with a camera entry, limits it to three pictures, and preselects
        // photoArrayList so earlier picks stay checked.
        EasyPhotos.createAlbum(this, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.pu.rui.sheng.changes.fileprovider")
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setCount(3)
                .setPictureCount(3)
                .setSelectedPhotos(photoArrayList)
                .setCameraLocation(0)
                .start(requestCode0x1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for this request code is read, and the picked list comes from
        // the picker's result extra.
        if (RESULT_OK == resultCode && requestCode == requestCode0x1) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            // Both lists are cleared and rebuilt from the result, so they hold exactly what the
            // picker returned, with matching indexes.
            photoArrayList.clear();
            fileList.clear();
            for (int i = 0; i < resultPhotos.size(); i++) {
                photoArrayList.add(resultPhotos.get(i));
                fileList.add(resultPhotos.get(i).path);
            }
            feedBackAdapter.setList(fileList);
            feedBackAdapter.notifyDataSetChanged();
            // At three pictures the camera footer is dropped; for example, picking three hides it,
            // and deleting one brings it back through the child click handler.
            if (fileList.size() >= 3) feedBackAdapter.removeAllFooterView();
        }
    }
}
