/*
 * Describes one gift broadcast: an optional sized background, an optional action button, styled
 * text segments, a gift image and the owning club's ID.
 */
package com.base.bean.club

data class GiftBroadcastBean(
    val backgroundInfo: BackgroundInfo?,
    val buttonInfo: ButtonInfo?,
    val contents: List<Content>?,
    val giftImg: String?,
    val clubId: String,//俱乐部ID
    val type: Int = 0,
) {
    data class Content(
        val attributes: Attributes?,
        val name: String?,
        val uid: String?
    )

    /**
     * Text styling reused by Content and TextInfo; an Attributes built without values gets white
     * at size 13.
     */
    data class Attributes(
        val color: String = "#FFFFFF", // 颜色
        val font: Float = 13f // 文字大小
    )

    data class BackgroundInfo(
        val height: Float = 0f, // 高
        val img: String?, // 背景
        val width: Float = 0f, // 宽
    )

    data class ButtonInfo(
        val actionContent: String?,
        val actionType: Int?,
        val icon: String?,
        val logo: String?, // logo
        val name: String?,
        val textInfo: TextInfo?,
    )

    data class TextInfo(
        val attributes: Attributes?,
        val name: String?
    )
}
