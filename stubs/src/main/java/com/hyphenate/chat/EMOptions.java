// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.EMOptions): the settings EMClient.init
// takes. The IM server (setIMServer, setImPort) is where the log-in connects: the gateway stand-in
// (stubs.gateway); with none set the log-in fails with SERVER_NOT_REACHABLE.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/**
 * Holds each setting in a field and defaults every flag except requireDeliveryAck to true; the
 * setters check nothing, so a null server or a zero port is kept as given.
 */
public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck;
    private boolean useFCM = true;
    private boolean chatroomOwnerLeaveAllowed = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private EMPushConfig pushConfig;
    private String imServer;
    private int imPort;

    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }

    public void setAcceptInvitationAlways(boolean value) { acceptInvitationAlways = value; }

    public boolean isRequireAck() { return requireAck; }

    public void setRequireAck(boolean value) { requireAck = value; }

    public boolean isRequireDeliveryAck() { return requireDeliveryAck; }

    public void setRequireDeliveryAck(boolean value) { requireDeliveryAck = value; }

    public boolean getUseFCM() { return useFCM; }

    public void setUseFCM(boolean value) { useFCM = value; }

    public void allowChatroomOwnerLeave(boolean value) { chatroomOwnerLeaveAllowed = value; }

    public boolean isDeleteMessagesAsExitGroup() { return deleteMessagesAsExitGroup; }

    public void setDeleteMessagesAsExitGroup(boolean value) { deleteMessagesAsExitGroup = value; }

    public void setAutoAcceptGroupInvitation(boolean value) { autoAcceptGroupInvitation = value; }

    public boolean isAutoTransferMessageAttachments() { return autoTransferMessageAttachments; }

    public void setAutoTransferMessageAttachments(boolean value) { autoTransferMessageAttachments = value; }

    public boolean isAutoDownloadThumbnail() { return autoDownloadThumbnail; }

    public void setAutoDownloadThumbnail(boolean value) { autoDownloadThumbnail = value; }

    public EMPushConfig getPushConfig() { return pushConfig; }

    public void setPushConfig(EMPushConfig pushConfig) { this.pushConfig = pushConfig; }

    public String getImServer() { return imServer; }

    public void setIMServer(String imServer) { this.imServer = imServer; }

    public int getImPort() { return imPort; }

    public void setImPort(int imPort) { this.imPort = imPort; }
}
