package app.livebus

import com.lanlevel.ellatia.livebus.core.EventLiveData

import java.util.HashMap

object EventLiveDataRegistry {
    val cache = HashMap<String, EventLiveData<*>>()

    /** Returns the channel registered under [key], creating it on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getChannel(key: String): EventLiveData<T> = synchronized(cache) {
        // Lookup and insert run under one lock, so two threads asking for the same key always
        // share one channel instance.
        if (!cache.containsKey(key)) cache[key] = EventLiveData<T>()
        cache[key] as EventLiveData<T>
    }

    /** The channels by key, under the name MainActivity clears them by. */
    val eventMap: HashMap<String, EventLiveData<*>>
        get() = cache

    /** The channel under [key], as LiveDataBus callers take it. */
    fun with(key: String): EventLiveData<Any?> = getChannel(key)
}
