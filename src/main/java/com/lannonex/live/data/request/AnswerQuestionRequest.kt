/*
 * Immutable value holding answer content, a referenced question ID and an anonymity flag.
 */
package com.lannonex.live.data.request

data class AnswerQuestionRequest(
        val content: String,
        val refQuestionId: String,
        val isAnonymously: Boolean)
