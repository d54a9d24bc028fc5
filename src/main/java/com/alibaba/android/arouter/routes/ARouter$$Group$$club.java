/*
 * Registers the ten club-group routes into the map handed to loadInto: three activities and seven
 * fragments. Boolean-style flags such as "isLocal", "isShowShare" and "hasPwd" all carry code 0.
 * The fragments share these flag names, so the same flag name can reach several destinations. As
 * with the other groups, each key is mixed case and its stored path is the lowercased form.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telrovex.karats.ui.club.ClubItemFrag;
import com.telrovex.karats.ui.club.ClubRankFragment;
import com.telrovex.karats.ui.club.CreatePersonRoomActivity;
import com.telrovex.karats.ui.club.FocusClubFrag;
import com.telrovex.karats.ui.club.JumpClubActivity;
import com.telrovex.karats.ui.club.MusicEditActivity;
import com.telrovex.karats.ui.club.MusicListFrag;
import com.telrovex.karats.ui.club.MusicManagerActivity;
import com.telrovex.karats.ui.club.PartyClubFrag;
import com.telrovex.karats.ui.club.UserUploadedFrag;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$club implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/club/createPerson", RouteMeta.build(RouteType.ACTIVITY, CreatePersonRoomActivity.class, "/club/createperson", "club", null, -1, Integer.MIN_VALUE));
    atlas.put("/club/focusClub", RouteMeta.build(RouteType.FRAGMENT, FocusClubFrag.class, "/club/focusclub", "club", null, -1, Integer.MIN_VALUE));
    // Declares "categoryId" with code 3, the code that the ranking fragment also uses for its two
    // extras.
    atlas.put("/club/itemClub", RouteMeta.build(RouteType.FRAGMENT, ClubItemFrag.class, "/club/itemclub", "club", new HashMap<String, Integer>() {{put("categoryId", 3); }}, -1, Integer.MIN_VALUE));
    // Declares four extras: three share code 8, and "hasPwd" alone has code 0, matching the code
    // of the isLocal and isShowShare flags elsewhere in this group.
    atlas.put("/club/jumpMiddle", RouteMeta.build(RouteType.ACTIVITY, JumpClubActivity.class, "/club/jumpmiddle", "club", new HashMap<String, Integer>() {{put("clubLogo", 8); put("clubName", 8); put("hasPwd", 0); put("clubId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/musicEdit", RouteMeta.build(RouteType.ACTIVITY, MusicEditActivity.class, "/club/musicedit", "club", new HashMap<String, Integer>() {{put("musicBean", 9); }}, -1, Integer.MIN_VALUE));
    // The list fragment declares only "isLocal", while the upload fragment below declares both
    // that flag and "isShowShare".
    atlas.put("/club/musicList", RouteMeta.build(RouteType.FRAGMENT, MusicListFrag.class, "/club/musiclist", "club", new HashMap<String, Integer>() {{put("isLocal", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/musicManager", RouteMeta.build(RouteType.ACTIVITY, MusicManagerActivity.class, "/club/musicmanager", "club", new HashMap<String, Integer>() {{put("isShowShare", 0); }}, -1, Integer.MIN_VALUE));
    // The upload fragment combines the flag declared by the music manager activity with the one
    // declared by the list fragment, all with code 0.
    atlas.put("/club/musicUpload", RouteMeta.build(RouteType.FRAGMENT, UserUploadedFrag.class, "/club/musicupload", "club", new HashMap<String, Integer>() {{put("isShowShare", 0); put("isLocal", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/club/partyClub", RouteMeta.build(RouteType.FRAGMENT, PartyClubFrag.class, "/club/partyclub", "club", null, -1, Integer.MIN_VALUE));
    // Both ranking extras use code 3, as "categoryId" does on the item-club route.
    atlas.put("/club/rankFragment", RouteMeta.build(RouteType.FRAGMENT, ClubRankFragment.class, "/club/rankfragment", "club", new HashMap<String, Integer>() {{put("dayType", 3); put("rankType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
