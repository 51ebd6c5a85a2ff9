/*
 * Shows a paged list of messages with pull-to-refresh and load-more, and opens a detail screen
 * when a row is tapped. The fragment builds a HomeFun with itself as the IData, asks it for a
 * page, and handles the replies in onSuccessData and onErrorData. Those callbacks either fill or
 * extend the adapter, then close the refresh or load-more gesture. The page field is state shared
 * by the listeners and the callbacks. Refresh resets it to 1, load-more raises it, and each
 * failure on a later page lowers it. A reply for page 1 replaces the list, and a reply for any
 * other page appends to it.
 */
package com.pu.rui.sheng.changes.main.home3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.base.ApiConstant;
import com.pu.rui.sheng.changes.base.IData;
import com.pu.rui.sheng.changes.beans.MessageCode;
import com.pu.rui.sheng.changes.beans.MessageItem;
import com.pu.rui.sheng.changes.databinding.FragmentHome3Binding;
import com.pu.rui.sheng.changes.login.LoginActivity;
import com.pu.rui.sheng.changes.main.HomeFun;
import com.pu.rui.sheng.changes.main.MainActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 消息列表
 */
public class HomeFragment3 extends Fragment implements IData {

    /**
     * Set in onCreateView. onActivityCreated and both callbacks read it, so they depend on the
     * view having been inflated.
     */
    private FragmentHome3Binding mBinding;
    /**
     * Built with this fragment, which implements IData, the interface whose onSuccessData and
     * onErrorData receive the request results.
     */
    private HomeFun mHomeFun;
    private MessageAdapter mAdapter;

    /**
     * Page number of the most recent request, sent to the server as a string. In the callbacks, a
     * value of 1 means the result replaces the list, and anything else means it is appended.
     */
    private Integer page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        mBinding = FragmentHome3Binding.inflate(inflater, container, false);
        ConstraintLayout mRoot = mBinding.getRoot();
        // Created here so it already exists when onActivityCreated sends the first request.
        mHomeFun = new HomeFun(this);
        return mRoot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusBar();
        initFresh();
        mHomeFun.bulletinNote(page.toString());

        mAdapter = new MessageAdapter();
        mBinding.messageRecyclerView.setAdapter(mAdapter);
        // Layout shown while the adapter holds no items, for example when page 1 comes back with
        // an empty list.
        mAdapter.setEmptyView(R.layout.adapter_layout_no_data);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is taken from the adapter's current data at the tapped position. Its id
                // is passed under "extra_id", the key that MessageDetailActivity reads.
                MessageItem data = (MessageItem) adapter.getData().get(position);
                Intent intent = new Intent(view.getContext(), MessageDetailActivity.class);
                intent.putExtra("extra_id", data.getId());
                view.getContext().startActivity(intent);
            }
        });
    }

    private void statusBar() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.constTopBar.getLinStatus());
        BarUtils.transparentStatusBar(getActivity());
        BarUtils.setStatusBarLightMode(getActivity(), true);
    }

    private void initFresh() {
        mBinding.freshRecord.setRefreshHeader(new ClassicsHeader(getContext()));
        mBinding.freshRecord.setRefreshFooter(new ClassicsFooter(getContext()));
        mBinding.freshRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again from page 1, so the reply replaces the whole list instead
                // of adding to it.
                page = 1;
                mHomeFun.bulletinNote(page.toString());
            }
        });
        mBinding.freshRecord.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the reply arrives. A failed load-more lowers it
            // again, so the next attempt asks for the same page.
            page++;
            mHomeFun.bulletinNote(page.toString());
        });
    }

    @Override
    public void onSuccessData(String url, Object obj) {
        // Only the bulletin-note reply is handled. Any other url skips the switch and leaves the
        // refresh layout as it is.
        switch (url) {
            case "http://www.app-server.example/api/bulletin_note":
                try {
                    String body = (String) obj;
                    // The result is used as a status code at index 0 and a message at index 1. "1"
                    // means success, "403" logs the user out, and any other code shows the
                    // message.
                    String[] bodyStrings = ApiConstant.getStatusInfo(body);
                    if (bodyStrings[0].equals("1")) {
                        MessageCode data = GsonUtils.fromJson(body, MessageCode.class);
                        // For example, a load-more raises page to 2, and a reply with 10 items is
                        // then appended below the page-1 items; a refresh reply instead replaces
                        // them.
                        if (page == 1) {
                            mAdapter.setList(data.getData().getList());
                            mBinding.freshRecord.finishRefresh();
                        } else {
                            // An empty later page marks the end of the data, so the footer stops
                            // offering load-more. page is not lowered here, and the next refresh
                            // resets it.
                            if (data.getData().getList().size() == 0)
                                mBinding.freshRecord.finishLoadMoreWithNoMoreData();
                            else {
                                mAdapter.addData(data.getData().getList());
                                mBinding.freshRecord.finishLoadMore();
                            }
                        }
                    } else if (bodyStrings[0].equals("403")) {
                        if (page == 1) {
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            mBinding.freshRecord.finishLoadMore(false);
                            page--;
                        }
                        // A 403 shows the server message, clears saved preferences, opens
                        // LoginActivity and finishes MainActivity.
                        ToastUtils.showLong(bodyStrings[1]);
                        PreferenceManager.clear();
                        ActivityUtils.startActivity(LoginActivity.class);
                        ActivityUtils.finishActivity(MainActivity.class);
                    } else {
                        if (page == 1) {
                            mBinding.freshRecord.finishRefresh(false);
                        } else {
                            mBinding.freshRecord.finishLoadMore(false);
                            page--;
                        }
                        ToastUtils.showLong(bodyStrings[1]);
                    }
                } catch (Exception e) {
                    // Any exception in this branch, such as a failed cast or a missing data or
                    // list field, ends the gesture as failed in the same way as an error reply.
                    if (page == 1) {
                        mBinding.freshRecord.finishRefresh(false);
                    } else {
                        mBinding.freshRecord.finishLoadMore(false);
                        page--;
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorData(String url, Object obj) {
        // Transport errors undo the pending gesture the same way regardless of url.
        if (page == 1) {
            mBinding.freshRecord.finishRefresh(false);
        } else {
            mBinding.freshRecord.finishLoadMore(false);
            page--;
        }
    }

    /**
     * 消息列表
     */
    static class MessageAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {
        public MessageAdapter() {
            super(R.layout.item_message);
        }

        @Override
        protected void convert(BaseViewHolder holder, MessageItem item) {
            holder.setText(R.id.tvMessage1, item.getTitle());
            holder.setText(R.id.tvMessage2, item.getDesc());
            // Type "2" gets the official icon; every other type, including unknown ones, gets the
            // service-notice icon.
            if (item.getType().equals("2")) {
                ImageLoader.load(holder.getView(R.id.ivMessageIcon), R.drawable.icon_message_official);
            } else {
                ImageLoader.load(holder.getView(R.id.ivMessageIcon), R.drawable.svg_service_notice);
            }
        }
    }
}
