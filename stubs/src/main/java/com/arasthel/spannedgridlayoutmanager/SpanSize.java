// Stand-in for SpannedGridLayoutManager (com.arasthel:spannedgridlayoutmanager, served only outside
// the registries reached here): a grid whose items take width x height cells, placed first-fit.
package com.arasthel.spannedgridlayoutmanager;

import java.util.Objects;

/** How many cells an item takes across (width) and down (height). */
public final class SpanSize {
    private final int width;
    private final int height;

    public SpanSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanSize && ((SpanSize) o).width == width && ((SpanSize) o).height == height;
    }

    @Override
    public int hashCode() { return Objects.hash(width, height); }

    @Override
    public String toString() { return "SpanSize(width=" + width + ", height=" + height + ")"; }
}
