/*
 * Assembles, with plain Dagger annotations, a component tree in the shape of Hilt's standard
 * hierarchy, rooted at AppSingletonComponent. Each nested @dagger.Module names one subcomponent
 * and aliases that child's nested builder to the builder interface its consumers ask for. The root
 * exposes the ActivityRetainedComponent and ServiceComponent builders through entry points.
 * ActivityRetainedComponent exposes the activity builder, ActivityComponent the fragment and view
 * builders, and FragmentComponent the view-with-fragment builder. Every child is built from a live
 * parent instance, sees all its ancestors' bindings, and keeps its scoped objects only while that
 * instance lives.
 */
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
   * The class only groups the nested components and modules, which Dagger reads from their
   * annotations. The private constructor keeps anyone from creating an instance, since no code
   * path needs one. Every nested type is static, so none of them captures an enclosing instance
   * and each can be used on its own as a component or module.
   */
  private AppComponents() {}

  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Declares no methods of its own: the view-seeding method and build() are inherited from
     * Hilt's ViewWithFragmentComponentBuilder, and Dagger implements the interface because
     * ViewComponentModule declares this subcomponent. The builder comes from inside one
     * FragmentComponent instance, so every ViewComponent it builds is tied to that fragment's
     * component. The view must be supplied before build(); otherwise Dagger's build() throws for
     * the missing required instance. Consumers never name this nested type, because
     * ViewComponentModule re-exposes it under the Hilt interface.
     */
    @Subcomponent.Builder
    public interface ViewComponentBuilder extends ViewWithFragmentComponentBuilder {}
  }

  /**
   * Child of ActivityComponent, which installs FragmentComponentModule, and parent of
   * ViewComponent through ViewComponentModule. It sees activity, retained and singleton bindings,
   * but nothing from ViewModelComponent or RoomComponent. Dagger implements every abstract method
   * the listed interfaces declare, so each injector and entry point becomes a method of this
   * component. Callers reach those methods by casting the component: Hilt's EntryPoints.get casts
   * any GeneratedComponent directly. An interface left off this list therefore still compiles at
   * the call site but throws ClassCastException there at run time. An interface whose methods need
   * a binding absent from this chain fails at compile time instead.
   */
  @Subcomponent(
      modules = ViewComponentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements com.lannonex.audio.ui.player.comment.PlayerCommentFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.HomeFragmentInjector,
      com.lannonex.fenbevo.ui.main.home.HomeIndexFragmentInjector,
      com.lannonex.live.ui.room.base.details.RoomDetailsDialogInjector,
      com.lannonex.live.ui.music.MusicPlayPanelDialogFragmentInjector,
      com.lannonex.live.ui.mic.AudioRoomMicSettingDialogFragmentInjector,
      com.lannonex.live.ui.vote.result.list.VoteOptionResultFragmentInjector,
      MessageListHeaderFragmentComponent,
      com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragmentInjector,
      com.lannonex.moment.ui.list.MomentListFragmentInjector,
      com.lannonex.other.ui.web.WebFragmentInjector,
      com.lannonex.user.ui.details.panel.audio.UserAudioFragmentInjector,
      com.lannonex.user.ui.details.panel.gift.UserIndexGiftListFragmentInjector,
      com.lannonex.user.ui.info.operation.UserOperationDialogInjector,
      com.lannonex.audio.ui.audio.AudioLabelDialogFragmentEntryPoint,
      com.lannonex.audio.ui.audio.AudioListFragmentEntryPoint,
      com.lannonex.base.ui.dialog.share.ShareDialogFragmentEntryPoint,
      com.lannonex.base.ui.dialog.share.ShareFriendListFragmentEntryPoint,
      com.lannonex.base.ui.give_gift.panel.backpack.BackpackPanelFragmentComponent,
      com.lannonex.base.ui.give_gift.panel.gift.GiftPanelFragmentComponent,
      com.lannonex.fenbevo.ui.main.home.official.OfficialFragment_GeneratedInjector,
      com.lannonex.fenbevo.ui.main.home.sign.HomeSignInDialogFragment_GeneratedInjector,
      com.lannonex.fenbevo.ui.search.SearchFragment_GeneratedInjector,
      com.lannonex.fenbevo.ui.search.result.SearchResultFragment_GeneratedInjector,
      com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogEntryPoint,
      com.lannonex.live.ui.blackboard.setting.BlackboardSettingEntryPoint,
      com.lannonex.live.ui.blackboard.setting.BlackboardSettingImageEntryPoint,
      com.lannonex.live.ui.callup.CallUpDialogFragmentInjector,
      com.lannonex.live.ui.channel.ChannelCreateDialogFragmentInjector,
      com.lannonex.live.ui.giveaway.GiveawayDialogEntryPoint,
      com.lannonex.live.ui.giveaway.GiveawayGuideEntryPoint,
      com.lannonex.live.ui.giveaway.GiveawayResultEntryPoint,
      com.lannonex.live.ui.location.LocationRequestDialogFragmentInjector,
      com.lannonex.live.ui.management.BaseRoomMemberFragmentInjector,
      com.lannonex.live.ui.messageboard.MessageBoardEditDialogFragmentEntryPoint,
      com.lannonex.live.ui.messageboard.MessageBoardRoomSettingDialogFragmentEntryPoint,
      com.lannonex.live.ui.programme.add.ProgrammeSelectDialogFragmentEntryPoint,
      com.lannonex.live.ui.programme.edit.ProgramEditDialogFragmentEntryPoint,
      com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragmentEntryPoint,
      com.lannonex.live.ui.qa.setting.QuestionSettingDialogFragmentEntryPoint,
      com.lannonex.live.ui.rank.honor.RoomRankListFragmentInjector,
      com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragmentInjector,
      com.lannonex.live.ui.redpacket.open.RedPacketOpenDialogFragmentEntryPoint,
      com.lannonex.live.ui.redpacket.post.RedPacketPostDialogFragmentEntryPoint,
      com.lannonex.live.ui.room.audio.core.AudioRoomFragmentEntryPoint,
      com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatOperateEntryPoint,
      com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordDialogInjector,
      com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogEntryPoint,
      com.lannonex.live.ui.room.base.give_gift.panel.GiftPanelEntryPoint,
      com.lannonex.live.ui.room.base.give_gift.panel.RoomBackpackPanelEntryPoint,
      com.lannonex.live.ui.room.base.invite.InviteMicDialogEntryPoint,
      com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragmentInjector,
      com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragmentInjector,
      com.lannonex.live.ui.room.base.message.input.RoomSendMessageEmojiMaxFragmentInjector,
      com.lannonex.live.ui.room.base.notice.RoomNoticeSettingDialogFragmentGeneratedInjector,
      com.lannonex.live.ui.room.base.user.RoomUserDetailsDialogGeneratedInjector,
      com.lannonex.live.ui.vote.details.VoteDetailsDialogFragmentInjector,
      com.lannonex.live.ui.vote.setting.VoteSettingFragmentInjector,
      com.lannonex.message.ui.chat.interactive.InteractiveChatFragmentEntryPoint,
      com.lannonex.message.ui.chat.official.OfficialChatFragment_GeneratedInjector,
      com.lannonex.message.ui.chat.single.SingleChatFragment_GeneratedInjector,
      com.lannonex.message.ui.index.message.MessageHomeListFragmentComponent,
      com.lannonex.message.ui.index.message.MessageListFragmentComponent,
      com.lannonex.moment.ui.details.like.MomentDetailsLikeFragmentEntryPoint,
      com.lannonex.moment.ui.index.MomentIndexFragmentEntryPoint,
      com.lannonex.moment.ui.index.recommend.RecommendListFragmentInjector,
      com.lannonex.moment.ui.topic.detail.operation.TopicOperationDialogFragmentInjector,
      com.lannonex.moment.ui.topic.square.BaseTopicTabListFragmentInjector,
      com.lannonex.moment.ui.topic.square.collection.TopicCollectionListFragmentInjector,
      com.lannonex.moment.ui.topic.square.collection.operation.TopicCollectionOperationEntryPoint,
      com.lannonex.moment.ui.user.UserMomentListFragment_GeneratedInjector,
      com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment_GeneratedInjector,
      com.lannonex.moment.widget.dialog.operation.MomentTimeSortDialogFragment_GeneratedInjector,
      com.lannonex.other.ui.region.RegionSelectorDialogFragmentEntryPoint,
      com.lannonex.other.ui.upgrade.AppUpgradeDialogInjector,
      com.lannonex.user.ui.details.me.MyDetailsFragmentEntryPoint,
      com.lannonex.user.ui.details.ta.TaDetailsFragment_GeneratedInjector,
      com.lannonex.user.ui.info.improveinfo.ImproveInfoDialogFragment_GeneratedInjector,
      com.lannonex.user.ui.info.pack.list.UserBackPackFragmentInjector,
      com.lannonex.user.ui.label.custom.CustomLabelDialogFragmentEntryPoint,
      com.lannonex.user.ui.login.phone.bind.BindNewPhoneFragmentEntryPoint,
      com.lannonex.user.ui.login.phone.bind.BindOldPhoneFragmentEntryPoint,
      com.lannonex.user.ui.login.phone.bind.BindPhoneFragmentEntryPoint,
      com.lannonex.wallet.ui.index.CoinsFragment_GeneratedInjector,
      com.lannonex.wallet.ui.index.IntegralFragment_GeneratedInjector,
      fragment.hilt.base.BaseFragmentEntryPoint,
      fragment.hilt.base.MessageListFragmentEntryPoint,
      fragment.hilt.decoration.DecorationEntryPoint,
      headwear.DecorationFragmentInjector,
      message.di.OperationMoreBottomDialogEntryPoint,
      moment.follow.di.FollowListFragmentInjector,
      playonly.di.PlayOnlyLoadingDialogFragmentEntryPoint,
      pritadex.PritaDexListFragment_GeneratedInjector,
      injection.VoteResultFragmentInjector,
      com.lannonex.message.ui.gift.ChatGiveGiftDialogFragment_GeneratedInjector,
      com.lannonex.message.ui.gift.panel.ChatGiftPanelFragment_GeneratedInjector,
      com.lannonex.message.ui.gift.panel.ChatBackpackPanelFragment_GeneratedInjector,
      com.lannonex.message.ui.index.contacts.ContactsListFragment_GeneratedInjector,
      com.lannonex.message.ui.index.MessageIndexFragment_GeneratedInjector,
      com.lannonex.user.ui.decoration.bubble.BubbleFragment_GeneratedInjector,
      user.moment.UserMomentFragment_GeneratedInjector,
      dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to dagger.hilt.android.internal.builders.FragmentComponentBuilder in FragmentComponentModule. ActivityComponent
    // exposes it through FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {}
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ScopedViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    /**
     * Bound to dagger.hilt.android.internal.builders.ViewComponentBuilder in ScopedViewModule. ActivityComponent exposes it
     * through ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ScopedViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {}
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
          com.lannonex.live.ui.collection.CollectionViewModelModule.CollectionViewModelBindsModule.class,
          com.lannonex.base.service.common.CommonGlobalViewModelModule.CommonGlobalViewModelBindingModule.class,
          com.lannonex.message.ui.index.contacts.ContactsViewModelModule.ContactsViewModelBindsModule.class,
          com.lannonex.user.ui.label.custom.CustomLabelViewModelModule.CustomLabelViewModelBindsModule.class,
          com.lannonex.user.ui.decoration.core.DecorationListViewModelModule.DecorationListViewModelBindsModule.class,
          com.lannonex.user.ui.decoration.DecorationViewModelModule.DecorationViewModelBindsModule.class,
          com.lannonex.other.ui.feedback.FeedbackViewModelModule.FeedbackViewModelBindsModule.class,
          com.lannonex.user.ui.info.password.ForgotPasswordViewModelHiltModule.BindsModule.class,
          com.lannonex.base.ui.give_gift.panel.GiftPanelViewModelHiltModules.GiftPanelViewModelBindsModule.class,
          com.lannonex.base.ui.give_gift.GiveGiftViewModelModule.GiveGiftViewModelBindsModule.class,
          com.lannonex.live.ui.giveaway.GiveawayViewModelModule.GiveawayViewModelBindsModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeIndexViewModelHiltModule.BindsModule.class,
          com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel_HiltModules.BindsModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeViewModelHiltModule.BindsModule.class,
          com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel_HiltModules.BindsModule.class,
          com.lannonex.message.ui.index.message.IndexConversationListViewModelHiltModule.IndexConversationListViewModelBindingModule.class,
          com.lannonex.message.ui.chat.interactive.InteractiveChatViewModelModule.ViewModelBindingModule.class,
          com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModelModule.BindsModule.class,
          com.lannonex.other.ui.setting.language.LanguageViewModelHiltModules.LanguageViewModelBindingModule.class,
          com.lannonex.live.ui.location.LocationRequestViewModelModule.LocationRequestViewModelBindsModule.class,
          com.lannonex.user.ui.login.code.LoginCodeViewModelModule.LoginCodeBindsModule.class,
          com.lannonex.user.ui.login.pwd.PasswordLoginViewModelModule.PasswordLoginBindsModule.class,
          com.lannonex.user.ui.login.LoginViewModelModule.LoginViewModelBindsModule.class,
          com.lannonex.fenbevo.ui.main.MainGlobalViewModelHiltModule.BindsModule.class,
          com.lannonex.fenbevo.ui.main.MainViewModelHiltModule.BindsModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardContentViewModelModule.ContentViewModelBindsModule.class,
          com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModelModule.RoomSettingBindsModule.class,
          com.lannonex.message.ui.index.message.MessageHomeListViewModelHiltModule.MessageHomeListViewModelBindingModule.class,
          com.lannonex.other.ui.setting.message.MessageNotifyViewModelHiltModules.MessageNotifyViewModelBindingModule.class,
          com.lannonex.user.ui.info.modify.ModifyUserInfoViewModelModule.ModifyUserInfoViewModelBindingModule.class,
          com.lannonex.moment.ui.comment.MomentCommentDetailsModule.BindingModule.class,
          com.lannonex.moment.ui.details.comment.MomentDetailsCommentModule.BindingModule.class,
          com.lannonex.moment.ui.details.like.MomentDetailsLikeModule.BindingModule.class,
          com.lannonex.moment.ui.details.MomentDetailsModule.BindingModule.class,
          moment.follow.di.FollowListViewModelModule.BindsModule.class,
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
          playonly.di.PlayOnlyLoadingViewModelModule.Module.class,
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
          com.lannonex.live.ui.setting.RoomSettingBackgroundViewModelModule.BindsModule.class,
          com.lannonex.live.ui.setting.RoomSettingViewModelModule.BindsModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModelHiltModules.BindsModule.class,
          com.lannonex.live.ui.room.base.user.RoomUserViewModelHiltModules.BindsModule.class,
          com.lannonex.fenbevo.ui.search.SearchViewModelModule.SearchViewModelBindsModule.class,
          com.lannonex.other.ui.setting.SettingViewModelModule.SettingViewModelBindsModule.class,
          com.lannonex.base.ui.dialog.share.ShareViewModelModule.ShareViewModelBindsModule.class,
          com.lannonex.message.ui.chat.single.SingleChatViewModelModule.ViewModelBindingModule.class,
          com.lannonex.fenbevo.ui.splash.SplashViewModelModule.SplashViewModelBindsModule.class,
          com.lannonex.message.ui.stranger.StrangerConversationListViewModelModule.BindsModule.class,
          com.lannonex.user.ui.details.ta.TaDetailsViewModel_HiltModules.BindsModule.class,
          com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModelModule.BindingModule.class,
          com.lannonex.moment.ui.topic.detail.TopicDetailViewModelModule.TopicDetailViewModelBindingModule.class,
          com.lannonex.moment.ui.topic.member.TopicMemberViewModelModule.BindingModule.class,
          com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModelModule.TopicOperationViewModelBindingModule.class,
          pritadex.PritaDexViewModelModule.ViewModelBindingModule.class,
          com.lannonex.user.ui.details.panel.audio.UserAudioViewModelModule.UserAudioViewModelBindingModule.class,
          com.lannonex.user.ui.info.pack.list.UserBackPackViewModelHiltModule.BindsModule.class,
          com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModelModule.UserIndexGiftListViewModelBindingModule.class,
          com.lannonex.base.service.user.UserInfoGlobalViewModelModule.UserInfoGlobalViewModelBindingModule.class,
          com.lannonex.moment.ui.user.UserMomentListViewModel_HiltModule.UserMomentListViewModel_BindsModule.class,
          com.lannonex.user.ui.info.operation.UserOperationViewModelModule.UserOperationViewModelBindingModule.class,
          com.lannonex.live.ui.vote.details.VoteDetailsViewModelModule.BindsModule.class,
          com.lannonex.live.ui.vote.result.list.VoteOptionResultModule.VoteOptionResultBindModule.class,
          com.lannonex.live.ui.vote.setting.VoteSettingModule.VoteSettingBindModule.class,
          com.lannonex.wallet.ui.index.WalletViewModelHiltModules.WalletViewModelBindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to dagger.hilt.android.internal.builders.ViewModelComponentBuilder in ViewModelComponentModule. A new component is
    // built from it for every ViewModel created.
    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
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
  public abstract static class ActivityComponent implements com.lannonex.audio.ui.collection.AudioCollectionActivityInjector,
      com.lannonex.audio.ui.player.PlayerActivityInjector,
      com.lannonex.audio.ui.player.comment.PlayerCommentDetailsActivityInjector,
      com.lannonex.fenbevo.ui.main.MainActivityInjector,
      com.lannonex.live.ui.channel.ChannelActivityInjector,
      com.lannonex.live.ui.channel.ChannelCreateActivityInjector,
      com.lannonex.live.ui.music.LocalMusicListActivityInjector,
      com.lannonex.live.ui.music.MusicListActivityInjector,
      com.lannonex.live.ui.setting.RoomSettingActivityInjector,
      com.lannonex.live.ui.setting.RoomSettingBackgroundActivityInjector,
      com.lannonex.moment.ui.comment.MomentCommentDetailsActivityInjector,
      com.lannonex.moment.ui.details.MomentDetailsActivityInjector,
      com.lannonex.moment.ui.release.MomentReleaseActivityInjector,
      com.lannonex.moment.ui.topic.detail.TopicDetailActivityInjector,
      com.lannonex.moment.ui.topic.square.PritaDexActivityInjector,
      com.lannonex.other.ui.report.ReportActivityInjector,
      com.lannonex.other.ui.security.PrivacySecurityActivityInjector,
      com.lannonex.other.ui.setting.SettingActivityInjector,
      com.lannonex.other.ui.setting.language.LanguageActivityInjector,
      com.lannonex.other.ui.setting.message.MessageNotifyActivityInjector,
      com.lannonex.other.ui.web.WebActivityInjector,
      com.lannonex.user.ui.album.AlbumPreviewActivityInjector,
      com.lannonex.user.ui.black.BlackListActivityInjector,
      com.lannonex.user.ui.cover.backdrop.ChangeBackdropActivityInjector,
      com.lannonex.user.ui.info.modify.ModifyUserInfoActivityInjector,
      com.lannonex.user.ui.info.password.ForgotPasswordActivityInjector,
      com.lannonex.audio.ui.audio.AudioIndexActivityEntryPoint,
      com.lannonex.fenbevo.ui.search.SearchActivity_GeneratedInjector,
      com.lannonex.fenbevo.ui.splash.SplashActivity_GeneratedInjector,
      com.lannonex.live.ui.collection.CollectionEntryPoint,
      com.lannonex.live.ui.management.RoomMemberActivityInjector,
      com.lannonex.live.ui.programme.add.AddProgrammeActivityEntryPoint,
      com.lannonex.live.ui.programme.index.ProgrammeActivityEntryPoint,
      com.lannonex.live.ui.room.RoomActivityEntryPoint,
      com.lannonex.live.ui.room.base.core.RoomInitActivityEntryPoint,
      com.lannonex.message.ui.chat.interactive.InteractiveChatActivityEntryPoint,
      com.lannonex.message.ui.chat.official.OfficialChatActivity_GeneratedInjector,
      com.lannonex.message.ui.chat.single.SingleChatActivity_GeneratedInjector,
      com.lannonex.message.ui.stranger.StrangerMessageActivityEntryPoint,
      com.lannonex.moment.ui.topic.member.TopicMemberInjector,
      com.lannonex.other.ui.about.AboutActivityEntryPoint,
      com.lannonex.other.ui.feedback.FeedbackActivityEntryPoint,
      com.lannonex.user.ui.account.close.CloseAccountVerificationActivityInjector,
      com.lannonex.user.ui.album.AlbumListActivityInjector,
      com.lannonex.user.ui.attention.AttentionListActivityInjector,
      com.lannonex.user.ui.decoration.DecorationActivityEntryPoint,
      com.lannonex.user.ui.info.password.UpdatePasswordActivityInjector,
      com.lannonex.user.ui.label.MyLabelActivityEntryPoint,
      com.lannonex.user.ui.login.LoginActivityEntryPoint,
      com.lannonex.user.ui.login.LoginHelpActivityEntryPoint,
      com.lannonex.user.ui.login.SafetyVerificationActivityEntryPoint,
      com.lannonex.user.ui.login.code.LoginCodeActivityEntryPoint,
      com.lannonex.user.ui.login.code.VerificationCodeActivityEntryPoint,
      com.lannonex.user.ui.login.phone.BindPhoneActivityEntryPoint,
      com.lannonex.wallet.ui.index.WalletActivity_GeneratedInjector,
      entrypoints.UserBackPackActivityInjector,
      userdetails.UserDetailsActivityEntryPoint,
      com.lannonex.message.ui.index.contacts.ContactsActivity_GeneratedInjector,
      com.lannonex.user.ui.login.pwd.LoginPwdActivity_GeneratedInjector,
      com.lannonex.live.ui.music.UploadMusicActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to dagger.hilt.android.internal.builders.ActivityComponentBuilder in ActivityComponentModule.
    // ActivityRetainedComponent exposes it through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {}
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
          com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel_HiltModules.KeyModule.class,
          com.lannonex.fenbevo.ui.main.home.HomeViewModelHiltModule.ViewModelKeyModule.class,
          com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel_HiltModules.KeySetModule.class,
          com.lannonex.message.ui.index.message.IndexConversationListViewModelHiltModule.IndexConversationListViewModelKeyModule.class,
          com.lannonex.message.ui.chat.interactive.InteractiveChatViewModelModule.KeySetModule.class,
          com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModelModule.InviteMicDialogKeyModule.class,
          com.lannonex.other.ui.setting.language.LanguageViewModelHiltModules.LanguageViewModelKeyModule.class,
          com.lannonex.live.ui.location.LocationRequestViewModelModule.LocationRequestViewModelKeySetModule.class,
          com.lannonex.user.ui.login.code.LoginCodeViewModelModule.LoginCodeKeySetModule.class,
          com.lannonex.user.ui.login.pwd.PasswordLoginViewModelModule.KeySetModule.class,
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
          playonly.di.PlayOnlyLoadingViewModelModule.KeySetModules.class,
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
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder in ActivityRetainedComponentModule.
    // AppSingletonComponent exposes it through ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {}
  }

  @RoomScope
  @Subcomponent
  public abstract static class RoomComponent implements com.lannonex.live.support.room.RoomComponent,
      live.entry.LiveEntryPoint, GeneratedComponent {
    /**
     * Bound to RoomComponentBuilder in RoomComponentModule, so callers can build a room
     * component without naming this class.
     */
    @Subcomponent.Builder
    public interface RoomComponentBuilder extends com.lannonex.live.support.room.RoomComponentBuilder {}
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements com.lannonex.audio.support.audio.service.AudioServiceEntryPoint,
      dagger.hilt.android.components.ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to dagger.hilt.android.internal.builders.ServiceComponentBuilder in ServiceComponentModule. AppSingletonComponent
     * exposes it through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {}
  }

  @Component(
      modules = {
          app.fenbevo.di.AppModule.class,
          ActivityRetainedComponentModule.class,
          RoomComponentModule.class,
          ServiceComponentModule.class,
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          app.audio.di.AudioModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          app.moment.di.MomentModule.class,
          app.di.NetModule.class,
          app.di.DatabaseModule.class,
          app.di.ServiceModule.class,
          app.di.OtherApiModule.class,
          app.repository.ApiModule.class,
          app.live.di.LiveApiModule.class,
          app.message.di.MessageApiModule.class,
          app.message.di.RepositoryBindingModule.class,
          app.moment.di.RepositoryModule.class,
          app.wallet.di.WalletApiModule.class,
          app.wallet.di.WalletServiceModule.class
      }
  )
  @Singleton
  public abstract static class AppSingletonComponent implements UserInfoRepository.UserInfoRepositoryEntryPoint,
      UserRelationRepository.UserRelationRepositoryEntryPoint,
      ApplicationInjector,
      MomentRepository.MomentRepositoryEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      app.facade.AudioPlayerProvider.AudioPlayerEntryPoint,
      app.facade.ChannelService2.ChannelServiceEntryPoint,
      app.facade.ConversationRepository.ConversationRepositoryEntryPoint,
      app.facade.WalletManager.WalletManagerEntryPoint,
      app.facade.WebDialogFactory.WebDialogFactoryEntryPoint,
      com.lannonex.base.core.mvvm.FastRepository.RetrofitEntryPoint,
      com.lannonex.base.service.user.UserHelper.ServiceEntryPoint,
      com.lannonex.base.support.upload.oss.AliOSSClient.OssEntryPoint,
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
     * Aliases the nested builder to Hilt's ViewWithFragmentComponentBuilder without creating any
     * extra object. FragmentComponent's ViewWithFragmentComponentBuilderEntryPoint returns that
     * Hilt type, so without this binding Dagger could not implement the entry point and
     * compilation would fail. The builder binding is unscoped, so each request yields a new
     * builder and therefore a new ViewComponent per view.
     */
    @Binds
    ViewWithFragmentComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.FragmentComponentBuilder, the type that
     * FragmentComponentBuilderEntryPoint serves from the activity side.
     */
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ScopedViewComponent.class
  )
  @DisableInstallInCheck
  public interface ScopedViewModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.ViewComponentBuilder, the type served through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bindScopedViewComponentBuilder(ScopedViewComponent.ScopedViewComponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.ViewModelComponentBuilder, the type the ViewModel
     * factory path requests.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
  }

  @dagger.Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityComponentModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.ActivityComponentBuilder, the type served through
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
  }

  /**
   * Listed in the root's modules, so ActivityRetainedComponent hangs directly off
   * AppSingletonComponent and sees every singleton binding, including those from the application
   * modules listed there. The root's ActivityRetainedComponentBuilderEntryPoint returns the Hilt
   * builder type bound below, and Hilt's retained-component manager fetches it through that entry
   * point to create retained components. Without this alias the entry point would have no binding
   * and compilation would fail.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedComponentModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, the type served
     * through ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
  }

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
   * Listed in the root's modules, which makes ServiceComponent a sibling of
   * ActivityRetainedComponent and RoomComponent under AppSingletonComponent. The root's
   * ServiceComponentBuilderEntryPoint returns the Hilt builder type bound below, and Hilt's
   * service component manager fetches it there to build one ServiceComponent per service instance.
   * Because this chain skips the activity side, a service never sees activity-side bindings.
   * Without this alias that entry point would have no binding and compilation would fail.
   */
  @dagger.Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceComponentModule {
    /**
     * Exposes the nested builder under dagger.hilt.android.internal.builders.ServiceComponentBuilder, the type served through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
  }
}
