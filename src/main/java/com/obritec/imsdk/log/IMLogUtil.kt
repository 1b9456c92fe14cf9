package com.obritec.imsdk.log

/**
 * 框架内部用的日志工具类
 */
object IMLogUtil : IMLogContract by IMLog().getImpl()!!
