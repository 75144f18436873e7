/*
 * Holds flow collectors that turn emitted state into view updates: playback bar visibility, the
 * custom mood list with its empty hint, the sleep timer label and the playing-sounds sheet. One
 * collector builds the display mood list from stored custom moods plus presets. Another sends a
 * single START once a subscriber count turns positive. Each collector writes only to the views,
 * adapters or collector passed to its constructor.
 */
package app.settings

import android.view.View
import app.cover.CoverListFragment
import app.ui.MoodAdapter
import app.ui.screen.ChoiceAdapter
import app.mixer.PlayingSoundDialogFragment
import app.settings.CustomMood
import app.pelbenor.model.CustomMoodList
import model.StaticText
import model.PlaybackPhase
import app.settings.SoundRepository
import app.ui.presentation.MoodsState
import app.ui.presentation.PlayerPresentation
import app.ui.presentation.SleepTimerPresentation
import com.qualera.pelbenor.R
import com.qualera.pelbenor.presentation.feature.main.MainActivity
import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import logcat.LogPriority
import logcat.logcat

class UiStateRenderer(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
) : FlowCollector<PlayerPresentation> {

    override suspend fun emit(value: PlayerPresentation) {
        // The bar stays visible for every phase other than STOPPED.
        val visibility = if (value.playbackPhase != PlaybackPhase.STOPPED) {
            View.VISIBLE
        } else {
            View.GONE
        }

        activity.binding.playbackController.visibility = visibility
        scope.logcat(LogPriority.VERBOSE) { "playbackController $value" }
    }
}

class MoodStateRenderer(
    private val adapter: MoodAdapter,
    private val fragment: CoverListFragment,
) : FlowCollector<MoodsState> {

    override suspend fun emit(value: MoodsState) {
        val rows = value.moods
            .filter { (it) -> it.startsWith("custom_") }
        // Replaces the whole list and redraws every row, since no per-item change is computed.
        adapter.items.clear()
        adapter.items.addAll(rows)
        adapter.selectedMoodKey = value.player?.playingMoodId
        adapter.notifyDataSetChanged()

        // The hint shows only when no mood is left after filtering.
        val emptyVisibility = if (rows.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.viewBinding.emptyHint.visibility = emptyVisibility
    }
}

/**
 * The started flag sits in a shared Ref, so the state persists across emissions and the caller can
 * read it.
 */
class AudioListStarter(
    private val started: Ref.BooleanRef,
    private val collector: FlowCollector<SharingCommand>,
) : FlowCollector<Int> {

    // Emits START once, as soon as the first subscriber appears
    override suspend fun emit(value: Int) {
        // Counts of zero or less never start sharing, and no STOP is ever sent; for counts 0, 1,
        // 0, 2 only the 1 sends START.
        if (value > 0) {
            if (!started.element) {
                // The flag is set before the suspending emit, so an emission arriving during it
                // cannot send a second START.
                started.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }
}

class MoodSaveBinder(
    private val collector: FlowCollector<List<CustomMood>>,
    private val service: SoundRepository,
) : FlowCollector<CustomMoodList> {

    override suspend fun emit(value: CustomMoodList) {
        // Keeps only serialized entries, reverses them so the last stored comes first, prefixes
        // each uuid with custom_ and appends the presets; stored [a, b] becomes [custom_b,
        // custom_a, presets...].
        val moods = value
            .customMoods.filterIsInstance<app.pelbenor.model.CustomMoodSerializable>()
            .reversed()
            .map { customMood ->
                CustomMood(
                    id = "custom_${customMood.uuid}",
                    name = StaticText(customMood.readableName),
                    drawable = customMood.imageUri,
                    soundIdToVolume = customMood.soundIdToVolume,
                )
            }
            .plus(service.presets.moods)
        collector.emit(moods)
    }
}

class TimerStateRenderer(
    private val view: SoundPlaybackControllerFragment,
    private val scope: CoroutineScope,
) : FlowCollector<SleepTimerPresentation> {

    override suspend fun emit(value: SleepTimerPresentation) {
        // Only the second component is read; the label shows while it is above zero, but its text
        // is set either way.
        val (_, minutes) = value
        val binding = view.viewBinding

        binding.timerLeft.visibility = if (minutes > 0L) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.timerLeft.text = value.formatTimeLeft()
        scope.logcat(LogPriority.VERBOSE) { "sleepTimer: ${value.formatTimeLeft()}" }
    }
}

class PlaybackStateRenderer(
    private val adapter: ChoiceAdapter,
    private val view: PlayingSoundDialogFragment,
) : FlowCollector<PlayerPresentation> {

    override suspend fun emit(value: PlayerPresentation) {
        val sounds = value.playingSounds

        // Old rows are removed with their own notice before the new ones are inserted, so the
        // adapter sees a full remove-then-insert even when the list is unchanged.
        val shouldReset = adapter.items.isNotEmpty()
        if (shouldReset) {
            // The count is taken before clearing, because the removal range needs the old size.
            val removedCount = adapter.items.size
            adapter.items = emptyList<Any>()
            adapter.notifyItemRangeRemoved(0, removedCount)
        }
        adapter.items = sounds
        adapter.notifyItemRangeInserted(0, adapter.items.size)

        // The title is updated before the empty check, so it changes even when the sheet is about
        // to close.
        view.updateTitle(value.getPlaybackLabel().asString(view.requireContext()), R.color.text_primary)
        if (sounds.isEmpty()) {
            view.dismissSheet()
        }

        // Save is offered only when the playing sounds do not come from a mood.
        val saveVisibility = if (value.playingMood != null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        view.viewBinding.save.visibility = saveVisibility
    }
}
