package com.lannonex.base.support.im.provider

/**
 * 向IM服务器请求数据后的回调接口.
 */
interface CallBack {
    /**
     * 请求成功的回调.
     */
    fun onSuccess()

    /**
     * 请求失败的回调.
     *
     * @param code 错误码
     * @param desc 错误描述
     */
    fun onError(code: Int, desc: String?)
}
