/*
 * Robolectric tests of SPUtils backed by MMKV. Stored strings, ints and booleans must read back
 * unchanged, and removed or absent keys must give the default. A second test covers the account
 * fields that AccountUtils keeps.
 */
package com.base.utils

import com.base.account.AccountUtils
import com.base.bean.account.UserInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's stored settings: values keep their type, other objects go through JSON, absent keys give the default. */
@RunWith(RobolectricTestRunner::class)
class SPUtilsTest {
    @Before
    fun storage() {
        // MMKV needs an application context before any SPUtils call, so it is initialized before
        // every test.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun valuesComeBackAsStored() {
        SPUtils.put("s", "语聊")
        SPUtils.put("i", 7)
        SPUtils.put("b", true)
        assertEquals("语聊", SPUtils.getString("s"))
        assertEquals(7, SPUtils.getInt("i"))
        assertTrue(SPUtils.getBoolean("b"))
        SPUtils.removeFromKey("s")
        // After removeFromKey the key is absent, so the supplied default "none" comes back.
        assertEquals("none", SPUtils.getString("s", "none"))
        // An absent boolean key reads as false when no default is given.
        assertFalse(SPUtils.getBoolean("absent"))
    }

    @Test
    fun anAccountNeedsBothTokenAndImSignature() {
        val user = UserInfoBean().apply { memberId = "100001" }
        AccountUtils.userInfo = user
        assertEquals("100001", AccountUtils.userInfo.memberId)
        AccountUtils.token = "t"
        // A token alone is not enough: hasAccount turns true only once imUserSig is also set.
        assertFalse(AccountUtils.hasAccount())
        AccountUtils.imUserSig = "sig"
        assertTrue(AccountUtils.hasAccount())
    }
}
