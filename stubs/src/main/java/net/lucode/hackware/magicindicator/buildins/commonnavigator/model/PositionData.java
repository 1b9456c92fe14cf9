// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, served only outside the
// registries reached here): the parts the app uses, written small.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator, and where its text sits. */
public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    public int mContentLeft, mContentTop, mContentRight, mContentBottom;

    public int width() { return mRight - mLeft; }

    public int height() { return mBottom - mTop; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}
