/*
 * Groups feed modules with a personal module that has no default value.
 */
package com.lannonex.fenbevo.data.model.home

data class FMFeedConfig(
    var modules			:List<FMFeedModule>?			= null,
    var personalModule  :FMFeedModule?
)
