package repository

import app.settings.CustomMood
import kotlinx.coroutines.flow.Flow

/** The moods: custom ones first (newest first), then the presets. app.repository.MoodRepository is this. */
interface MoodRepository {
    fun moodsFlow(): Flow<List<CustomMood>>
}
