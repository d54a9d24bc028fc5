/*
 * Extension helpers on ArouterStart that turn a club bean, a place or a topic into calls to
 * ArouterStart's own startClub and startStoryClassify.
 */
package com.base.arouter

import com.base.bean.club.ClubBean

/**
 * Opens the room a chat peer is in, as the profile screen does for the same user's current room.
 */
fun ArouterStart.startClubDetail(club: ClubBean) {
    startClub(club.clubId, club.clubName, club.clubLogo)
}

/**
 * Stories posted at a place: the classified story list searched by the place's text, as a tap on a
 * feed's place does.
 */
fun ArouterStart.startLocation(location: String) {
    // trim drops surrounding whitespace, so " Park " and "Park" open the same search.
    startStoryClassify(location.trim())
}

/**
 * Stories of a topic: the classified story list searched by the topic's text ("# topic"), as a
 * tap on a feed's topic does.
 */
fun ArouterStart.startTagDetail(tag: String) {
    startStoryClassify(tag.trim())
}
