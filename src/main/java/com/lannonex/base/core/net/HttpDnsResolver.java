/*
 * Resolves hostnames for OkHttp, treating only hosts found inside the API URL literal specially:
 * it asks the system resolver first, and if that returns no address, returns any address
 * HostAddressChecker flags, or throws, it returns the addresses of the fallback host given to the
 * constructor instead. Every other host goes straight to the system resolver.
 */
package com.lannonex.base.core.net;

import androidx.annotation.NonNull;

import com.facebook.stetho.common.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {
    /**
     * The lookup parameter shadows this field, so in lookup this.host is the fallback name and
     * host is the requested one.
     */
    public final String host;

    public HttpDnsResolver(String host) {
        this.host = host;
    }

    @Override
    public List<InetAddress> lookup(@NonNull String host) throws UnknownHostException {
        // This is a substring test: the host passes when it appears anywhere in the literal, for
        // example api.app.example.
        if ("https://api.app.example/".contains(host)) { // 只对API域名做HttpDns
            try {
                List<InetAddress> result = Dns.SYSTEM.lookup(host);
                if (!result.isEmpty()) {
                    for (InetAddress address : result) {
                        if (HostAddressChecker.isBlockedAddress(address.getHostAddress())) {
                            result = Arrays.asList(InetAddress.getAllByName(this.host));
                            break; // 任一地址命中检查时，改用备用主机的解析结果
                        }
                    }
                    return result;
                } else {
                    // SYSTEM 返回空的结果集（不是空指针）
                    return Arrays.asList(InetAddress.getAllByName(this.host));
                }
            } catch (Exception e) {
                // 其他异常，记录日志并走兜底
                LogUtil.e("HttpDns", "DNS解析异常", e, true);
                return Arrays.asList(InetAddress.getAllByName(this.host));
            }
        } else {
            return Dns.SYSTEM.lookup(host);
        }
    }
}
