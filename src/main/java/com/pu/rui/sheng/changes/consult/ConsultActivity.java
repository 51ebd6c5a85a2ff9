/*
 * Shows one consultation conversation and lets the signed-in user or service staff reply.
 * onCreateView reads the ConsultItem passed under "extra_key" and sets the title, hint and avatar
 * by role. It then hooks keyboard-driven resizing and asks mHomeFun for the message history, which
 * comes back through onSuccessData. mLists is shared by reference with ConsultItemAdapter, so each
 * response replaces its contents in place and notifies the adapter. A sent message is shown only
 * after the server acknowledges it and the history is fetched again.
 */
package com.pu.rui.sheng.changes.consult;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.BaseActivity;
import com.pu.rui.sheng.changes.beans.ConsultItem;
import com.pu.rui.sheng.changes.beans.ConsultMessageCode;
import com.pu.rui.sheng.changes.beans.ConsultMessageItem;
import com.pu.rui.sheng.changes.databinding.ActivityConsultBinding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.untils.MLog;

import java.util.ArrayList;
import java.util.List;

public class ConsultActivity extends BaseActivity {

    private ActivityConsultBinding mBinding;
    private View mChildOfContent;
    /**
     * Height the content view had before any keyboard resize. It is set once in checkKeyBoardState
     * and restored when the keyboard hides.
     */
    private int usableHeightPrevious = 0;
    private ViewGroup.LayoutParams layoutParams;
    private ConsultItem mConsultItem;

    private String id = "";
    private String name="";
    private ConsultItemAdapter mAdapter;
    private RecyclerView rvConsult;
    /**
     * This same list instance is handed to mAdapter. It must be cleared and refilled, not
     * reassigned, or the adapter keeps drawing the old list.
     */
    private List<ConsultMessageItem> mLists = new ArrayList<>();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mBinding = ActivityConsultBinding.inflate(mLayoutInflater);
        setContentView(mBinding.getRoot());

