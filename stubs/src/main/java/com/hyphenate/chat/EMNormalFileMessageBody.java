// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMNormalFileMessageBody): a file message's
// file.
package com.hyphenate.chat;

import android.net.Uri;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(Uri localUri) {
        super(localUri);
    }
}
