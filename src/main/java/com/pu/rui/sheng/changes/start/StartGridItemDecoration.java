/*
 * Draws dividers between RecyclerView items and also reports the screen positions of a 3x3 grid's
 * cell corners while drawing. The orientation picks the layout. HORIZONTAL_LIST gives each item a
 * bottom gap and draws a strip under it, VERTICAL_LIST gives a right gap and a strip beside it,
 * and BOTH_SET does both, with gaps trimmed at the grid's last row or column. Depending on the
 * constructor, the divider is painted either with a Drawable or with a solid-colour Paint.
 * onDrawOver rebuilds a 16-point list on every frame and passes it to any registered callbacks.
 */
package com.pu.rui.sheng.changes.start;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StartGridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Each constructor sets at most one of mPaint and mDrawable, and the draw methods paint with
     * whichever is non-null.
     */
    private Paint mPaint;
    private Drawable mDrawable;
    /**
     * Holds HORIZONTAL_LIST, VERTICAL_LIST or BOTH_SET (0, 1 or 2), as checked by setOrientation.
     */
    private int mOrientation;
    private CircleCallBack mCircleCallBack;
    private StarCallBack mStarCallBack;
    /**
     * Both callbacks receive the shared 16-point list and a fixed index into it: 11 for the circle
     * callback and 15 for the star callback.
     */
    public interface CircleCallBack {
        void circleCallBack(List<int[]> locationList , int position);
    }
    public interface StarCallBack
    {
        void starCallBack(List<int[]> locationList , int position);
    }
    public void setCircleCallBack(CircleCallBack circleCallBack) {
        mCircleCallBack = circleCallBack;
    }
    public void setStarCallBack(StarCallBack starCallBack) {
        mStarCallBack = starCallBack;
    }
    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;
    public static final int BOTH_SET = 2;
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Divider thickness in pixels. It stays 2 for the theme-divider constructor, which never reads
     * that drawable's own height.
     */
    private int mDividerHeight = 2;
    /**
     * Cleared and refilled on every onDrawOver. getLocationList and the callbacks hand out this
     * same list object, so its contents change on the next frame.
     */
    private List<int[]> locationList = new ArrayList<>();
    /**
     * Point buffers reused across frames and overwritten in place; location7 is the only one
     * reallocated each time.
     */
    private int[] location0 = new int[2];
    private int[] location1 = new int[2];
    private int[] location2 = new int[2];
    private int[] location3 = new int[2];
    private int[] location4 = new int[2];
    private int[] location5 = new int[2];
    private int[] location6 = new int[2];
    private int[] location7 = new int[2];
    private int[] location8 = new int[2];
    private int[] location9 = new int[2];
    private int[] location10 = new int[2];
    private int[] location11 = new int[2];
    private int[] location12 = new int[2];
    private int[] location13 = new int[2];
    private int[] location14 = new int[2];
    private int[] location15 = new int[2];
    public List<int[]> getLocationList() {
        return locationList;
    }
    public StartGridItemDecoration(Context context, int orientation) {
        setOrientation(orientation);
        // Reads the theme's android:listDivider drawable and recycles the TypedArray right after.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDrawable = a.getDrawable(0);
        a.recycle();
    }
    public StartGridItemDecoration(Context context, int orientation, int dividerHeight) {
        setOrientation(orientation);
        // The third argument is passed to ContextCompat.getDrawable as a drawable resource id, and
        // the divider thickness becomes that drawable's intrinsic height.
        mDrawable = ContextCompat.getDrawable(context, dividerHeight);
        mDividerHeight = mDrawable.getIntrinsicHeight();
    }
    public StartGridItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        setOrientation(orientation);
        mDividerHeight = dividerSize;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }
    public void setOrientation(int orientation) {
        // Only 0 to 2 is accepted; any other value throws IllegalArgumentException.
        if (orientation < HORIZONTAL_LIST || orientation > BOTH_SET) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last item by layout position gets no gap. For example, with 9 items position 8 gets
        // 0, while positions 0 to 7 get mDividerHeight at the bottom (HORIZONTAL_LIST) or on the
        // right (VERTICAL_LIST).
        int currentPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int itemCount = parent.getAdapter().getItemCount();
        switch (mOrientation) {
            case HORIZONTAL_LIST: {
                outRect.set(0, 0, 0, currentPosition != (itemCount - 1) ? mDividerHeight : 0);
                break;
            }
            case VERTICAL_LIST: {
                outRect.set(0, 0, currentPosition != (itemCount - 1) ? mDividerHeight : 0, 0);
                break;
            }
            case BOTH_SET: {
                // getSpanCount returns -1 for managers that are not grids. In that case neither
                // check below matches, and every item gets both gaps.
                int span = getSpanCount(parent);
                if (isLastRaw(parent, currentPosition, span, itemCount)) {// 如果是最后一行，则不需要绘制底部
                    // The last-row check runs first, so a cell that is in both the last row and
                    // the last column keeps only its right gap.
                    outRect.set(0, 0, mDividerHeight, 0);
                } else if (isLastColumn(parent, currentPosition, span, itemCount)) {// 如果是最后一列，则不需要绘制右边
                    outRect.set(0, 0, 0, mDividerHeight);
                } else {
                    outRect.set(0, 0, mDividerHeight, mDividerHeight);
                }
                break;
            }
        }
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else if (mOrientation == HORIZONTAL_LIST) {
            drawHorizontal(c, parent);
        } else {
            // BOTH_SET draws the horizontal strips first and then the vertical strips over them.
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each strip spans the parent's padded width, starts just below the child's bottom margin
        // and is mDividerHeight tall; every visible child gets one, the last included.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDrawable != null) {
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Each strip runs the parent's full padded height and starts at the child's right edge
        // plus its margin, mDividerHeight wide.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDrawable != null) {
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) {
                // In vertical grids every span-th position ends a row; for example, span 3 gives
                // positions 2, 5 and 8.
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // In horizontal grids the count is rounded down to a multiple of the span, and
                // positions at or past that value form the last column; for example, 10 items with
                // span 3 gives 9, so only position 9 matches.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Same rounding as in isLastColumn. For example, 10 items with span 3 gives 9, so only
            // position 9 counts as the last row of a vertical grid, while in horizontal grids
            // every span-th position does.
            childCount = childCount - childCount % spanCount;
            if (((GridLayoutManager) layoutManager).getOrientation() == GridLayoutManager.VERTICAL) {
                if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                    return true;
            } else if ((pos + 1) % spanCount == 0) {// 如果是最后一行，则不需要绘制底部
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids follow the same two rules as GridLayoutManager.
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                if (pos >= childCount - childCount % spanCount)// 如果是最后一行，则不需要绘制底部
                    return true;
            } else if ((pos + 1) % spanCount == 0) {// 如果是最后一行，则不需要绘制底部
                return true;
            }
        }
        return false;
    }
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        final int childCount = parent.getChildCount();
        locationList.clear();
        // Collects the screen positions of the cell corners of the 3x3 grid as a 4x4 lattice of points
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int[] myLocation = new int[2];
            child.getLocationOnScreen(myLocation);
            // Each of the first three children in a row adds its own top-left corner, so list
            // index k matches field locationk only when children 0 to 8 are all visited in order.
            if (i == 0) {
                child.getLocationOnScreen(location0);
                locationList.add(location0);
            }
            else if (i == 1) {
                child.getLocationOnScreen(location1);
                locationList.add(location1);
            }
            else if (i == 2) {
                child.getLocationOnScreen(location2);
                locationList.add(location2);
                // A row's right end is taken as the third cell's x plus its width, at that cell's
                // top y; rows two and three below do the same.
                location3[0] = location2[0] + child.getWidth();
                location3[1] = location2[1];
                locationList.add(location3);
            }
            else if (i == 3) {
                child.getLocationOnScreen(location4);
                locationList.add(location4);
            }
            else if (i == 4) {
                child.getLocationOnScreen(location5);
                locationList.add(location5);
            }
            else if (i == 5) {
                child.getLocationOnScreen(location6);
                locationList.add(location6);
                location7 = new int[2];
                location7[0] = location6[0] + child.getWidth();
                location7[1] = location6[1];
                locationList.add(location7);
            }
            else if (i == 6) {
                child.getLocationOnScreen(location8);
                locationList.add(location8);
            }
            else if (i == 7) {
                child.getLocationOnScreen(location9);
                locationList.add(location9);
            }
            else if (i == 8) {
                child.getLocationOnScreen(location10);
                locationList.add(location10);
                location11[0] = location10[0] + child.getWidth();
                location11[1] = location10[1];
                locationList.add(location11);
                // The bottom row of points starts at the first cell's x and at child 8's bottom,
                // then steps right by child 8's width three times; for example, width 100 from x 0
                // gives 0, 100, 200 and 300.
                location12[0] = location0[0];
                location12[1] = location11[1] + child.getHeight();
                locationList.add(location12);
                location13[0] = location12[0] + child.getWidth();
                location13[1] = location12[1];
                locationList.add(location13);
                location14[0] = location13[0] + child.getWidth();
                location14[1] = location13[1];
                locationList.add(location14);
                location15[0] = location14[0] + child.getWidth();
                location15[1] = location14[1];
                locationList.add(location15);
            }
            // The list reaches 16 points only once child 8 is processed, so the callbacks fire
            // from then on and again for each later visible child, and never with fewer than 9
            // children. Index 11 is child 8's top-right corner and index 15 the grid's
            // bottom-right point.
            if (mCircleCallBack != null && locationList.size() == 16) {
                mCircleCallBack.circleCallBack(locationList , 11);
            }
            if (mStarCallBack != null && locationList.size() == 16)
            {
                mStarCallBack.starCallBack(locationList , 15);
            }
        }
    }
}
