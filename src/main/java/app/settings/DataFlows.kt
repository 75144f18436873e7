package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import app.pelbenor.model.CustomMoodList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/** Flow helpers the Java classes of the stores (and their callers) use. */
object DataFlows {
    /** The latest values of three flows as a Triple. */
    @JvmStatic
    fun <A, B, C> triple(first: Flow<A>, second: Flow<B>, third: Flow<C>): Flow<Triple<A, B, C>> =
        combine(first, second, third) { a, b, c -> Triple(a, b, c) }

    /** The latest values of several flows, in their order, as an array. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun array(vararg flows: Flow<*>): Flow<Array<Any?>> =
        combine(*(flows as Array<Flow<Any?>>)) { it }

    /** Starts sharing at the first subscriber and never stops (AudioListStarter). */
    @JvmField
    val startOnFirstSubscriber: SharingStarted = object : SharingStarted {
        override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
            subscriptionCount.collect(AudioListStarter(Ref.BooleanRef(), this))
        }

        override fun toString() = "SharingStarted.StartOnFirstSubscriber"
    }
}

/** The custom moods store, custom_moods.json under filesDir/datastore/. */
@Suppress("UNCHECKED_CAST")
val Context.customMoodsStore: DataStore<CustomMoodList>
    get() = CustomMoodsStoreHolder.delegate.getValue(this, CustomMoodsStoreHolder.properties[0]) as DataStore<CustomMoodList>
