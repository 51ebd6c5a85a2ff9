/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer). The real library is
 * not served by any registry and plays through native ijkplayer. This one is a FrameLayout that plays
 * through android.media.MediaPlayer on a SurfaceView: startPlayLogic() (or a tap on the play button)
 * sets the URL as data source and prepares asynchronously, playback starts when prepared and the
 * callback's onPrepared(url) follows. Its child views are the cover (thumb), a title TextView, back,
 * play/pause, lock and fullscreen buttons (with content descriptions 返回, 播放, 锁定, 全屏).
 * Window fullscreen moves this same view into the activity's content view over everything else and
 * back again. Player errors are caught and logged; they never crash the app.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {

    private static final String TAG = "StandardGSYVideoPlayer";
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_ERROR = 5;

    private MediaPlayer mediaPlayer;
    private int state = STATE_IDLE;
    private boolean pauseRequested;
    private boolean surfaceReady;

    private String url;
    private String title;
    private GSYSampleCallBack callBack;
    private LockClickListener lockClickListener;
    private boolean needLockFull;
    private boolean locked;
    private boolean controlsShown = true;

    private VideoSurface surfaceView;
    private FrameLayout thumbContainer;
    private LinearLayout topBar;
    private ImageView backButton;
    private TextView titleTextView;
    private ImageView startButton;
    private ImageView lockButton;
    private ImageView fullscreenButton;
    private ProgressBar loading;

    private boolean fullscreen;
    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldParams;
    private int oldBackVisibility;
    private boolean hidActionBar;
    private boolean hidStatusBar;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);

        surfaceView = new VideoSurface(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                setDisplay(null);
            }
        });

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        backButton = newButton(context, android.R.drawable.ic_menu_revert, "返回");
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(44), dp(44)));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setPadding(dp(8), 0, dp(8), 0);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = newButton(context, android.R.drawable.ic_media_play, "播放");
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        lockButton = newButton(context, android.R.drawable.ic_lock_idle_lock, "锁定");
        lockButton.setVisibility(GONE);
        addView(lockButton, new LayoutParams(dp(44), dp(44), Gravity.CENTER_VERTICAL | Gravity.START));

        fullscreenButton = newButton(context, android.R.drawable.ic_menu_zoom, "全屏");
        addView(fullscreenButton, new LayoutParams(dp(44), dp(44), Gravity.BOTTOM | Gravity.END));

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    quitWindowFullscreen();
                } else {
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setLocked(!locked, true);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!locked && (state == STATE_PLAYING || state == STATE_PAUSED)) {
                    controlsShown = !controlsShown;
                    updateUi();
                }
            }
        });
        updateUi();
    }

    /** Sets what startPlayLogic plays and the title shown in the top bar. */
    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title == null ? "" : title);
    }

    public void setThumbImageView(View thumb) {
        thumbContainer.removeAllViews();
        if (thumb == null) {
            return;
        }
        if (thumb.getParent() instanceof ViewGroup) {
            ((ViewGroup) thumb.getParent()).removeView(thumb);
        }
        thumbContainer.addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        updateUi();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The player that is on screen; fullscreen reuses this same view, so it is always this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        // GSYVideoPlayer instead returns its separate fullscreen player while one is shown.
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Opens the URL given by setUp in a new MediaPlayer and prepares it asynchronously. */
    public void startPlayLogic() {
        releasePlayer();
        pauseRequested = false;
        if (TextUtils.isEmpty(url)) {
            playError(new IllegalStateException("no url"));
            return;
        }
        state = STATE_PREPARING;
        controlsShown = true;
        updateUi();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mp != mediaPlayer) {
                        return;
                    }
                    try {
                        if (pauseRequested) {
                            state = STATE_PAUSED;
                        } else {
                            mp.start();
                            state = STATE_PLAYING;
                        }
                    } catch (RuntimeException e) {
                        playError(e);
                        return;
                    }
                    controlsShown = false;
                    updateUi();
                    if (callBack != null) {
                        callBack.onPrepared(url, title, StandardGSYVideoPlayer.this);
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mediaPlayer || state == STATE_ERROR) {
                        return;
                    }
                    state = STATE_COMPLETE;
                    controlsShown = true;
                    updateUi();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp == mediaPlayer) {
                        playError(new RuntimeException("MediaPlayer error " + what + "/" + extra));
                    }
                    return true;
                }
            });
            player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                @Override
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    surfaceView.setVideoSize(width, height);
                }
            });
            if (surfaceReady) {
                player.setDisplay(surfaceView.getHolder());
            }
            if (url.startsWith("content:") || url.startsWith("android.resource:")) {
                player.setDataSource(getContext(), Uri.parse(url));
            } else {
                player.setDataSource(url);
            }
            player.prepareAsync();
        } catch (Exception e) {
            playError(e);
        }
    }

    public void onVideoPause() {
        if (state == STATE_PREPARING) {
            pauseRequested = true;
        } else if (state == STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                state = STATE_PAUSED;
                pauseRequested = true;
            } catch (RuntimeException e) {
                playError(e);
            }
            updateUi();
        }
    }

    /** Resumes what onVideoPause paused; the seek flag is accepted (playback goes on where it stopped). */
    public void onVideoResume(boolean seek) {
        if (!pauseRequested) {
            return;
        }
        pauseRequested = false;
        if (state == STATE_PAUSED) {
            resumePlay();
        }
    }

    /** Stops and releases the MediaPlayer; the cover shows again. */
    public void release() {
        releasePlayer();
        state = STATE_IDLE;
        controlsShown = true;
        updateUi();
    }

    /** Turning the device to landscape enters window fullscreen, back to portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            quitWindowFullscreen();
        }
    }

    /**
     * Moves this player over the whole content view of the activity, hiding the action bar and/or the
     * status bar. Called while already fullscreen it leaves fullscreen instead (the same button serves
     * both ways).
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (fullscreen) {
            quitWindowFullscreen();
            return this;
        }
        Activity activity = findActivity(context);
        if (activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        View contentView = activity.findViewById(android.R.id.content);
        if (!(contentView instanceof ViewGroup)) {
            return this;
        }
        oldParent = (ViewGroup) getParent();
        oldIndex = oldParent.indexOfChild(this);
        oldParams = getLayoutParams();
        oldParent.removeView(this);
        ((ViewGroup) contentView).addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hidActionBar = false;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && bar.isShowing()) {
                bar.hide();
                hidActionBar = true;
            }
        }
        hidStatusBar = false;
        if (statusBar && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hidStatusBar = true;
        }
        oldBackVisibility = backButton.getVisibility();
        backButton.setVisibility(VISIBLE);
        fullscreen = true;
        controlsShown = true;
        GSYVideoManager.setFullPlayer(this);
        updateUi();
        // This returns the same view, whereas GSYVideoPlayer returns a new player made for
        // fullscreen.
        return this;
    }

    /** Puts the player back where it was before startWindowFullscreen and restores the bars. */
    public void quitWindowFullscreen() {
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        GSYVideoManager.setFullPlayer(null);
        if (locked) {
            setLocked(false, true);
        }
        Activity activity = findActivity(getContext());
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (oldParent != null) {
            oldParent.addView(this, Math.min(oldIndex, oldParent.getChildCount()), oldParams);
            oldParent = null;
        }
        if (activity != null) {
            if (hidActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
            if (hidStatusBar) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        backButton.setVisibility(oldBackVisibility);
        controlsShown = true;
        updateUi();
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title, this);
        }
    }

    private void clickStart() {
        if (state == STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                state = STATE_PAUSED;
            } catch (RuntimeException e) {
                playError(e);
            }
            controlsShown = true;
            updateUi();
        } else if (state == STATE_PAUSED) {
            pauseRequested = false;
            resumePlay();
        } else if (state != STATE_PREPARING) {
            startPlayLogic();
        }
    }

    private void resumePlay() {
        try {
            mediaPlayer.start();
            state = STATE_PLAYING;
        } catch (RuntimeException e) {
            playError(e);
        }
        updateUi();
    }

    private void playError(Exception e) {
        Log.w(TAG, "cannot play " + url, e);
        releasePlayer();
        state = STATE_ERROR;
        controlsShown = true;
        updateUi();
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (RuntimeException e) {
                Log.w(TAG, "release failed", e);
            }
        }
    }

    private void setDisplay(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (RuntimeException e) {
                Log.w(TAG, "setDisplay failed", e);
            }
        }
    }

    private void setLocked(boolean lock, boolean notify) {
        locked = lock;
        lockButton.setImageResource(lock ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
        updateUi();
        if (notify && lockClickListener != null) {
            lockClickListener.onClick(lockButton, lock);
        }
    }

    private void updateUi() {
        boolean active = state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_PAUSED;
        boolean show = controlsShown && !locked;
        thumbContainer.setVisibility(state == STATE_PLAYING || state == STATE_PAUSED ? GONE : VISIBLE);
        loading.setVisibility(state == STATE_PREPARING ? VISIBLE : GONE);
        startButton.setVisibility(show && state != STATE_PREPARING ? VISIBLE : GONE);
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        startButton.setContentDescription(state == STATE_PLAYING ? "暂停" : "播放");
        topBar.setVisibility(show || !active ? VISIBLE : GONE);
        fullscreenButton.setVisibility(show || !active ? VISIBLE : GONE);
        lockButton.setVisibility(fullscreen && needLockFull ? VISIBLE : GONE);
        setKeepScreenOn(state == STATE_PLAYING);
    }

    private ImageView newButton(Context context, int icon, String description) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setPadding(dp(8), dp(8), dp(8), dp(8));
        button.setContentDescription(description);
        return button;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A SurfaceView that keeps the video's aspect ratio inside the space it is given. */
    private static class VideoSurface extends SurfaceView {
        private int videoWidth;
        private int videoHeight;

        VideoSurface(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                } else {
                    width = height * videoWidth / videoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
