package com.lannonex.base.core.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Tells whether an address the system DNS gave for the API host is one that host can't have: a
 * wildcard, loopback, link-local or private address is the mark of a hijacked answer.
 */
public final class HostAddressChecker {

    private HostAddressChecker() {
    }

    /**
     * hostAddress is an address literal (InetAddress.getHostAddress()); a missing or unreadable
     * one counts as blocked.
     */
    public static boolean isBlockedAddress(String hostAddress) {
        if (hostAddress == null || hostAddress.isEmpty()) {
            return true;
        }
        InetAddress address;
        try {
            address = InetAddress.getByName(hostAddress);
        } catch (UnknownHostException e) {
            return true;
        }
        return address.isAnyLocalAddress() || address.isLoopbackAddress()
                || address.isLinkLocalAddress() || address.isSiteLocalAddress();
    }
}
