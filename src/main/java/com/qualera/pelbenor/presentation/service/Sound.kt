package com.qualera.pelbenor.presentation.service

/**
 * One sound of the playing mix as the service
 * plays it. [id] keys the service's player map (the sound's raw audio resource, so one player per
 * resource, as in app.service.jobs); [res] is the raw audio played in a loop at [volume].
 * [timeRanges] are the spans in which the sound may play (from when it was added to the sleep
 * timer's end, or none that contains now while the mix is paused); [timeOut] is how many seconds
 * before a range's end a sound is no longer started audibly.
 */
data class Sound(
    val id: Int?,
    val res: Int,
    val volume: Float,
    val timeRanges: List<TimeRange>,
    val timeOut: Int = 0,
)

/** A span of wall-clock time in epoch milliseconds; Long.MAX_VALUE means no end. */
data class TimeRange(
    val fromMillis: Long,
    val toMillis: Long,
)
