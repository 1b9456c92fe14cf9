// Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by the
// registries reached here): the members the app calls, written small.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/** A vertical wheel of items: drag to turn it, the item in the middle is the selected one. */
public class WheelView extends View {
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private int itemsVisible = 11;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= getItemsCount()) currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() { return adapter; }

    public int getItemsCount() { return adapter == null ? 0 : adapter.getItemsCount(); }

    public int getCurrentItem() { return currentItem; }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; }

    public void setAlphaGradient(boolean alphaGradient) { this.alphaGradient = alphaGradient; }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        itemsVisible = visibleCount + 2;
    }

    public void setTextSize(float size) {
        if (size > 0f) paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * size);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) lineSpacingMultiplier = multiplier;
    }

    public void setTextColorOut(int color) { textColorOut = color; }

    public void setTextColorCenter(int color) { textColorCenter = color; }

    private float itemHeight() {
        return (paint.descent() - paint.ascent()) * lineSpacingMultiplier;
    }

    private String label(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item.toString();
    }

    /** Turns the wheel by steps items and reports the new selection. */
    private void turn(int steps) {
        int count = getItemsCount();
        if (count == 0 || steps == 0) return;
        int next = currentItem + steps;
        next = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(count - 1, next));
        if (next == currentItem) return;
        currentItem = next;
        invalidate();
        // The listener is told of each step while the drag goes on; the library's wheel reports
        // the selection once, after scrolling stops.
        if (listener != null) listener.onItemSelected(currentItem);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The wheel turns only in whole steps while a finger drags it, with no fling, inertia or
        // settling animation as the library's wheel has.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int steps = (int) ((downY - event.getY()) / itemHeight());
                if (steps != 0) {
                    turn(steps);
                    downY -= steps * itemHeight();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * Only the item texts are drawn, with no divider lines or unit label, both of which the
     * library's wheel paints.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        int half = itemsVisible / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float baseline = centerY + offset * h - (paint.ascent() + paint.descent()) / 2;
            paint.setColor(offset == 0 ? textColorCenter : textColorOut);
            if (alphaGradient && offset != 0) paint.setAlpha(Math.max(0, 255 - 255 * Math.abs(offset) / (half + 1)));
            canvas.drawText(label(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }
}
