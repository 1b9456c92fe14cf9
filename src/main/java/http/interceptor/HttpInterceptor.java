/*
 * shouldIntercept reports whether an HTTP request should be intercepted and intercept acts on it;
 * both receive the same request, response and context and may throw HttpException or IOException.
 */
package http.interceptor;

import java.io.IOException;

import org.apache.httpcore.HttpException;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.protocol.HttpContext;

/**
 * Http请求拦截器
 */
public interface HttpInterceptor {

    /**
     * 如果此请求需要被拦截，则返回true
     */
    boolean shouldIntercept(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException;

    void intercept(HttpRequest request, HttpResponse response, HttpContext context) throws HttpException, IOException;
}
