// Stand-in for the Agora RTM SDK (io.agora.rtm): a text message (type 1, TEXT), made by RtmClient.createMessage.
package io.agora.rtm;

public class RtmMessage {
    public static final int TEXT = 1;
    private String text;

    RtmMessage(String text) { this.text = text; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public int getMessageType() { return TEXT; }
}
