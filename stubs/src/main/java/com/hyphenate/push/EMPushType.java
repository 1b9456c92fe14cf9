// Stand-in for the Hyphenate push SDK (com.hyphenate.push.EMPushType): the push vendors.
package com.hyphenate.push;

public enum EMPushType {
    FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, NORMAL
}
