package data.chat

/**
 * 本地消费消息记录表
 *
 * @property messageId 消息id
 * @property timeStamp 消费的时间
 */
data class ConsumeHistory (
    val messageId: String,
    val timeStamp: Long
) {
    /**
     * Multi-line output; trimMargin drops everything up to each '|'.
     */
    override fun toString(): String = """
  |ConsumeHistory [
  |  messageId: $messageId
  |  timeStamp: $timeStamp
  |]
  """.trimMargin()
}
