package app.settings

import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * UiStateRenderer made the way ObserveSoundList makes it, with a renderer number (4) between
 * activity and scope. The number picks nothing: it is the bar's renderer,
 * UiStateRenderer(activity, scope).
 */
@Suppress("UNUSED_PARAMETER")
fun UiStateRenderer(activity: MainActivity, kind: Int, scope: CoroutineScope): UiStateRenderer =
    UiStateRenderer(activity, scope)
