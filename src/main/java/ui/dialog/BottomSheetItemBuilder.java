/*
 * Mutable description of one bottom sheet list row. Text and tag are fixed by the constructor, and
 * every other display setting is filled in by chained setters that return the same object. Getters
 * return the stored values unchanged: numbers default to 0, and icons and typeface default to
 * null. Since all fields are public, code can also write them directly without going through a
 * setter.
 */
package ui.dialog;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class BottomSheetItemBuilder {

    public CharSequence text;             // 文字
    public Drawable leftIcon = null;          // 左侧图标
    public int itemId = 0;                 // 标识index
    public int iconTintColor = 0;          // 图标颜色
    public int textColor = 0;              // 文字颜色
    public int subtextColor = 0;           // 副文颜色
    /**
     * The empty-string default is always overwritten by the constructor, so tag holds whatever the
     * caller passed, including null.
     */
    public Object tag = "";                 // 标志
    public Drawable rightIcon = null;         // 右侧图标
    public Typeface typeface;             // 字体
    public int iconWidth = 0;              // icon宽度
    /**
     * Extra vertical padding values that stay 0 unless set; this class only stores them and
     * applies nothing itself.
     */
    public int bottomPadding = 0;
    public int topPadding = 0;

    /**
     * Neither argument is checked, so a null text or tag is stored exactly as given.
     */
    public BottomSheetItemBuilder(CharSequence text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    /**
     * Getters substitute no defaults: an icon that was never set comes back null, and an unset
     * colour or width comes back as 0.
     */
    public Drawable getLeftIcon() {
        return leftIcon;
    }

    public int getItemId() {
        return itemId;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIconTintColor() {
        return iconTintColor;
    }

    public Drawable getRightIcon() {
        return rightIcon;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public int getTopPadding() {
        return topPadding;
    }

    public int getBottomPadding() {
        return bottomPadding;
    }

    public Object getTag() {
        return tag;
    }

    public CharSequence getText() {
        return text;
    }

    public int getSubtextColor() {
        return subtextColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Setters return this so calls chain. For example, new BottomSheetItemBuilder(text,
     * tag).setItemId(2).setTextColor(color) sets both values on the same instance.
     */
    public BottomSheetItemBuilder setItemId(int itemId) {
        this.itemId = itemId;
        return this;
    }

    public BottomSheetItemBuilder setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        return this;
    }

    public BottomSheetItemBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BottomSheetItemBuilder setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
        return this;
    }

    public BottomSheetItemBuilder setTopPadding(int topPadding) {
        this.topPadding = topPadding;
        return this;
    }

    public BottomSheetItemBuilder setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
        return this;
    }

    public BottomSheetItemBuilder setSubtextColor(int subtextColor) {
        this.subtextColor = subtextColor;
        return this;
    }

    public BottomSheetItemBuilder setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public BottomSheetItemBuilder setRightIcon(Drawable rightIcon) {
        this.rightIcon = rightIcon;
        return this;
    }

    public BottomSheetItemBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

}
