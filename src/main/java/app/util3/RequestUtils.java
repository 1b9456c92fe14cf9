package app.util3;

import android.text.TextUtils;

import com.yanzhenjie.andserver.RequestMethod;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import app.multipart.HttpRequestContext;

import org.apache.commons.fileupload.FileUploadBase;
import org.apache.httpcore.Header;
import org.apache.httpcore.HttpEntity;
import org.apache.httpcore.HttpEntityEnclosingRequest;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.util.EntityUtils;

public class RequestUtils {

    /**
     * Gets request body.
     *
     * @return the request body
     * @throws IOException the io exception
     */
    public static String getRequestContent(HttpRequest request) throws IOException {
        if (hasRequestBody(request))
        {
            return readFormBody(request);
        }
        return getQueryString(request);
    }

    /**
     * Read form body string.
     *
     * @return the string
     * @throws IOException the io exception
     */
    public static String readFormBody(HttpRequest request) throws IOException
    {
        // Needs an enclosing request. Charset defaults to utf-8 when the Content-Type header is
        // missing or names none.
        HttpEntity body = ((HttpEntityEnclosingRequest) request).getEntity();
        Header contentType = body.getContentType();
        String charset = getHeaderParameter(contentType == null ? null : contentType.getValue(), "charset", "utf-8");
        return EntityUtils.toString(body, charset);
    }

    /**
     * Gets query string.
     *
     * @return the query string
     */
    public static String getQueryString(HttpRequest request)
    {
        // Returns everything after the first '?': "/a?x=1" gives "x=1", while "/a" and "/a?" give
        // an empty string.
        String httpConfiguration = request.getRequestLine().getUri();
        int startIndex = httpConfiguration.indexOf('?');
        if (startIndex != -1 && ++startIndex < httpConfiguration.length())
        {
            return httpConfiguration.substring(startIndex);
        }
        return "";
    }

    /**
     * Gets request method.
     *
     * @return the request method
     */
    public static RequestMethod getRequestMethod(HttpRequest request)
    {
        return RequestMethod.reverse(request.getRequestLine().getMethod());
    }


    /**
     * Returns the request path without query or fragment, each segment URL-decoded.
     *
     * @return uri
     */
    public static String getRequestPath(HttpRequest request)
    {
        String substring = request.getRequestLine().getUri();
        // Strip "query string"
        substring = substring.indexOf("?") != -1 ? substring.substring(0, substring.indexOf("?"))
                : (substring.indexOf("#") != -1 ? substring.substring(0, substring.indexOf("#")): substring);
        // Decode
        String[] parts = substring.split("/");
        // String.split drops trailing empties, so "/a/b/" comes back as "/a/b". "/" splits to
        // nothing and is returned as is, and a path with no '/' is not decoded. Each segment is
        // URL-decoded, so "/a%20b" gives "/a b" and '+' turns into a space.
        if (parts.length > 1)
        {
            List<String> newParts = new ArrayList<String>();
            for (String in : parts)
            {
                in = UrlUtils.decode(in, "utf-8");
                newParts.add(in);
            }
            substring = TextUtils.join("/", newParts);
        }
        return substring;
    }

    public static boolean hasRequestBody(HttpRequest request)
    {
        return getRequestMethod(request).allowRequestBody();
    }

    /**
     * 是否为多部分（multipart）请求
     */
    public static boolean isMultipartRequest(HttpRequest request)
    {
        // Both checks are needed: only enclosing requests carry an entity, and the method must
        // also allow a body.
        if (!(request instanceof HttpEntityEnclosingRequest))
        {
            return false;
        }
        HttpEntityEnclosingRequest httpRequest = (HttpEntityEnclosingRequest) request;
        return hasRequestBody(request) && FileUploadBase.isMultipartContent(new HttpRequestContext(httpRequest));
    }

    /**
     * Gets date header.
     *
     * @param name the name
     * @return the date header
     */
    public static long getDateHeader(HttpRequest request, String name)
    {
        Header header = request.getFirstHeader(name);
        // Returns -1 when the header is missing or cannot be parsed either way.
        if (header != null)
        {
            String date = header.getValue();
            try
            {
                return HttpDateUtils.parseHttpDate(date);
            } catch (ParseException exception)
            {
                // Retries with the text before ';', so "Fri, 31 Dec 1999 23:59:59 GMT; length=10"
                // still parses.
                int semicolonIndex = date.indexOf(';');
                if (semicolonIndex != -1)
                {
                    try
                    {
                        return HttpDateUtils.parseHttpDate(date.substring(0, semicolonIndex));
                    } catch (ParseException ignored) {
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Parses a value of the <strong>Content-Type</strong> header and return the value of the specified parameter or
     * the default value if the parameter is not exists or the header does not meet the format of the parameter.
     * header like:
     * <p>
     * application/x-www-form-urlencoded; charset=ISO-8859-1
     *
     * @param header        the <strong>Content-Type</strong> header.
     * @param name          what parameter to get value.
     * @param defaultValue  the default value.
     * @return the value of the parameter in the header, if not, returns the <tt>defaultValue</tt>.
     */
    public static String getHeaderParameter(String header, String name, String defaultValue)
    {
        // An empty header or name returns defaultValue unchanged.
        if (!(TextUtils.isEmpty(header)) && !(TextUtils.isEmpty(name)))
        {
            StringTokenizer parameters = new StringTokenizer(header, ";");
            String parameterString;
            int index;
            while (parameters.hasMoreElements())
            {
                parameterString = parameters.nextToken();
                index = parameterString.indexOf('=');
                // Tokens without '=' or starting with it are skipped. Names are trimmed and
                // matched case-insensitively, and the first match wins. Quotes are kept, so a
                // quoted charset value comes back with its quotes.
                if ((index > 0) && name.equalsIgnoreCase(parameterString.substring(0, index).trim()))
                {
                    defaultValue = parameterString.substring(index + 1).trim();
                    break;
                }
            }
        }
        return defaultValue;
    }


    /**
     * 将请求体中的参数和通过urlencode编码过的参数和值处理到一个Map中并返回。
     */
    public static Map<String, String> getParameters(HttpRequest request) throws IOException
    {
        return getParameters(request, false);
    }


    /**
     * 将请求体中的参数和通过urlencode编码过的参数和值处理到一个Map中并返回。
     */
    public static Map<String, String> getParameters(HttpRequest request,
                                              boolean lowerCase) throws IOException
    {
        String httApp = getRequestContent(request);
        return parseParameters(httApp, lowerCase);
    }


    /**
     * 将通过urlencode编码过的参数和值处理到一个Map中并返回。
     */
    public static Map<String, String> parseParameters(String query,
                                                      boolean lowerCase)
    {
        // Parameters without '=' or with an empty name are dropped, and a repeated name keeps its
        // last value. Names stay encoded; values are decoded as UTF-8. "a=1&b=x%20y&a=2&c" gives
        // {a=2, b=x y}.
        Map<String, String> parameters = new HashMap<String, String>();
        int index;
        String key;
        StringTokenizer parameterTokenizer = new StringTokenizer(query, "&");
        String parameter;
        while (parameterTokenizer.hasMoreElements())
        {
            parameter = parameterTokenizer.nextToken();
            index = parameter.indexOf("=");
            if (index > 0)
            {
                // Locale.ENGLISH keeps lowercasing independent of the device locale.
                key = lowerCase ? parameter.substring(0, index).toLowerCase(Locale.ENGLISH) : parameter.substring(0,
                        index);
                parameters.put(key, UrlUtils.decode(parameter.substring(index + 1), "utf-8"));
            }
        }
        return parameters;
    }
}
