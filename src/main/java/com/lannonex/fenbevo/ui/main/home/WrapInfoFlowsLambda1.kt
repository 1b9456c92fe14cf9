/*
 * Supplies a suspending producer that always returns an empty list of feed data.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.fenbevo.data.model.home.FeedData

private val wrapInfoFlowsLambda1: suspend () -> List<FeedData> = { emptyList() }
