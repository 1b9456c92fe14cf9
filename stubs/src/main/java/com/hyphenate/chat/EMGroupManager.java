// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMGroupManager): the groups of the
// logged-in user. The stand-in keeps everything in memory for this process and the app creates or
// joins no group, so there is no stored group to load.
package com.hyphenate.chat;

public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
        // nothing is stored outside memory: the groups (none) are already loaded
    }
}
