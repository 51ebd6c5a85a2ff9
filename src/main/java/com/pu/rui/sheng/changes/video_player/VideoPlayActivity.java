/*
 * Plays one video whose details arrive as Intent string extras: a cover image path, an encrypted
 * video address, a title and an HTML description. The address is decrypted and cleaned before it
 * reaches the player. onCreateView must call initPlayer before setPlayParams, because
 * setPlayParams fills in the option builder and orientation helper that initPlayer creates. The
 * flags isPlay and isPause are shared between the player callbacks and the lifecycle methods.
 * Rotation switches to full screen only while a prepared video is not paused, and the player is
 * released on destroy only if a video was prepared. A back press first leaves window full screen
 * before it can close the screen.
 */
package com.pu.rui.sheng.changes.video_player;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.pu.rui.sheng.changes.aes.AESUtils;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.databinding.ActivityVideoPlayBinding;
import com.pu.rui.sheng.changes.untils.MLog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zzhoujay.richtext.RichText;

public class VideoPlayActivity extends BaseActivity {

    /**
     * isPlay turns true in onPrepared and is never reset. isPause follows onPause and onResume.
     * Both are read in onConfigurationChanged, and isPlay is also read in onDestroy.
     */
    private boolean isPlay,isPause;
    private String picPath="";
    private String videoPath="";
    private String videoTitle="";
    private String videoIntro="";
    private ActivityVideoPlayBinding mBinding;
    private StandardGSYVideoPlayer detailPlayer;
    private ImageView thumbImageView;//封面
    /**
     * Starts disabled in initPlayer. It is enabled once the video is prepared, and lock clicks
     * switch it off and on again.
     */
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOption;   //视频设置

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityVideoPlayBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());
        picPath = getIntent().getStringExtra("extra_str_1");
        videoPath = getIntent().getStringExtra("extra_str_2");
        // The decrypted text has every double quote and backslash removed, so a decrypted value
        // such as "a\/b" (quotes included) becomes a/b. A null extra or a null decryption result
        // would throw here.
        videoPath=AESUtils.getInstance().decrypt(videoPath);
        videoPath=videoPath.replace("\"","").replace("\\","");
        videoTitle = getIntent().getStringExtra("extra_str_3");
        videoIntro = getIntent().getStringExtra("extra_str_0");
        MLog.Tag(videoPath,videoTitle,picPath);
        // statusBar uses mBinding, so it must run after the binding is inflated and set as the
        // content view.
        statusBar();
        initPlayer();
        setPlayParams(videoPath,picPath,videoTitle);
    }

    /**
     * Creates a new cover ImageView, which Glide fills asynchronously from imgUrl. It then puts
     * the url, title and callbacks on the shared builder and applies them to detailPlayer. It
     * returns this so calls can be chained. It does not start playback; startPlay does that
     * through startPlayLogic.
     */
    public VideoPlayActivity setPlayParams(String url, String imgUrl, String title) {
        //设置封面
        thumbImageView = new ImageView(this);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(VideoPlayActivity.this).load(imgUrl).into(thumbImageView);
        gsyVideoOption.setThumbImageView(thumbImageView)
                .setUrl(url)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Following the device orientation is switched on only here, after
                        // preparation, because initPlayer leaves it disabled.
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving full screen returns the orientation helper to portrait.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).build(detailPlayer);
        return this;
    }

    /*** 开始播放 */
    public void startPlay() {
        detailPlayer.startPlayLogic();
    }

    /**
     * 初始化播放器
     */
    private void initPlayer() {
        detailPlayer = mBinding.gsyvPlayer;
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        // The orientation helper is tied to detailPlayer and stays disabled until onPrepared
        // enables it.
        orientationUtils = new OrientationUtils(this,detailPlayer);
        orientationUtils.setEnable(false);
        gsyVideoOption = new GSYVideoOptionBuilder();
        // The remaining options turn off automatic rotation and caching during playback, and ask
        // for the lock button in full screen.
        gsyVideoOption.setIsTouchWiget(true)    //是否可以滑动调整
                .setRotateViewAuto(false)   //旋转角度
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the screen disables orientation following, so rotating the
                        // device cannot leave the locked full-screen view; unlocking enables it
                        // again.
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                });

        // Setting this listener replaces whatever click handling the full-screen button had
        // before.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏ActionBar，第二个true是否需要隐藏StatusBar
                detailPlayer.startWindowFullscreen(VideoPlayActivity.this, true, true);
            }
        });

        // RichText's cache directory is set up before the HTML description is rendered into
        // tvDesc.
        RichText.initCacheDir(this);
        RichText.fromHtml(videoIntro).into(mBinding.tvDesc);
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If the player was in window full screen, backFromWindowFull
        // returns true and the back press stops there. Otherwise the activity closes as usual.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurrentPlayer is used so that whichever player instance is active at the moment is
        // paused, and onResume resumes the same one.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if onPrepared ran, that is, only if a video was actually
        // prepared.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Both true flags ask the player to hide the action bar and the status bar when it
            // goes full screen on rotation.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void statusBar(){
        // The top bar's status strip gets a top margin equal to the status bar height, so the
        // bar's content sits below the transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        //透明高度一致的状态栏
        BarUtils.transparentStatusBar(this);
        //状态栏亮色模式
        BarUtils.setStatusBarLightMode(this, true);
        // The top bar's left area closes this screen.
        mBinding.constTopBar.getLinLeft().setOnClickListener(l->{
            finish();
        });
    }
}
