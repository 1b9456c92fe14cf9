package com.lannonex.live.support.live.signalling

/**
 * 未知信令包裹类型
 */
class UnknownSignalling : Signalling<Any>()
