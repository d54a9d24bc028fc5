// Stand-in for the server side of Tencent IM (its REST API, which the app's own server calls over
// HTTPS with the app's admin account): here the backend stand-in calls it in process. It imports
// accounts with their nickname and face (again, when they change), makes their user signatures, logs a
// user's devices out, sends a group's custom notices as the admin account and one-to-one notices
// from a system account or a user, modifies a stored one-to-one custom message, makes a group, puts
// a member into a group and takes one out, and dismisses a group;
// what it changes is what the app's IM SDK (V2TIMManager and its managers) sees.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

public final class ServerRestApi {
    private ServerRestApi() {
    }

    /** send_group_msg: a custom message (its data the UTF-8 of json) from the admin account to the group's members. */
    public static int sendGroupCustomMessage(String groupID, String json) {
        V2TIMMessage message = new V2TIMMessage(new V2TIMCustomElem(json.getBytes(StandardCharsets.UTF_8)));
        return V2TIMManager.getMessageManager().sendServerGroupMessage(groupID, message);
    }

    /**
     * account_import: userID's IM account, with the nickname and face URL (or null) that
     * conversations and messages show; importing an account again sets them anew.
     */
    public static void importAccount(String userID, String nickname, String faceUrl) {
        V2TIMManager.getInstance().importAccount(userID, nickname, faceUrl);
    }

    /** The UserSig the app's server makes for userID (TLSSigAPIv2.genUserSig), valid for expireSeconds. */
    public static String genUserSig(String userID, long expireSeconds) {
        return V2TIMManager.getInstance().genUserSig(userID, expireSeconds);
    }

    /** kick: userID's logged-in devices are logged out; the app hears onKickedOffline. */
    public static void kick(String userID) {
        V2TIMManager.getInstance().kick(userID);
    }

    /** create_group: a group with this name whose messages its members keep (not a live room). */
    public static void createGroup(String groupID, String name) {
        V2TIMManager.getInstance().createGroup(groupID, name);
    }

    /** add_group_member: userID joins the group (made on its first member), as if they had joined it. */
    public static void addGroupMember(String groupID, String userID) {
        V2TIMManager.getInstance().addGroupMember(groupID, userID);
    }

    /** delete_group_member: userID leaves the group; false when they were not in it. */
    public static boolean deleteGroupMember(String groupID, String userID) {
        return V2TIMManager.getInstance().removeGroupMember(groupID, userID);
    }

    /** destroy_group: the group ends; a member's app hears onGroupDismissed. */
    public static void destroyGroup(String groupID) {
        V2TIMManager.getInstance().dismissGroup(groupID);
    }

    /** sendmsg: a custom message (its data the UTF-8 of json) from account fromAccount to userID; its msgID. */
    public static String sendC2CCustomMessage(String fromAccount, String userID, String json) {
        V2TIMMessage message = new V2TIMMessage(new V2TIMCustomElem(json.getBytes(StandardCharsets.UTF_8)));
        return V2TIMManager.getMessageManager().sendServerC2CMessage(fromAccount, userID, message);
    }

    /**
     * sendmsg with SyncOtherMachine 1: a custom message from user fromAccount to userID that
     * fromAccount keeps too, as one they sent (with false, as the three-argument form); its msgID.
     */
    public static String sendC2CCustomMessage(String fromAccount, String userID, String json, boolean syncToSender) {
        V2TIMMessage message = new V2TIMMessage(new V2TIMCustomElem(json.getBytes(StandardCharsets.UTF_8)));
        return V2TIMManager.getMessageManager().sendServerC2CMessage(fromAccount, userID, message, syncToSender);
    }

    /**
     * modify_c2c_msg: the one-to-one custom message msgID between fromAccount and userID gets the
     * data (the UTF-8 of json), keeping its msgID; whoever of the two keeps it keeps the new data and
     * hears onRecvMessageModified. False when neither keeps it.
     */
    public static boolean modifyC2CCustomMessage(String fromAccount, String userID, String msgID, String json) {
        return V2TIMManager.getMessageManager().modifyServerC2CMessage(fromAccount, userID, msgID, json.getBytes(StandardCharsets.UTF_8));
    }
}
