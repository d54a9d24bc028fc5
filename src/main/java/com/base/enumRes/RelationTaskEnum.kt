/*
 * Task requirements: chat, gift or game, coded 1 to 3.
 */
package com.base.enumRes

/**
 * @desc 任务要求：1.表示去聊天，2.表示去送礼，3.表示去游戏
 */
enum class RelationTaskEnum(val type: Int) {
    GO_CHAT(1), GO_GIFT(2), GO_GAME(3)
}
