// Stand-in for the Agora RTM SDK (io.agora.rtm): one key/value attribute of a channel.
package io.agora.rtm;

public class RtmChannelAttribute {
    private final String key, value;

    public RtmChannelAttribute(String key, String value) { this.key = key; this.value = value; }

    public String getKey() { return key; }

    public String getValue() { return value; }
}
