package app.settings

import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Written new: UiStateRenderer made the way ObserveSoundList's compiled form makes it, with the
 * renderer's number in that code (4) between activity and scope. The number picks nothing: it is
 * the bar's renderer, UiStateRenderer(activity, scope).
 */
@Suppress("UNUSED_PARAMETER")
fun UiStateRenderer(activity: MainActivity, kind: Int, scope: CoroutineScope): UiStateRenderer =
    UiStateRenderer(activity, scope)
