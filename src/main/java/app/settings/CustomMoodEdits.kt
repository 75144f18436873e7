package app.settings

import app.pelbenor.model.CustomMoodList
import app.pelbenor.model.CustomMoodSerializable

/**
 * The custom-moods store edit that adds one saved mix. It goes last, so the stored list
 * runs oldest to newest (MoodSaveBinder lists it reversed: newest first).
 */
class AddCustomSoundEdit(
    private val uuid: String,
    private val readableName: String,
    private val newFilePath: String,
    private val map: Map<String, Any>,
) {
    fun applyTo(list: CustomMoodList): CustomMoodList =
        CustomMoodList(list.customMoods + CustomMoodSerializable(uuid, readableName, newFilePath, map))
}

/**
 * The custom-moods store edit that removes the mood whose id ("custom_<uuid>") is
 * fileName; the match is ActionHandler kind 0.
 */
class RemoveCustomSoundEdit(private val fileName: String) {
    fun applyTo(list: CustomMoodList): CustomMoodList =
        CustomMoodList(list.customMoods.filterNot { ActionHandler(0, fileName).invoke(it) as Boolean })
}
