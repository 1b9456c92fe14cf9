/*
 * Holds the url a finished upload produced, as an immutable value.
 */
package com.lannonex.base.support.upload

data class UploadResult(val url: String)
