/*
 * Turns a raw IM message payload string into one of several message models. Each builder parses
 * the text as JSON and reads the value at data.attachData. It re-serializes that value with
 * toString and hands the text to the shared Gson instance from GsonUtils for the target class. The
 * builders share no state. Every failure ends in a null return, whether the JSON is malformed, the
 * data object or attachData key is missing, or Gson cannot map the value.
 */
package com.lannonex.base.support.im.data

import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.data.model.ImageMessageData
import com.lannonex.base.support.im.data.model.InteractiveStandardMessageData
import com.lannonex.base.support.im.data.model.OfficialImageTextMessageData
import com.lannonex.base.support.im.data.model.OfficialTextMessageData
import com.lannonex.base.support.im.data.model.ShareAudioMessageData
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.data.model.ShareUserMessageData
import com.lannonex.base.support.im.data.model.ShareWebMessageData
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.data.model.WelcomeMessageData
import com.lannonex.utils.json.GsonUtils
import org.json.JSONObject

/**
 * im 消息sdk数据转换 从消息中转换为模型, 模型数据取自 data.attachData
 *
 */
object IMSDKReceiveDataConvert {
    /**
     * Trace: for content {"data":{"attachData":{...}}}, attachData is a JSONObject whose toString
     * gives back the inner object text, and Gson maps that text onto TextMessageData. Content that
     * is not JSON, or lacks data or attachData, returns null.
     */
    fun buildNewTextMessageData(content: String): TextMessageData? {
        try {
            val dataJson = JSONObject(content)
            // getJSONObject throws when data is missing or is not an object, and get throws when
            // attachData is absent; both exceptions land in the outer catch.
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: TextMessageData? = null
            if (attachData != null) {
                // The inner catch covers only the Gson step and leaves bean null, so the method
                // returns null without reaching the outer handler.
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        TextMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }


    /**
     * Same steps as buildNewTextMessageData, with OfficialTextMessageData as the target.
     * attachData may be a nested object or a string holding JSON, because a string value's
     * toString is the raw string, which Gson then parses.
     */
    fun buildNewOfficialTextMessageData(content: String): OfficialTextMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: OfficialTextMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        OfficialTextMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    fun buildNewOfficialImageTextMessageData(content: String): OfficialImageTextMessageData? {
        try {
            val dataJson = JSONObject(content)
            // When attachData is JSON null, get returns JSONObject.NULL, whose toString is "null".
            // Gson maps that text to a null model, so the method returns null without an
            // exception.
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: OfficialImageTextMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        OfficialImageTextMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 新的图片
     */
    fun buildNewImageMessageData(content: String): ImageMessageData? {
        // Follows the same route into ImageMessageData; every Exception is swallowed here, so none
        // escapes to the caller.
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: ImageMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        ImageMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Gson skips payload keys that have no matching field in WelcomeMessageData, so extra keys in
     * attachData do not cause a null result.
     */
    fun buildNewWelcomeMessageData(content: String): WelcomeMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: WelcomeMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        WelcomeMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Only the data.attachData level is mapped; keys at the top level or elsewhere inside data
     * never reach ShareRoomMessageData.
     */
    fun buildShareRoomMessageData(content: String): ShareRoomMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: ShareRoomMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        ShareRoomMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * A new JSONObject is built from content on every call, so a payload decoded by several
     * builders is parsed once per call.
     */
    fun buildShareAudioMessageData(content: String): ShareAudioMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: ShareAudioMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        ShareAudioMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * A value whose type Gson cannot coerce into a field of InteractiveStandardMessageData throws
     * inside the Gson step, and the method returns null.
     */
    fun buildInteractMessageData(content: String): InteractiveStandardMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: InteractiveStandardMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        InteractiveStandardMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * 礼物
     */
    fun buildGiftMessageData(content: String): GiftMessageData? {
        // Returns a GiftMessageData only when the whole path content, data, attachData parses and
        // maps; otherwise it returns null.
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: GiftMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        GiftMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Each call builds a new ShareWebMessageData instance, and nothing is cached here.
     */
    fun buildShareWebMessageData(content: String): ShareWebMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: ShareWebMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        ShareWebMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns null whenever the payload is malformed, attachData is JSON null, or Gson rejects its
     * shape for ShareUserMessageData.
     */
    fun buildShareUserMessageData(content: String): ShareUserMessageData? {
        try {
            val dataJson = JSONObject(content)
            val attachData = dataJson.getJSONObject("data").get("attachData")
            var bean: ShareUserMessageData? = null
            if (attachData != null) {
                try {
                    bean = GsonUtils.getGson().fromJson(
                        attachData.toString(),
                        ShareUserMessageData::class.java
                    )
                } catch (e: Exception) {

                }
            }
            return bean
        } catch (e: Exception) {
        }
        return null
    }

}