        // When the extra is missing or is not a ConsultItem, the exception is caught and id keeps
        // its empty default.
        try {
            mConsultItem = (ConsultItem) getIntent().getSerializableExtra("extra_key");
            id = mConsultItem.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        MLog.Tag(PreferenceManager.getIsServiceStaff());

        // "0" marks an ordinary user, the same convention the adapter uses. A user sees the staff
        // member's type joined with the nickname, or with the name when no nickname is set.
        if (PreferenceManager.getIsServiceStaff().equals("0")) {
            mBinding.constTopBar.setTitle("咨询客服");
            mBinding.etInput.setHint("很高兴为您服务，请描述您的问题");
            String name=mConsultItem.getName();
            String service_staff_nickname = mConsultItem.getService_staff_nickname();
            String show_service_staff_type = mConsultItem.getShow_service_staff_type();
            String head_img = mConsultItem.getHead_img();
            // An empty or null head_img falls back to the bundled service_profile drawable.
            if (TextUtils.isEmpty(head_img)){
                ImageLoader.load(mBinding.civServiceProfile, R.drawable.service_profile);
            }else{
                ImageLoader.load(mBinding.civServiceProfile, head_img);
            }

            if (TextUtils.isEmpty(service_staff_nickname)) {
                mBinding.tvTitleName.setText(show_service_staff_type + "--" + name);
            } else {
                mBinding.tvTitleName.setText(show_service_staff_type + "--" + service_staff_nickname);
            }
        } else {
            // Staff who are replying see only the customer's name as the title.
            mBinding.constTopBar.setTitle("回复咨询");
            mBinding.etInput.setHint("请输入您的回复");
            String name=mConsultItem.getName();
            mBinding.tvTitleName.setText(name);
            String head_img = mConsultItem.getHead_img();
            if (TextUtils.isEmpty(head_img)){
                ImageLoader.load(mBinding.civServiceProfile, R.drawable.service_profile);
            }else{
                ImageLoader.load(mBinding.civServiceProfile, head_img);
            }
        }

        statusBar();
        checkKeyBoardState();
        // Loads the conversation. The response lands in onSuccessData under the message_detail
        // URL.
        mHomeFun.messageDetail(id);

        rvConsult = mBinding.rvConsult;
        // Any touch on the list hides an open keyboard. Returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        rvConsult.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (KeyboardUtils.isSoftInputVisible(ConsultActivity.this)) {
                    KeyboardUtils.hideSoftInput(mBinding.getRoot().getRootView());
                }
                return false;
            }
        });

        mAdapter = new ConsultItemAdapter();
        // Passes mLists itself, so later edits to mLists reach the adapter directly.
        mAdapter.setLists(mLists);
        rvConsult.setAdapter(mAdapter);
        sendMsg();
    }

    private void sendMsg() {
        mBinding.btnSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is sent as typed, with no trimming or empty check, and the field is not
                // cleared here.
                String inputContentStr = mBinding.etInput.getText().toString();
                mHomeFun.sendMessage(id, inputContentStr);
            }
        });
    }

    private void checkKeyBoardState() {
        // Takes the first child of the window's content frame, which is the root set by
        // setContentView, and re-checks its size on every layout pass.
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        layoutParams = mChildOfContent.getLayoutParams();
        // Captured before any resize, so this holds the declared height, e.g. MATCH_PARENT (-1),
        // rather than a pixel count.
        usableHeightPrevious = layoutParams.height;

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        //检测键盘状态更改小部件布局
        int height = layoutParams.height;
        // While the keyboard shows, the view is sized to the visible window area plus 50 px, e.g.
        // a visible frame from 0 to 1100 gives 1150. The list also jumps to the last message so it
        // stays above the keyboard.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            int newHeight = computeUsableHeight();
            layoutParams.height = newHeight + 50;
            rvConsult.scrollToPosition(mLists.size() - 1);
        } else {
            // With the keyboard hidden, the saved original height comes back.
            layoutParams.height = usableHeightPrevious;
        }
        // Only a changed height asks for a layout; asking on every layout pass never ends.
        if (layoutParams.height != height) {
            mChildOfContent.requestLayout();
        }
    }

    private int computeUsableHeight() {
        // getWindowVisibleDisplayFrame gives the window area not covered by system windows such as
        // the soft keyboard, so bottom minus top is the height left for content.
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void statusBar() {
        // The top bar's status strip gets a top margin equal to the status bar height, so the
        // title is not drawn under the now transparent, light-mode status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        mBinding.constTopBar.getLinLeft().setOnClickListener(view -> finish());
    }

    @Override
    public void onSuccessData(String url, Object result) {

        try {
            String back = (String) result;
            // statusInfo[0] is the server status code, and statusInfo[1] is the message shown for
            // any code other than "1".
            String[] statusInfo = ApiConstant.getStatusInfo(back);

            if (statusInfo[0].equals("1")) {

                switch (url) {

                    case "http://www.app-server.example/api/message_detail":

                        // Replaces the whole history in place, then scrolls to the newest message
                        // at the end of the list.
                        ConsultMessageCode code = GsonUtils.fromJson(back, ConsultMessageCode.class);
                        mLists.clear();
                        mLists.addAll(code.getData().getInfo());
                        mAdapter.notifyDataSetChanged();
                        rvConsult.scrollToPosition(mLists.size() - 1);
                        break;

                    // A sent message is not appended locally. The whole conversation is requested
                    // again and redrawn by the message_detail branch.
                    case "http://www.app-server.example/api/send_message":

                        mHomeFun.messageDetail(id);
                        break;

                    default:

                        break;
                }
            } else if (statusInfo[0].equals("403")) {
                ToastUtils.showLong(statusInfo[1]);
                PreferenceManager.clear();
                ActivityUtils.startActivity(LoginActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
            } else {
                ToastUtils.showLong(statusInfo[1]);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onErrorData(String url, Object result) {

        // Network failures are only logged with the URL and error code; nothing is shown to the
        // user.
        if (result != null && result instanceof ANError) {
            ANError anError = (ANError) result;
            MLog.Tag(url + ":" + anError.getErrorCode());
        }
    }
}
