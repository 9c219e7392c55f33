/*
 * MutableLiveData subtype with no added behaviour, which EventObserverWrapper inspects by
 * reflection.
 */
package com.lanlevel.ellatia.livebus.core

import androidx.lifecycle.MutableLiveData

class EventLiveData<T> : MutableLiveData<T>()
