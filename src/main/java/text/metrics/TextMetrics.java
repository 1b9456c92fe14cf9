/*
 * Measurement contract for text layout: string and character widths, pair kerning, line height,
 * wide and breakable checks, and icon lookup by id.
 */
package text.metrics;

import android.graphics.drawable.Drawable;

/**
 * 文字的长度测量接口
 */
public interface TextMetrics {
    int measureText(CharSequence charSequence);

    boolean isWide(int codePoint);

    int getCharWidth(int codePoint);

    int getKerning(int firstCodePoint, int secondCodePoint);

    Drawable getIcon(CharSequence id);

    int getGlyphWidth(char c);

    int getLineHeight();

    boolean isBreakable(char c);
}
