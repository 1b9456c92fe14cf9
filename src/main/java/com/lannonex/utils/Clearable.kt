package com.lannonex.utils

/** Something that lets go of what it holds when its owner goes away ([onCleared]). */
interface Clearable {
    fun onCleared() {
    }
}
