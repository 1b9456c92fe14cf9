package com.lannonex.adapter.refresh

/** A page or list part whose content its host can ask to load again. */
interface RefreshableAdapter {

    /** Loads the content again; by default there is nothing to load. */
    fun refresh() {
    }
}
