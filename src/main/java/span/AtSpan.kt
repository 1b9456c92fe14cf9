package span

import com.lannonex.base.data.model.user.UserBean

/**
 * Marks an "@name" mention in an edit text: [mention] is the text it covered when set, [user] the
 * user it names. The mention counts only while the covered text still equals [mention].
 */
class AtSpan(val mention: String?, val user: UserBean?)
