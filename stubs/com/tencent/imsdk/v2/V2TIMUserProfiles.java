// Part of the in-process Tencent IM stand-in: the profiles and custom statuses that users set in
// this process (V2TIMManager.setSelfInfo / setSelfStatus), read back by getUsersInfo, and the
// nicknames and faces the app's server gave its users' IM accounts (V2TIMManager.importAccount).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class V2TIMUserProfiles {
    private final Map<String, String> faceUrls = new HashMap<>();
    private final Map<String, String> customStatuses = new HashMap<>();
    private final Map<String, String> nicknames = new HashMap<>();

    synchronized String nickname(String userID) {
        return nicknames.get(userID);
    }

    synchronized void setNickname(String userID, String nickname) {
        nicknames.put(userID, nickname);
    }

    synchronized List<V2TIMUserFullInfo> profiles(List<String> userIDs) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDs) {
            list.add(new V2TIMUserFullInfo(id, faceUrls.get(id)));
        }
        return list;
    }

    synchronized void setFaceUrl(String userID, String faceUrl) {
        faceUrls.put(userID, faceUrl);
    }

    synchronized void setCustomStatus(String userID, String customStatus) {
        customStatuses.put(userID, customStatus);
    }
}
