/*
 * Wraps the default MMKV instance, fetched again on each mk access, with one shared Gson for
 * values that are not primitives.
 */
package com.base.utils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 本地存储，基于 MMKV 的默认实例；MMKV.initialize 须先于任何读写（Init 里完成）。
 * String、Int、Long、Float、Boolean 按原类型存，其余对象存为 JSON 字符串，用 mk.decodeString 取出后由 gson 解析。
 */
object SPUtils {

    val mk: MMKV
        get() = MMKV.defaultMMKV()

    val gson = Gson()

    /**
     * A Double, Short or Byte matches none of the typed cases and is stored as Gson JSON text, so
     * it must be read back as a String.
     */
    fun put(key: String, value: Any) {
        when (value) {
            is String -> mk.encode(key, value)
            is Int -> mk.encode(key, value)
            is Long -> mk.encode(key, value)
            is Float -> mk.encode(key, value)
            is Boolean -> mk.encode(key, value)
            else -> mk.encode(key, gson.toJson(value))
        }
    }

    fun getString(key: String, default: String = ""): String {
        return mk.decodeString(key, default) ?: default
    }

    fun getInt(key: String, default: Int = 0): Int {
        return mk.decodeInt(key, default)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return mk.decodeBool(key, default)
    }

    fun removeFromKey(key: String) {
        mk.removeValueForKey(key)
    }
}
