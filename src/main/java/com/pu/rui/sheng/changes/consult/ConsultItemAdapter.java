/*
 * Renders a conversation as chat bubbles in two layouts. getItemViewType compares each message's
 * user_id with the signed-in user id. The user's own messages use item_consult_mine with
 * MyViewHolder1, and all others use item_consult_service with MyViewHolder2. onBindViewHolder
 * writes a header of sender label plus formatted time, then the message text. The label depends on
 * whether the viewer is service staff. The list is held by reference and supplied by the caller.
 */
package com.pu.rui.sheng.changes.consult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.ConsultMessageItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConsultItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. onCreateViewHolder treats any type other than SERVICE_MSG as the viewer's own
     * message.
     */
    private int SERVICE_MSG = 1;
    private int MINE_MSG = 2;
    private List<ConsultMessageItem> mLists = new ArrayList<>();

    public List<ConsultMessageItem> getLists() {
        return mLists;
    }

    /**
     * Stores the caller's list without copying. The caller edits it and then calls
     * notifyDataSetChanged.
     */
    public void setLists(List<ConsultMessageItem> lists) {
        this.mLists = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SERVICE_MSG) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_service, parent, false);
            return new MyViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consult_mine, parent, false);
            return new MyViewHolder1(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ConsultMessageItem item = mLists.get(position);

        if (holder instanceof MyViewHolder1) {
            String time = "";
            MyViewHolder1 myViewHolder1 = (MyViewHolder1) holder;

            try {
                // created_at holds seconds and is scaled to milliseconds, e.g. "90" becomes 90000
                // ms. A non-numeric or null value throws NumberFormatException, which leaves time
                // empty so only the label is shown.
                Date date = TimeUtils.millis2Date(Long.parseLong(item.getCreated_at()) * 1000L);
                time = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String user_id = item.getUser_id();

            //判断是否是客服，0表示用户，其他表示客服
            if (!PreferenceManager.getIsServiceStaff().equals("0")) {
                myViewHolder1.tvTime.setText("示例公司客服" + "  " + time);
            } else {
                myViewHolder1.tvTime.setText("我" + "  " + time);
            }

            myViewHolder1.tvTitle.setText(item.getMsg());

        } else if (holder instanceof MyViewHolder2) {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            String time = "";
            try {
                Date date = TimeUtils.millis2Date(Long.parseLong(item.getCreated_at()) * 1000L);
                time = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // When staff are viewing, messages from the other side are labelled with the user's
            // mobile number. When a user is viewing, they carry the fixed service label.
            if (!PreferenceManager.getIsServiceStaff().equals("0")) {
                myViewHolder2.tvTime.setText("用户" + "  " + item.getUser_mobile() + "  " + time);
            } else {
                myViewHolder2.tvTime.setText("示例公司客服" + "  " + time);
            }

            myViewHolder2.tvTitle.setText(item.getMsg());
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Runs by plain string equality for each position. The result picks both the layout and
        // which header labels apply.
        if (mLists.get(position).getUser_id().equals(PreferenceManager.getUserId())) {
            return MINE_MSG;
        } else {
            return SERVICE_MSG;
        }
    }

    public class MyViewHolder1 extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvTime;
        private View itemView;

        public MyViewHolder1(View itemView) {
            super(itemView);

            this.itemView = itemView;
            // tvTime holds the header view that gets the sender label and time, and tvTitle holds
            // the message body.
            tvTime = itemView.findViewById(R.id.tv_consult_mine_title);
            tvTitle = itemView.findViewById(R.id.tv_consult_mine_content);
        }
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvTime;
        private View itemView;

        public MyViewHolder2(View itemView) {
            super(itemView);

            this.itemView = itemView;
            // As in MyViewHolder1, tvTime is the header line and tvTitle the message body.
            tvTime = itemView.findViewById(R.id.rv_consult_service_title);
            tvTitle = itemView.findViewById(R.id.tv_consult_service_content);
        }
    }
}
