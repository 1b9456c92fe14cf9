// Stand-in for SpannedGridLayoutManager (com.arasthel:spannedgridlayoutmanager, served only outside
// the registries reached here): a grid whose items take width x height cells, placed first-fit.
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {

    public enum Orientation { VERTICAL, HORIZONTAL }

    /** Gives the span size of each position; 1 x 1 where no function is set. */
    public static class SpanSizeLookup {
        private Function1<Integer, SpanSize> lookupFunction;

        public SpanSizeLookup() {}

        public SpanSizeLookup(Function1<Integer, SpanSize> lookupFunction) {
            this.lookupFunction = lookupFunction;
        }

        public Function1<Integer, SpanSize> getLookupFunction() { return lookupFunction; }

        public void setLookupFunction(Function1<Integer, SpanSize> f) { lookupFunction = f; }

        public SpanSize getSpanSize(int position) {
            return lookupFunction != null ? lookupFunction.invoke(position) : new SpanSize(1, 1);
        }
    }

    private final Orientation orientation;
    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private final List<Rect> cells = new ArrayList<>();
    private int scroll;
    private int contentSize;

    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        if (spans < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spans);
        this.orientation = orientation;
        this.spans = spans;
    }

    public Orientation getOrientation() { return orientation; }

    public int getSpans() { return spans; }

    public SpanSizeLookup getSpanSizeLookup() { return spanSizeLookup; }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private boolean vertical() { return orientation == Orientation.VERTICAL; }

    /** Places each item in the first free run of cells, scanning lines then cells. */
    private void computeCells(int itemCount) {
        cells.clear();
        List<boolean[]> taken = new ArrayList<>();
        contentSize = 0;
        for (int pos = 0; pos < itemCount; pos++) {
            SpanSize size = spanSizeLookup != null ? spanSizeLookup.getSpanSize(pos) : new SpanSize(1, 1);
            int across = Math.min(spans, Math.max(1, vertical() ? size.getWidth() : size.getHeight()));
            int along = Math.max(1, vertical() ? size.getHeight() : size.getWidth());
            for (int line = 0; ; line++) {
                int found = -1;
                for (int c = 0; c + across <= spans && found < 0; c++) {
                    boolean free = true;
                    for (int l = line; l < line + along && free; l++) {
                        while (taken.size() <= l) taken.add(new boolean[spans]);
                        for (int k = c; k < c + across; k++) if (taken.get(l)[k]) { free = false; break; }
                    }
                    if (free) found = c;
                }
                if (found >= 0) {
                    for (int l = line; l < line + along; l++) for (int k = found; k < found + across; k++) taken.get(l)[k] = true;
                    cells.add(new Rect(found, line, found + across, line + along));
                    contentSize = Math.max(contentSize, line + along);
                    break;
                }
            }
        }
    }

    private int cellSize() {
        int room = vertical() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(1, room / spans);
    }

    private int viewport() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        computeCells(count);
        int cell = cellSize();
        scroll = Math.max(0, Math.min(scroll, contentSize * cell - viewport()));
        // Binds and lays out a view for every adapter position on each pass, visible or not,
        // unlike the library, which adds only the items in view and recycles the rest.
        for (int pos = 0; pos < count; pos++) {
            Rect r = cells.get(pos);
            View v = recycler.getViewForPosition(pos);
            addView(v);
            int w = (vertical() ? r.width() : r.height()) * cell;
            int h = (vertical() ? r.height() : r.width()) * cell;
            measureChildWithMargins(v, 0, 0);
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            int left, top;
            if (vertical()) {
                left = getPaddingLeft() + r.left * cell;
                top = getPaddingTop() + r.top * cell - scroll;
            } else {
                left = getPaddingLeft() + r.top * cell - scroll;
                top = getPaddingTop() + r.left * cell;
            }
            layoutDecorated(v, left, top, left + w, top + h);
        }
    }

    @Override
    public boolean canScrollVertically() { return vertical(); }

    @Override
    public boolean canScrollHorizontally() { return !vertical(); }

    private int scrollBy(int delta) {
        int max = Math.max(0, contentSize * cellSize() - viewport());
        int target = Math.max(0, Math.min(max, scroll + delta));
        int moved = target - scroll;
        scroll = target;
        // Only shifts the views already attached, and nothing is added or recycled because every
        // position was laid out; the library fills and recycles as it scrolls.
        if (vertical()) offsetChildrenVertical(-moved); else offsetChildrenHorizontal(-moved);
        return moved;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < cells.size()) {
            scroll = cells.get(position).top * cellSize();
            requestLayout();
        }
    }
}
