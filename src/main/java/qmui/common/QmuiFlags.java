/*
 * Holds a single global on/off switch that starts false and any code may flip.
 */
package qmui.common;

public class QmuiFlags {
    public static boolean enabled = false;
}
