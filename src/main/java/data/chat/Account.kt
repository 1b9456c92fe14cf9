package data.chat

/**
 * @property name 用户昵称
 * @property avator 头像URL地址
 */
data class Account (
    val id: String,
    val name: String,
    val avator: String?
) {
    /**
     * Multi-line output; a null avator prints as null.
     */
    override fun toString(): String = """
  |Account [
  |  id: $id
  |  name: $name
  |  avator: $avator
  |]
  """.trimMargin()
}
