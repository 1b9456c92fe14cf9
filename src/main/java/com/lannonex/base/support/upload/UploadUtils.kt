/*
 * Declares an empty singleton object that has no members at all.
 */
package com.lannonex.base.support.upload

object UploadUtils
