/*
 * Map-change callback with an extra hook for replacing a whole map at once.
 */
package com.telrovex.karats.utils

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap

abstract class MapObserver<K, V> : ObservableMap.OnMapChangedCallback<ObservableArrayMap<K, V>, K, V>() {
    abstract fun onAllChanged(sender: Map<K, V>)
}
