/*
 * Holds one shared request code as a public, mutable static int.
 */
package app.upload;

public class RequestCodes {
    public static int requestCode = 1995;
}
