package com.lannonex.message.data.model.conversation;

import com.lannonex.base.core.net.response.PagingListData;

/**
 * One page of the message index: the conversation rows, pinned and stranger group included.
 */
public class IndexConversationResult {

    private PagingListData<IndexConversationItem> list;

    public PagingListData<IndexConversationItem> getList() {
        return list;
    }

    public void setList(PagingListData<IndexConversationItem> list) {
        this.list = list;
    }
}
