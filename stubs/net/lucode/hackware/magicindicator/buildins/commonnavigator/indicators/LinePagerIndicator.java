// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) written for this project;
// not the library's own code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A line along the bottom edge of the navigator strip, under the current title, sliding to the
 * next title as the pager scrolls. {@link #MODE_MATCH_EDGE} spans the whole title,
 * {@link #MODE_EXACTLY} is {@link #getLineWidth()} pixels wide, centred on the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private static final int SCROLL_STATE_IDLE = 0;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    /**
     * Always 3dp in this stub, with no setter; the library's indicator lets callers change it with
     * setLineHeight.
     */
    private final float lineHeight;
    private float roundRadius;
    private int[] colors = {Color.WHITE};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private List<PositionData> positions;
    private int position;
    private float positionOffset;
    private int scrollState = SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Only modes 0 and 2 pass this check, so setMode(1) throws here. MagicIndicator's own
        // LinePagerIndicator also defines and draws MODE_WRAP_CONTENT (1), which sizes the line to
        // the title's content.
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    /** Line width in pixels, used in {@link #MODE_EXACTLY}. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    /** Corner radius of the line in pixels. */
    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Line colours by page (page i uses colors[i % n]), blended while scrolling. */
    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == SCROLL_STATE_IDLE) {
            this.position = position;
            this.positionOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    private float leftOf(PositionData data) {
        return mode == MODE_EXACTLY ? data.centerX() - lineWidth / 2f : data.left;
    }

    private float rightOf(PositionData data) {
        return mode == MODE_EXACTLY ? data.centerX() + lineWidth / 2f : data.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int size = positions.size();
        int current = Math.max(0, Math.min(position, size - 1));
        int next = Math.min(current + 1, size - 1);
        PositionData from = positions.get(current);
        PositionData to = positions.get(next);
        float offset = positionOffset;

        float left = leftOf(from) + (leftOf(to) - leftOf(from)) * offset;
        float right = rightOf(from) + (rightOf(to) - rightOf(from)) * offset;
        float bottom = getHeight();
        lineRect.set(left, bottom - lineHeight, right, bottom);

        int fromColor = colors[current % colors.length];
        int toColor = colors[next % colors.length];
        paint.setColor((Integer) argbEvaluator.evaluate(offset, fromColor, toColor));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
