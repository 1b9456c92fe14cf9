/*
 * Generated-style protobuf holder for registering extensions; this file declares none, so
 * registration does nothing.
 */
package proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoExtensions 
{

  private ProtoExtensions() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}
}
