// Stand-in for AndServer 1.x (com.yanzhenjie:andserver, not served by any registry): the HTTP methods.
package com.yanzhenjie.andserver;

import java.util.Locale;

public enum RequestMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE;

    /** The method named by a request line; an unknown name counts as GET. */
    public static RequestMethod reverse(String method) {
        try {
            return valueOf(method.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return GET;
        }
    }

    /** Whether a request of this method may carry a body. */
    public boolean allowRequestBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }
}
