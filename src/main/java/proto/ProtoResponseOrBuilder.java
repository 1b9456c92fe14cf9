/*
 * Read-only accessor contract for a protobuf response message, shared by the message and its
 * builder. Each has method reports whether a field is set, and the matching getter returns its
 * ProtoMessages value.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoResponseOrBuilder extends MessageLiteOrBuilder 
{

  boolean hasRequestId();

  boolean hasSource();

  ProtoMessages.Source getSource();

  boolean hasOptions();

  ProtoMessages.Config getConfig();

  boolean hasTimestamp();

  boolean hasHeader();

  ProtoMessages.Header getHeader();

  boolean hasStatus();

  ProtoMessages.Status getStatus();

  boolean hasResponse();

  ProtoMessages.Response getResponse();
  
  /**
   * Both accessors return a Source value rather than a string or bytes.
   */
  ProtoMessages.Source getSourceName();
  ProtoMessages.Source getSourceBytes();
}
