/*
 * Wraps an observer of an EventLiveData so a value already held at wrapping time is not delivered
 * again. The constructor reads a version field by reflection; onChanged drops the first callback
 * if a version existed, then forwards every later one.
 */
package com.lanlevel.ellatia.livebus.core

import androidx.lifecycle.Observer
import app.livebus.VersionFieldCache

class EventObserverWrapper<T>(target: EventLiveData<T>, observerDelegate: Observer<in T>) :
    Observer<T> {
    private val delegate: Observer<in T>
    private var pending = false

    init {
        this.delegate = observerDelegate
        val wrapper = VersionFieldCache(EventLiveData::class.java)
        wrapper.target = target
        val field = VersionFieldCache.findField(EventLiveData::class.java)
        val value = if (field != null) {
            try {
                field[wrapper.target]
            } catch (e: Exception) {
                null
            }
        } else null
        // An unreadable or non-Int field counts as -1, so nothing is skipped.
        val version = (value as? Int) ?: -1
        // 已有数据版本时跳过首次回调
        pending = version > -1
    }

    override fun onChanged(value: T) {
        if (pending) {
            pending = false
            return
        }
        delegate.onChanged(value)
    }
}
