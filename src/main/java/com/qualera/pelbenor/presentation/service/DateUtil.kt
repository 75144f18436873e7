package com.qualera.pelbenor.presentation.service

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Times of day for the sounds' time ranges (SoundPlayerService).
 */
object DateUtil {

    fun localTimeNow(): LocalTime = LocalTime.now()

    /**
     * The time of day of [millis] in the default zone. An instant before today gives the start of
     * the day and one after today its end, so a span that began yesterday or ends tomorrow covers
     * the rest of today as a plain range.
     */
    fun getLocalTimeFrom(millis: Long): LocalTime {
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val dayStart = today.atStartOfDay(zone).toInstant().toEpochMilli()
        val dayEnd = today.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return when {
            millis < dayStart -> LocalTime.MIN
            millis >= dayEnd -> LocalTime.MAX
            else -> Instant.ofEpochMilli(millis).atZone(zone).toLocalTime()
        }
    }
}
