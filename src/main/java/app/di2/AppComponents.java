package app.di2;

import com.lannonex.base.core.mvvm.FastRepository;
import com.lannonex.base.service.user.UserHelper;
import com.lannonex.base.service.user.repository.UserInfoRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;
import com.lannonex.base.support.upload.oss.AliOSSClient;
import com.lannonex.live.support.room.RoomScope;
import com.lannonex.live.ui.management.RoomMemberManageViewModelModule;
import com.lannonex.message.ui.index.message.MessageListHeaderFragmentComponent;
import com.lannonex.moment.data.MomentRepository;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

// Dagger component hierarchy of the application, with the modules that attach each subcomponent to its parent.
public final class AppComponents {
  /**
   * Holder for the component and module types only. It is never instantiated, and every nested
   * type is static, so none of them needs an outer instance.
   */
  private AppComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder so ViewComponentModule can bind it under that type.
     * FragmentComponent hands it out through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends ViewWithFragmentComponentBuilder {}
  }

  @Subcomponent(
      modules = ViewComponentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements com.lannonex.audio.ui.audio.AudioIndexFragmentInjector,
      com.lannonex.audio.ui.audio.AudioListFragmentInjector,
      com.lannonex.audio.ui.player.comment.PlayerCommentFragmentInjector,
      playonly.PlayOnlyLoadingFragmentInjector,
      com.lannonex.base.ui.dialog.share.ShareDialogInjector,
      com.lannonex.base.ui.dialog.share.ShareFriendListFragmentInjector,
      com.lannonex.base.ui.give_gift.panel.backpack.BackpackPanelFragmentInjector,
      com.lannonex.base.ui.give_gift.panel.gift.GiftPanelListFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.HomeFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.HomeIndexFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.official.OfficialFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.sign.HomeSignInDialogInjector,
      com.lannonex.fenbevo.ui.search.SearchFragmentInjector,
      com.lannonex.fenbevo.ui.search.result.SearchResultFragmentInjector,
      com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogInjector,
      com.lannonex.live.ui.blackboard.setting.BlackboardContentFragmentInjector,
      com.lannonex.live.ui.blackboard.setting.BlackboardPreviewFragmentInjector,
      com.lannonex.live.ui.callup.CallUpDialogInjector,
      com.lannonex.live.ui.channel.ChannelFragmentInjector,
      com.lannonex.live.ui.giveaway.GiveawayDialogInjector,
      com.lannonex.live.ui.giveaway.GiveawayDetailsDialogInjector,
      com.lannonex.live.ui.giveaway.GiveawayListFragmentInjector,
      com.lannonex.live.ui.location.LocationRequestDialogInjector,
      com.lannonex.live.ui.management.RoomMemberManageFragmentInjector,
      com.lannonex.live.ui.messageboard.MessageBoardContentFragmentInjector,
      com.lannonex.live.ui.messageboard.MessageBoardDialogInjector,
      com.lannonex.live.ui.mic.AudioRoomMicSettingDialogInjector,
      com.lannonex.live.ui.music.MusicListFragmentInjector,
      com.lannonex.live.ui.programme.add.ProgrammeAddFragmentInjector,
      com.lannonex.live.ui.programme.edit.ProgramEditDialogInjector,
      com.lannonex.live.ui.qa.details.QuestionAnswerDialogInjector,
      com.lannonex.live.ui.qa.setting.QuestionSettingDialogInjector,
      com.lannonex.live.ui.rank.honor.HonorRankFragmentInjector,
      com.lannonex.live.ui.rank.online.OnlineRankFragmentInjector,
      com.lannonex.live.ui.redpacket.open.RedPacketOpenDialogInjector,
      com.lannonex.live.ui.redpacket.post.RedPacketPostDialogInjector,
      com.lannonex.live.ui.room.audio.core.AudioRoomFragmentInjector,
      com.lannonex.live.ui.room.audio.mic.operate.MicSeatOperateDialogInjector,
      com.lannonex.live.ui.room.base.details.RoomDetailsDialogInjector,
      com.lannonex.live.ui.room.base.details.RoomVisitorRecordFragmentInjector,
      com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogInjector,
      com.lannonex.live.ui.room.base.give_gift.panel.RoomGiftPanelFragmentInjector,
      com.lannonex.live.ui.room.base.give_gift.panel.RoomBackpackPanelFragmentInjector,
      com.lannonex.live.ui.room.base.invite.InviteMicDialogInjector,
      com.lannonex.live.ui.room.base.menu.RoomMenuDialogInjector,
      com.lannonex.live.ui.room.base.message.input.RoomMessageInputFragmentInjector,
      com.lannonex.live.ui.room.base.message.input.RoomEmojiPanelFragmentInjector,
      com.lannonex.live.ui.room.base.notice.RoomNoticeDialogInjector,
      com.lannonex.live.ui.room.base.user.RoomUserDialogInjector,
      com.lannonex.live.ui.vote.details.VoteDetailsDialogInjector,
      voteresult.VoteResultDialogInjector,
      com.lannonex.live.ui.vote.result.list.VoteOptionResultFragmentInjector,
      com.lannonex.live.ui.vote.setting.VoteSettingDialogInjector,
      com.lannonex.message.ui.chat.interactive.InteractiveChatFragmentInjector,
      com.lannonex.message.ui.chat.official.OfficialChatFragmentInjector,
      com.lannonex.message.ui.chat.single.SingleChatFragmentInjector,
      com.lannonex.message.ui.gift.ChatGiveGiftDialogInjector,
      com.lannonex.message.ui.gift.panel.ChatBackpackPanelFragmentInjector,
      com.lannonex.message.ui.gift.panel.ChatGiftPanelFragmentInjector,
      messageindex.MessageIndexFragmentInjector,
      messageindex.MessageTabFragmentInjector,
      com.lannonex.message.ui.index.contacts.ContactsFragmentInjector,
      com.lannonex.message.ui.index.message.IndexConversationListFragmentInjector,
      com.lannonex.message.ui.index.message.MessageHomeListFragmentInjector,
      MessageListHeaderFragmentComponent,
      strangerlist.StrangerConversationListFragmentInjector,
      com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragmentInjector,
      com.lannonex.moment.ui.details.like.MomentDetailsLikeFragmentInjector,
      com.lannonex.moment.ui.index.MomentIndexFragmentInjector,
      moment.follow.di.FollowListFragmentInjector,
      com.lannonex.moment.ui.index.recommend.MomentRecommendListFragmentInjector,
      com.lannonex.moment.ui.list.MomentListFragmentInjector,
      topicmoments.TopicMomentListFragmentInjector,
      com.lannonex.moment.ui.topic.detail.operation.TopicOperationDialogInjector,
      com.lannonex.moment.ui.topic.square.PritaDexListFragmentInjector,
      com.lannonex.moment.ui.topic.square.collection.TopicCollectionFragmentInjector,
      com.lannonex.moment.ui.topic.square.collection.operation.TopicCollectionOperationDialogInjector,
      pritadex.PritaDexFragmentInjector,
      com.lannonex.moment.ui.user.UserMomentListFragmentInjector,
      com.lannonex.moment.widget.dialog.operation.MomentOperationDialogInjector,
      com.lannonex.moment.widget.dialog.operation.MomentMoreDialogInjector,
      com.lannonex.other.ui.region.RegionSelectorDialogInjector,
      com.lannonex.other.ui.upgrade.UpgradeDialogInjector,
      com.lannonex.other.ui.web.WebFragmentInjector,
      useralbum.UserAlbumFragmentInjector,
      relationship.RelationshipListFragmentInjector,
      com.lannonex.user.ui.details.me.MyDetailsFragmentInjector,
      com.lannonex.user.ui.details.panel.audio.UserAudioFragmentInjector,
      com.lannonex.user.ui.details.panel.gift.UserIndexGiftListFragmentInjector,
      profilepanel.UserInfoPanelFragmentInjector,
      com.lannonex.user.ui.details.ta.TaDetailsFragmentInjector,
      com.lannonex.user.ui.info.improveinfo.ImproveInfoFragmentInjector,
      com.lannonex.user.ui.info.operation.UserOperationDialogInjector,
      com.lannonex.user.ui.info.pack.list.UserBackPackListFragmentInjector,
      com.lannonex.user.ui.label.custom.CustomLabelDialogInjector,
      com.lannonex.user.ui.login.phone.bind.BindPhoneDialogInjector,
      com.lannonex.user.ui.login.phone.bind.BindPhoneFragmentInjector,
      com.lannonex.user.ui.login.phone.bind.BindPhoneVerifyFragmentInjector,
      com.lannonex.wallet.ui.index.WalletFragmentInjector,
      com.lannonex.wallet.ui.index.WalletRecordFragmentInjector,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to app.di2.FragmentComponentBuilder in FragmentComponentModule. ActivityComponent
    // exposes it through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends app.di2.FragmentComponentBuilder {}
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ScopedViewComponent implements app.di2.ViewComponent, GeneratedComponent {
    /**
     * Bound to app.di2.ViewComponentBuilder in ScopedViewModule. ActivityComponent exposes it
     * through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ScopedViewComponentBuilder extends app.di2.ViewComponentBuilder {}
  }

  @Subcomponent(
      modules = {
          com.lannonex.user.ui.album.AlbumViewModelModule.AlbumViewModelBindsModule.class,
          com.lannonex.audio.ui.audio.AudioListViewModelModule.ViewModelBindsModule.class,
          com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModelModule.AudioRoomMicSeatViewModelBindsModule.class,
          com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel_HiltModules.BindsModule.class,
          com.lannonex.live.ui.room.audio.core.AudioRoomViewModelModule.AudioRoomViewModelBindingModule.class,
          com.lannonex.user.ui.login.phone.bind.BindPhoneViewModelModule.BindPhoneBindsModule.class,
          com.lannonex.user.ui.black.BlackListViewModelModule.BlackListViewModelBindingModule.class,
          com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModelModule.ViewModelBindingModule.class,
          com.lannonex.live.ui.callup.CallUpViewModelModule.CallUpViewModelBindingModule.class,
          com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModelModule.ChangeBackdropViewModelBindingModule.class,
          com.lannonex.live.ui.channel.ChannelCreateModelModule.ChannelCreateModelBindingModule.class,
          com.lannonex.live.ui.channel.ChannelViewModelModule.ChannelViewModelBindingModule.class,
          com.lannonex.user.ui.account.close.CloseAccountViewModelModule.CloseAccountViewModelBindsModule.class,
          com.lannonex.live.ui.collection.CollectionViewModelModule.CollectionViewModelBindingModule.class,
          com.lannonex.base.service.common.CommonGlobalViewModelModule.CommonGlobalViewModelBindingModule.class,
          com.lannonex.message.ui.index.contacts.ContactsViewModelModule.ContactsViewModelBindsModule.class,
          com.lannonex.user.ui.label.custom.CustomLabelViewModelModule.CustomLabelViewModelBindsModule.class,
          com.lannonex.user.ui.decoration.core.DecorationListViewModelModule.DecorationListViewModelBindsModule.class,
          com.lannonex.user.ui.decoration.DecorationViewModelModule.DecorationViewModelBindsModule.class,
          com.lannonex.other.ui.feedback.FeedbackViewModelModule.FeedbackViewModelBindsModule.class,
          com.lannonex.user.ui.info.password.ForgotPasswordViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.base.ui.give_gift.panel.GiftPanelViewModelHiltModules.GiftPanelViewModelBindsModule.class,
          com.lannonex.base.ui.give_gift.GiveGiftViewModelModule.GiveGiftViewModelBindingModule.class,
          com.lannonex.live.ui.giveaway.GiveawayViewModelModule.GiveawayViewModelBindingModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeIndexViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel_HiltModules.BindsModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel_HiltModules.ViewModelBindsModule.class,
          com.lannonex.message.ui.index.message.IndexConversationListViewModelHiltModule.IndexConversationListViewModelBindingModule.class,
          com.lannonex.message.ui.chat.interactive.InteractiveChatViewModelModule.ViewModelBindingModule.class,
          com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModelModule.InviteMicDialogBindingModule.class,
          com.lannonex.other.ui.setting.language.LanguageViewModelHiltModules.LanguageViewModelBindingModule.class,
          com.lannonex.live.ui.location.LocationRequestViewModelModule.LocationRequestViewModelBindsModule.class,
          com.lannonex.user.ui.login.code.LoginCodeViewModelModule.LoginCodeBindsModule.class,
          com.lannonex.user.ui.login.pwd.PasswordLoginViewModelModule.PasswordLoginBindsModule.class,
          com.lannonex.user.ui.login.LoginViewModelModule.LoginViewModelBindsModule.class,
          com.lannonex.fenbevo.ui.main.MainGlobalViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.fenbevo.ui.main.MainViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardContentViewModelModule.ContentViewModelBindingModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModelModule.RoomSettingBindingModule.class,
          com.lannonex.message.ui.index.message.MessageHomeListViewModelHiltModule.MessageHomeListViewModelBindingModule.class,
          com.lannonex.other.ui.setting.message.MessageNotifyViewModelHiltModules.MessageNotifyViewModelBindingModule.class,
          com.lannonex.user.ui.info.modify.ModifyUserInfoViewModelModule.ModifyUserInfoViewModelBindingModule.class,
          com.lannonex.moment.ui.comment.MomentCommentDetailsModule.BindingModule.class,
          com.lannonex.moment.ui.details.comment.MomentDetailsCommentModule.BindingModule.class,
          com.lannonex.moment.ui.details.like.MomentDetailsLikeModule.BindingModule.class,
          com.lannonex.moment.ui.details.MomentDetailsModule.BindingModule.class,
          moment.follow.di.FollowListViewModelModule.ViewModelBindingModule.class,
          com.lannonex.moment.ui.index.MomentIndexModule.BindingModule.class,
          com.lannonex.moment.ui.list.MomentListModule.MomentListViewModelBindingModule.class,
          com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel_HiltModule.MomentOperationViewModel_BindsModule.class,
          com.lannonex.moment.ui.index.recommend.MomentRecommendListModule.RecommendViewModelBindingModule.class,
          com.lannonex.moment.ui.release.MomentReleaseViewModelModule.MomentReleaseViewModelBindingModule.class,
          com.lannonex.live.ui.music.MusicViewModel_HiltModules.BindsModule.class,
          com.lannonex.user.ui.details.me.MyDetailsViewModelModule.MyDetailsViewModelBindsModule.class,
          com.lannonex.user.ui.label.MyLabelViewModelModule.MyLabelViewModelBindsModule.class,
          com.lannonex.message.ui.chat.official.OfficialChatViewModelModule.ViewModelBindingModule.class,
          com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel_HiltModules.BindsModule.class,
          playonly.di.PlayOnlyLoadingViewModelModule.BindingModule.class,
          com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModelHiltModule.PlayerCommentDetailsBindingModule.class,
          com.lannonex.audio.ui.player.comment.PlayerCommentViewModelHiltModule.PlayerCommentViewModelBindingModule.class,
          com.lannonex.audio.support.audio.PlayerServiceViewModelModule.ViewModelBindsModule.class,
          com.lannonex.audio.ui.player.PlayerViewModelHiltModule.PlayerViewModelBindingModule.class,
          com.lannonex.other.ui.security.PrivacySecurityViewModelModule.PrivacySecurityViewModelBindsModule.class,
          com.lannonex.live.ui.programme.edit.ProgramEditViewModelModule.ProgramEditViewModelBindsModule.class,
          com.lannonex.live.ui.programme.ProgrammeViewModelModule.ProgrammeViewModelBindsModule.class,
          com.lannonex.live.ui.qa.details.QuestionAnswerViewModelModule.QuestionAnswerViewModelBindsModule.class,
          com.lannonex.live.ui.qa.setting.QuestionSettingViewModelModule.QuestionSettingViewModelBindsModule.class,
          com.lannonex.live.ui.redpacket.RedPacketViewModelHiltModules.RedPacketViewModelBindingModule.class,
          com.lannonex.other.ui.region.RegionSelectorViewModelModule.RegionSelectorViewModelBindsModule.class,
          com.lannonex.user.ui.login.RegisterViewModelModule.RegisterViewModelBindsModule.class,
          com.lannonex.user.ui.attention.RelationshipListViewModelModule.RelationshipListViewModelBindingModule.class,
          com.lannonex.other.ui.report.ReportViewModelModule.ReportViewModelBindsModule.class,
          com.lannonex.live.ui.room.base.details.RoomDetailsViewModelHiltModule.RoomDetailsViewModelBindsModule.class,
          com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModelHiltModule.RoomDetailsVisitorRecordViewModelBindsModule.class,
          com.lannonex.live.ui.room.base.core.RoomGlobalViewModelModule.RoomGlobalViewModelBindsModule.class,
          RoomMemberManageViewModelModule.RoomMemberManageViewModelBindsModule.class,
          com.lannonex.live.ui.room.base.menu.RoomMenuViewModelModule.RoomMenuViewModelBindsModule.class,
          com.lannonex.live.ui.room.base.message.input.RoomMessageViewModelModule.RoomMessageViewModelBindsModule.class,
          com.lannonex.live.ui.rank.RoomRankViewModelHiltModules.RoomRankViewModelBindingModule.class,
          com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModelModule.RoomSendMsgEmojiMaxViewModelBindsModule.class,
          com.lannonex.live.ui.setting.RoomSettingBackgroundViewModelModule.RoomSettingBackgroundBindsModule.class,
          com.lannonex.live.ui.setting.RoomSettingViewModelModule.RoomSettingBindsModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModelHiltModules.BindsModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserViewModelHiltModules.BindsModule.class,
          com.lannonex.fenbevo.ui.search.SearchViewModelModule.SearchViewModelBindsModule.class,
          com.lannonex.other.ui.setting.SettingViewModelModule.SettingViewModelBindsModule.class,
          com.lannonex.base.ui.dialog.share.ShareViewModelModule.ShareViewModelBindingModule.class,
          com.lannonex.message.ui.chat.single.SingleChatViewModelModule.ViewModelBindingModule.class,
          com.lannonex.fenbevo.ui.splash.SplashViewModelModule.SplashViewModelBindsModule.class,
          com.lannonex.message.ui.stranger.StrangerConversationListViewModelModule.StrangerViewModelBindingModule.class,
          com.lannonex.user.ui.details.ta.TaDetailsViewModel_HiltModules.ViewModelBindsModule.class,
          com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModelModule.BindingModule.class,
          com.lannonex.moment.ui.topic.detail.TopicDetailViewModelModule.TopicDetailViewModelBindingModule.class,
          com.lannonex.moment.ui.topic.member.TopicMemberViewModelModule.BindingModule.class,
          com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModelModule.TopicOperationViewModelBindingModule.class,
          pritadex.PritaDexViewModelModule.ViewModelBindingModule.class,
          com.lannonex.user.ui.details.panel.audio.UserAudioViewModelModule.UserAudioViewModelBindingModule.class,
          com.lannonex.user.ui.info.pack.list.UserBackPackViewModelHiltModule.ViewModelBindingModule.class,
          com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModelModule.UserIndexGiftListViewModelBindingModule.class,
          com.lannonex.base.service.user.UserInfoGlobalViewModelModule.UserInfoGlobalViewModelBindingModule.class,
          com.lannonex.moment.ui.user.UserMomentListViewModel_HiltModule.UserMomentListViewModel_BindsModule.class,
          com.lannonex.user.ui.info.operation.UserOperationViewModelModule.UserOperationViewModelBindingModule.class,
          com.lannonex.live.ui.vote.details.VoteDetailsViewModelModule.VoteDetailsBindsModule.class,
          com.lannonex.live.ui.vote.result.list.VoteOptionResultModule.VoteOptionResultBindModule.class,
          com.lannonex.live.ui.vote.setting.VoteSettingModule.VoteSettingBindModule.class,
          com.lannonex.wallet.ui.index.WalletViewModelHiltModules.WalletViewModelBindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to app.di2.ViewModelComponentBuilder in ViewModelComponentModule. A new component is
    // built from it for every ViewModel created.
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends app.di2.ViewModelComponentBuilder {}
  }

  @Subcomponent(
      modules = {
          FragmentComponentModule.class,
          ScopedViewModule.class,
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements com.lannonex.audio.ui.audio.AudioActivityInjector,
      com.lannonex.audio.ui.collection.AudioCollectionActivityInjector,
      com.lannonex.audio.ui.player.PlayerActivityInjector,
      com.lannonex.audio.ui.player.comment.PlayerCommentDetailsActivityInjector,
      com.lannonex.fenbevo.ui.main.MainActivityInjector,
      com.lannonex.fenbevo.ui.search.SearchActivityInjector,
      com.lannonex.fenbevo.ui.splash.SplashActivityInjector,
      com.lannonex.live.ui.channel.ChannelActivityInjector,
      com.lannonex.live.ui.channel.ChannelCreateActivityInjector,
      com.lannonex.live.ui.collection.CollectionActivityInjector,
      com.lannonex.live.ui.management.RoomMemberManageActivityInjector,
      com.lannonex.live.ui.music.LocalMusicActivityInjector,
      com.lannonex.live.ui.music.MusicActivityInjector,
      com.lannonex.live.ui.music.MusicSearchActivityInjector,
      com.lannonex.live.ui.programme.add.ProgrammeAddActivityInjector,
      com.lannonex.live.ui.programme.index.ProgrammeActivityInjector,
      com.lannonex.live.ui.room.RoomActivityInjector,
      com.lannonex.live.ui.room.base.core.BaseRoomActivityInjector,
      com.lannonex.live.ui.setting.RoomSettingActivityInjector,
      com.lannonex.live.ui.setting.RoomSettingBackgroundActivityInjector,
      com.lannonex.message.ui.chat.interactive.InteractiveChatActivityInjector,
      com.lannonex.message.ui.chat.official.OfficialChatActivityInjector,
      com.lannonex.message.ui.chat.single.SingleChatActivityInjector,
      com.lannonex.message.ui.index.contacts.ContactsActivityInjector,
      com.lannonex.message.ui.stranger.StrangerConversationActivityInjector,
      com.lannonex.moment.ui.comment.MomentCommentDetailsActivityInjector,
      com.lannonex.moment.ui.details.MomentDetailsActivityInjector,
      com.lannonex.moment.ui.release.MomentReleaseActivityInjector,
      com.lannonex.moment.ui.topic.detail.TopicDetailActivityInjector,
      com.lannonex.moment.ui.topic.member.TopicMemberActivityInjector,
      com.lannonex.moment.ui.topic.square.PritaDexActivityInjector,
      com.lannonex.other.ui.about.AboutActivityInjector,
      com.lannonex.other.ui.feedback.FeedbackActivityInjector,
      com.lannonex.other.ui.report.ReportActivityInjector,
      com.lannonex.other.ui.security.PrivacySecurityActivityInjector,
      com.lannonex.other.ui.setting.SettingActivityInjector,
      com.lannonex.other.ui.setting.language.LanguageActivityInjector,
      com.lannonex.other.ui.setting.message.MessageNotifyActivityInjector,
      com.lannonex.other.ui.web.WebActivityInjector,
      com.lannonex.user.ui.account.close.CloseAccountActivityInjector,
      com.lannonex.user.ui.album.AlbumActivityInjector,
      com.lannonex.user.ui.album.AlbumPreviewActivityInjector,
      com.lannonex.user.ui.attention.RelationshipActivityInjector,
      com.lannonex.user.ui.black.BlackListActivityInjector,
      com.lannonex.user.ui.cover.backdrop.ChangeBackdropActivityInjector,
      com.lannonex.user.ui.decoration.DecorationActivityInjector,
      userdetails.UserDetailsActivityInjector,
      com.lannonex.user.ui.info.modify.ModifyUserInfoActivityInjector,
      backpack.UserBackPackActivityInjector,
      com.lannonex.user.ui.info.password.ForgotPasswordActivityInjector,
      com.lannonex.user.ui.info.password.SetPasswordActivityInjector,
      com.lannonex.user.ui.label.MyLabelActivityInjector,
      com.lannonex.user.ui.login.LoginActivityInjector,
      com.lannonex.user.ui.login.LoginEntryActivityInjector,
      com.lannonex.user.ui.login.RegisterActivityInjector,
      com.lannonex.user.ui.login.code.LoginCodeActivityInjector,
      com.lannonex.user.ui.login.code.VerificationCodeActivityInjector,
      com.lannonex.user.ui.login.phone.PhoneLoginActivityInjector,
      com.lannonex.user.ui.login.pwd.PasswordLoginActivityInjector,
      com.lannonex.wallet.ui.index.WalletActivityInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to app.di2.ActivityComponentBuilder in ActivityComponentModule.
    // ActivityRetainedComponent exposes it through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends app.di2.ActivityComponentBuilder {}
  }

  @Subcomponent(
      modules = {
          app.di.ActivityRetainedModule.class,
          com.lannonex.user.ui.album.AlbumViewModelModule.AlbumKeySetModule.class,
          ActivityComponentModule.class,
          ViewModelComponentModule.class,
          com.lannonex.audio.ui.audio.AudioListViewModelModule.ViewModelKeyModule.class,
          com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModelModule.AudioRoomMicSeatViewModelKeySetModule.class,
          com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel_HiltModules.KeySetModule.class,
          com.lannonex.live.ui.room.audio.core.AudioRoomViewModelModule.AudioRoomViewModelKeyModule.class,
          com.lannonex.user.ui.login.phone.bind.BindPhoneViewModelModule.BindPhoneKeySetModule.class,
          com.lannonex.user.ui.black.BlackListViewModelModule.BlackListViewModelKeySetModule.class,
          com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModelModule.ViewModelKeyModule.class,
          com.lannonex.live.ui.callup.CallUpViewModelModule.CallUpViewModelKeySetModule.class,
          com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModelModule.ChangeBackdropViewModelKeySetModule.class,
          com.lannonex.live.ui.channel.ChannelCreateModelModule.ChannelCreateModelKeySetModule.class,
          com.lannonex.live.ui.channel.ChannelViewModelModule.ChannelViewModelKeySetModule.class,
          com.lannonex.user.ui.account.close.CloseAccountViewModelModule.CloseAccountKeySetModule.class,
          com.lannonex.live.ui.collection.CollectionViewModelModule.CollectionViewModelKeyModule.class,
          com.lannonex.base.service.common.CommonGlobalViewModelModule.CommonGlobalViewModelKeyModule.class,
          com.lannonex.message.ui.index.contacts.ContactsViewModelModule.ContactsViewModelKeySetModule.class,
          com.lannonex.user.ui.label.custom.CustomLabelViewModelModule.CustomLabelViewModelKeySetModule.class,
          com.lannonex.user.ui.decoration.core.DecorationListViewModelModule.DecorationListViewModelKeySetModule.class,
          com.lannonex.user.ui.decoration.DecorationViewModelModule.DecorationViewModelKeySetModule.class,
          com.lannonex.other.ui.feedback.FeedbackViewModelModule.FeedbackViewModelKeyModule.class,
          com.lannonex.user.ui.info.password.ForgotPasswordViewModelHiltModule.KeySetModule.class,
          com.lannonex.base.ui.give_gift.panel.GiftPanelViewModelHiltModules.GiftPanelViewModelKeyModule.class,
          com.lannonex.base.ui.give_gift.GiveGiftViewModelModule.GiveGiftViewModelKeyModule.class,
          com.lannonex.live.ui.giveaway.GiveawayViewModelModule.GiveawayViewModelKeyModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeIndexViewModelHiltModule.ViewModelKeyModule.class,
          com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel_HiltModules.KeySetModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeViewModelHiltModule.ViewModelKeyModule.class,
          com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel_HiltModules.KeySetModule.class,
          com.lannonex.message.ui.index.message.IndexConversationListViewModelHiltModule.IndexConversationListViewModelKeyModule.class,
          com.lannonex.message.ui.chat.interactive.InteractiveChatViewModelModule.KeySetModule.class,
          com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModelModule.InviteMicDialogKeyModule.class,
          com.lannonex.other.ui.setting.language.LanguageViewModelHiltModules.LanguageViewModelKeyModule.class,
          com.lannonex.live.ui.location.LocationRequestViewModelModule.LocationRequestViewModelKeySetModule.class,
          com.lannonex.user.ui.login.code.LoginCodeViewModelModule.LoginCodeKeySetModule.class,
          com.lannonex.user.ui.login.pwd.PasswordLoginViewModelModule.PasswordLoginKeySetModule.class,
          com.lannonex.user.ui.login.LoginViewModelModule.LoginViewModelKeySetModule.class,
          com.lannonex.fenbevo.ui.main.MainGlobalViewModelHiltModule.ViewModelKeyModule.class,
          com.lannonex.fenbevo.ui.main.MainViewModelHiltModule.ViewModelKeyModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardContentViewModelModule.ContentViewModelKeySetModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModelModule.RoomSettingKeySetModule.class,
          com.lannonex.message.ui.index.message.MessageHomeListViewModelHiltModule.MessageHomeListViewModelKeyModule.class,
          com.lannonex.other.ui.setting.message.MessageNotifyViewModelHiltModules.MessageNotifyViewModelKeyModule.class,
          com.lannonex.user.ui.info.modify.ModifyUserInfoViewModelModule.ModifyUserInfoViewModelKeySetModule.class,
          com.lannonex.moment.ui.comment.MomentCommentDetailsModule.KeySetModule.class,
          com.lannonex.moment.ui.details.comment.MomentDetailsCommentModule.KeySetModule.class,
          com.lannonex.moment.ui.details.like.MomentDetailsLikeModule.KeySetModule.class,
          com.lannonex.moment.ui.details.MomentDetailsModule.KeySetModule.class,
          moment.follow.di.FollowListViewModelModule.KeyModule.class,
          com.lannonex.moment.ui.index.MomentIndexModule.KeySetModule.class,
          com.lannonex.moment.ui.list.MomentListModule.MomentListViewModelKeyModule.class,
          com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel_HiltModule.MomentOperationViewModel_KeySetModule.class,
          com.lannonex.moment.ui.index.recommend.MomentRecommendListModule.RecommendViewModelKeyModule.class,
          com.lannonex.moment.ui.release.MomentReleaseViewModelModule.MomentReleaseViewModelKeyModule.class,
          com.lannonex.live.ui.music.MusicViewModel_HiltModules.KeySetModule.class,
          com.lannonex.user.ui.details.me.MyDetailsViewModelModule.MyDetailsViewModelKeySetModule.class,
          com.lannonex.user.ui.label.MyLabelViewModelModule.MyLabelViewModelKeySetModule.class,
          com.lannonex.message.ui.chat.official.OfficialChatViewModelModule.ViewModelKeyModule.class,
          com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel_HiltModules.KeyModule.class,
          playonly.di.PlayOnlyLoadingViewModelModule.KeySetModule.class,
          com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModelHiltModule.PlayerCommentDetailsKeySetModule.class,
          com.lannonex.audio.ui.player.comment.PlayerCommentViewModelHiltModule.PlayerCommentViewModelKeySetModule.class,
          com.lannonex.audio.support.audio.PlayerServiceViewModelModule.ViewModelKeyModule.class,
          com.lannonex.audio.ui.player.PlayerViewModelHiltModule.PlayerViewModelKeySetModule.class,
          com.lannonex.other.ui.security.PrivacySecurityViewModelModule.PrivacySecurityViewModelKeySetModule.class,
          com.lannonex.live.ui.programme.edit.ProgramEditViewModelModule.ProgramEditViewModelKeyModule.class,
          com.lannonex.live.ui.programme.ProgrammeViewModelModule.ProgrammeViewModelKeyModule.class,
          com.lannonex.live.ui.qa.details.QuestionAnswerViewModelModule.QuestionAnswerViewModelKeySetModule.class,
          com.lannonex.live.ui.qa.setting.QuestionSettingViewModelModule.QuestionSettingViewModelKeySetModule.class,
          com.lannonex.live.ui.redpacket.RedPacketViewModelHiltModules.RedPacketViewModelKeyModule.class,
          com.lannonex.other.ui.region.RegionSelectorViewModelModule.RegionSelectorViewModelKeyModule.class,
          com.lannonex.user.ui.login.RegisterViewModelModule.RegisterViewModelKeySetModule.class,
          com.lannonex.user.ui.attention.RelationshipListViewModelModule.RelationshipListViewModelKeySetModule.class,
          com.lannonex.other.ui.report.ReportViewModelModule.ReportViewModelKeySetModule.class,
          com.lannonex.live.ui.room.base.details.RoomDetailsViewModelHiltModule.RoomDetailsViewModelKeySetModule.class,
          com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModelHiltModule.RoomDetailsVisitorRecordViewModelKeySetModule.class,
          com.lannonex.live.ui.room.base.core.RoomGlobalViewModelModule.RoomGlobalViewModelKeySetModule.class,
          RoomMemberManageViewModelModule.RoomMemberManageViewModelKeySetModule.class,
          com.lannonex.live.ui.room.base.menu.RoomMenuViewModelModule.RoomMenuViewModelKeySetModule.class,
          com.lannonex.live.ui.room.base.message.input.RoomMessageViewModelModule.RoomMessageViewModelKeySetModule.class,
          com.lannonex.live.ui.rank.RoomRankViewModelHiltModules.RoomRankViewModelKeyModule.class,
          com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModelModule.RoomSendMsgEmojiMaxViewModelKeySetModule.class,
          com.lannonex.live.ui.setting.RoomSettingBackgroundViewModelModule.RoomSettingBackgroundKeySetModule.class,
          com.lannonex.live.ui.setting.RoomSettingViewModelModule.RoomSettingKeySetModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModelHiltModules.KeySetModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserViewModelHiltModules.KeySetModule.class,
          com.lannonex.fenbevo.ui.search.SearchViewModelModule.SearchViewModelKeySetModule.class,
          com.lannonex.other.ui.setting.SettingViewModelModule.SettingViewModelKeySetModule.class,
          com.lannonex.base.ui.dialog.share.ShareViewModelModule.ShareViewModelKeyModule.class,
          com.lannonex.message.ui.chat.single.SingleChatViewModelModule.ViewModelKeyModule.class,
          com.lannonex.fenbevo.ui.splash.SplashViewModelModule.SplashViewModelKeySetModule.class,
          com.lannonex.message.ui.stranger.StrangerConversationListViewModelModule.StrangerViewModelKeyModule.class,
          com.lannonex.user.ui.details.ta.TaDetailsViewModel_HiltModules.KeySetModule.class,
          com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModelModule.KeySetModule.class,
          com.lannonex.moment.ui.topic.detail.TopicDetailViewModelModule.TopicDetailViewModelKeyModule.class,
          com.lannonex.moment.ui.topic.member.TopicMemberViewModelModule.KeySetModule.class,
          com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModelModule.TopicOperationViewModelKeyModule.class,
          pritadex.PritaDexViewModelModule.KeySetModule.class,
          com.lannonex.user.ui.details.panel.audio.UserAudioViewModelModule.UserAudioViewModelKeyModule.class,
          com.lannonex.user.ui.info.pack.list.UserBackPackViewModelHiltModule.KeySetModule.class,
          com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModelModule.UserIndexGiftListViewModelKeyModule.class,
          com.lannonex.base.service.user.UserInfoGlobalViewModelModule.UserInfoGlobalViewModelKeyModule.class,
          com.lannonex.moment.ui.user.UserMomentListViewModel_HiltModule.UserMomentListViewModel_KeySetModule.class,
          com.lannonex.user.ui.info.operation.UserOperationViewModelModule.UserOperationViewModelKeySetModule.class,
          com.lannonex.live.ui.vote.details.VoteDetailsViewModelModule.VoteDetailsKeySetModule.class,
          com.lannonex.live.ui.vote.result.list.VoteOptionResultModule.VoteOptionResultKeyModule.class,
          com.lannonex.live.ui.vote.setting.VoteSettingModule.VoteSettingKeyModule.class,
          com.lannonex.wallet.ui.index.WalletViewModelHiltModules.WalletViewModelKeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements app.di2.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to app.di2.ActivityRetainedComponentBuilder in ActivityRetainedComponentModule.
    // AppSingletonComponent exposes it through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends app.di2.ActivityRetainedComponentBuilder {}
  }

  @RoomScope
  @Subcomponent
  public abstract static class RoomComponent implements com.lannonex.live.support.room.RoomComponent,
      live.entry.LiveEntryPoint, roomentry.RoomEntryPoint, GeneratedComponent {
    /**
     * Bound to RoomComponentBuilder in RoomComponentModule, so callers can build a room
     * component without naming this class.
     */
    @Subcomponent.Builder
    public interface RoomComponentBuilder extends com.lannonex.live.support.room.RoomComponentBuilder {}
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements com.lannonex.audio.support.audio.service.AudioPlayerServiceInjector,
      app.di2.ServiceComponent, GeneratedComponent {
    /**
     * Bound to app.di2.ServiceComponentBuilder in ServiceComponentModule. AppSingletonComponent
     * exposes it through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends app.di2.ServiceComponentBuilder {}
  }

  @Component(
      modules = {
          app.fenbevo.di.AppModule.class,
          appmodule.AppProvidesModule.class,
          ActivityRetainedComponentModule.class,
          RoomComponentModule.class,
          ServiceComponentModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          app.audio.di.AudioModule.class,
          audiomodule.AudioProvidesModule.class,
          basemodule.BaseModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          livemodule.LiveModule.class,
          livemodule.LiveProvidesModule.class,
          messagemodule.MessageModule.class,
          messagemodule.MessageProvidesModule.class,
          app.moment.di.MomentModule.class,
          momentmodule.MomentProvidesModule.class,
          basemodule.BaseNetModule.class,
          othermodule.OtherModule.class,
          othermodule.OtherProvidesModule.class,
          basemodule.BaseServiceModule.class,
          basemodule.BaseStorageModule.class,
          usermodule.UserModule.class,
          usermodule.UserProvidesModule.class,
          walletmodule.WalletModule.class,
          walletmodule.WalletProvidesModule.class
      }
  )
  @Singleton
  public abstract static class AppSingletonComponent implements FastRepository.FastRepositoryEntryPoint,
      basehelper.NetworkHelper.NetworkHelperEntryPoint,
      basehelper.ConfigHelper.ConfigHelperEntryPoint,
      basehelper.DataCacheHelper.DataCacheHelperEntryPoint,
      basehelper.ResourceHelper.ResourceHelperEntryPoint,
      basehelper.SessionHelper.SessionHelperEntryPoint,
      UserHelper.UserHelperEntryPoint,
      UserInfoRepository.UserInfoRepositoryEntryPoint,
      UserRelationRepository.UserRelationRepositoryEntryPoint,
      AliOSSClient.AliOSSClientEntryPoint,
      ApplicationInjector,
      MomentRepository.MomentRepositoryEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {}

  @dagger.Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewComponentModule {
    /**
     * Lets the parent supply the builder under the wider ViewWithFragmentComponentBuilder type,
     * which is what ViewWithFragmentComponentBuilderEntryPoint returns. Without this line the
     * subcomponent still exists, but that type is unbound, and Dagger rejects the graph when
     * something requests it.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
  }

  /**
   * Installed in ActivityComponent, making FragmentComponent its child.
   */
  @dagger.Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentModule {
    /**
     * Exposes the nested builder under app.di2.FragmentComponentBuilder, the type that
     * FragmentComponentBuilderEntryPoint serves from the activity side.
     */
    @Binds
    app.di2.FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
  }

  /**
   * Installed in ActivityComponent next to FragmentComponentModule, so one activity component
   * parents both fragment components and activity-level view components.
   */
  @dagger.Module(
      subcomponents = ScopedViewComponent.class
  )
  @DisableInstallInCheck
  public interface ScopedViewModule {
    /**
     * Exposes the nested builder under app.di2.ViewComponentBuilder, the type served through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    app.di2.ViewComponentBuilder bindScopedViewComponentBuilder(ScopedViewComponent.ScopedViewComponentBuilder builder);
  }

  /**
   * Installed in ActivityRetainedComponent rather than ActivityComponent. ViewModel components
   * therefore hang off the retained component and are not tied to one activity instance, matching
   * the ViewModels they build.
   */
  @dagger.Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentModule {
    /**
     * Exposes the nested builder under app.di2.ViewModelComponentBuilder, the type the ViewModel
     * factory path requests.
     */
    @Binds
    app.di2.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  /**
   * Installed in ActivityRetainedComponent, making ActivityComponent its child.
   */
  @dagger.Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityComponentModule {
    /**
     * Exposes the nested builder under app.di2.ActivityComponentBuilder, the type served through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    app.di2.ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Installed in AppSingletonComponent, making ActivityRetainedComponent a direct child of the
   * root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedComponentModule {
    /**
     * Exposes the nested builder under app.di2.ActivityRetainedComponentBuilder, the type served
     * through ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    app.di2.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

  /**
   * Installed in AppSingletonComponent, so room components depend on no activity and can be built
   * from anywhere the root is reachable.
   */
  @dagger.Module(
      subcomponents = RoomComponent.class
  )
  @DisableInstallInCheck
  public interface RoomComponentModule {
    /**
     * Exposes the nested builder under RoomComponentBuilder, the only builder type callers
     * need to know.
     */
    @Binds
    com.lannonex.live.support.room.RoomComponentBuilder bindRoomComponentBuilder(RoomComponent.RoomComponentBuilder builder);
  }

  /**
   * Installed in AppSingletonComponent, making ServiceComponent a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceComponentModule {
    /**
     * Exposes the nested builder under app.di2.ServiceComponentBuilder, the type served through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    app.di2.ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
  }
}
