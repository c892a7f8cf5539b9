package com.priberio.listennotes.screen

import androidx.compose.runtime.MutableState
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser

/**
 * Fills the given states from Parse; every path sets user, falling back to defaultUser.
 */
class LoadUserData(
    private val isNetworkAvailable: Boolean,
    private val defaultUser: User,
    private val noteCount: MutableState<Int?>,
    private val user: MutableState<User?>,
    private val networkError: MutableState<Boolean?>
) {

    /**
     * query.find() blocks the calling thread, so call this off the main thread.
     */
    fun load() {
        // 如果网络不可用，直接设置 networkError 并返回
        if (!isNetworkAvailable) {
            // Offline skips the query, leaving noteCount unchanged.
            networkError.value = true
            user.value = defaultUser
            return
        }

        try {
            val currentUser = ParseUser.getCurrentUser()

            if (currentUser != null) {
                // 创建查询对象，查询 UserImmutableData 表中当前用户的关联数据
                val query = ParseQuery<ParseObject>("UserImmutableData")
                query.whereEqualTo("user", currentUser) // 根据指针查询

                // 同步执行查询
                val results = query.find()
                if (results.isNotEmpty()) {
                    // 获取查询结果（只取第一个对象）
                    val userImmutableData = results[0]

                    // 获取 noteCount 字段的值
                    noteCount.value = userImmutableData.getInt("noteCount")

                    // 获取 ParseUser 中的字段值
                    val username = currentUser.getString("username") ?: "默认姓名"
                    var profileImageUrl = currentUser.getString("profileImageUrl")
                    // Must follow the noteCount assignment so the text shows the fetched count.
                    val description = "你当前书写的便签数量为 ${noteCount.value} 条。"
                    val location = "位置"

                    // profileImageUrl 为空字符串或 null 时使用默认图像
                    profileImageUrl = profileImageUrl?.takeIf { it.isNotBlank() } ?: defaultUser.profileImageUrl

                    // 构造最终的 user.value
                    user.value = User(
                        name = username,
                        bio = description,
                        location = location,
                        profileImageUrl = profileImageUrl
                    )
                } else {
                    // 未找到匹配的数据时的逻辑
                    println("没有找到当前用户的 UserImmutableData 数据。")
                    user.value = defaultUser
                }
            } else {
                // 当前用户未登录
                println("当前没有用户登录。")
                user.value = defaultUser
            }
        } catch (e: Exception) {
            // 查询失败处理
            networkError.value = true
            println("获取数据时出错：${e.message}")
            // Any thrown exception, including from find(), sets networkError and falls back to
            // defaultUser.
            user.value = defaultUser
        }
    }
}
