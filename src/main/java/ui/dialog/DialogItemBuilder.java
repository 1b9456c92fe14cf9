/*
 * Mutable description of one dialog list item. The constructor sets the text and a string tag, and
 * chained setters, each returning this, fill in id, icon, colours, highlight, check state and
 * typeface. Unlike the bottom sheet item class, it has no getters, so callers read the public
 * fields directly.
 */
package ui.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class DialogItemBuilder {

    public CharSequence text;             // 文字
    public Drawable leftIcon = null;          // 左侧图标
    public int itemId = 0;                 // 标识index
    public int iconTintColor = 0;          // 图标颜色
    public int textColor = 0;              // 文字颜色
    public int subtextColor = 0;           // 副文颜色
    /**
     * The constructor always overwrites this empty default, so a null tag argument leaves tag
     * null.
     */
    public String tag = "";                 // 标志
    /**
     * Both flags start false and change only through their setters or direct writes to the fields.
     */
    public boolean highlighted = false;  // 是否高亮
    public boolean checked = false;      // 是否选中
    public Typeface typeface;             // 字体

    public DialogItemBuilder(CharSequence text, String tag) {
        this.text = text;
        this.tag = tag;
    }

    public DialogItemBuilder setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    public DialogItemBuilder setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    public DialogItemBuilder setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        return this;
    }

    public DialogItemBuilder setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }

    public DialogItemBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public DialogItemBuilder setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
        return this;
    }

    public DialogItemBuilder setSubtextColor(int subtextColor) {
        this.subtextColor = subtextColor;
        return this;
    }


    public DialogItemBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

}
