// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMImageMessageBody): an image message's
// picture file.
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMFileMessageBody {
    EMImageMessageBody(Uri localUri) {
        super(localUri);
    }
}
