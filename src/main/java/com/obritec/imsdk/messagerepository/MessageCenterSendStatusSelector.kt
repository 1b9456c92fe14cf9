/*
 * Maps a MsgStatusHolder to its status field, for use as a selector function.
 */
package com.obritec.imsdk.messagerepository

internal object MessageCenterSendStatusSelector : Function1<MsgStatusHolder, MsgStatus>  {
  public override operator fun invoke(it: MsgStatusHolder): MsgStatus = it.status
}
