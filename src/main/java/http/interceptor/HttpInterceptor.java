package http.interceptor;

import java.io.IOException;

import message.Request;
import message.Response;

import org.apache.httpcore.HttpException;

import context.RequestContext;

/**
 * Http请求拦截器
 */
public interface HttpInterceptor {

    /**
     * 如果此请求需要被拦截，则返回true
     */
    boolean shouldIntercept(Request request, Response response, RequestContext context) throws HttpException, IOException;

    /**
     * Performs the interception itself. It can fail with HttpException or IOException, just as the
     * check can.
     */
    void intercept(Request request, Response response, RequestContext context) throws HttpException, IOException;
}
