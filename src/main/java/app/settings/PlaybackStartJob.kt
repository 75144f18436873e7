/*
 * Feeds the controller's event stream into one shared handler, and collectLatest cancels a
 * handling still running when a newer event arrives.
 */
package app.settings

import kotlinx.coroutines.flow.collectLatest

class PlaybackStartJob(
    private val service: PlaybackController,
) {

    suspend fun start() {
        service.events()
            .also { events ->
                val receiver = PlaybackServiceHandler(service)

                events.collectLatest {
                    receiver.handle(it)
                }
            }
    }
}
