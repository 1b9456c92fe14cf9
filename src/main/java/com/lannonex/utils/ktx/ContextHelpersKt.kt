/*
 * Follows a Context's chain of ContextWrapper base contexts to find an Activity, a Lifecycle or a
 * LifecycleOwner. Each function is tailrec, so the recursion runs as a loop, and a null receiver
 * or a non-wrapper context gives null.
 */
package com.lannonex.utils.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 获取 [Context] 指定的 [Activity]
 */
tailrec fun Context?.unwrapActivity(): Activity? {
    // The unwrapping stops with null when the base context is null or its applicationContext is
    // null, instead of following the chain further.
    return when (this) {
        is Activity -> this
        is ContextWrapper -> if (baseContext?.applicationContext != null) baseContext.unwrapActivity() else null
        else -> null
    }
}

/**
 * 获取 [Context] 对应的 [Lifecycle]
 */
tailrec fun Context?.findLifecycle(): Lifecycle? {
    return when (this) {
        is Lifecycle -> this
        is LifecycleOwner -> lifecycle
        is ContextWrapper -> baseContext.findLifecycle()
        else -> null
    }
}

/**
 * 获取 [Context] 对应的 [LifecycleOwner]
 */
tailrec fun Context?.findLifecycleOwner(): LifecycleOwner? {
    return when (this) {
        is LifecycleOwner -> this
        is ContextWrapper -> baseContext.findLifecycleOwner()
        else -> null
    }
}
