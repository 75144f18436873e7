package app.repository

import app.settings.CustomMood
import kotlinx.coroutines.flow.Flow

/** The moods: custom ones first (newest first), then the presets. */
interface MoodRepository {
    fun moodsFlow(): Flow<List<CustomMood>>
}
