/*
 * Binds a list of StartGridItem records into a RecyclerView grid with two layouts: items whose
 * type is "1" use item_start_side with ten text views, and every other item uses item_start_2 with
 * six. For the side layout, onBindViewHolder writes each field and colors it by checking it
 * against fixed sets of characters. The tianPanGan text is handled per grid position: a
 * two-character value goes to a per-position helper that splits it across two views, and a single
 * character is checked inline. Small predicate methods hold the character sets, and both the bind
 * path and the helpers use them. Three optional callbacks report clicks on each layout and report
 * when the running bind count equals the item count.
 */
package com.pu.rui.sheng.changes.start;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pu.rui.sheng.changes.R;
import com.pu.rui.sheng.changes.beans.StartGridItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Works with the base RecyclerView.ViewHolder type, so the bind step uses instanceof to tell which
 * of the two holder classes it received and which fields to fill.
 */
public class StartGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list that every lookup reads by adapter position: getItemCount, getItemViewType and
     * onBindViewHolder. An item's getType() decides its layout, and its text getters supply the
     * values that are bound.
     */
    private List<StartGridItem> mLists;
    /**
     * View type returned for items whose getType() is exactly "1"; onCreateViewHolder inflates the
     * side layout for it.
     */
    private static final int TYPE_1 = 1;
    /**
     * View type returned for every other getType() value; onCreateViewHolder sends any view type
     * except TYPE_1 to the item_start_2 layout.
     */
    private static final int TYPE_2 = 2;
    /**
     * Optional listener for taps on side-layout cells; the click handler checks it for null, so
     * leaving it unset simply ignores taps.
     */
    private OnItemClick mOnItemClick;
    /**
     * Optional listener for taps on item_start_2 cells, with the same null check at click time as
     * the side-layout listener.
     */
    private OnItemClickCenter mOnItemClickCenter;
    /**
     * Optional listener called from onBindViewHolder when the running bind total equals
     * getItemCount().
     */
    private OnItemFinish mOnItemFinish;
    /**
     * Running total of onBindViewHolder calls across the adapter's lifetime; nothing in this class
     * resets it.
     */
    private int count = 0;

    /**
     * Starts with an empty list so getItemCount() returns 0 and nothing is bound before setLists
     * supplies data.
     */
    public StartGridAdapter() {
        mLists = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list reference, so a caller that changes it changes what the
     * adapter binds next.
     */
    public List<StartGridItem> getLists() {
        return mLists;
    }

    /**
     * Stores the given list as is and does not notify the RecyclerView, so the caller must trigger
     * a notify call for the grid to redraw; a null list would fail at the next getItemCount().
     */
    public void setLists(List<StartGridItem> lists) {
        this.mLists = lists;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public void setOnItemClickCenter(OnItemClickCenter onItemClickCenter) {
        mOnItemClickCenter = onItemClickCenter;
    }

    public void setOnItemFinish(OnItemFinish onItemFinish) {
        mOnItemFinish = onItemFinish;
    }

    /**
     * Chooses the layout from the view type computed by getItemViewType. The views are inflated
     * with attachToRoot false because RecyclerView attaches them itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_start_side, parent, false);
            return new MyViewHolder1(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_start_2, parent, false);
            return new MyViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 final int position) {
        // Each bind reads the item at this position from mLists, so the list must still hold that
        // index when the RecyclerView binds.
        StartGridItem item = mLists.get(position);
        if (holder instanceof MyViewHolder1) {
            MyViewHolder1 holder1 = (MyViewHolder1) holder;
            TextView tvAnGan = holder1.tvAnGan;
            TextView tvBaShen = holder1.tvBaShen;
            TextView tvYinGan = holder1.tvYinGan;
            TextView tvJiuXing = holder1.tvJiuXing;
            TextView tvTianPanGan1 = holder1.tvTianPanGan1;
            TextView tvTianPanGan2 = holder1.tvTianPanGan2;
            TextView tvBaMen = holder1.tvBaMen;
            TextView tvChangSheng = holder1.tvChangSheng;
            TextView tvDiPanGan1 = holder1.tvDiPanGan1;
            TextView tvDiPanGan2 = holder1.tvDiPanGan2;
            // The side-layout getters are read once here; later steps call length() and equals()
            // on these values, so each must be non-null.
            String anAn = item.getTvAnGan();
            String baShen = item.getTvBaShen();
            String yinGan = item.getTvYinGan();
            String jiuXing = item.getTvJiuXing();
            String tianPanGan = item.getTvTianPanGan();
            String baMen = item.getTvBaMen();
            String changSheng = item.getTvChangSheng();
            String diPanGan = item.getTvDiPanGan();
            tvAnGan.setText(anAn);
            // A two-character value gets the smaller sp12 dimension. getDimension returns pixels
            // already, so the size is applied in COMPLEX_UNIT_PX; passing it as sp would scale it
            // a second time.
            if (anAn.length() == 2) {
                tvAnGan.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvAnGan.getContext().getResources().getDimension(R.dimen.sp12));
            }
            // The listener captures the position passed to this bind and reports that number when
            // tapped. It is replaced on every bind of this holder.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick(position);
                    }
                }
            });
            // Five characters turn the text red and three turn it black; any other value sets no
            // color in this step.
            if (baShen.equals("符") || baShen.equals("阴") || baShen.equals("六") || baShen.equals("天") || baShen.equals("地")) {
                //红色
                tvBaShen.setTextColor(Color.RED);
            } else if (baShen.equals("玄") || baShen.equals("白") || baShen.equals("蛇")) {
                //黑色
                tvBaShen.setTextColor(Color.BLACK);
            }
            tvBaShen.setText(baShen);
            // Same size rule as the first field: two characters switch the view to the sp12
            // dimension, read in pixels.
            if (yinGan.length() == 2) {
                tvYinGan.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvYinGan.getContext().getResources().getDimension(R.dimen.sp12));
            }
            tvYinGan.setText(yinGan);
            // Three color groups: red for 任 辅 心, blue for 英 冲, black for 芮 柱 蓬. A value outside
            // all three groups sets no color here.
            if (jiuXing.equals("任") || jiuXing.equals("辅") || jiuXing.equals("心")) {
                //红色
                tvJiuXing.setTextColor(Color.RED);
            } else if (jiuXing.equals("英") || jiuXing.equals("冲")) {
                //蓝色
                tvJiuXing.setTextColor(Color.BLUE);
            } else if (jiuXing.equals("芮") || jiuXing.equals("柱") || jiuXing.equals("蓬")) {
                //黑色
                tvJiuXing.setTextColor(Color.BLACK);
            }
            tvJiuXing.setText(jiuXing);
            // Each case applies the green set for its grid position through that position's
            // xxxGong1 predicate and its two-character helper. Positions 4 and above 8 match no
            // case, so this switch does not write the tianPanGan views for them.
            switch (position) {
                case 0:
                    //巽宫
                    if (tianPanGan.length() == 2) {
                        xunGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        // The green check runs first; only when it fails is twoOption tested. For
                        // example, 辛 is in xunGong1, so it shows green even though twoOption would
                        // also match it.
                        if (xunGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            // When getTiaPanPro() is "1", a twoOption character is red; any other
                            // value makes it black. equals is called on the returned value, so it
                            // must be non-null.
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                case 1:
                    //离宫
                    if (tianPanGan.length() == 2) {
                        // Position 1 uses the one-character green set of liGong1 (辛 only) for both
                        // the split and the single-character path.
                        liGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (liGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                case 2:
                    //坤宫
                    if (tianPanGan.length() == 2) {
                        // Position 2 treats 癸 and 己 as green through kunGong1; other twoOption
                        // characters fall back to the red or black rule.
                        kunGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (kunGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                case 3:
                    //震宫
                    if (tianPanGan.length() == 2) {
                        // Position 3 treats only 戊 as green through zhenGong1.
                        zhenGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (zhenGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                // Position 5 has no green set: a single character is only tested against
                // twoOption, and two characters go to kanGongTwo, which has no green step either.
                case 5:
                    if (tianPanGan.length() == 2) {
                        kanGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                case 6:
                    //艮宫
                    if (tianPanGan.length() == 2) {
                        // Position 6 uses genGong1 (己 丁 庚) for green, and the helper uses
                        // threeOptionGenGong for the extra green step.
                        genGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (genGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                        // Runs after the green-or-twoOption choice, so a 丁 ends green whatever
                        // that earlier choice set.
                        if (threeOptionGenGong(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        }
                    }
                    break;
                case 7:
                    // Position 7 uses the same path as position 5: kanGongTwo for two characters,
                    // twoOption alone for one.
                    if (tianPanGan.length() == 2) {
                        kanGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                    }
                    break;
                case 8:
                    //乾宫
                    if (tianPanGan.length() == 2) {
                        // Position 8 uses qianGong1 (戊 乙 丙) for green, and qianGongTwo applies
                        // green, not red, for its threeOptionQianGong characters.
                        qianGongTwo(item, tvTianPanGan1, tvTianPanGan2, tianPanGan);
                    } else {
                        tvTianPanGan1.setText("");
                        tvTianPanGan2.setText(tianPanGan);
                        if (qianGong1(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        } else if (twoOption(tianPanGan)) {
                            if (item.getTiaPanPro().equals("1")) {
                                tvTianPanGan2.setTextColor(Color.RED);
                            } else {
                                tvTianPanGan2.setTextColor(Color.BLACK);
                            }
                        }
                        // Checked after the earlier choice, so 乙 or 丙 ends green here.
                        if (threeOptionQianGong(tianPanGan)) {
                            tvTianPanGan2.setTextColor(Color.GREEN);
                        }
                    }
                    break;
            }
            // Color groups: red for 生 休 开, blue for 景 杜, black for 死 惊 伤. Other values set no
            // color in this step.
            if (baMen.equals("生") || baMen.equals("休") || baMen.equals("开")) {
                //红色
                tvBaMen.setTextColor(Color.RED);
            } else if (baMen.equals("景") || baMen.equals("杜")) {
                //蓝色
                tvBaMen.setTextColor(Color.BLUE);
            } else if (baMen.equals("死") || baMen.equals("惊") || baMen.equals("伤")) {
                //黑色
                tvBaMen.setTextColor(Color.BLACK);
            }
            tvBaMen.setText(baMen);
            // The last text is set with no size or color handling.
            tvChangSheng.setText(changSheng);
            // A two-character lower stem is split across both views at sp20. A single character
            // goes only into the second view, and the first view is cleared.
            if (diPanGan.length() == 2) {
                // Both views get the sp20 dimension in pixels, the same size the tianPanGan
                // helpers use for split values.
                tvDiPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDiPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
                tvDiPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDiPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
                String sub1 = String.valueOf(diPanGan.charAt(0));
                String sub2 = String.valueOf(diPanGan.charAt(1));
                tvDiPanGan1.setText(sub1);
                tvDiPanGan2.setText(sub2);
                // Color here depends on getDiPanPro(), not getTiaPanPro(). The second character is
                // tested in both branches, so each half is colored on its own. For example, with
                // "乙庚" and getDiPanPro() "1", 乙 fails twoOption and the first view gets no color,
                // while 庚 passes and the second view turns red.
                if (twoOption(sub1)) {
                    if (item.getDiPanPro().equals("1")) {
                        tvDiPanGan1.setTextColor(Color.RED);
                    } else {
                        tvDiPanGan1.setTextColor(Color.BLACK);
                    }
                    if (twoOption(sub2)) {
                        if (item.getDiPanPro().equals("1")) {
                            tvDiPanGan2.setTextColor(Color.RED);
                        } else {
                            tvDiPanGan2.setTextColor(Color.BLACK);
                        }
                    }
                } else {
                    if (twoOption(sub2)) {
                        if (item.getDiPanPro().equals("1")) {
                            tvDiPanGan2.setTextColor(Color.RED);
                        } else {
                            tvDiPanGan2.setTextColor(Color.BLACK);
                        }
                    }
                }

            } else {
                // The first view is cleared on this path.
                tvDiPanGan1.setText("");
                tvDiPanGan2.setText(diPanGan);
                // One character is colored only when twoOption matches; "1" from getDiPanPro()
                // gives red, and anything else gives black.
                if (twoOption(diPanGan)) {
                    if (item.getDiPanPro().equals("1")) {
                        tvDiPanGan2.setTextColor(Color.RED);
                    } else {
                        tvDiPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }
        } else if (holder instanceof MyViewHolder2) {
            // The center layout takes its six texts straight from the item, with no size or color
            // rules.
            MyViewHolder2 holder2 = (MyViewHolder2) holder;
            holder2.tv9.setText(item.getTv9());
            holder2.tv10.setText(item.getTv10());
            holder2.tv11.setText(item.getTv11());
            holder2.tv12.setText(item.getTv12());
            holder2.tv13.setText(item.getTv13());
            holder2.tv14.setText(item.getTv14());
            // Taps on this layout go to the center listener with the position captured at bind
            // time, kept apart from the side-layout listener.
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickCenter != null) {
                        mOnItemClickCenter.onItemClickCenter(position);
                    }
                }
            });
        }
        // Counts every bind, including rebinds during scrolling. The callback fires on any bind
        // where the total equals the current item count; for example, with nine items and a first
        // pass of nine binds, it fires on the ninth.
        count++;
        if (count == getItemCount()) {
            if (mOnItemFinish != null) {
                mOnItemFinish.onItemFinish();
            }
        }
    }

    /**
     * Green set for position 0: 辛, 癸 and 壬. All three are also in twoOption, so a caller has to
     * test this first for green to show.
     */
    private boolean xunGong1(String tianPanGan) {

        if (tianPanGan.equals("辛") || tianPanGan.equals("癸") || tianPanGan.equals("壬")) {
            return true;
        }
        return false;
    }

    /**
     * Green set for position 1, holding the single character 辛.
     */
    private boolean liGong1(String tianPanGan) {
        if (tianPanGan.equals("辛")) {
            return true;
        }
        return false;
    }

    /**
     * Green set for position 2: 癸 and 己.
     */
    private boolean kunGong1(String tianPanGan) {

        if (tianPanGan.equals("癸") || tianPanGan.equals("己")) {
            return true;
        }
        return false;
    }

    /**
     * Green set for position 3, holding the single character 戊.
     */
    private boolean zhenGong1(String tianPanGan) {
        if (tianPanGan.equals("戊")) {
            return true;
        }
        return false;
    }

    /**
     * Green set for position 6: 己, 丁 and 庚.
     */
    private boolean genGong1(String tianPanGan) {
        if (tianPanGan.equals("己") || tianPanGan.equals("丁") || tianPanGan.equals("庚")) {
            return true;
        }
        return false;
    }

    /**
     * Green set for position 8: 戊, 乙 and 丙.
     */
    private boolean qianGong1(String tianPanGan) {
        if (tianPanGan.equals("戊") || tianPanGan.equals("乙") || tianPanGan.equals("丙")) {
            return true;
        }
        return false;
    }

    /**
     * Shared set of 戊 己 庚 辛 壬 癸, whose matches are colored red or black by a Pro flag of "1".
     * Callers pass a tianPanGan or diPanGan character.
     */
    private boolean twoOption(String tianPanGan) {
        if (tianPanGan.equals("戊") || tianPanGan.equals("己") || tianPanGan.equals("庚") || tianPanGan.equals("辛") || tianPanGan.equals("壬") || tianPanGan.equals("癸")) {
            return true;
        }
        return false;
    }

    /**
     * Set of 乙 丙 丁. The helpers for positions 0 to 3 and kanGongTwo color these red, overriding
     * the twoOption color because they are checked later.
     */
    private boolean threeOptionOld(String tianPanGan) {
        if (tianPanGan.equals("乙") || tianPanGan.equals("丙") || tianPanGan.equals("丁")) {
            return true;
        }
        return false;
    }

    /**
     * Subset of qianGong1 holding 乙 and 丙; position 8 colors its matches green.
     */
    private boolean threeOptionQianGong(String tianPanGan) {
        if (tianPanGan.equals("乙") || tianPanGan.equals("丙")) {
            return true;
        }
        return false;
    }

    /**
     * Subset of genGong1 holding only 丁; position 6 colors its matches green.
     */
    private boolean threeOptionGenGong(String tianPanGan) {
        if (tianPanGan.equals("丁")) {
            return true;
        }
        return false;
    }

    /**
     * Size of the current backing list; the finish check in onBindViewHolder compares the bind
     * total against this value.
     */
    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Any type string other than "1" maps to TYPE_2, so unknown types get the center layout rather
     * than failing.
     */
    @Override
    public int getItemViewType(int position) {
        if (mLists.get(position).getType().equals("1")) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }
    }

    /**
     * Splits a two-character value for position 0 into the two views at sp20, then colors each
     * half. Green from xunGong1 takes precedence; other halves get red or black from twoOption by
     * the Pro flag, and then red for a threeOptionOld match.
     */
    private void xunGongTwo(StartGridItem item, TextView tvTianPanGan1,
                            TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        // charAt(0) and charAt(1) split the value into two UTF-16 units; the caller has already
        // checked that the length is exactly 2.
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Flags per half: is1 and is2 mark green, is3 and is4 mark twoOption, and is5 and is6 mark
        // threeOptionOld. Odd numbers test the first half and even numbers the second.
        boolean is1 = xunGong1(sub1);
        boolean is2 = xunGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionOld(sub1);
        boolean is6 = threeOptionOld(sub2);
        // When both halves are in the green set, no other rule runs. For example, "辛壬" shows both
        // views green.
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // Checked after the twoOption step, so a threeOptionOld second half ends red. For
                // example, "辛乙": 辛 makes the first view green, 乙 fails twoOption, and is6 turns
                // the second view red.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                // Mirrors the branch above with the roles of the halves swapped: the second half
                // is green, and the first half takes the twoOption color or red from
                // threeOptionOld.
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                }
            }
        } else {
            // Neither half is green. The twoOption colors come first and the threeOptionOld red
            // after, so red wins on a half that matches the later step.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            // Example: "乙戊" at position 0. Neither half is in xunGong1; 戊 sets is4, so the second
            // view is red for Pro "1" or black otherwise, and 乙 sets is5, so the first view turns
            // red here.
            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.RED);
                tvTianPanGan2.setTextColor(Color.RED);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Same split and color order as position 0, with liGong1 as the green set. For example, "辛癸"
     * makes the first view green and the second red or black by the Pro flag, since 癸 passes
     * twoOption.
     */
    private void liGongTwo(StartGridItem item, TextView tvTianPanGan1,
                           TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Only 辛 can set is1 or is2 here, so most values take the non-green branch below.
        boolean is1 = liGong1(sub1);
        boolean is2 = liGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionOld(sub1);
        boolean is6 = threeOptionOld(sub2);
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // threeOptionOld overrides the second half with red when the first half is green,
                // the same as at position 0.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                }
            }
        } else {
            // Neither half is 辛: twoOption halves are colored by the Pro flag first, then
            // threeOptionOld halves turn red.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.RED);
                tvTianPanGan2.setTextColor(Color.RED);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Position 2 version of the split helper, with kunGong1 (癸 己) as the green set and the same
     * order of steps.
     */
    private void kunGongTwo(StartGridItem item, TextView tvTianPanGan1,
                            TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Example: "己庚" sets is1 for 己 and is4 for 庚, so the first view is green and the second is
        // red for Pro "1" or black otherwise.
        boolean is1 = kunGong1(sub1);
        boolean is2 = kunGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionOld(sub1);
        boolean is6 = threeOptionOld(sub2);
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // Red from threeOptionOld is applied last in this branch, so an 乙, 丙 or 丁 second
                // half ends red.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                }
            }
        } else {
            // Neither half is green: twoOption halves are colored first, then threeOptionOld
            // halves turn red.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.RED);
                tvTianPanGan2.setTextColor(Color.RED);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Position 3 version of the split helper, with zhenGong1 (戊 only) as the green set and the
     * same order of steps.
     */
    private void zhenGongTwo(StartGridItem item, TextView tvTianPanGan1,
                             TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Example: "戊辛" sets is1 for 戊 and is4 for 辛, so the first view is green and the second
        // follows the Pro flag.
        boolean is1 = zhenGong1(sub1);
        boolean is2 = zhenGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionOld(sub1);
        boolean is6 = threeOptionOld(sub2);
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // As at the other positions, a threeOptionOld second half is set red after the
                // twoOption step.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                }
            }
        } else {
            // Neither half is 戊: the same twoOption-then-threeOptionOld order as the other
            // helpers.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            // Both halves in threeOptionOld, for example "乙丙", turn both views red whatever the
            // Pro flag is.
            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.RED);
                tvTianPanGan2.setTextColor(Color.RED);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.RED);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.RED);
                }
            }
        }
    }

    /**
     * Split helper used for positions 5 and 7. It has no green set, so each half only gets the
     * twoOption color by the Pro flag and then red for threeOptionOld.
     */
    private void kanGongTwo(StartGridItem item, TextView tvTianPanGan1,
                            TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionOld(sub1);
        boolean is6 = threeOptionOld(sub2);
        // Both halves in twoOption share one Pro check, so they always get the same color, both
        // red or both black.
        if (is3 && is4) {
            if (item.getTiaPanPro().equals("1")) {
                //红色
                tvTianPanGan1.setTextColor(Color.RED);
                tvTianPanGan2.setTextColor(Color.RED);
            } else {
                //黑色
                tvTianPanGan1.setTextColor(Color.BLACK);
                tvTianPanGan2.setTextColor(Color.BLACK);
            }
        } else if (is3 || is4) {
            if (is3) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                }
            } else if (is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            }
        }

        // Runs after the twoOption colors. Example: "癸丁" makes the first view red or black by the
        // Pro flag, and 丁 sets is6, so the second view turns red.
        if (is5 && is6) {
            tvTianPanGan1.setTextColor(Color.RED);
            tvTianPanGan2.setTextColor(Color.RED);
        } else if (is5 || is6) {

            if (is5) {
                tvTianPanGan1.setTextColor(Color.RED);
            } else if (is6) {
                tvTianPanGan2.setTextColor(Color.RED);
            }
        }
    }

    /**
     * Position 8 version of the split helper. It differs from the others in that
     * threeOptionQianGong matches (乙 丙) turn green rather than red.
     */
    private void qianGongTwo(StartGridItem item, TextView tvTianPanGan1,
                             TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Example: "戊乙" sets is1 and is2, so both views show green. "丙庚" makes the first view
        // green and the second red or black by the Pro flag.
        boolean is1 = qianGong1(sub1);
        boolean is2 = qianGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionQianGong(sub1);
        boolean is6 = threeOptionQianGong(sub2);
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // At this position a threeOptionQianGong second half is set to green, after the
                // twoOption step.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.GREEN);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                // Mirrors the branch above: a first half matching threeOptionQianGong is set to
                // green.
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.GREEN);
                }
            }
        } else {
            // Neither half is in qianGong1: twoOption halves get the Pro-flag color, then the
            // threeOptionQianGong step applies green.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                tvTianPanGan2.setTextColor(Color.GREEN);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.GREEN);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.GREEN);
                }
            }
        }
    }

    /**
     * Position 6 version of the split helper, with genGong1 (己 丁 庚) as the green set and
     * threeOptionGenGong (丁) as the later green step.
     */
    private void genGongTwo(StartGridItem item, TextView tvTianPanGan1,
                            TextView tvTianPanGan2, String tianPanGan) {
        tvTianPanGan1.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan1.getContext().getResources().getDimension(R.dimen.sp20));
        tvTianPanGan2.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                tvTianPanGan2.getContext().getResources().getDimension(R.dimen.sp20));
        String sub1 = String.valueOf(tianPanGan.charAt(0));
        String sub2 = String.valueOf(tianPanGan.charAt(1));
        tvTianPanGan1.setText(sub1);
        tvTianPanGan2.setText(sub2);

        // Example: "庚壬" sets is1 for 庚 and is4 for 壬, so the first view is green and the second is
        // red for Pro "1" or black otherwise.
        boolean is1 = genGong1(sub1);
        boolean is2 = genGong1(sub2);
        boolean is3 = twoOption(sub1);
        boolean is4 = twoOption(sub2);
        boolean is5 = threeOptionGenGong(sub1);
        boolean is6 = threeOptionGenGong(sub2);
        if (is1 && is2) {
            tvTianPanGan1.setTextColor(Color.GREEN);
            tvTianPanGan2.setTextColor(Color.GREEN);
        } else if (is1 || is2) {
            if (is1) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
                // At this position a 丁 second half is set to green after the twoOption step, not
                // to red.
                if (is6) {
                    tvTianPanGan2.setTextColor(Color.GREEN);
                }
            } else if (is2) {
                tvTianPanGan2.setTextColor(Color.GREEN);
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                }
                if (is5) {
                    tvTianPanGan1.setTextColor(Color.GREEN);
                }
            }
        } else {
            // Neither half is in genGong1: twoOption colors first, then the green step for 丁.
            if (is3 && is4) {
                if (item.getTiaPanPro().equals("1")) {
                    //红色
                    tvTianPanGan1.setTextColor(Color.RED);
                    tvTianPanGan2.setTextColor(Color.RED);
                } else {
                    //黑色
                    tvTianPanGan1.setTextColor(Color.BLACK);
                    tvTianPanGan2.setTextColor(Color.BLACK);
                }
            } else if (is3 || is4) {
                if (is3) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan1.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan1.setTextColor(Color.BLACK);
                    }
                } else if (is4) {
                    if (item.getTiaPanPro().equals("1")) {
                        //红色
                        tvTianPanGan2.setTextColor(Color.RED);
                    } else {
                        //黑色
                        tvTianPanGan2.setTextColor(Color.BLACK);
                    }
                }
            }

            if (is5 && is6) {
                tvTianPanGan1.setTextColor(Color.GREEN);
                tvTianPanGan2.setTextColor(Color.GREEN);
            } else if (is5 || is6) {

                if (is5) {
                    tvTianPanGan1.setTextColor(Color.GREEN);
                } else if (is6) {
                    tvTianPanGan2.setTextColor(Color.GREEN);
                }
            }
        }
    }

    /**
     * Holds the ten side-layout text views, looked up once per holder so binding does not repeat
     * findViewById.
     */
    public static class MyViewHolder1 extends RecyclerView.ViewHolder {

        private TextView tvAnGan, tvBaShen, tvYinGan, tvJiuXing, tvTianPanGan1,
                tvTianPanGan2, tvBaMen, tvChangSheng, tvDiPanGan1, tvDiPanGan2;
        /**
         * Assigned the same view that the superclass constructor receives; onBindViewHolder reads
         * it to attach the click listener.
         */
        private View itemView;

        public MyViewHolder1(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tvAnGan = itemView.findViewById(R.id.tvAnGan);
            tvBaShen = itemView.findViewById(R.id.tvBaShen);
            tvYinGan = itemView.findViewById(R.id.tvYinGan);
            tvJiuXing = itemView.findViewById(R.id.tvJiuXing);
            tvTianPanGan1 = itemView.findViewById(R.id.tvTianPanGan1);
            tvTianPanGan2 = itemView.findViewById(R.id.tvTianPanGan2);
            tvBaMen = itemView.findViewById(R.id.tvBaMen);
            tvChangSheng = itemView.findViewById(R.id.tvChangSheng);
            tvDiPanGan1 = itemView.findViewById(R.id.tvDiPanGan1);
            tvDiPanGan2 = itemView.findViewById(R.id.tvDiPanGan2);
        }
    }

    /**
     * Holds the six center-layout text views, looked up once when the holder is created.
     */
    public static class MyViewHolder2 extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView tv9, tv10, tv11, tv12, tv13, tv14;

        public MyViewHolder2(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv9 = itemView.findViewById(R.id.tv9);
            tv10 = itemView.findViewById(R.id.tv10);
            tv11 = itemView.findViewById(R.id.tv11);
            tv12 = itemView.findViewById(R.id.tv12);
            tv13 = itemView.findViewById(R.id.tv13);
            tv14 = itemView.findViewById(R.id.tv14);
        }
    }

    /**
     * Receives the adapter position, captured at bind time, of a tapped side-layout cell.
     */
    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Receives the adapter position, captured at bind time, of a tapped item_start_2 cell.
     */
    public interface OnItemClickCenter {
        void onItemClickCenter(int position);
    }

    /**
     * Called with no arguments when the running bind total in onBindViewHolder equals
     * getItemCount().
     */
    public interface OnItemFinish {
        void onItemFinish();
    }
}
