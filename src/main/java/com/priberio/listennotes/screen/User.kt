/*
 * Holds a user's display profile as plain strings.
 */
package com.priberio.listennotes.screen

// 用户数据模型
data class User(
    val name: String,                          // 用户名
    val bio: String,                           // 个人简介
    val location: String,                      // 所在地
    val profileImageUrl: String                // 头像URL
) {
    /**
     * Overrides the data class toString and appends an always-empty coverImageUrl entry with no
     * matching property.
     */
    override fun toString(): String =
        "User(name=$name, bio=$bio, location=$location, profileImageUrl=$profileImageUrl, coverImageUrl=)"
}
