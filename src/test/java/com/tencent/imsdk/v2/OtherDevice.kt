/*
 * Acts as the other user's device in chat tests by calling the in-process IM message manager with
 * an explicit sender, so messages reach the app's logged-in user as if sent from another phone.
 */
package com.tencent.imsdk.v2

/**
 * The other person's phone in the tests: another client of the in-process IM service, acting as
 * that user (the app's client stays logged in as its own user).
 */
object OtherDevice {
    /**
     * A getter, so each call asks for the manager afresh.
     */
    private val messages get() = V2TIMManager.getMessageManager()

    /** [from] sends [text] to [to]; returns the message's ID. */
    fun sendText(from: String, to: String, text: String): String =
        messages.send(from, messages.createTextMessage(text), to, null, false, null)!!

    /** [from] sends a custom message (the app's JSON) to [to]. */
    fun sendCustom(from: String, to: String, json: String): String =
        messages.send(from, messages.createCustomMessage(json.toByteArray()), to, null, false, null)!!

    /** The messages [user] has with [peer], oldest first. */
    fun chat(user: String, peer: String): List<V2TIMMessage> = messages.kept(user, "c2c_$peer")
}
