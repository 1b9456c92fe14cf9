/*
 * Gives every EMCallBack method an empty default, so implementers override only the outcomes they
 * handle.
 */
package com.lannonex.base.support.im.listeners

import com.hyphenate.EMCallBack

interface IMCallBack : EMCallBack{
    override fun onSuccess() {

    }

    override fun onError(code: Int, error: String?) {

    }

    override fun onProgress(progress: Int, status: String?) {

    }
}
