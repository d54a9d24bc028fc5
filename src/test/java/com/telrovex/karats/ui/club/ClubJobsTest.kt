package com.telrovex.karats.ui.club

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import host.Host
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubJobsTest {
    @Test
    fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val main = Host.launchSignedIn("13800000001")
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(2)!!.select() }
        Host.idle(1500)
        println("TEXTS " + Host.texts(main))
        Host.onMain {
            val rv = main.findViewById<RecyclerView>(R.id.rvTop)
            println("RV " + rv + " " + rv?.adapter?.itemCount)
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        Host.idle(300)
        val room = Host.next()!!
        Host.idle(3000)
        println("ROOM " + room + " " + Host.texts(room))
        println("REQ " + Host.backend.requests())
        println("IM " + com.tencent.imsdk.v2.V2TIMManager.getInstance().loginUser + " told=" + com.tencent.imsdk.v2.ServerRestApi.sendGroupCustomMessage("200001", "{}"))
        val f = host.Host::class.java.getDeclaredField("services").apply { isAccessible = true }
        println("SERVICES " + f.get(Host))
    }
}
