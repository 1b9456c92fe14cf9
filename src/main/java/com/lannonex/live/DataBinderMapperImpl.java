/*
 * Resolves data-binding objects for the 88 layouts declared in this package, keyed either by
 * Android layout resource id or by the tag string on an inflated root view. A static
 * SparseIntArray turns each R.layout id into a dense local index from 1 to 88. getDataBinder uses
 * that index to choose one of two factory methods by dividing it into groups of fifty, and the
 * chosen method checks the root tag before it constructs the matching ViewDataBinding subclass.
 * getLayoutId runs the reverse path, from a tag string through LayoutTags back to an R.layout id,
 * and convertBrIdToString reads names from VariableNames. Class initializers fill all three tables
 * once, and the methods here only read them afterwards.
 */
package com.lannonex.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import live.databinding.ProgrammeSelectBinding;
import live.databinding.LiveActivityProgrammeBindingImpl;
import live.databinding.TabPagerBinding;
import live.databinding.AddImageBindingImpl;
import live.databinding.CommentInputBinding;
import live.databinding.LiveChannelCreateActivityBindingImpl;
import live.databinding.CreateChannelBinding;
import live.databinding.TitleRecyclerBindingImpl;
import live.databinding.RedPacketRuleBinding;
import live.databinding.LiveGiveawayGuideDialogBindingImpl;
import live.databinding.ReceivedItemBindingImpl;
import live.databinding.GiftPanelDialogBinding;
import live.databinding.LiveGiveawayResultItemBindingImpl;
import live.databinding.LocationRequestDialogBindingImpl;
import live.databinding.MessageBoardEditDialogBindingImpl;
import live.databinding.LiveProgrammeNameSettingBindingImpl;
import live.databinding.LiveMusicBindingImpl;
import live.databinding.MusicLocalListActivityBindingImpl;
import live.databinding.LiveMusicUploadActivityBindingImpl;
import live.databinding.LiveMusicUploadBindingImpl;
import live.databinding.MusicPlayPanelBindingImpl;
import live.databinding.LiveMusicIncludeAdajustVolumeBindingImpl;
import live.databinding.MusicIconItemBindingImpl;
import live.databinding.LiveMusicItemBindingImpl;
import live.databinding.ProgrammeAddItemBindingImpl;
import live.databinding.ProgrammeEditBindingImpl;
import live.databinding.ProgrammeSelectDialogBindingImpl;
import live.databinding.ProgrammeItemBindingImpl;
import live.databinding.LiveProgrammeItemSecondBindingImpl;
import live.databinding.LiveTitleContentBindingImpl;
import live.databinding.QaAnswerInputDialogBindingImpl;
import live.databinding.LiveMusicSelectDialogBindingImpl;
import live.databinding.LiveQaSettingBindingImpl;
import live.databinding.RedPacketDetailBindingImpl;
import live.databinding.RedPacketSendBinding;
import live.databinding.RandomTypeSelectBindingImpl;
import live.databinding.LiveRoomActivityBindingImpl;
import live.databinding.MicSeatOperateDialogBindingImpl;
import live.databinding.AudioRoomBindingImpl;
import live.databinding.LockMicSettingBinding;
import live.databinding.AudioBlackboardBindingImpl;
import live.databinding.LiveRoomAudioWidgetGiveawayBindingImpl;
import live.databinding.LiveSvgaContentBindingImpl;
import live.databinding.ProfileHeaderBinding;
import live.databinding.LiveRedPacketItemBindingImpl;
import live.databinding.LiveRoomAudioTitlebarBindingImpl;
import live.databinding.SvgaEditBindingImpl;
import live.databinding.LiveNoticeBinding;
import live.databinding.RefreshTitleBarBindingImpl;
import live.databinding.LiveRoomDebugDialogBindingImpl;
import live.databinding.RoomCreatorDetailsBinding;
import live.databinding.RefreshListBindingImpl;
import live.databinding.FloatGiftItemBinding;
import live.databinding.GiftRecordDialogBindingImpl;
import live.databinding.GiftPanelBinding;
import live.databinding.LiveRefreshListBindingImpl;
import live.databinding.ImageViewBinding;
import live.databinding.LiveTaItemBindingImpl;
import live.databinding.SingleTextBinding;
import live.databinding.ProgressMessageBindingImpl;
import live.databinding.TabPagerBinding4;
import live.databinding.RefreshListFrameBindingImpl;
import live.databinding.LiveRoomMenuDialogBindingImpl;
import live.databinding.GiftCopyBinding;
import live.databinding.EditableItemBindingImpl;
import live.databinding.EditTextDialogBinding;
import live.databinding.ChatTipsPopupBindingImpl;
import live.databinding.ContentFrameBinding;
import live.databinding.LiveRefreshFrameBindingImpl;
import live.databinding.TabPagerBinding2;
import live.databinding.LiveRefreshListBindingImpl2;
import live.databinding.TabPagerBinding3;
import live.databinding.SendMessageDialogBindingImpl;
import live.databinding.RefreshListBinding;
import live.databinding.LiveRoomSendMessageEmojiMinFragmentBindingImpl;
import live.databinding.LiveRoomSettingActivityBindingImpl;
import live.databinding.TitleRefreshListBinding;
import live.databinding.LiveRoomSettingDialogTitleBindingImpl;
import live.databinding.NameEditBinding;
import live.databinding.RoomSettingNameDialogBindingImpl;
import live.databinding.VerifyCodeBinding;
import live.databinding.LiveRoomUserDialogBindingImpl;
import live.databinding.RecyclerContainerBinding;
import live.databinding.LiveRoomWidgetBottomMenuBindingImpl;
import live.databinding.ResultDialogBinding;
import live.databinding.VoteResultDialogBindingImpl;
import live.databinding.RankListBinding;
import live.databinding.LiveVoteSettingFragmentBindingImpl;

