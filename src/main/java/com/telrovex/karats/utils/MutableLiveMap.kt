/*
 * Extends a data-binding observable map so lifecycle owners get per-key changes and whole-map
 * snapshots, sent on registration and after bulk replacement. Each observer is wrapped, registered
 * as a map callback and in allCallBack, and removed from both when its owner is destroyed.
 */
package com.telrovex.karats.utils

import androidx.databinding.ObservableArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class MutableLiveMap<K, V> : ObservableArrayMap<K, V>() {

    val allCallBack = mutableListOf<MapObserver<K, V>>()

    fun observe(owner: LifecycleOwner, observer: MapObserver<K, V>) {
        val callback =
            object : MapObserver<K, V>() {

                override fun onMapChanged(sender: ObservableArrayMap<K, V>, key: K) {
                    // Null keys, which the map's clear reports, are not forwarded.
                    if (key != null) {
                        observer.onMapChanged(sender, key)
                    }
                }

                override fun onAllChanged(sender: Map<K, V>) {
                    observer.onAllChanged(sender)
                }
            }
        addOnMapChangedCallback(callback) // callback 作为 observer 利用
        allCallBack.add(callback)
        if (this.isNotEmpty()) {
            var previousState: Lifecycle.State? = null
            var currentState = owner.lifecycle.currentState
            // An owner already destroyed gets no snapshot and stays unregistered.
            if (currentState == Lifecycle.State.DESTROYED) {
                removeOnMapChangedCallback(callback)
                allCallBack.remove(callback)
                return
            }
            // Delivers at least one snapshot, and repeats it if the owner's state moved while the
            // callback ran.
            while (previousState != currentState) {
                observer.onAllChanged(this.toMutableMap())
                previousState = currentState
                currentState = owner.lifecycle.currentState
            }
        }
        owner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    removeOnMapChangedCallback(callback)
                    allCallBack.remove(callback)
                }
            }
        )
    }

     fun putNotifyAll(from: Map<out K, V>){
        clear()
        from.forEach { (k, v) -> put(k, v) }
        // clear and each put have already fired per-key changes; observers then get one copied
        // snapshot.
        allCallBack.forEach { it.onAllChanged(this.toMutableMap()) }
    }

    fun putNotifyAll(from: List<V>, key: (V) ->K){
        clear()
        // Keys come from the selector; on duplicates the later value wins.
        from.forEach{ v -> put(key(v), v) }
        allCallBack.forEach { it.onAllChanged(this.toMutableMap()) }
    }
}
