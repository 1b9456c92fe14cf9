/*
 * No-op TextMetrics: every measurement is zero, nothing counts as wide or breakable, and no icon
 * is found, so callers can use it where no real metrics exist.
 */
package text.metrics;

import android.graphics.drawable.Drawable;

public class EmptyTextMetrics implements TextMetrics {
    @Override
    public int measureText(CharSequence charSequence) {
        return 0;
    }

    @Override
    public boolean isWide(int codePoint) {
        return false;
    }

    @Override
    public int getCharWidth(int codePoint) {
        return 0;
    }

    @Override
    public int getKerning(int firstCodePoint, int secondCodePoint) {
        return 0;
    }

    @Override
    public Drawable getIcon(CharSequence id) {
        // Returns null rather than an empty drawable, so callers need a null check.
        return null;
    }

    @Override
    public int getGlyphWidth(char c) {
        return 0;
    }

    @Override
    public int getLineHeight() {
        return 0;
    }

    @Override
    public boolean isBreakable(char c) {
        return false;
    }
}
