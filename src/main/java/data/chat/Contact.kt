/*
 * One contact row, keyed by account id; every other column may be null.
 */
package data.chat

/**
 * 联系人表
 *
 * @property nickName 联系人昵称
 * @property groupId 关联群组的 id
 */
data class Contact (
    val accountId: String,
    val createTime: String?,
    val nickName: String?,
    val status: Long?,
    val groupId: String?
) {
    /**
     * The text is multiline with its margin removed, and null fields print as "null".
     */
    override fun toString(): String = """
  |Contacts [
  |  accountId: $accountId
  |  createTime: $createTime
  |  nickName: $nickName
  |  status: $status
  |  groupId: $groupId
  |]
  """.trimMargin()
}
