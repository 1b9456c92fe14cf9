// Stand-in for the Hyphenate chat SDK (com.hyphenate.EMConnectionListener): told when the link to
// the IM server comes up or goes down (with an EMError code).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
