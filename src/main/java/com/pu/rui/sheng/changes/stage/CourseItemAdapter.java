/*
 * Binds each course row's picture, title and play button. A press on the play button decides
 * whether to start VideoPlayActivity, open the purchase page for the course's level, or send the
 * user to IdCardActivity first. The decision combines the course's level with the current level
 * and ID-card status, both read from PreferenceManager at the moment of the press.
 */
package com.pu.rui.sheng.changes.stage;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.Course;
import com.pu.rui.sheng.changes.main.IdCardActivity;
import com.pu.rui.sheng.changes.untils.ImageLoader;
import com.pu.rui.sheng.changes.video_player.VideoPlayActivity;

import java.util.List;

public class CourseItemAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    /**
     * Rows are inflated from item_course and filled by convert, and the given list becomes the
     * initial data.
     */
    public CourseItemAdapter(List<Course> list) {
        super(R.layout.item_course);
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course course) {
        ImageLoader.loadCorner(helper.findView(R.id.iv_course_pic), course.getPicture());
        TextView tvItemCourseName = helper.findView(R.id.tv_course_item_name);
        // Writing an empty string instead of skipping clears any title left over from a recycled
        // row.
        if (!TextUtils.isEmpty(course.getTitle())) {
            tvItemCourseName.setText(course.getTitle());
        } else {
            tvItemCourseName.setText("");
        }
        ImageView ivVideoBtn = helper.findView(R.id.iv_play_btn);
        ivVideoBtn.setOnClickListener(view -> {
            int currentLevel = PreferenceManager.getCurrentLevel();
            // course_level must parse as an int, or the press throws NumberFormatException. Level
            // and status are read on every press, so an upgrade takes effect without rebinding.
            int level = Integer.parseInt(course.getCourse_level());
            // Level -1 courses are free to play
            if (level == -1) {
                Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                // Extras are the picture as extra_str_1, the path as extra_str_2, the title as
                // extra_str_3 and the intro as extra_str_0, with empty strings for a missing title
                // or intro. The paid branch below builds the same intent.
                intent.putExtra("extra_str_1", course.getPicture());
                intent.putExtra("extra_str_2", course.getPath());
                if (!TextUtils.isEmpty(course.getTitle())) {
                    intent.putExtra("extra_str_3", course.getTitle());
                } else {
                    intent.putExtra("extra_str_3", "");
                }
                if (!TextUtils.isEmpty(course.getIntro())) {
                    intent.putExtra("extra_str_0", course.getIntro());
                } else {
                    intent.putExtra("extra_str_0", "");
                }
                view.getContext().startActivity(intent);
                return;
            }
            if ("2".equals(PreferenceManager.getIdCardStatus())) {
                // A course above the current level opens the purchase page for its level. Example:
                // with current level 1, a course of level 3 opens OpenThreeStageActivity, while
                // level 0 or 1 plays. A level above 4 matches no case, and the press does nothing.
                if (level > currentLevel) {
                    switch (level + "") {
                        case "0":
                            ActivityUtils.startActivity(OpenThresholdActivity.class);
                            break;
                        case "1":
                            ActivityUtils.startActivity(OpenOneStageActivity.class);
                            break;
                        case "2":
                            ActivityUtils.startActivity(OpenTwoStageActivity.class);
                            break;
                        case "3":
                            ActivityUtils.startActivity(OpenThreeStageActivity.class);
                            break;
                        case "4":
                            ActivityUtils.startActivity(OpenCityAgentActivity.class);
                            break;
                    }
                } else {
                    Intent intent = new Intent(view.getContext(), VideoPlayActivity.class);
                    intent.putExtra("extra_str_1", course.getPicture());
                    intent.putExtra("extra_str_2", course.getPath());
                    if (!TextUtils.isEmpty(course.getTitle())) {
                        intent.putExtra("extra_str_3", course.getTitle());
                    } else {
                        intent.putExtra("extra_str_3", "");
                    }
                    if (!TextUtils.isEmpty(course.getIntro())) {
                        intent.putExtra("extra_str_0", course.getIntro());
                    } else {
                        intent.putExtra("extra_str_0", "");
                    }
                    view.getContext().startActivity(intent);
                }

            } else {
                // Without ID-card status "2", each level from 0 to 4, even one already reached,
                // leads to IdCardActivity with that level as extra_str_0; any other level does
                // nothing.
                switch (level + "") {
                    case "0":
                        Intent intent0 = new Intent(getContext(), IdCardActivity.class);
                        intent0.putExtra("extra_str_0", "0");
                        getContext().startActivity(intent0);
                        break;
                    case "1":
                        Intent intent1 = new Intent(getContext(), IdCardActivity.class);
                        intent1.putExtra("extra_str_0", "1");
                        getContext().startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 = new Intent(getContext(), IdCardActivity.class);
                        intent2.putExtra("extra_str_0", "2");
                        getContext().startActivity(intent2);
                        break;
                    case "3":
                        Intent intent3 = new Intent(getContext(), IdCardActivity.class);
                        intent3.putExtra("extra_str_0", "3");
                        getContext().startActivity(intent3);
                        break;
                    case "4":
                        Intent intent4 = new Intent(getContext(), IdCardActivity.class);
                        intent4.putExtra("extra_str_0", "4");
                        getContext().startActivity(intent4);
                        break;
                }
            }
        });
    }
}
