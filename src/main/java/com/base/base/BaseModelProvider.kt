/*
 * Provides view-model helpers: a per-view-model coroutine scope for requests, a reified shortcut
 * for ViewModelProvider.get, lazy view-model delegates for fragments and activities, and a
 * reflective lookup of the view-model class from a subclass's generic superclass. The scope getter
 * depends on getRequest and setTagRequest agreeing on JOB_KEY, so later reads reuse whatever scope
 * is found under that key.
 */
package com.base.base

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * The same key is used for both the lookup and the write in requestScope, so the two calls must
 * keep using this one constant.
 */
private const val JOB_KEY = "com.base.ViewModelCoroutineScope.JOB_KEY"

val BaseViewModel.requestScope: CoroutineScope
    get() {
        val oldScope: CoroutineScope? = getRequest(JOB_KEY)
        // SupervisorJob keeps one failed request from cancelling its sibling coroutines, and
        // Main.immediate runs them on the main thread without redispatching when already there.
        return oldScope ?: setTagRequest(JOB_KEY, CloseableCoroutineScope(SupervisorJob()
            + Dispatchers.Main.immediate
        ))
    }

/**
 * The reified type lets a caller write provider.get<SomeViewModel>() instead of passing the Java
 * class.
 */
inline fun <reified VM : ViewModel> ViewModelProvider.get(): VM {
    return get(VM::class.java)
}

@MainThread
public fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null,
    key: (() -> String?)? = null
): Lazy<VM> {
    // Without a factory producer, the fragment's default factory is used; the lambda is only
    // invoked when the lazy value is first read.
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }
    // Unlike the activity version below, this path goes through BaseModelLazy so the optional key
    // can be passed along.
    return BaseModelLazy(viewModelClass, storeProducer, factoryPromise, key)
}

@MainThread
public fun <V : ViewModel> FragmentActivity.createViewModelLazy(
    viewModelClass: KClass<V>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<V> {
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }
    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}

// Returns the first ViewModel type among the generic arguments of this object's superclass.
fun <T : Any> getTypeClass(any: Any): KClass<T> {
    val superClass = any.javaClass.genericSuperclass
    return if (superClass is ParameterizedType) {
        var clazz: KClass<T>?
        val types = superClass.actualTypeArguments
        // Only the direct superclass is checked, and only arguments that are plain classes count.
        // For X : BaseFragment<MyVM, MyBinding>, MyVM is found first and returned, while a
        // parameterized or type-variable argument is skipped.
        for (index in types.indices) {
            if (types[index] is Class<*> && ViewModel::class.java.isAssignableFrom(types[index] as Class<*>)) {
                clazz = (types[index] as Class<T>).kotlin
                return clazz
            }
        }
        // Reached when no type argument is a ViewModel subclass.
        throw IllegalArgumentException("the class is not contains view model")
    } else {
        throw IllegalArgumentException("the class is not parameterized type")
    }
}
