/*
 * Lazy view model lookup that asks a provider for the model once, using an optional key, and
 * caches the result.
 */
package com.base.base

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class BaseModelLazy<out VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory, private val key: (() -> String?)? = null
) : Lazy<VM> {

    /**
     * Stays null until value is first read; the store, factory and key producers run only at that
     * point.
     */
    private var cached: VM? = null

    override val value: VM
        get() {
            val viewModel = cached
            return if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val key = key?.invoke()
                // A null or empty key uses the provider's default class-based key; any other key
                // keeps separate instances of one class in the same store, e.g. keys a and b yield
                // two distinct models.
                cached = if (TextUtils.isEmpty(key)) ViewModelProvider(store, factory).get(viewModelClass.java)
                else ViewModelProvider(store, factory)[key!!, viewModelClass.java]
                cached!!
            } else {
                viewModel
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
