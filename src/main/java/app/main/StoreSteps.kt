package app.main

import androidx.datastore.core.DataStore

/**
 * Applies one of the Java state steps (SetAlarmFlag, SetThemeName, SetSoundVolume …: SuspendLambdas
 * of arity 2) to a store, as DataStore.updateData does with a Kotlin suspend lambda.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> DataStore<T>.updateData(step: Function2<*, *, *>): T = updateData(step as suspend (T) -> T)