/**
 * Every entry point first runs its input (a layout resource id, a tag string or a variable id)
 * through one of the static tables. An id or tag missing from a table gives 0 or null rather than
 * an exception. A known layout whose root view has no tag, or the wrong tag, throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run densely from 1 to 88, in the same order as the puts in the static block. The
   * value 0 is never assigned, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_LIVEACTIVITYADDPROGRAMME = 1;

  /**
   * Each constant is used twice: as the value stored for its R.layout id in the static block, and
   * as a case label in one factory method. Both uses must agree, or the layout reaches the wrong
   * case or falls through to return null.
   */
  private static final int LAYOUT_LIVEACTIVITYPROGRAMME = 2;

  private static final int LAYOUT_LIVEBLACKBOARDSETTINGDIALOG = 3;

  private static final int LAYOUT_LIVEBLACKBOARDSETTINGIMAGEFRAGMENT = 4;

  private static final int LAYOUT_LIVEBLACKBOARDSETTINGTEXTFRAGMENT = 5;

  private static final int LAYOUT_LIVECHANNELCREATEACTIVITY = 6;

  private static final int LAYOUT_LIVECHANNELCREATEDIALOG = 7;

  private static final int LAYOUT_LIVECOLLECTIONACTIVITY = 8;

  private static final int LAYOUT_LIVEGIVEAWAYDIALOG = 9;

  private static final int LAYOUT_LIVEGIVEAWAYGUIDEDIALOG = 10;

  private static final int LAYOUT_LIVEGIVEAWAYITEM = 11;

  private static final int LAYOUT_LIVEGIVEAWAYRESULTDIALOG = 12;

  private static final int LAYOUT_LIVEGIVEAWAYRESULTITEM = 13;

  private static final int LAYOUT_LIVELOCATIONREQUESTDIALOG = 14;

  private static final int LAYOUT_LIVEMESSAGEBOARDMESSAGEEDITDIALOG = 15;

  private static final int LAYOUT_LIVEMESSAGEBOARDROOMSETTINGDIALOG = 16;

  private static final int LAYOUT_LIVEMUSICACTIVITYLIST = 17;

  private static final int LAYOUT_LIVEMUSICACTIVITYLOCALLIST = 18;

  private static final int LAYOUT_LIVEMUSICACTIVITYUPLOAD = 19;

  private static final int LAYOUT_LIVEMUSICDIALOGADDTYPE = 20;

  private static final int LAYOUT_LIVEMUSICDIALOGPLAYPANEL = 21;

  private static final int LAYOUT_LIVEMUSICINCLUDEADAJUSTVOLUME = 22;

  private static final int LAYOUT_LIVEMUSICINCLUDEEMPTYMUSIC = 23;

  private static final int LAYOUT_LIVEMUSICITEM = 24;

  private static final int LAYOUT_LIVEPROGRAMMEADDITEM = 25;

  private static final int LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMEEDIT = 26;

  private static final int LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMESELECT = 27;

  private static final int LAYOUT_LIVEPROGRAMMEITEMROOT = 28;

  private static final int LAYOUT_LIVEPROGRAMMEITEMSECOND = 29;

  private static final int LAYOUT_LIVEPROGRAMMESELECTDIALOGITEM = 30;

  private static final int LAYOUT_LIVEQAANSWERINPUTDIALOG = 31;

  private static final int LAYOUT_LIVEQADETAILSFRAGMENT = 32;

  private static final int LAYOUT_LIVEQASETTINGFRAGMENT = 33;

  private static final int LAYOUT_LIVEREDPACKETOPENDIALOG = 34;

  private static final int LAYOUT_LIVEREDPACKETPOSTDIALOG = 35;

  private static final int LAYOUT_LIVEREDPACKETTYPEDIALOG = 36;

  private static final int LAYOUT_LIVEROOMACTIVITY = 37;

  private static final int LAYOUT_LIVEROOMAUDIODIALOGMICSEATOPERATE = 38;

  private static final int LAYOUT_LIVEROOMAUDIOFRAGMENT = 39;

  private static final int LAYOUT_LIVEROOMAUDIOMICSETTINGDIALOG = 40;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETBLACKBOARD = 41;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETGIVEAWAY = 42;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETINTERACTIVE = 43;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETMESSAGEBOARD = 44;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETREDPACKET = 45;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETTITLEBAR = 46;

  private static final int LAYOUT_LIVEROOMAUDIOWIDGETTOPIC = 47;

  private static final int LAYOUT_LIVEROOMCALLUPDIALOG = 48;

  private static final int LAYOUT_LIVEROOMCHANNELACTIVITY = 49;

  /**
   * Index 50 is the last one routed to createFirstGroupBinding, since (50-1)/50 = 0.
   */
  private static final int LAYOUT_LIVEROOMDEBUGDIALOG = 50;

  /**
   * Index 51 is the first one routed to createSecondGroupBinding, since (51-1)/50 = 1, so its case
   * lives in the second factory method.
   */
  private static final int LAYOUT_LIVEROOMDETAILSDIALOG = 51;

  private static final int LAYOUT_LIVEROOMDETAILSVISITORRECORDDIALOG = 52;

  private static final int LAYOUT_LIVEROOMFLOATGIFTITEMSTANDARD = 53;

  private static final int LAYOUT_LIVEROOMGIFTRECORDDIALOG = 54;

  private static final int LAYOUT_LIVEROOMGIVEGIFTDIALOG = 55;

  private static final int LAYOUT_LIVEROOMINVITEMICDIALOG = 56;

  private static final int LAYOUT_LIVEROOMITEMGIFT = 57;

  private static final int LAYOUT_LIVEROOMITEMUSERDETAILSFUNCTION = 58;

  private static final int LAYOUT_LIVEROOMITEMUSEROPERATION = 59;

  private static final int LAYOUT_LIVEROOMLOADINGDIALOG = 60;

  private static final int LAYOUT_LIVEROOMMEMBERACTIVITY = 61;

  private static final int LAYOUT_LIVEROOMMEMBERLISTFRAGMENT = 62;

  private static final int LAYOUT_LIVEROOMMENUDIALOG = 63;

  private static final int LAYOUT_LIVEROOMMESSAGEOPERATEPOPUP = 64;

  private static final int LAYOUT_LIVEROOMNOTICEDIALOG = 65;

  private static final int LAYOUT_LIVEROOMNOTICESETTINGDIALOG = 66;

  private static final int LAYOUT_LIVEROOMPOPUPCHATTIPS = 67;

  private static final int LAYOUT_LIVEROOMPOPUPMICNOTOPEN = 68;

  private static final int LAYOUT_LIVEROOMRANKDAYWEEK = 69;

  private static final int LAYOUT_LIVEROOMRANKDIALOG = 70;

  private static final int LAYOUT_LIVEROOMRANKONLINEDIALOG = 71;

  private static final int LAYOUT_LIVEROOMRANKWEALTHCHARMFRAGMENT = 72;

  private static final int LAYOUT_LIVEROOMSENDMESSAGEDIALOG = 73;

  private static final int LAYOUT_LIVEROOMSENDMESSAGEEMOJIMAXFRAGMENT = 74;

  private static final int LAYOUT_LIVEROOMSENDMESSAGEEMOJIMINFRAGMENT = 75;

  private static final int LAYOUT_LIVEROOMSETTINGACTIVITY = 76;

  private static final int LAYOUT_LIVEROOMSETTINGBACKGROUND = 77;

  private static final int LAYOUT_LIVEROOMSETTINGDIALOGTITLE = 78;

  private static final int LAYOUT_LIVEROOMSETTINGINTRODUCTIONDIALOG = 79;

  private static final int LAYOUT_LIVEROOMSETTINGNAMEDIALOG = 80;

  private static final int LAYOUT_LIVEROOMUNLOCKDIALOG = 81;

  private static final int LAYOUT_LIVEROOMUSERDIALOG = 82;

  private static final int LAYOUT_LIVEROOMUSEROPERATIONPOPUP = 83;

  private static final int LAYOUT_LIVEROOMWIDGETBOTTOMMENU = 84;

  private static final int LAYOUT_LIVEVOTEDETAILSDIALOG = 85;

  private static final int LAYOUT_LIVEVOTERESULTDIALOG = 86;

  private static final int LAYOUT_LIVEVOTERESULTOPTIONFRAGMENT = 87;

  /**
   * 88 is the highest index, and (88-1)/50 = 1. New indices up to 100 would still compute group 1.
   * Index 101 would compute group 2, which the switch in getDataBinder has no case for, so that
   * call would return null.
   */
  private static final int LAYOUT_LIVEVOTESETTINGFRAGMENT = 88;

  /**
   * The key is an R.layout resource id and the value is the local index. Resource ids are large
   * identifiers, not small consecutive numbers, so they are translated into the dense 1–88 range
   * that the switch statements use. The capacity of 88 matches the 88 puts, so the backing arrays
   * never grow. SparseIntArray keeps its keys sorted and finds them by binary search, about seven
   * comparisons for 88 keys, with no boxing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // The static initializer runs during class initialization, before any method of this class can
    // execute, so getDataBinder never sees a half-filled table. Example:
    // R.layout.live_activity_add_programme is stored with value 1, and createFirstGroupBinding
    // later turns that value into a ProgrammeSelectBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_add_programme, LAYOUT_LIVEACTIVITYADDPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_programme, LAYOUT_LIVEACTIVITYPROGRAMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_blackboard_setting_dialog, LAYOUT_LIVEBLACKBOARDSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_blackboard_setting_image_fragment, LAYOUT_LIVEBLACKBOARDSETTINGIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_blackboard_setting_text_fragment, LAYOUT_LIVEBLACKBOARDSETTINGTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_create_activity, LAYOUT_LIVECHANNELCREATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_channel_create_dialog, LAYOUT_LIVECHANNELCREATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_collection_activity, LAYOUT_LIVECOLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_giveaway_dialog, LAYOUT_LIVEGIVEAWAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_giveaway_guide_dialog, LAYOUT_LIVEGIVEAWAYGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_giveaway_item, LAYOUT_LIVEGIVEAWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_giveaway_result_dialog, LAYOUT_LIVEGIVEAWAYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_giveaway_result_item, LAYOUT_LIVEGIVEAWAYRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_location_request_dialog, LAYOUT_LIVELOCATIONREQUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_message_board_message_edit_dialog, LAYOUT_LIVEMESSAGEBOARDMESSAGEEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_message_board_room_setting_dialog, LAYOUT_LIVEMESSAGEBOARDROOMSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_activity_list, LAYOUT_LIVEMUSICACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_activity_local_list, LAYOUT_LIVEMUSICACTIVITYLOCALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_activity_upload, LAYOUT_LIVEMUSICACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_dialog_add_type, LAYOUT_LIVEMUSICDIALOGADDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_dialog_play_panel, LAYOUT_LIVEMUSICDIALOGPLAYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_include_adajust_volume, LAYOUT_LIVEMUSICINCLUDEADAJUSTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_include_empty_music, LAYOUT_LIVEMUSICINCLUDEEMPTYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_music_item, LAYOUT_LIVEMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_add_item, LAYOUT_LIVEPROGRAMMEADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_dialog_programme_edit, LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_dialog_programme_select, LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_item_root, LAYOUT_LIVEPROGRAMMEITEMROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_item_second, LAYOUT_LIVEPROGRAMMEITEMSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_programme_select_dialog_item, LAYOUT_LIVEPROGRAMMESELECTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_qa_answer_input_dialog, LAYOUT_LIVEQAANSWERINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_qa_details_fragment, LAYOUT_LIVEQADETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_qa_setting_fragment, LAYOUT_LIVEQASETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_red_packet_open_dialog, LAYOUT_LIVEREDPACKETOPENDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_red_packet_post_dialog, LAYOUT_LIVEREDPACKETPOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_red_packet_type_dialog, LAYOUT_LIVEREDPACKETTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_activity, LAYOUT_LIVEROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_dialog_mic_seat_operate, LAYOUT_LIVEROOMAUDIODIALOGMICSEATOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_fragment, LAYOUT_LIVEROOMAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_mic_setting_dialog, LAYOUT_LIVEROOMAUDIOMICSETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_blackboard, LAYOUT_LIVEROOMAUDIOWIDGETBLACKBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_giveaway, LAYOUT_LIVEROOMAUDIOWIDGETGIVEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_interactive, LAYOUT_LIVEROOMAUDIOWIDGETINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_message_board, LAYOUT_LIVEROOMAUDIOWIDGETMESSAGEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_red_packet, LAYOUT_LIVEROOMAUDIOWIDGETREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_titlebar, LAYOUT_LIVEROOMAUDIOWIDGETTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_audio_widget_topic, LAYOUT_LIVEROOMAUDIOWIDGETTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_call_up_dialog, LAYOUT_LIVEROOMCALLUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_channel_activity, LAYOUT_LIVEROOMCHANNELACTIVITY);
    // Index 50 is the last entry handled by the first factory method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_debug_dialog, LAYOUT_LIVEROOMDEBUGDIALOG);
    // Index 51 starts the second factory method's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_details_dialog, LAYOUT_LIVEROOMDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_details_visitor_record_dialog, LAYOUT_LIVEROOMDETAILSVISITORRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_float_gift_item_standard, LAYOUT_LIVEROOMFLOATGIFTITEMSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_gift_record_dialog, LAYOUT_LIVEROOMGIFTRECORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_give_gift_dialog, LAYOUT_LIVEROOMGIVEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_invite_mic_dialog, LAYOUT_LIVEROOMINVITEMICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_item_gift, LAYOUT_LIVEROOMITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_item_user_details_function, LAYOUT_LIVEROOMITEMUSERDETAILSFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_item_user_operation, LAYOUT_LIVEROOMITEMUSEROPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_loading_dialog, LAYOUT_LIVEROOMLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_member_activity, LAYOUT_LIVEROOMMEMBERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_member_list_fragment, LAYOUT_LIVEROOMMEMBERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_menu_dialog, LAYOUT_LIVEROOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_message_operate_popup, LAYOUT_LIVEROOMMESSAGEOPERATEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_notice_dialog, LAYOUT_LIVEROOMNOTICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_notice_setting_dialog, LAYOUT_LIVEROOMNOTICESETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_popup_chat_tips, LAYOUT_LIVEROOMPOPUPCHATTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_popup_mic_not_open, LAYOUT_LIVEROOMPOPUPMICNOTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_rank_day_week, LAYOUT_LIVEROOMRANKDAYWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_rank_dialog, LAYOUT_LIVEROOMRANKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_rank_online_dialog, LAYOUT_LIVEROOMRANKONLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_rank_wealth_charm_fragment, LAYOUT_LIVEROOMRANKWEALTHCHARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_send_message_dialog, LAYOUT_LIVEROOMSENDMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_send_message_emoji_max_fragment, LAYOUT_LIVEROOMSENDMESSAGEEMOJIMAXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_send_message_emoji_min_fragment, LAYOUT_LIVEROOMSENDMESSAGEEMOJIMINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_setting_activity, LAYOUT_LIVEROOMSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_setting_background, LAYOUT_LIVEROOMSETTINGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_setting_dialog_title, LAYOUT_LIVEROOMSETTINGDIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_setting_introduction_dialog, LAYOUT_LIVEROOMSETTINGINTRODUCTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_setting_name_dialog, LAYOUT_LIVEROOMSETTINGNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_unlock_dialog, LAYOUT_LIVEROOMUNLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_user_dialog, LAYOUT_LIVEROOMUSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_user_operation_popup, LAYOUT_LIVEROOMUSEROPERATIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_widget_bottom_menu, LAYOUT_LIVEROOMWIDGETBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_vote_details_dialog, LAYOUT_LIVEVOTEDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_vote_result_dialog, LAYOUT_LIVEVOTERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_vote_result_option_fragment, LAYOUT_LIVEVOTERESULTOPTIONFRAGMENT);
    // Index 88 closes the table. Its tag string must also appear in LayoutTags and in the last
    // case of createSecondGroupBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_vote_setting_fragment, LAYOUT_LIVEVOTESETTINGFRAGMENT);
  }

  /**
   * Each call builds a new list holding one new instance of each of three mappers from other
   * packages, in this order: the base-adapters mapper, the com.chad.library mapper, then the
   * com.lannonex.base mapper. The initial capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lannonex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The argument is used as a key into VariableNames.variableNames, not into
   * INTERNAL_LAYOUT_ID_LOOKUP. An id of 1 gives "titleText" and 0 gives "_all". Any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedLayoutId) {
    return VariableNames.variableNames.get(localizedLayoutId);
  }

  /**
   * Resolves a binding for a single root view in three steps: translate layoutId to a local index,
   * require a non-null tag, then dispatch by group. Example: R.layout.live_room_gift_record_dialog
   * maps to 54, and (54-1)/50 = 1, so createSecondGroupBinding handles it. That method returns a
   * GiftRecordDialogBindingImpl only if the tag equals "layout/live_room_gift_record_dialog_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was never put in the static block yields 0 here, which covers layouts from other
    // modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. Unknown ones skip it and reach the final return
    // null, so for them an untagged view raises nothing.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // Without this check, a null tag would still fail every equals test in the factory methods
      // and throw IllegalArgumentException. This check gives the null case its own
      // RuntimeException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method.
      switch((localizedLayoutId-1) / 50) {
        // Indices 1 through 50 land here: (1-1)/50 = 0 and (50-1)/50 = 0.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 through 88 land here: (51-1)/50 = 1 and (88-1)/50 = 1. No other group value
        // comes out of the current indices, so the switch needs no default.
        case 1: {
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Because every stored index lies between 1 and 88, this line is reached only when layoutId
    // was absent from the lookup. The null tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * This overload takes a layout whose root is given as several views. It returns null on every
   * path. For a layout known to this mapper, it first insists that the first view carries a tag
   * and throws RuntimeException when it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, so reading the first element can
    // never fail with an index or null error.
    if (views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 means the layout is not in this
    // module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in the factory methods. For example, "layout/live_room_menu_dialog_0"
   * gives R.layout.live_room_menu_dialog. It returns 0 both for a null tag and for a tag not in
   * LayoutTags, so 0 means an unknown layout here, as it does in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without querying the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing tag yields null. Unboxing that null would throw
    // NullPointerException, which is why the null test comes before the value is returned.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles local indices 1 to 50. Each case accepts exactly one tag string and constructs one
   * binding class from the given component and view. A matching index with any other tag,
   * including a tag that is not a String, throws IllegalArgumentException naming the layout and
   * the tag it received. An index outside 1 to 50 matches no case and returns null. Because the
   * method is public, a caller can reach it without getDataBinder's null-tag check, and a null tag
   * then throws IllegalArgumentException from whichever case matches.
   */
  public final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so localizedLayoutId must come from
    // INTERNAL_LAYOUT_ID_LOOKUP rather than be a raw R.layout id.
    switch(localizedLayoutId) {
      // equals is called on the string literal rather than on tag, so a null tag gives false
      // instead of a NullPointerException and falls through to the throw.
      case  LAYOUT_LIVEACTIVITYADDPROGRAMME: {
        if ("layout/live_activity_add_programme_0".equals(tag)) {
          return new ProgrammeSelectBinding(bindingComponent, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag prints as
        // "null" and a non-String tag prints through its toString.
        throw new IllegalArgumentException("The tag for live_activity_add_programme is invalid. Received: " + tag);
      }
      // Index 2. This case and index 1 each accept only the tag built from their own layout name,
      // so a root inflated from one of these layouts cannot be bound as the other.
      case  LAYOUT_LIVEACTIVITYPROGRAMME: {
        if ("layout/live_activity_programme_0".equals(tag)) {
          return new LiveActivityProgrammeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_activity_programme is invalid. Received: " + tag);
      }
      // Index 3 builds TabPagerBinding. Indices 61, 70 and 72 build TabPagerBinding4,
      // TabPagerBinding2 and TabPagerBinding3, which are separate classes, so the exact binding
      // type returned depends on the case reached.
      case  LAYOUT_LIVEBLACKBOARDSETTINGDIALOG: {
        if ("layout/live_blackboard_setting_dialog_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_blackboard_setting_dialog is invalid. Received: " + tag);
      }
      // Index 4. A String tag naming a different layout, such as the text fragment's tag, still
      // reaches the throw, because each case accepts one exact, case-sensitive string.
      case  LAYOUT_LIVEBLACKBOARDSETTINGIMAGEFRAGMENT: {
        if ("layout/live_blackboard_setting_image_fragment_0".equals(tag)) {
          return new AddImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_blackboard_setting_image_fragment is invalid. Received: " + tag);
      }
      // Index 5. As in every case, the constructor receives only bindingComponent and view; the
      // factory adds no state of its own.
      case  LAYOUT_LIVEBLACKBOARDSETTINGTEXTFRAGMENT: {
        if ("layout/live_blackboard_setting_text_fragment_0".equals(tag)) {
          return new CommentInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_blackboard_setting_text_fragment is invalid. Received: " + tag);
      }
      // Index 6, group (6-1)/50 = 0.
      case  LAYOUT_LIVECHANNELCREATEACTIVITY: {
        if ("layout/live_channel_create_activity_0".equals(tag)) {
          return new LiveChannelCreateActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_create_activity is invalid. Received: " + tag);
      }
      // Index 7 builds CreateChannelBinding. It sits next to index 6, which builds a different
      // class even though both layout names mention channel creation.
      case  LAYOUT_LIVECHANNELCREATEDIALOG: {
        if ("layout/live_channel_create_dialog_0".equals(tag)) {
          return new CreateChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_channel_create_dialog is invalid. Received: " + tag);
      }
      // Index 8 builds TitleRecyclerBindingImpl for live_collection_activity. The binding class
      // for a layout is decided only by its case, so changing it means editing only this case and
      // its import.
      case  LAYOUT_LIVECOLLECTIONACTIVITY: {
        if ("layout/live_collection_activity_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_collection_activity is invalid. Received: " + tag);
      }
      // Index 9 builds RedPacketRuleBinding, while indices 34 to 36 use other red-packet classes.
      // A class name here says nothing about which layout it binds.
      case  LAYOUT_LIVEGIVEAWAYDIALOG: {
        if ("layout/live_giveaway_dialog_0".equals(tag)) {
          return new RedPacketRuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_giveaway_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGIVEAWAYGUIDEDIALOG: {
        if ("layout/live_giveaway_guide_dialog_0".equals(tag)) {
          return new LiveGiveawayGuideDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_giveaway_guide_dialog is invalid. Received: " + tag);
      }
      // Index 11. The item layout and the result item at index 13 build different binding classes,
      // so adapters must expect the type returned for their own layout.
      case  LAYOUT_LIVEGIVEAWAYITEM: {
        if ("layout/live_giveaway_item_0".equals(tag)) {
          return new ReceivedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_giveaway_item is invalid. Received: " + tag);
      }
      // Index 12 builds GiftPanelDialogBinding, which is not the GiftPanelBinding built for index
      // 55.
      case  LAYOUT_LIVEGIVEAWAYRESULTDIALOG: {
        if ("layout/live_giveaway_result_dialog_0".equals(tag)) {
          return new GiftPanelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_giveaway_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEGIVEAWAYRESULTITEM: {
        if ("layout/live_giveaway_result_item_0".equals(tag)) {
          return new LiveGiveawayResultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_giveaway_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELOCATIONREQUESTDIALOG: {
        if ("layout/live_location_request_dialog_0".equals(tag)) {
          return new LocationRequestDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_location_request_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMESSAGEBOARDMESSAGEEDITDIALOG: {
        if ("layout/live_message_board_message_edit_dialog_0".equals(tag)) {
          return new MessageBoardEditDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_message_board_message_edit_dialog is invalid. Received: " + tag);
      }
      // Index 16 builds LiveProgrammeNameSettingBindingImpl even though the layout belongs to the
      // message-board group. Only this case ties the two together.
      case  LAYOUT_LIVEMESSAGEBOARDROOMSETTINGDIALOG: {
        if ("layout/live_message_board_room_setting_dialog_0".equals(tag)) {
          return new LiveProgrammeNameSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_message_board_room_setting_dialog is invalid. Received: " + tag);
      }
      // Index 17 begins the music layouts, indices 17 to 24, all of which fall in group 0.
      case  LAYOUT_LIVEMUSICACTIVITYLIST: {
        if ("layout/live_music_activity_list_0".equals(tag)) {
          return new LiveMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMUSICACTIVITYLOCALLIST: {
        if ("layout/live_music_activity_local_list_0".equals(tag)) {
          return new MusicLocalListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_activity_local_list is invalid. Received: " + tag);
      }
      // Index 19 builds LiveMusicUploadActivityBindingImpl, and index 20 builds
      // LiveMusicUploadBindingImpl. These are two distinct classes.
      case  LAYOUT_LIVEMUSICACTIVITYUPLOAD: {
        if ("layout/live_music_activity_upload_0".equals(tag)) {
          return new LiveMusicUploadActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_activity_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMUSICDIALOGADDTYPE: {
        if ("layout/live_music_dialog_add_type_0".equals(tag)) {
          return new LiveMusicUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_dialog_add_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMUSICDIALOGPLAYPANEL: {
        if ("layout/live_music_dialog_play_panel_0".equals(tag)) {
          return new MusicPlayPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_dialog_play_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMUSICINCLUDEADAJUSTVOLUME: {
        if ("layout/live_music_include_adajust_volume_0".equals(tag)) {
          return new LiveMusicIncludeAdajustVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_include_adajust_volume is invalid. Received: " + tag);
      }
      // Index 23 builds MusicIconItemBindingImpl for the included empty-music layout.
      case  LAYOUT_LIVEMUSICINCLUDEEMPTYMUSIC: {
        if ("layout/live_music_include_empty_music_0".equals(tag)) {
          return new MusicIconItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_include_empty_music is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEMUSICITEM: {
        if ("layout/live_music_item_0".equals(tag)) {
          return new LiveMusicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_music_item is invalid. Received: " + tag);
      }
      // Index 25 builds ProgrammeAddItemBindingImpl. Indices 1 and 27 build ProgrammeSelectBinding
      // and ProgrammeSelectDialogBindingImpl, three separate classes for related layout names.
      case  LAYOUT_LIVEPROGRAMMEADDITEM: {
        if ("layout/live_programme_add_item_0".equals(tag)) {
          return new ProgrammeAddItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMEEDIT: {
        if ("layout/live_programme_dialog_programme_edit_0".equals(tag)) {
          return new ProgrammeEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_dialog_programme_edit is invalid. Received: " + tag);
      }
      // Index 27. Its tag differs from index 30's select-dialog item tag only in the middle of the
      // string, and each case accepts only its own tag.
      case  LAYOUT_LIVEPROGRAMMEDIALOGPROGRAMMESELECT: {
        if ("layout/live_programme_dialog_programme_select_0".equals(tag)) {
          return new ProgrammeSelectDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_dialog_programme_select is invalid. Received: " + tag);
      }
      // Index 28 builds ProgrammeItemBindingImpl. The second-level item at index 29 builds a
      // separate class.
      case  LAYOUT_LIVEPROGRAMMEITEMROOT: {
        if ("layout/live_programme_item_root_0".equals(tag)) {
          return new ProgrammeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_item_root is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPROGRAMMEITEMSECOND: {
        if ("layout/live_programme_item_second_0".equals(tag)) {
          return new LiveProgrammeItemSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_item_second is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEPROGRAMMESELECTDIALOGITEM: {
        if ("layout/live_programme_select_dialog_item_0".equals(tag)) {
          return new LiveTitleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_programme_select_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEQAANSWERINPUTDIALOG: {
        if ("layout/live_qa_answer_input_dialog_0".equals(tag)) {
          return new QaAnswerInputDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_qa_answer_input_dialog is invalid. Received: " + tag);
      }
      // Index 32 builds LiveMusicSelectDialogBindingImpl for the QA details fragment. The mapping
      // is fixed here regardless of the class name.
      case  LAYOUT_LIVEQADETAILSFRAGMENT: {
        if ("layout/live_qa_details_fragment_0".equals(tag)) {
          return new LiveMusicSelectDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_qa_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEQASETTINGFRAGMENT: {
        if ("layout/live_qa_setting_fragment_0".equals(tag)) {
          return new LiveQaSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_qa_setting_fragment is invalid. Received: " + tag);
      }
      // Index 34. The three red-packet dialogs at indices 34, 35 and 36 each build a different
      // binding class.
      case  LAYOUT_LIVEREDPACKETOPENDIALOG: {
        if ("layout/live_red_packet_open_dialog_0".equals(tag)) {
          return new RedPacketDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_red_packet_open_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEREDPACKETPOSTDIALOG: {
        if ("layout/live_red_packet_post_dialog_0".equals(tag)) {
          return new RedPacketSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_red_packet_post_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEREDPACKETTYPEDIALOG: {
        if ("layout/live_red_packet_type_dialog_0".equals(tag)) {
          return new RandomTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_red_packet_type_dialog is invalid. Received: " + tag);
      }
      // Index 37 builds LiveRoomActivityBindingImpl, group (37-1)/50 = 0.
      case  LAYOUT_LIVEROOMACTIVITY: {
        if ("layout/live_room_activity_0".equals(tag)) {
          return new LiveRoomActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIODIALOGMICSEATOPERATE: {
        if ("layout/live_room_audio_dialog_mic_seat_operate_0".equals(tag)) {
          return new MicSeatOperateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_dialog_mic_seat_operate is invalid. Received: " + tag);
      }
      // Index 39 builds AudioRoomBindingImpl. The audio-room widget layouts at indices 41 to 47
      // each have their own case and class.
      case  LAYOUT_LIVEROOMAUDIOFRAGMENT: {
        if ("layout/live_room_audio_fragment_0".equals(tag)) {
          return new AudioRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOMICSETTINGDIALOG: {
        if ("layout/live_room_audio_mic_setting_dialog_0".equals(tag)) {
          return new LockMicSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_mic_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETBLACKBOARD: {
        if ("layout/live_room_audio_widget_blackboard_0".equals(tag)) {
          return new AudioBlackboardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_blackboard is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETGIVEAWAY: {
        if ("layout/live_room_audio_widget_giveaway_0".equals(tag)) {
          return new LiveRoomAudioWidgetGiveawayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_giveaway is invalid. Received: " + tag);
      }
      // Index 43 builds LiveSvgaContentBindingImpl, while index 47 builds SvgaEditBindingImpl.
      // These are two separate classes.
      case  LAYOUT_LIVEROOMAUDIOWIDGETINTERACTIVE: {
        if ("layout/live_room_audio_widget_interactive_0".equals(tag)) {
          return new LiveSvgaContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_interactive is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETMESSAGEBOARD: {
        if ("layout/live_room_audio_widget_message_board_0".equals(tag)) {
          return new ProfileHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_message_board is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETREDPACKET: {
        if ("layout/live_room_audio_widget_red_packet_0".equals(tag)) {
          return new LiveRedPacketItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETTITLEBAR: {
        if ("layout/live_room_audio_widget_titlebar_0".equals(tag)) {
          return new LiveRoomAudioTitlebarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMAUDIOWIDGETTOPIC: {
        if ("layout/live_room_audio_widget_topic_0".equals(tag)) {
          return new SvgaEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_audio_widget_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMCALLUPDIALOG: {
        if ("layout/live_room_call_up_dialog_0".equals(tag)) {
          return new LiveNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_call_up_dialog is invalid. Received: " + tag);
      }
      // Index 49 builds RefreshTitleBarBindingImpl for the channel activity.
      case  LAYOUT_LIVEROOMCHANNELACTIVITY: {
        if ("layout/live_room_channel_activity_0".equals(tag)) {
          return new RefreshTitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_channel_activity is invalid. Received: " + tag);
      }
      // Index 50 is the last case this method can reach through getDataBinder, since (50-1)/50 = 0
      // while 51 moves to the next group.
      case  LAYOUT_LIVEROOMDEBUGDIALOG: {
        if ("layout/live_room_debug_dialog_0".equals(tag)) {
          return new LiveRoomDebugDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_debug_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here, such as 0 or anything from 51 up. getDataBinder
    // never passes such an index, so only a direct call can get this null.
    return null;
  }

  /**
   * Handles local indices 51 to 88 in the same way as createFirstGroupBinding. An index from the
   * first group matches no case here and returns null. Calling the wrong group method therefore
   * gives null, not an exception.
   */
  public final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Only labels from LAYOUT_LIVEROOMDETAILSDIALOG (51) to LAYOUT_LIVEVOTESETTINGFRAGMENT (88)
    // appear here.
    switch(localizedLayoutId) {
      // Index 51 is the first case of this group. It builds RoomCreatorDetailsBinding.
      case  LAYOUT_LIVEROOMDETAILSDIALOG: {
        if ("layout/live_room_details_dialog_0".equals(tag)) {
          return new RoomCreatorDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_details_dialog is invalid. Received: " + tag);
      }
      // Index 52 builds RefreshListBindingImpl, and index 74 builds RefreshListBinding. These are
      // distinct classes despite the similar names.
      case  LAYOUT_LIVEROOMDETAILSVISITORRECORDDIALOG: {
        if ("layout/live_room_details_visitor_record_dialog_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_details_visitor_record_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMFLOATGIFTITEMSTANDARD: {
        if ("layout/live_room_float_gift_item_standard_0".equals(tag)) {
          return new FloatGiftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_float_gift_item_standard is invalid. Received: " + tag);
      }
      // Index 54, group (54-1)/50 = 1.
      case  LAYOUT_LIVEROOMGIFTRECORDDIALOG: {
        if ("layout/live_room_gift_record_dialog_0".equals(tag)) {
          return new GiftRecordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_gift_record_dialog is invalid. Received: " + tag);
      }
      // Index 55 builds GiftPanelBinding, which is separate from the GiftPanelDialogBinding built
      // for index 12.
      case  LAYOUT_LIVEROOMGIVEGIFTDIALOG: {
        if ("layout/live_room_give_gift_dialog_0".equals(tag)) {
          return new GiftPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_give_gift_dialog is invalid. Received: " + tag);
      }
      // Index 56 builds LiveRefreshListBindingImpl, while index 71 builds
      // LiveRefreshListBindingImpl2. These are two different classes.
      case  LAYOUT_LIVEROOMINVITEMICDIALOG: {
        if ("layout/live_room_invite_mic_dialog_0".equals(tag)) {
          return new LiveRefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_invite_mic_dialog is invalid. Received: " + tag);
      }
      // Index 57 builds ImageViewBinding for the gift item layout.
      case  LAYOUT_LIVEROOMITEMGIFT: {
        if ("layout/live_room_item_gift_0".equals(tag)) {
          return new ImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMITEMUSERDETAILSFUNCTION: {
        if ("layout/live_room_item_user_details_function_0".equals(tag)) {
          return new LiveTaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_item_user_details_function is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMITEMUSEROPERATION: {
        if ("layout/live_room_item_user_operation_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_item_user_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMLOADINGDIALOG: {
        if ("layout/live_room_loading_dialog_0".equals(tag)) {
          return new ProgressMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_loading_dialog is invalid. Received: " + tag);
      }
      // Index 61 builds TabPagerBinding4, one of the four numbered tab-pager binding classes.
      case  LAYOUT_LIVEROOMMEMBERACTIVITY: {
        if ("layout/live_room_member_activity_0".equals(tag)) {
          return new TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_member_activity is invalid. Received: " + tag);
      }
      // Index 62 builds RefreshListFrameBindingImpl. It is not the same class as the
      // LiveRefreshFrameBindingImpl built for index 69.
      case  LAYOUT_LIVEROOMMEMBERLISTFRAGMENT: {
        if ("layout/live_room_member_list_fragment_0".equals(tag)) {
          return new RefreshListFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_member_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMMENUDIALOG: {
        if ("layout/live_room_menu_dialog_0".equals(tag)) {
          return new LiveRoomMenuDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_menu_dialog is invalid. Received: " + tag);
      }
      // Index 64 builds GiftCopyBinding for the message-operate popup.
      case  LAYOUT_LIVEROOMMESSAGEOPERATEPOPUP: {
        if ("layout/live_room_message_operate_popup_0".equals(tag)) {
          return new GiftCopyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_message_operate_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMNOTICEDIALOG: {
        if ("layout/live_room_notice_dialog_0".equals(tag)) {
          return new EditableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_notice_dialog is invalid. Received: " + tag);
      }
      // Index 66 builds EditTextDialogBinding, while the notice dialog at index 65 builds
      // EditableItemBindingImpl.
      case  LAYOUT_LIVEROOMNOTICESETTINGDIALOG: {
        if ("layout/live_room_notice_setting_dialog_0".equals(tag)) {
          return new EditTextDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_notice_setting_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMPOPUPCHATTIPS: {
        if ("layout/live_room_popup_chat_tips_0".equals(tag)) {
          return new ChatTipsPopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_popup_chat_tips is invalid. Received: " + tag);
      }
      // Index 68 builds ContentFrameBinding for the mic-not-open popup.
      case  LAYOUT_LIVEROOMPOPUPMICNOTOPEN: {
        if ("layout/live_room_popup_mic_not_open_0".equals(tag)) {
          return new ContentFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_popup_mic_not_open is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMRANKDAYWEEK: {
        if ("layout/live_room_rank_day_week_0".equals(tag)) {
          return new LiveRefreshFrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_rank_day_week is invalid. Received: " + tag);
      }
      // Index 70 builds TabPagerBinding2, and the wealth-charm fragment at index 72 builds
      // TabPagerBinding3.
      case  LAYOUT_LIVEROOMRANKDIALOG: {
        if ("layout/live_room_rank_dialog_0".equals(tag)) {
          return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_rank_dialog is invalid. Received: " + tag);
      }
      // Index 71 builds LiveRefreshListBindingImpl2.
      case  LAYOUT_LIVEROOMRANKONLINEDIALOG: {
        if ("layout/live_room_rank_online_dialog_0".equals(tag)) {
          return new LiveRefreshListBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_rank_online_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMRANKWEALTHCHARMFRAGMENT: {
        if ("layout/live_room_rank_wealth_charm_fragment_0".equals(tag)) {
          return new TabPagerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_rank_wealth_charm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMSENDMESSAGEDIALOG: {
        if ("layout/live_room_send_message_dialog_0".equals(tag)) {
          return new SendMessageDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_send_message_dialog is invalid. Received: " + tag);
      }
      // Index 74. The emoji max and min fragments, 74 and 75, build different classes.
      case  LAYOUT_LIVEROOMSENDMESSAGEEMOJIMAXFRAGMENT: {
        if ("layout/live_room_send_message_emoji_max_fragment_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_send_message_emoji_max_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMSENDMESSAGEEMOJIMINFRAGMENT: {
        if ("layout/live_room_send_message_emoji_min_fragment_0".equals(tag)) {
          return new LiveRoomSendMessageEmojiMinFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_send_message_emoji_min_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMSETTINGACTIVITY: {
        if ("layout/live_room_setting_activity_0".equals(tag)) {
          return new LiveRoomSettingActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_setting_activity is invalid. Received: " + tag);
      }
      // Index 77 builds TitleRefreshListBinding for the background setting layout.
      case  LAYOUT_LIVEROOMSETTINGBACKGROUND: {
        if ("layout/live_room_setting_background_0".equals(tag)) {
          return new TitleRefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_setting_background is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMSETTINGDIALOGTITLE: {
        if ("layout/live_room_setting_dialog_title_0".equals(tag)) {
          return new LiveRoomSettingDialogTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_setting_dialog_title is invalid. Received: " + tag);
      }
      // Index 79 builds NameEditBinding for the introduction dialog, and the name dialog at index
      // 80 builds RoomSettingNameDialogBindingImpl.
      case  LAYOUT_LIVEROOMSETTINGINTRODUCTIONDIALOG: {
        if ("layout/live_room_setting_introduction_dialog_0".equals(tag)) {
          return new NameEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_setting_introduction_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMSETTINGNAMEDIALOG: {
        if ("layout/live_room_setting_name_dialog_0".equals(tag)) {
          return new RoomSettingNameDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_setting_name_dialog is invalid. Received: " + tag);
      }
      // Index 81 builds VerifyCodeBinding for the unlock dialog.
      case  LAYOUT_LIVEROOMUNLOCKDIALOG: {
        if ("layout/live_room_unlock_dialog_0".equals(tag)) {
          return new VerifyCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_unlock_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMUSERDIALOG: {
        if ("layout/live_room_user_dialog_0".equals(tag)) {
          return new LiveRoomUserDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_user_dialog is invalid. Received: " + tag);
      }
      // Index 83 builds RecyclerContainerBinding for the user-operation popup.
      case  LAYOUT_LIVEROOMUSEROPERATIONPOPUP: {
        if ("layout/live_room_user_operation_popup_0".equals(tag)) {
          return new RecyclerContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_user_operation_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEROOMWIDGETBOTTOMMENU: {
        if ("layout/live_room_widget_bottom_menu_0".equals(tag)) {
          return new LiveRoomWidgetBottomMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_room_widget_bottom_menu is invalid. Received: " + tag);
      }
      // Index 85 builds ResultDialogBinding, while index 86 builds VoteResultDialogBindingImpl.
      // The two names are similar but the classes are distinct.
      case  LAYOUT_LIVEVOTEDETAILSDIALOG: {
        if ("layout/live_vote_details_dialog_0".equals(tag)) {
          return new ResultDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_vote_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEVOTERESULTDIALOG: {
        if ("layout/live_vote_result_dialog_0".equals(tag)) {
          return new VoteResultDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_vote_result_dialog is invalid. Received: " + tag);
      }
      // Index 87 builds RankListBinding for the vote-result option fragment.
      case  LAYOUT_LIVEVOTERESULTOPTIONFRAGMENT: {
        if ("layout/live_vote_result_option_fragment_0".equals(tag)) {
          return new RankListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_vote_result_option_fragment is invalid. Received: " + tag);
      }
      // Index 88 is the last case, with (88-1)/50 = 1. New cases up to index 100 would still be
      // routed to this method.
      case  LAYOUT_LIVEVOTESETTINGFRAGMENT: {
        if ("layout/live_vote_setting_fragment_0".equals(tag)) {
          return new LiveVoteSettingFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_vote_setting_fragment is invalid. Received: " + tag);
      }
    }
    // As in the first group, this is reached only through a direct call with an index that has no
    // case here, such as anything from 1 to 50.
    return null;
  }

  /**
   * Maps binding variable ids to their names. convertBrIdToString is the only reader shown here.
   */
  public static class VariableNames {
    /**
     * The capacity of 2 matches the two puts below, so the backing arrays never grow.
     */
    public static final SparseArray<String> variableNames = new SparseArray<String>(2);
    static {
      variableNames.put(0, "_all");
      variableNames.put(1, "titleText");
    }

    /**
     * The private constructor stops instances from being made; only the static table is meant to
     * be used.
     */
    private VariableNames() {}
  }

  /**
   * Holds the inverse of the tag checks. Each key is the exact string a factory case compares
   * against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's
   * index. A new layout needs a constant, a put in the static block, a case, and an entry here,
   * all with the same tag string.
   */
  public static class LayoutTags {
    /**
     * HashMap rounds a capacity of 88 up to 128 buckets. At the default load factor of 0.75 the
     * resize threshold is 96, so the 88 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(88);
    static {
      // The lookup is exact and case-sensitive. A tag differing in any character, including the
      // trailing _0, makes getLayoutId return 0.
      tagToLayoutId.put("layout/live_activity_add_programme_0", R.layout.live_activity_add_programme);
      tagToLayoutId.put("layout/live_activity_programme_0", R.layout.live_activity_programme);
      tagToLayoutId.put("layout/live_blackboard_setting_dialog_0", R.layout.live_blackboard_setting_dialog);
      tagToLayoutId.put("layout/live_blackboard_setting_image_fragment_0", R.layout.live_blackboard_setting_image_fragment);
      tagToLayoutId.put("layout/live_blackboard_setting_text_fragment_0", R.layout.live_blackboard_setting_text_fragment);
      tagToLayoutId.put("layout/live_channel_create_activity_0", R.layout.live_channel_create_activity);
      tagToLayoutId.put("layout/live_channel_create_dialog_0", R.layout.live_channel_create_dialog);
      tagToLayoutId.put("layout/live_collection_activity_0", R.layout.live_collection_activity);
      tagToLayoutId.put("layout/live_giveaway_dialog_0", R.layout.live_giveaway_dialog);
      tagToLayoutId.put("layout/live_giveaway_guide_dialog_0", R.layout.live_giveaway_guide_dialog);
      tagToLayoutId.put("layout/live_giveaway_item_0", R.layout.live_giveaway_item);
      tagToLayoutId.put("layout/live_giveaway_result_dialog_0", R.layout.live_giveaway_result_dialog);
      tagToLayoutId.put("layout/live_giveaway_result_item_0", R.layout.live_giveaway_result_item);
      tagToLayoutId.put("layout/live_location_request_dialog_0", R.layout.live_location_request_dialog);
      tagToLayoutId.put("layout/live_message_board_message_edit_dialog_0", R.layout.live_message_board_message_edit_dialog);
      tagToLayoutId.put("layout/live_message_board_room_setting_dialog_0", R.layout.live_message_board_room_setting_dialog);
      tagToLayoutId.put("layout/live_music_activity_list_0", R.layout.live_music_activity_list);
      tagToLayoutId.put("layout/live_music_activity_local_list_0", R.layout.live_music_activity_local_list);
      tagToLayoutId.put("layout/live_music_activity_upload_0", R.layout.live_music_activity_upload);
      tagToLayoutId.put("layout/live_music_dialog_add_type_0", R.layout.live_music_dialog_add_type);
      tagToLayoutId.put("layout/live_music_dialog_play_panel_0", R.layout.live_music_dialog_play_panel);
      tagToLayoutId.put("layout/live_music_include_adajust_volume_0", R.layout.live_music_include_adajust_volume);
      tagToLayoutId.put("layout/live_music_include_empty_music_0", R.layout.live_music_include_empty_music);
      tagToLayoutId.put("layout/live_music_item_0", R.layout.live_music_item);
      tagToLayoutId.put("layout/live_programme_add_item_0", R.layout.live_programme_add_item);
      tagToLayoutId.put("layout/live_programme_dialog_programme_edit_0", R.layout.live_programme_dialog_programme_edit);
      tagToLayoutId.put("layout/live_programme_dialog_programme_select_0", R.layout.live_programme_dialog_programme_select);
      tagToLayoutId.put("layout/live_programme_item_root_0", R.layout.live_programme_item_root);
      tagToLayoutId.put("layout/live_programme_item_second_0", R.layout.live_programme_item_second);
      tagToLayoutId.put("layout/live_programme_select_dialog_item_0", R.layout.live_programme_select_dialog_item);
      tagToLayoutId.put("layout/live_qa_answer_input_dialog_0", R.layout.live_qa_answer_input_dialog);
      tagToLayoutId.put("layout/live_qa_details_fragment_0", R.layout.live_qa_details_fragment);
      tagToLayoutId.put("layout/live_qa_setting_fragment_0", R.layout.live_qa_setting_fragment);
      tagToLayoutId.put("layout/live_red_packet_open_dialog_0", R.layout.live_red_packet_open_dialog);
      tagToLayoutId.put("layout/live_red_packet_post_dialog_0", R.layout.live_red_packet_post_dialog);
      tagToLayoutId.put("layout/live_red_packet_type_dialog_0", R.layout.live_red_packet_type_dialog);
      tagToLayoutId.put("layout/live_room_activity_0", R.layout.live_room_activity);
      tagToLayoutId.put("layout/live_room_audio_dialog_mic_seat_operate_0", R.layout.live_room_audio_dialog_mic_seat_operate);
      tagToLayoutId.put("layout/live_room_audio_fragment_0", R.layout.live_room_audio_fragment);
      tagToLayoutId.put("layout/live_room_audio_mic_setting_dialog_0", R.layout.live_room_audio_mic_setting_dialog);
      tagToLayoutId.put("layout/live_room_audio_widget_blackboard_0", R.layout.live_room_audio_widget_blackboard);
      tagToLayoutId.put("layout/live_room_audio_widget_giveaway_0", R.layout.live_room_audio_widget_giveaway);
      tagToLayoutId.put("layout/live_room_audio_widget_interactive_0", R.layout.live_room_audio_widget_interactive);
      tagToLayoutId.put("layout/live_room_audio_widget_message_board_0", R.layout.live_room_audio_widget_message_board);
      tagToLayoutId.put("layout/live_room_audio_widget_red_packet_0", R.layout.live_room_audio_widget_red_packet);
      tagToLayoutId.put("layout/live_room_audio_widget_titlebar_0", R.layout.live_room_audio_widget_titlebar);
      tagToLayoutId.put("layout/live_room_audio_widget_topic_0", R.layout.live_room_audio_widget_topic);
      tagToLayoutId.put("layout/live_room_call_up_dialog_0", R.layout.live_room_call_up_dialog);
      tagToLayoutId.put("layout/live_room_channel_activity_0", R.layout.live_room_channel_activity);
      tagToLayoutId.put("layout/live_room_debug_dialog_0", R.layout.live_room_debug_dialog);
      tagToLayoutId.put("layout/live_room_details_dialog_0", R.layout.live_room_details_dialog);
      tagToLayoutId.put("layout/live_room_details_visitor_record_dialog_0", R.layout.live_room_details_visitor_record_dialog);
      tagToLayoutId.put("layout/live_room_float_gift_item_standard_0", R.layout.live_room_float_gift_item_standard);
      tagToLayoutId.put("layout/live_room_gift_record_dialog_0", R.layout.live_room_gift_record_dialog);
      tagToLayoutId.put("layout/live_room_give_gift_dialog_0", R.layout.live_room_give_gift_dialog);
      tagToLayoutId.put("layout/live_room_invite_mic_dialog_0", R.layout.live_room_invite_mic_dialog);
      tagToLayoutId.put("layout/live_room_item_gift_0", R.layout.live_room_item_gift);
      tagToLayoutId.put("layout/live_room_item_user_details_function_0", R.layout.live_room_item_user_details_function);
      tagToLayoutId.put("layout/live_room_item_user_operation_0", R.layout.live_room_item_user_operation);
      tagToLayoutId.put("layout/live_room_loading_dialog_0", R.layout.live_room_loading_dialog);
      tagToLayoutId.put("layout/live_room_member_activity_0", R.layout.live_room_member_activity);
      tagToLayoutId.put("layout/live_room_member_list_fragment_0", R.layout.live_room_member_list_fragment);
      tagToLayoutId.put("layout/live_room_menu_dialog_0", R.layout.live_room_menu_dialog);
      tagToLayoutId.put("layout/live_room_message_operate_popup_0", R.layout.live_room_message_operate_popup);
      tagToLayoutId.put("layout/live_room_notice_dialog_0", R.layout.live_room_notice_dialog);
      tagToLayoutId.put("layout/live_room_notice_setting_dialog_0", R.layout.live_room_notice_setting_dialog);
      tagToLayoutId.put("layout/live_room_popup_chat_tips_0", R.layout.live_room_popup_chat_tips);
      tagToLayoutId.put("layout/live_room_popup_mic_not_open_0", R.layout.live_room_popup_mic_not_open);
      tagToLayoutId.put("layout/live_room_rank_day_week_0", R.layout.live_room_rank_day_week);
      tagToLayoutId.put("layout/live_room_rank_dialog_0", R.layout.live_room_rank_dialog);
      tagToLayoutId.put("layout/live_room_rank_online_dialog_0", R.layout.live_room_rank_online_dialog);
      tagToLayoutId.put("layout/live_room_rank_wealth_charm_fragment_0", R.layout.live_room_rank_wealth_charm_fragment);
      tagToLayoutId.put("layout/live_room_send_message_dialog_0", R.layout.live_room_send_message_dialog);
      tagToLayoutId.put("layout/live_room_send_message_emoji_max_fragment_0", R.layout.live_room_send_message_emoji_max_fragment);
      tagToLayoutId.put("layout/live_room_send_message_emoji_min_fragment_0", R.layout.live_room_send_message_emoji_min_fragment);
      tagToLayoutId.put("layout/live_room_setting_activity_0", R.layout.live_room_setting_activity);
      tagToLayoutId.put("layout/live_room_setting_background_0", R.layout.live_room_setting_background);
      tagToLayoutId.put("layout/live_room_setting_dialog_title_0", R.layout.live_room_setting_dialog_title);
      tagToLayoutId.put("layout/live_room_setting_introduction_dialog_0", R.layout.live_room_setting_introduction_dialog);
      tagToLayoutId.put("layout/live_room_setting_name_dialog_0", R.layout.live_room_setting_name_dialog);
      tagToLayoutId.put("layout/live_room_unlock_dialog_0", R.layout.live_room_unlock_dialog);
      tagToLayoutId.put("layout/live_room_user_dialog_0", R.layout.live_room_user_dialog);
      tagToLayoutId.put("layout/live_room_user_operation_popup_0", R.layout.live_room_user_operation_popup);
      tagToLayoutId.put("layout/live_room_widget_bottom_menu_0", R.layout.live_room_widget_bottom_menu);
      tagToLayoutId.put("layout/live_vote_details_dialog_0", R.layout.live_vote_details_dialog);
      tagToLayoutId.put("layout/live_vote_result_dialog_0", R.layout.live_vote_result_dialog);
      tagToLayoutId.put("layout/live_vote_result_option_fragment_0", R.layout.live_vote_result_option_fragment);
      tagToLayoutId.put("layout/live_vote_setting_fragment_0", R.layout.live_vote_setting_fragment);
    }

    /**
     * The private constructor stops instances from being made; only tagToLayoutId is used.
     */
    private LayoutTags() {}
  }
}
