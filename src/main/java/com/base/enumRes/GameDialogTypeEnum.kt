/*
 * Names the kinds of game dialog, and each entry's msg equals its own name.
 */
package com.base.enumRes

enum class GameDialogTypeEnum(val msg: String) {
    ONE_MORE("ONE_MORE"),
    EXIT("EXIT"),
    ONE_MORE_YES("ONE_MORE_YES"),
    ONE_MORE_NO("ONE_MORE_NO"),
    BE_LOSE("BE_LOSE")
}
