package com.qualera.pelbenor.presentation.service

/**
 * How the service fades. [isFadeIn] is set while
 * the mix plays and [isFadeOut] while it is paused, both only with the fade in/out setting on;
 * [fadeDuration] is the length of one fade in milliseconds.
 */
data class Settings(
    val isFadeIn: Boolean,
    val isFadeOut: Boolean,
    val fadeDuration: Long = FADE_DURATION_MILLIS,
) {
    /** The name app.service.jobs reads the fade in/out setting under. */
    val hapticFeedbackEnabled: Boolean
        get() = isFadeIn || isFadeOut

    companion object {
        const val FADE_DURATION_MILLIS = 3000L
    }
}
