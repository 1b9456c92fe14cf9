/*
 * Holds one deprecated constant naming a package string.
 */
package qmui.common;

public final class QmuiConfig {
    @Deprecated
    public final static String packageName = "com.qmuiteam.qmui";
}
