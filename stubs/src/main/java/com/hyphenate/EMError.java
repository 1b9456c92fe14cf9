// Stand-in for the Hyphenate chat SDK (com.hyphenate.EMError): the error codes the stand-in reports,
// with the numbers the SDK gives them.
package com.hyphenate;

public final class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_PERMISSION_DENIED = 210;
    public static final int SERVER_NOT_REACHABLE = 300;
    public static final int MESSAGE_INVALID = 500;

    private EMError() {
    }
}
