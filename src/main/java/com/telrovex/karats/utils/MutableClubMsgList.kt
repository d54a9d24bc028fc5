/*
 * Keeps a capped message history and pushes every addition, eviction and clear to lifecycle-bound
 * observers.
 */
package com.telrovex.karats.utils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telrovex.karats.AppMemory

class MutableClubMsgList<T>(private val maxSize: Int = 200) {

    private val observableList: ObservableList<T> = ObservableArrayList<T>()


    val callbacks = mutableListOf<ClubMsgObserver<T>>()

    fun addMsg(msg: T) {
        // While the club info's screen value is 1, incoming messages are dropped and nobody is
        // notified.
        if(AppMemory.clubInfoMutable.value?.screen == 1){
            return
        }
        // The strict check lets the list reach maxSize + 1; after that, each add evicts the oldest
        // first and reports it.
        if (observableList.size > maxSize){
            val removeMsg = observableList.removeAt(0)
            callbacks.forEach { it.onMsgRemove(removeMsg) }
        }
        observableList.add(msg)
        callbacks.forEach { it.onMessageAdds(arrayListOf(msg)) }
    }


    fun clearMsg() {
        observableList.clear()
        callbacks.forEach { it.onMsgClean() }
    }

    fun removeMsg(msg: T) {
        observableList.remove(msg)
    }

    fun removeMsg(index: Int) {
        observableList.removeAt(index)
    }

    fun observe(owner: LifecycleOwner, observer: ClubMsgObserver<T>) {
        this.callbacks.add(observer)
        if (observableList.isNotEmpty()){
            // A late observer first gets the whole backlog, passed as the backing list rather than
            // a copy.
            observer.onMessageAdds(observableList)
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Unregistering here stops destroyed owners from receiving messages.
                callbacks.remove(observer)
            }
        })
    }

    fun value(): List<T> {
        return observableList
    }

}
