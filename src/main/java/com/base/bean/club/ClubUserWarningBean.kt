/*
 * Groups three strings, member id, nickname and content, with data-class value equality.
 */
package com.base.bean.club

data class ClubUserWarningBean(var memberId: String, var nickname: String, var content: String)
