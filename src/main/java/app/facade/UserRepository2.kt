package app.facade

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserService
import com.lannonex.base.ui.dialog.UserActionSheet

import kotlinx.coroutines.flow.Flow

// 用户仓库接口（抽象层）
interface UserRepository2 {

    /**
     *  请求当前用户的设置信息，默认优先读取本地数据，并后台从服务器获取最新数据
     *  此接口不会自动的获取用户信息
     */
    fun requestUserSettingInfo(isCanLoadCache: Boolean = true): Flow<UserService.UserSettingInfo>

    /**
     * 尝试更新当前用户信息，如果更新成功，最新的信息会自动的发送给调用方
     */
    suspend fun fetchUserInfo(): Flow<UserService.UserInfo>

    /**
     * 尝试获取用户是否与目标用户已经关注，好友关系
     */
    fun observeUserStatus(id: String): Flow<UserService.UserRelation>

    /**
     * 尝试获取目标用户，如果本地不存在，会去服务器拉取后给到调用方
     */
    fun observeTargetUser(targetId: String): Flow<Any>

    /**
     * 尝试获取用户中的缓存数据
     */
    suspend fun fetchCurrentUser(): Flow<UserInfoDto>

    /**
     * 监测用户屏蔽关注状态的
     */
    fun observeBlock(targetId: String): Flow<Any>

    /**
     * 监测用户关注状态
     */
    fun observeFollow(targetId: String): Flow<Any>

    /**
     * 监测用户配置的
     */
    fun observeRemark(targetId: String, targetName: String?): Flow<Any>

    /**
     *   获取屏蔽用户列表
     */
    @Throws(Exception::class)
    suspend fun fetchUserList(idList: List<String>): ListData<UserService.UserRelation>

    /**
     * 观察用户限制类型变化，主要是麦克风和文字聊天
     */
    fun observeMute(targetId: String): Flow<Any>

    /**
     * 观察用户名称的变化
     */
    fun observeNickname(
        targetId: String,
        targetName: String?
    ): Flow<Any>

    /**
     * 观察可见性的变化
     */
    fun observeVisibility(isShow: Boolean): Flow<Boolean>

    /**
     * 分页拉取关注列表
     */
    fun getFollowList(lastId: String): Flow<PagingListData<AttentionFansListBean>>

    /**
     * 分页拉取粉丝列表
     */
    fun getFansList(lastId: String): Flow<PagingListData<AttentionFansListBean>>

    /**
     * 用户操作管理器
     */
    val dialogManager: UserActionSheet
}
