/*
 * Shows the course categories for one course level, each row hosting a nested CourseItemAdapter of
 * that category's courses, plus one extra row at the end. setData replaces the rows; getItemCount
 * and getItemViewType add the extra row, and onCreateViewHolder inflates a footer, an empty view
 * or a category row from that type. With no categories, the single empty row either says there is
 * no data or offers an upgrade when the level from PreferenceManager is below the adapter's level.
 * That upgrade goes to the purchase page or to IdCardActivity, depending on the stored ID-card
 * status. A category's more button opens CourseListActivity for that category.
 */
package com.pu.rui.sheng.changes.stage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.pu.rui.sheng.changes.PreferenceManager;
import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.Course;
import com.pu.rui.sheng.changes.beans.CourseCategory;
import com.pu.rui.sheng.changes.main.IdCardActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned copy of the categories, which setData clears and refills, so the caller's list is not
     * kept.
     */
    private List<CourseCategory> list = new ArrayList<>();
    /**
     * Both types differ from 0, which the inherited getItemViewType returns for category rows, so
     * the three kinds of row stay apart.
     */
    private int PAGE_FOOTER_TYPE = 1;
    private int PAGE_EMPTY_TYPE = 2;
    /**
     * Level string this adapter was built for; it picks the empty view's text and target, and it
     * hides the more button for "-1" and "0".
     */
    private String courseLevel;


    public CourseClassifyAdapter(String courseLevel) {
        this.courseLevel = courseLevel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer and category rows both use MyViewHolder, and onBindViewHolder tells them apart by
        // view type rather than by holder class.
        if (viewType == PAGE_FOOTER_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_page_footer, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == PAGE_EMPTY_TYPE) {
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_layout_no_data, parent, false);
            TextView tvEmpty = inflate.findViewById(R.id.tvNoData);
            // Read once when the empty view is created and captured by the click listeners, so a
            // later status change is not seen until a new empty view is made.
            String idCardStatus = PreferenceManager.getIdCardStatus();
            // Switching on a String calls its hashCode, so courseLevel must not be null here. A
            // value outside "0" to "4", such as "-1", matches no case and leaves the layout's own
            // text with no click action.
            switch (this.courseLevel) {
                case "0":
                    // Each case follows one pattern: when the stored level is below the case's
                    // level, the text offers that membership, otherwise it shows the no-data text.
                    // Example: case "2" with a current level of 1 offers stage two, while a
                    // current level of 2 shows no data.
                    if (PreferenceManager.getCurrentLevel() < 0) {
                        tvEmpty.setText("开通入门班会员");
                        tvEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An ID-card status of "2" goes straight to the purchase page; any
                                // other status goes to IdCardActivity first, passing the wanted
                                // level as extra_str_0.
                                if (idCardStatus.equals("2")) {
                                    ActivityUtils.startActivity(OpenThresholdActivity.class);
                                } else {
                                    Intent intent = new Intent(inflate.getContext(), IdCardActivity.class);
                                    intent.putExtra("extra_str_0", "0");
                                    inflate.getContext().startActivity(intent);
                                }

                            }
                        });
                    } else {
                        tvEmpty.setText("暂无数据");
                    }
                    break;
                case "1":
                    if (PreferenceManager.getCurrentLevel() < 1) {
                        tvEmpty.setText("开通一阶段会员");
                        tvEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (idCardStatus.equals("2")) {
                                    ActivityUtils.startActivity(OpenOneStageActivity.class);
                                } else {
                                    Intent intent = new Intent(inflate.getContext(), IdCardActivity.class);
                                    intent.putExtra("extra_str_0", "1");
                                    inflate.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        tvEmpty.setText("暂无数据");
                    }
                    break;
                case "2":
                    if (PreferenceManager.getCurrentLevel() < 2) {
                        tvEmpty.setText("开通二阶段会员");
                        tvEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (idCardStatus.equals("2")) {
                                    ActivityUtils.startActivity(OpenTwoStageActivity.class);
                                } else {
                                    Intent intent = new Intent(inflate.getContext(), IdCardActivity.class);
                                    intent.putExtra("extra_str_0", "2");
                                    inflate.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        tvEmpty.setText("暂无数据");
                    }
                    break;
                case "3":
                    if (PreferenceManager.getCurrentLevel() < 3) {
                        tvEmpty.setText("开通三阶段会员");
                        tvEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (idCardStatus.equals("2")) {
                                    ActivityUtils.startActivity(OpenThreeStageActivity.class);
                                } else {
                                    Intent intent = new Intent(inflate.getContext(), IdCardActivity.class);
                                    intent.putExtra("extra_str_0", "3");
                                    inflate.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        tvEmpty.setText("暂无数据");
                    }
                    break;
                case "4":
                    if (PreferenceManager.getCurrentLevel() < 4) {
                        tvEmpty.setText("开通城市合伙人");
                        tvEmpty.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (idCardStatus.equals("2")) {
                                    ActivityUtils.startActivity(OpenCityAgentActivity.class);
                                } else {
                                    Intent intent = new Intent(inflate.getContext(), IdCardActivity.class);
                                    intent.putExtra("extra_str_0", "4");
                                    inflate.getContext().startActivity(intent);
                                }
                            }
                        });
                    } else {
                        tvEmpty.setText("暂无数据");
                    }
                    break;
            }
            // The empty view needs no binding, so an anonymous holder is enough; onBindViewHolder
            // skips it because it is not a MyViewHolder.
            return new RecyclerView.ViewHolder(inflate) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_course_classify, parent, false);
            return new MyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (holder instanceof MyViewHolder) {
            if (getItemViewType(position) == PAGE_FOOTER_TYPE) {
                return;
            }

            CourseCategory courseCategory = list.get(position);
            RecyclerView rlCourse = itemView.findViewById(R.id.rv_item_course);
            // This local list shadows the field: it holds the category's courses, and a fresh
            // nested adapter is built for them on every bind.
            List<Course> list = courseCategory.getList();
            CourseItemAdapter courseItemAdapter = new CourseItemAdapter(list);
            rlCourse.setAdapter(courseItemAdapter);
            TextView tvCourseCategoryName = itemView.findViewById(R.id.tv_course_category_name);
            // Visibility is set in both branches so that a recycled row does not keep the previous
            // category's header state.
            if (TextUtils.isEmpty(courseCategory.getName())) {
                tvCourseCategoryName.setVisibility(View.GONE);
            } else {
                tvCourseCategoryName.setVisibility(View.VISIBLE);
                tvCourseCategoryName.setText(courseCategory.getName());
            }
            FrameLayout flMore = itemView.findViewById(R.id.fl_more);
            // Levels "-1" and "0" get no more button. For other levels, a click sends the level as
            // extra_key, the category id as extra_id and the name as extra_str_0, which
            // CourseListActivity reads back.
            if ("-1".equals(courseLevel) || "0".equals(courseLevel)) {
                flMore.setVisibility(View.GONE);
            } else {
                flMore.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_key", courseLevel);
                    bundle.putString("extra_id", courseCategory.getCategory_id());
                    bundle.putString("extra_str_0", courseCategory.getName());
                    ActivityUtils.startActivity(bundle, CourseListActivity.class);
                });
            }
        }
    }

    // One extra row: the empty view when there is no data, otherwise the footer
    @Override
    public int getItemCount() {
        // Example: three categories give four rows, with positions 0 to 2 for categories and 3 for
        // the footer; no categories give only the empty row.
        if (this.list.size() <= 0) {
            return 1;
        }
        return this.list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.list.size() <= 0) {
            return PAGE_EMPTY_TYPE;
        }
        // The footer sits one past the last category index.
        if (position == this.list.size()) {
            return PAGE_FOOTER_TYPE;
        }
        return super.getItemViewType(position);
    }


    /**
     * The argument must not be null, since addAll would throw; the whole list is redrawn
     * afterwards.
     */
    public void setData(List<CourseCategory> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds footer and category rows; its itemView field hides the inherited one but refers to the
     * same view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        public MyViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }
}
