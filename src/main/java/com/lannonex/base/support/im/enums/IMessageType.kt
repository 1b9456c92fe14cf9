/*
 * A two-value message kind, text or image, with no conversion helpers.
 */
package com.lannonex.base.support.im.enums

enum class IMessageType {
    TXT,
    IMAGE;
}
