// Stand-in for Tencent IM's V2TIMUserFullInfo: a user's IM profile as the in-process IM stand-in
// keeps it (getUsersInfo / setSelfInfo).
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's class, this one has no public getUserID.
 */
public class V2TIMUserFullInfo {
    final String userID;
    private String faceUrl;

    V2TIMUserFullInfo(String userID, String faceUrl) {
        this.userID = userID;
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
