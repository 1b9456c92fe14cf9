/*
 * Builds and holds the app's object graph. The outer class keeps app-wide objects, and nested
 * classes form child scopes for retained activity state, activities, fragments, views, services,
 * ViewModels and rooms. Each app-wide object comes from a SwitchingProvider whose integer id picks
 * one constructor or module call in a switch. DoubleCheck wraps each of these, so the first get()
 * result is kept. Child scopes are made through builder classes and keep references to their
 * parent scopes, so an app-wide object is one field read plus get() away. The constructor must
 * finish initialize() before any provider is read.
 */
package di;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lannonex.audio.data.repository.AudioRepository;
import com.lannonex.audio.support.audio.PlayerServiceViewModel;
import com.lannonex.audio.support.audio.service.AudioService;
import com.lannonex.audio.ui.audio.AudioIndexActivity;
import com.lannonex.audio.ui.audio.AudioLabelDialogFragment;
import com.lannonex.audio.ui.audio.AudioListFragment;
import com.lannonex.audio.ui.audio.AudioListViewModel;
import com.lannonex.audio.ui.collection.AudioCollectionActivity;
import com.lannonex.audio.ui.player.PlayerActivity;
import com.lannonex.audio.ui.player.PlayerViewModel;
import com.lannonex.audio.ui.player.comment.PlayerCommentDetailsActivity;
import com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModel;
import com.lannonex.audio.ui.player.comment.PlayerCommentFragment;
import com.lannonex.audio.ui.player.comment.PlayerCommentViewModel;
import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingDialogFragment;
import com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel;
import com.lannonex.base.data.ShareRepository;
import com.lannonex.base.data.db.LocalDatabase;
import com.lannonex.base.data.model.user.UserInfoExpiringCache;
import com.lannonex.base.service.common.CommonGlobalViewModel;
import com.lannonex.base.service.common.CommonRepository;
import com.lannonex.base.service.gift.GiftRepository;
import com.lannonex.base.service.other.RegionRepository;
import com.lannonex.base.service.user.UserInfoGlobalViewModel;
import com.lannonex.base.service.user.UserService;
import com.lannonex.base.service.user.repository.SystemUserInfoRepository;
import com.lannonex.base.service.user.repository.UserInfoRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;
import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.base.ui.dialog.share.ShareDialogFragment;
import com.lannonex.base.ui.dialog.share.ShareFriendListFragment;
import com.lannonex.base.ui.dialog.share.ShareViewModel;
import com.lannonex.base.ui.give_gift.GiveGiftViewModel;
import com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel;
import com.lannonex.base.ui.give_gift.panel.backpack.BackpackPanelFragment;
import com.lannonex.base.ui.give_gift.panel.gift.GiftPanelFragment;
import com.lannonex.fenbevo.App;
import com.lannonex.fenbevo.data.AppRepository;
import com.lannonex.fenbevo.ui.main.MainActivity;
import com.lannonex.fenbevo.ui.main.MainGlobalViewModel;
import com.lannonex.fenbevo.ui.main.MainViewModel;
import com.lannonex.fenbevo.ui.main.home.HomeFragment;
import com.lannonex.fenbevo.ui.main.home.HomeIndexFragment;
import com.lannonex.fenbevo.ui.main.home.HomeIndexViewModel;
import com.lannonex.fenbevo.ui.main.home.HomeViewModel;
import com.lannonex.fenbevo.ui.main.home.official.OfficialFragment;
import com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel;
import com.lannonex.fenbevo.ui.main.home.sign.HomeSignInDialogFragment;
import com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel;
import com.lannonex.fenbevo.ui.search.SearchActivity;
import com.lannonex.fenbevo.ui.search.SearchFragment;
import com.lannonex.fenbevo.ui.search.SearchViewModel;
import com.lannonex.fenbevo.ui.search.result.SearchResultFragment;
import com.lannonex.fenbevo.ui.splash.SplashActivity;
import com.lannonex.fenbevo.ui.splash.SplashViewModel;
import com.lannonex.live.data.repository.LiveRepository;
import com.lannonex.live.data.repository.MusicRepository;
import com.lannonex.live.data.repository.room.RoomRepository;
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingDialogFragment;
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingImageFragment;
import com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModel;
import com.lannonex.live.ui.callup.CallUpDialogFragment;
import com.lannonex.live.ui.callup.CallUpViewModel;
import com.lannonex.live.ui.channel.ChannelActivity;
import com.lannonex.live.ui.channel.ChannelCreateActivity;
import com.lannonex.live.ui.channel.ChannelCreateDialogFragment;
import com.lannonex.live.ui.channel.ChannelCreateModel;
import com.lannonex.live.ui.channel.ChannelViewModel;
import com.lannonex.live.ui.collection.CollectionActivity;
import com.lannonex.live.ui.collection.CollectionViewModel;
import com.lannonex.live.ui.giveaway.GiveawayDialogFragment;
import com.lannonex.live.ui.giveaway.GiveawayGuideDialogFragment;
import com.lannonex.live.ui.giveaway.GiveawayResultDialogFragment;
import com.lannonex.live.ui.giveaway.GiveawayViewModel;
import com.lannonex.live.ui.location.LocationRequestDialogFragment;
import com.lannonex.live.ui.location.LocationRequestViewModel;
import com.lannonex.live.ui.management.BaseRoomMemberFragment;
import com.lannonex.live.ui.management.RoomMemberActivity;
import com.lannonex.live.ui.management.RoomMemberManageViewModel;
import com.lannonex.live.ui.management.RoomMemberManageViewModelModule;
import com.lannonex.live.ui.messageboard.MessageBoardContentViewModel;
import com.lannonex.live.ui.messageboard.MessageBoardEditDialogFragment;
import com.lannonex.live.ui.messageboard.MessageBoardRoomSettingDialogFragment;
import com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModel;
import com.lannonex.live.ui.mic.AudioRoomMicSettingDialogFragment;
import com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel;
import com.lannonex.live.ui.music.LocalMusicListActivity;
import com.lannonex.live.ui.music.MusicListActivity;
import com.lannonex.live.ui.music.MusicPlayPanelDialogFragment;
import com.lannonex.live.ui.music.MusicViewModel;
import com.lannonex.live.ui.music.UploadMusicActivity;
import com.lannonex.live.ui.programme.ProgrammeViewModel;
import com.lannonex.live.ui.programme.add.AddProgrammeActivity;
import com.lannonex.live.ui.programme.add.ProgrammeSelectDialogFragment;
import com.lannonex.live.ui.programme.edit.ProgramEditDialogFragment;
import com.lannonex.live.ui.programme.edit.ProgramEditViewModel;
import com.lannonex.live.ui.programme.index.ProgrammeActivity;
import com.lannonex.live.ui.qa.details.QuestionAnswerDialogFragment;
import com.lannonex.live.ui.qa.details.QuestionAnswerViewModel;
import com.lannonex.live.ui.qa.setting.QuestionSettingDialogFragment;
import com.lannonex.live.ui.qa.setting.QuestionSettingViewModel;
import com.lannonex.live.ui.rank.RoomRankViewModel;
import com.lannonex.live.ui.rank.honor.RoomRankListFragment;
import com.lannonex.live.ui.rank.online.RoomOnlineRankDialogFragment;
import com.lannonex.live.ui.redpacket.RedPacketViewModel;
import com.lannonex.live.ui.redpacket.open.RedPacketOpenDialogFragment;
import com.lannonex.live.ui.redpacket.post.RedPacketPostDialogFragment;
import com.lannonex.live.ui.room.RoomActivity;
import com.lannonex.live.ui.room.audio.core.AudioRoomFragment;
import com.lannonex.live.ui.room.audio.core.AudioRoomViewModel;
import com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatOperateDialogFragment;
import com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel;
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel;
import com.lannonex.live.ui.room.base.core.RoomInitActivity;
import com.lannonex.live.ui.room.base.details.RoomDetailsDialog;
import com.lannonex.live.ui.room.base.details.RoomDetailsViewModel;
import com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordDialog;
import com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModel;
import com.lannonex.live.ui.room.base.give_gift.RoomGiveGiftDialogFragment;
import com.lannonex.live.ui.room.base.give_gift.panel.RoomBackpackPanelFragment;
import com.lannonex.live.ui.room.base.invite.InviteMicDialogFragment;
import com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModel;
import com.lannonex.live.ui.room.base.menu.RoomMenuDialogFragment;
import com.lannonex.live.ui.room.base.menu.RoomMenuViewModel;
import com.lannonex.live.ui.room.base.message.input.RoomMessageViewModel;
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageDialogFragment;
import com.lannonex.live.ui.room.base.message.input.RoomSendMessageEmojiMaxFragment;
import com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModel;
import com.lannonex.live.ui.room.base.notice.RoomNoticeSettingDialogFragment;
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog;
import com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModel;
import com.lannonex.live.ui.room.base.user.RoomUserViewModel;
import com.lannonex.live.ui.setting.RoomSettingActivity;
import com.lannonex.live.ui.setting.RoomSettingBackgroundActivity;
import com.lannonex.live.ui.setting.RoomSettingBackgroundViewModel;
import com.lannonex.live.ui.setting.RoomSettingViewModel;
import com.lannonex.live.ui.vote.details.VoteDetailsDialogFragment;
import com.lannonex.live.ui.vote.details.VoteDetailsViewModel;
import com.lannonex.live.ui.vote.result.VoteResultDialogFragment;
import com.lannonex.live.ui.vote.result.list.VoteOptionResultFragment;
import com.lannonex.live.ui.vote.result.list.VoteOptionResultViewModel;
import com.lannonex.live.ui.vote.setting.VoteSettingDialogFragment;
import com.lannonex.live.ui.vote.setting.VoteSettingViewModel;
import com.lannonex.message.data.MessageRepository;
import com.lannonex.message.support.im.ConversationListRepository;
import com.lannonex.message.ui.chat.interactive.InteractiveChatActivity;
import com.lannonex.message.ui.chat.interactive.InteractiveChatFragment;
import com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel;
import com.lannonex.message.ui.chat.official.OfficialChatActivity;
import com.lannonex.message.ui.chat.official.OfficialChatFragment;
import com.lannonex.message.ui.chat.official.OfficialChatViewModel;
import com.lannonex.message.ui.chat.single.SingleChatActivity;
import com.lannonex.message.ui.chat.single.SingleChatFragment;
import com.lannonex.message.ui.chat.single.SingleChatViewModel;
import com.lannonex.message.ui.gift.ChatGiveGiftDialogFragment;
import com.lannonex.message.ui.gift.panel.ChatBackpackPanelFragment;
import com.lannonex.message.ui.index.MessageListDialogFragment;
import com.lannonex.message.ui.index.contacts.ContactsActivity;
import com.lannonex.message.ui.index.contacts.ContactsListFragment;
import com.lannonex.message.ui.index.contacts.ContactsViewModel;
import com.lannonex.message.ui.index.message.ConversationListUserInfoHelper;
import com.lannonex.message.ui.index.message.IndexConversationListViewModel;
import com.lannonex.message.ui.index.message.MessageHomeListFragment;
import com.lannonex.message.ui.index.message.MessageHomeListViewModel;
import com.lannonex.message.ui.index.message.MessageListFragment;
import com.lannonex.message.ui.index.message.MessageListHeaderFragment;
import com.lannonex.message.ui.stranger.StrangerConversationListViewModel;
import com.lannonex.message.ui.stranger.StrangerMessageActivity;
import com.lannonex.message.widget.popup.OperationMoreBottomDialog;
import com.lannonex.moment.data.MomentRepository;
import com.lannonex.moment.ui.comment.MomentCommentDetailsActivity;
import com.lannonex.moment.ui.comment.MomentCommentDetailsModel;
import com.lannonex.moment.ui.details.MomentDetailsActivity;
import com.lannonex.moment.ui.details.MomentDetailsModel;
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentFragment;
import com.lannonex.moment.ui.details.comment.MomentDetailsCommentModel;
import com.lannonex.moment.ui.details.like.MomentDetailsLikeFragment;
import com.lannonex.moment.ui.details.like.MomentDetailsLikeModel;
import com.lannonex.moment.ui.index.MomentIndexFragment;
import com.lannonex.moment.ui.index.MomentIndexViewModel;
import com.lannonex.moment.ui.index.follow.MomentFollowListFragment;
import com.lannonex.moment.ui.index.follow.MomentFollowListViewModel;
import com.lannonex.moment.ui.index.recommend.MomentRecommendListFragment;
import com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel;
import com.lannonex.moment.ui.list.MomentListFragment;
import com.lannonex.moment.ui.list.MomentListViewModel;
import com.lannonex.moment.ui.release.MomentReleaseActivity;
import com.lannonex.moment.ui.release.MomentReleaseViewModel;
import com.lannonex.moment.ui.topic.detail.TopicDetailActivity;
import com.lannonex.moment.ui.topic.detail.TopicDetailViewModel;
import com.lannonex.moment.ui.topic.detail.operation.TopicOperationDialogFragment;
import com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModel;
import com.lannonex.moment.ui.topic.member.TopicMemberActivity;
import com.lannonex.moment.ui.topic.member.TopicMemberViewModel;
import com.lannonex.moment.ui.topic.square.BaseTopicTabListFragment;
import com.lannonex.moment.ui.topic.square.PritaDexActivity;
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionListFragment;
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel;
import com.lannonex.moment.ui.topic.square.collection.operation.TopicCollectionOperationDialogFragment;
import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment;
import com.lannonex.moment.ui.topic.square.square.PritaDexViewModel;
import com.lannonex.moment.ui.user.UserMomentListFragment;
import com.lannonex.moment.ui.user.UserMomentListViewModel;
import com.lannonex.moment.widget.dialog.operation.MomentOperationDialogFragment;
import com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel;
import com.lannonex.moment.widget.dialog.operation.MomentTimeSortDialogFragment;
import com.lannonex.other.data.OtherRepository;
import com.lannonex.other.ui.about.AboutActivity;
import com.lannonex.other.ui.feedback.FeedbackActivity;
import com.lannonex.other.ui.feedback.FeedbackViewModel;
import com.lannonex.other.ui.region.RegionSelectorDialogFragment;
import com.lannonex.other.ui.region.RegionSelectorViewModel;
import com.lannonex.other.ui.report.ReportActivity;
import com.lannonex.other.ui.report.ReportViewModel;
import com.lannonex.other.ui.security.PrivacySecurityActivity;
import com.lannonex.other.ui.security.PrivacySecurityViewModel;
import com.lannonex.other.ui.setting.SettingActivity;
import com.lannonex.other.ui.setting.SettingViewModel;
import com.lannonex.other.ui.setting.language.LanguageActivity;
import com.lannonex.other.ui.setting.language.LanguageViewModel;
import com.lannonex.other.ui.setting.message.MessageNotifyActivity;
import com.lannonex.other.ui.setting.message.MessageNotifyViewModel;
import com.lannonex.other.ui.upgrade.AppUpgradeDialog;
import com.lannonex.other.ui.web.WebActivity;
import com.lannonex.other.ui.web.WebFragment;
import com.lannonex.user.data.AccountRepository;
import com.lannonex.user.data.UserRepository;
import com.lannonex.user.service.UserApiProviderImpl;
import com.lannonex.user.service.UserServiceImpl;
import com.lannonex.user.ui.account.close.CloseAccountVerificationActivity;
import com.lannonex.user.ui.account.close.CloseAccountViewModel;
import com.lannonex.user.ui.album.AlbumListActivity;
import com.lannonex.user.ui.album.AlbumPreviewActivity;
import com.lannonex.user.ui.album.AlbumViewModel;
import com.lannonex.user.ui.attention.AttentionListActivity;
import com.lannonex.user.ui.attention.RelationshipListViewModel;
import com.lannonex.user.ui.black.BlackListActivity;
import com.lannonex.user.ui.black.BlackListViewModel;
import com.lannonex.user.ui.cover.backdrop.ChangeBackdropActivity;
import com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel;
import com.lannonex.user.ui.decoration.DecorationActivity;
import com.lannonex.user.ui.decoration.DecorationViewModel;
import com.lannonex.user.ui.decoration.core.DecorationListViewModel;
import com.lannonex.user.ui.details.UserDetailsActivity;
import com.lannonex.user.ui.details.me.MyDetailsFragment;
import com.lannonex.user.ui.details.me.MyDetailsViewModel;
import com.lannonex.user.ui.details.panel.audio.UserAudioFragment;
import com.lannonex.user.ui.details.panel.audio.UserAudioViewModel;
import com.lannonex.user.ui.details.panel.gift.UserIndexGiftListFragment;
import com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModel;
import com.lannonex.user.ui.details.ta.TaDetailsFragment;
import com.lannonex.user.ui.details.ta.TaDetailsViewModel;
import com.lannonex.user.ui.info.improveinfo.ImproveInfoDialogFragment;
import com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel;
import com.lannonex.user.ui.info.modify.ModifyUserInfoActivity;
import com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel;
import com.lannonex.user.ui.info.operation.UserOperationDialog;
import com.lannonex.user.ui.info.operation.UserOperationViewModel;
import com.lannonex.user.ui.info.pack.UserBackPackActivity;
import com.lannonex.user.ui.info.pack.list.UserBackPackFragment;
import com.lannonex.user.ui.info.pack.list.UserBackPackViewModel;
import com.lannonex.user.ui.info.password.ForgotPasswordActivity;
import com.lannonex.user.ui.info.password.ForgotPasswordViewModel;
import com.lannonex.user.ui.info.password.UpdatePasswordActivity;
import com.lannonex.user.ui.label.MyLabelActivity;
import com.lannonex.user.ui.label.MyLabelViewModel;
import com.lannonex.user.ui.label.custom.CustomLabelDialogFragment;
import com.lannonex.user.ui.label.custom.CustomLabelViewModel;
import com.lannonex.user.ui.login.LoginActivity;
import com.lannonex.user.ui.login.LoginHelpActivity;
import com.lannonex.user.ui.login.LoginViewModel;
import com.lannonex.user.ui.login.RegisterViewModel;
import com.lannonex.user.ui.login.SafetyVerificationActivity;
import com.lannonex.user.ui.login.code.LoginCodeActivity;
import com.lannonex.user.ui.login.code.LoginCodeViewModel;
import com.lannonex.user.ui.login.code.VerificationCodeActivity;
import com.lannonex.user.ui.login.phone.BindPhoneActivity;
import com.lannonex.user.ui.login.phone.bind.BindNewPhoneFragment;
import com.lannonex.user.ui.login.phone.bind.BindPhoneFragment;
import com.lannonex.user.ui.login.phone.bind.BindPhoneViewModel;
import com.lannonex.user.ui.login.pwd.LoginPwdActivity;
import com.lannonex.user.ui.login.pwd.LoginPwdViewModel;
import com.lannonex.wallet.data.WalletRepository;
import com.lannonex.wallet.service.WalletApiProviderImpl;
import com.lannonex.wallet.ui.index.CoinsFragment;
import com.lannonex.wallet.ui.index.IntegralFragment;
import com.lannonex.wallet.ui.index.WalletActivity;
import com.lannonex.wallet.ui.index.WalletViewModel;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.di2.AppComponents;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The top-level component. It stores the twelve module objects handed over by Builder and one
 * cached Provider field for each app-wide binding. Methods overridden from AppSingletonComponent
 * hand these cached objects to the rest of the app. The public helpers liveRepository(),
 * userRepository(), walletRepository() and conversationListRepository() build a new repository on
 * every call, over shared inputs. Child components call those helpers too, so each caller gets its
 * own repository object over the same cached APIs, DAOs and shared repositories.
 */
@DaggerGenerated
public final class SingletonCImpl extends AppComponents.AppSingletonComponent {

  /**
   * Read only by switch cases 0 and 1, which build the Retrofit instance and the OkHttpClient. No
   * other code in this class reads it.
   */
  public final app.di.NetModule netModule;

  /**
   * Used by case 4 (provideLiveApi) and case 25 (provideRoomApi). Both receive the same cached
   * Retrofit, so the live and room APIs share one HTTP client.
   */
  public final app.live.di.LiveApiModule liveSingletonModule;

  /**
   * Used by case 7 (CommonService) and case 34 (the DataService behind the ShareApi binding). Both
   * get the shared Retrofit.
   */
  public final app.di.ServiceModule singletonModule;

  /**
   * Feeds case 9, which opens the one LocalDatabase, and cases 8, 11, 12, 16, 27 and 33, which
   * each take a DAO from that database. Every DAO therefore comes from the same database object.
   */
  public final app.di.DatabaseModule dbModule;

  /**
   * Read only by case 15, which creates the WalletApi from Retrofit.
   */
  public final app.wallet.di.WalletApiModule walletModule;

  /**
   * Read by case 20 (UserApiService) and case 26 (UserAccountApi). Both are built from the shared
   * Retrofit.
   */
  public final app.repository.ApiModule userSingletonModule;

  /**
   * Read only by case 22, which creates the MomentApi that getRepository() wraps.
   */
  public final app.moment.di.MomentModule momentModule;

  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  /**
   * Read only by case 23, which builds the AudioService2 that both audioRepository() helpers use.
   */
  public final app.audio.di.AudioModule audioSingletonModule;

  /**
   * Read only by case 28, which creates the MessageApi that messageRepository() wraps.
   */
  public final app.message.di.MessageApiModule messageSingletonModule;

  /**
   * Read only by case 29, which creates the OtherApis that otherRepository() wraps.
   */
  public final app.di.OtherApiModule otherSingletonModule;

  /**
   * Builder.build() creates a default AppModule when none is set. Case 31 uses it to build the
   * AppApiService behind AppRepository.
   */
  public final app.fenbevo.di.AppModule appModule;

  /**
   * A self-reference set by the field initializer, which Java runs before the constructor body. It
   * is therefore already non-null when initialize() passes it to every SwitchingProvider. Child
   * components store it to reach the app-wide providers.
   */
  public final SingletonCImpl singletonC = this;

  /**
   * Cached OkHttpClient (id 1). Only case 0 reads it, so exactly one client exists, and it sits
   * under the single Retrofit instance.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Cached Retrofit (id 0), the root of every network binding. Cases 4, 7, 15, 20, 22, 23, 25, 26,
   * 28, 29, 31 and 34 call get() on it, and so does ActivityRetainedCImpl.giftService(). Whichever
   * runs first also builds the OkHttpClient, and all later calls reuse both.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached AudioControllerProvider (id 2). It is built with no arguments, and getProvider()
   * returns it as AudioPlayerProvider.
   */
  public Provider<app.audio.AudioControllerProvider> audioApiProviderImplProvider;

  /**
   * Cached LiveApi (id 4). Only liveRepository() reads it, so every LiveRepository made anywhere
   * in the graph wraps this same LiveApi object.
   */
  public Provider<com.lannonex.live.data.repository.LiveApi> liveDataProvider;

  /**
   * Cached LiveRoomDataSource (id 3). It keeps the one LiveRepository it was built with for as
   * long as this component lives. getService() hands it out as ChannelService2.
   */
  public Provider<app.live.di.LiveRoomDataSource> liveApiProviderImplProvider;

  /**
   * Cached CommonService (id 7). Three bindings share it: SystemUserInfoRepository (case 6),
   * UserRelationRepository (case 10) and CommonRepository (case 21).
   */
  public Provider<com.lannonex.base.service.common.CommonService> commonServiceProvider;

  /**
   * Cached LocalDatabase (id 9). Only the DAO cases read it, so the database opens the first time
   * any DAO is requested.
   */
  public Provider<LocalDatabase> localDatabaseProvider;

  /**
   * Cached UserDao (id 8). SystemUserInfoRepository (case 6) and UserInfoRepository (case 18) read
   * the same DAO object.
   */
  public Provider<account.db.UserDao> userInfoDaoProvider;

  /**
   * Cached SystemUserInfoRepository (id 6). Only conversationListRepository() reads it, so every
   * ConversationListRepository shares this instance.
   */
  public Provider<SystemUserInfoRepository> systemUserInfoRepositoryProvider;

  /**
   * Cached UserRelationDao (id 11). Only case 10 reads it, so it is created the first time
   * UserRelationRepository is needed.
   */
  public Provider<account.db.UserRelationDao> userRelationDaoProvider;

  /**
   * Cached UserRelationRepository (id 10), the most widely shared repository here.
   * getRepository2(), getRepository(), conversationListRepository(), userRepository(), cases 18
   * and 24 and several ViewModel helpers all receive this same object.
   */
  public Provider<UserRelationRepository> userRelationRepositoryProvider;

  /**
   * Cached ConversationTopDao (id 12). ConversationListRepository and every IMRepository built in
   * ViewModelCImpl share this DAO.
   */
  public Provider<app.conversation.db.ConversationTopDao> imDaoProvider;

  /**
   * Cached ConversationRepositoryImpl (id 5). It keeps the ConversationListRepository it was built
   * with. getRepository4() and ShareViewModel both receive this one object.
   */
  public Provider<conversation.di.ConversationRepositoryImpl> messageApiProviderImplProvider;

  /**
   * Cached WebComponentFactory (id 13), built with no arguments. getFactory() returns it, and
   * injectCoinsFragment2 writes it into CoinsFragment.
   */
  public Provider<ui.web.WebComponentFactory> otherApiProviderImplProvider;

  /**
   * Cached WalletApiProviderImpl (id 14) over one WalletRepository. getRepository3(),
   * GiveGiftViewModel and RedPacketViewModel all get this same object.
   */
  public Provider<WalletApiProviderImpl> walletApiProviderImplProvider;

  /**
   * Cached WalletApi (id 15). Only walletRepository() reads it.
   */
  public Provider<com.lannonex.wallet.data.WalletApi> walletDataProvider;

  /**
   * Cached PurchaseDao (id 16), obtained through FourthDaoFactory. Only walletRepository() reads
   * it, so every WalletRepository shares this DAO.
   */
  public Provider<payment.dao.PurchaseDao> walletDaoProvider;

  /**
   * Cached UserServiceImpl (id 17), built with no arguments and returned by getUserService().
   */
  public Provider<UserServiceImpl> userServiceImplProvider;

  /**
   * Cached UserApiService (id 20). Only userRepository() reads it, so each new UserRepository
   * wraps this same API object.
   */
  public Provider<com.lannonex.user.data.UserApiService> userDataProvider;

  /**
   * Cached UserApiProviderImpl (id 19), which holds one UserRepository for its lifetime. Many
   * consumers share it: UserInfoRepository, every MomentRepository, both audioRepository()
   * helpers, RoomCImpl.getLiveStateHelper(), the SingleChatActivity injection and several
   * ViewModels.
   */
  public Provider<UserApiProviderImpl> userApiProviderImplProvider;

  /**
   * Cached UserInfoRepository (id 18). getUserInfoRepository(), conversationListUserInfoHelper(),
   * SingleChatViewModel and UserInfoGlobalViewModel all get this instance.
   */
  public Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Cached CommonRepository (id 21) over the shared CommonService. Many ViewModels receive it,
   * among them SplashViewModel, LanguageViewModel, CustomLabelViewModel and AudioRoomViewModel.
   */
  public Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Cached MomentApi (id 22). Only getRepository() reads it, so every MomentRepository wraps the
   * same API object.
   */
  public Provider<com.lannonex.moment.data.MomentApi> momentDataProvider;

  /**
   * Cached AudioService2 (id 23). Both audioRepository() helpers read it: the one in ServiceCImpl
   * and the one in ViewModelCImpl.
   */
  public Provider<com.lannonex.audio.data.repository.AudioService2> audioDataProvider;

  /**
   * Cached RoomApi (id 25). Only case 24 reads it, so it is created together with the shared
   * RoomRepository.
   */
  public Provider<com.lannonex.live.data.repository.room.RoomApi> roomDataProvider;

  /**
   * Cached RoomRepository (id 24). Many room ViewModels and RoomCImpl.getRoomRepository() all see
   * this one object.
   */
  public Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Cached UserAccountApi (id 26). Only accountRepository() in ViewModelCImpl reads it.
   */
  public Provider<com.lannonex.user.data.UserAccountApi> accountDataProvider;

  /**
   * Cached LocalLoginAccountDao (id 27). accountRepository() reads it, and SettingViewModel gets
   * it directly without a repository around it.
   */
  public Provider<account.db.LocalLoginAccountDao> accountDaoProvider;

  /**
   * Cached MessageApi (id 28). Only messageRepository() in ViewModelCImpl reads it.
   */
  public Provider<com.lannonex.message.data.MessageApi> messageDataProvider;

  /**
   * Cached OtherApis (id 29). Only otherRepository() in ViewModelCImpl reads it.
   */
  public Provider<com.lannonex.other.data.OtherApis> otherDataProvider;

  /**
   * Cached AppApiService (id 31). Only case 30 reads it, when it builds AppRepository.
   */
  public Provider<com.lannonex.fenbevo.data.AppApiService> fenbevoDataProvider;

  /**
   * Cached AppRepository (id 30). HomeIndex, HomeSignIn, Home, MainGlobal, Main and Search
   * ViewModels all share this one object.
   */
  public Provider<AppRepository> appRepositoryProvider;

  /**
   * Cached MomentInteractorImpl (id 32), built with no arguments. Only InteractiveChatViewModel
   * receives it.
   */
  public Provider<app.moment.interactor.MomentInteractorImpl> momentApiProviderImplProvider;

  /**
   * Cached LocalMusicDao (id 33). Only musicRepository() in ViewModelCImpl reads it.
   */
  public Provider<app.localmusic.LocalMusicDao> musicDaoProvider;

  /**
   * Cached ShareApi (id 34). Only shareRepository() in ViewModelCImpl reads it.
   */
  public Provider<com.lannonex.base.data.ShareApi> baseDataProvider;

  /**
   * Each parameter must be non-null. Builder.build() ensures this: it fills in defaults for every
   * module except applicationContextModule, and it requires that one. No binding is resolved here,
   * because initialize() only creates lazy providers, so constructing the component opens no
   * database and builds no HTTP client.
   */
  public SingletonCImpl(app.fenbevo.di.AppModule appModuleParam,
      dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam, app.audio.di.AudioModule audioSingletonModuleParam,
      app.di.DatabaseModule dBModuleParam, app.live.di.LiveApiModule liveSingletonModuleParam,
      app.message.di.MessageApiModule messageSingletonModuleParam, app.moment.di.MomentModule momentModuleParam,
      app.di.NetModule netModuleParam, app.di.OtherApiModule otherSingletonModuleParam,
      app.di.ServiceModule singletonModuleParam, app.repository.ApiModule userSingletonModuleParam,
      app.wallet.di.WalletApiModule walletModuleParam) {
    this.netModule = netModuleParam;
    this.liveSingletonModule = liveSingletonModuleParam;
    this.singletonModule = singletonModuleParam;
    this.dbModule = dBModuleParam;
    this.walletModule = walletModuleParam;
    this.userSingletonModule = userSingletonModuleParam;
    this.momentModule = momentModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.audioSingletonModule = audioSingletonModuleParam;
    this.messageSingletonModule = messageSingletonModuleParam;
    this.otherSingletonModule = otherSingletonModuleParam;
    this.appModule = appModuleParam;
    // Called last so every module field is already set. Nothing reads the providers until get() is
    // called, and that can only happen after the constructor returns.
    initialize(appModuleParam, applicationContextModuleParam, audioSingletonModuleParam, dBModuleParam, liveSingletonModuleParam, messageSingletonModuleParam, momentModuleParam, netModuleParam, otherSingletonModuleParam, singletonModuleParam, userSingletonModuleParam, walletModuleParam);

  }

  /**
   * Each id is wrapped in DoubleCheck.provider. That wrapper runs the delegate on the first get(),
   * stores the result, and returns the stored object afterwards, locking so that two threads
   * racing on a first get() still end up with one instance. The assignment order follows neither
   * the ids nor the dependencies. That is allowed because a switch case reads other provider
   * fields only when get() runs, and by then all 35 fields are set.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final app.fenbevo.di.AppModule appModuleParam,
      final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      final app.audio.di.AudioModule audioSingletonModuleParam, final app.di.DatabaseModule dBModuleParam,
      final app.live.di.LiveApiModule liveSingletonModuleParam,
      final app.message.di.MessageApiModule messageSingletonModuleParam, final app.moment.di.MomentModule momentModuleParam,
      final app.di.NetModule netModuleParam, final app.di.OtherApiModule otherSingletonModuleParam,
      final app.di.ServiceModule singletonModuleParam, final app.repository.ApiModule userSingletonModuleParam,
      final app.wallet.di.WalletApiModule walletModuleParam) {
    // Example: the first getRetrofit() call runs case 0, which calls okHttpClientProvider.get()
    // and so runs case 1 once. Every later read of either provider returns the stored object
    // without running a case again.
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 1));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 0));
    this.audioApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<app.audio.AudioControllerProvider>(singletonC, 2));
    this.liveDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.live.data.repository.LiveApi>(singletonC, 4));
    this.liveApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<app.live.di.LiveRoomDataSource>(singletonC, 3));
    this.commonServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.base.service.common.CommonService>(singletonC, 7));
    this.localDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LocalDatabase>(singletonC, 9));
    this.userInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<account.db.UserDao>(singletonC, 8));
    this.systemUserInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SystemUserInfoRepository>(singletonC, 6));
    this.userRelationDaoProvider = DoubleCheck.provider(new SwitchingProvider<account.db.UserRelationDao>(singletonC, 11));
    this.userRelationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRelationRepository>(singletonC, 10));
    this.imDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.conversation.db.ConversationTopDao>(singletonC, 12));
    this.messageApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<conversation.di.ConversationRepositoryImpl>(singletonC, 5));
    this.otherApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ui.web.WebComponentFactory>(singletonC, 13));
    this.walletDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.wallet.data.WalletApi>(singletonC, 15));
    this.walletDaoProvider = DoubleCheck.provider(new SwitchingProvider<payment.dao.PurchaseDao>(singletonC, 16));
    this.walletApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<WalletApiProviderImpl>(singletonC, 14));
    this.userServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<UserServiceImpl>(singletonC, 17));
    this.userDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.user.data.UserApiService>(singletonC, 20));
    this.userApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<UserApiProviderImpl>(singletonC, 19));
    this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(singletonC, 18));
    this.commonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepository>(singletonC, 21));
    this.momentDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.moment.data.MomentApi>(singletonC, 22));
    this.audioDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.audio.data.repository.AudioService2>(singletonC, 23));
    this.roomDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.live.data.repository.room.RoomApi>(singletonC, 25));
    this.roomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RoomRepository>(singletonC, 24));
    this.accountDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.user.data.UserAccountApi>(singletonC, 26));
    this.accountDaoProvider = DoubleCheck.provider(new SwitchingProvider<account.db.LocalLoginAccountDao>(singletonC, 27));
    this.messageDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.message.data.MessageApi>(singletonC, 28));
    this.otherDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.other.data.OtherApis>(singletonC, 29));
    this.fenbevoDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.fenbevo.data.AppApiService>(singletonC, 31));
    this.appRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonC, 30));
    this.momentApiProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<app.moment.interactor.MomentInteractorImpl>(singletonC, 32));
    this.musicDaoProvider = DoubleCheck.provider(new SwitchingProvider<app.localmusic.LocalMusicDao>(singletonC, 33));
    this.baseDataProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.base.data.ShareApi>(singletonC, 34));
  }

  /**
   * Writes no members into App; calling it has no effect on the application object.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Each call gives a new builder tied to this component. Every service passed through it gets its
   * own ServiceCImpl, while the cached app-wide providers stay shared.
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns the cached LiveRoomDataSource through the ChannelService2 interface, so repeated calls
   * return the same object.
   */
  @Override
  public app.facade.ChannelService2 getService() {
    return liveApiProviderImplProvider.get();
  }

  /**
   * Returns an empty immutable set, so this component contributes no value to that flag binding.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Returns the same cached WalletApiProviderImpl that GiveGiftViewModel and RedPacketViewModel
   * receive. The first call also builds one WalletRepository, the WalletApi and the PurchaseDao.
   */
  @Override
  public app.facade.WalletManager getRepository3() {
    return walletApiProviderImplProvider.get();
  }

  /**
   * The first call anywhere also creates the OkHttpClient through case 0. Later calls return the
   * stored Retrofit.
   */
  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  /**
   * Each call gives a new builder, and each of its build() calls makes a new ActivityRetainedCImpl
   * with a new ActivityRetainedModule. Retained state is therefore separate per retained
   * component, while app-wide state stays in this class.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public com.lannonex.base.support.upload.oss.OSSTokenProvider getOssConfig() {
    // Returns the singleton CommonRepository typed as OSSTokenProvider. Callers of
    // getOssConfig() and users of commonRepositoryProvider share one object.
    return commonRepositoryProvider.get();
  }

  @Override
  public MomentRepository getRepository() {
    // Unlike getUserInfoRepository(), this is not cached. Each call, and so each moment or topic
    // ViewModel, gets its own MomentRepository over the shared MomentApi, UserRelationRepository
    // and UserApiProviderImpl.
    return new MomentRepository(momentDataProvider.get(), userRelationRepositoryProvider.get(), userApiProviderImplProvider.get());
  }

  /**
   * Returns the cached instance. On a cold start, the first call resolves ten cached objects (see
   * case 18), so it may open the database and build the HTTP stack.
   */
  @Override
  public UserInfoRepository getUserInfoRepository() {
    return userInfoRepositoryProvider.get();
  }

  /**
   * Returns the cached UserServiceImpl, typed as the UserService interface.
   */
  @Override
  public UserService getUserService() {
    return userServiceImplProvider.get();
  }

  /**
   * Returns the cached AudioControllerProvider through the AudioPlayerProvider interface.
   */
  @Override
  public app.facade.AudioPlayerProvider getProvider() {
    return audioApiProviderImplProvider.get();
  }

  /**
   * Returns the cached WebComponentFactory through the WebDialogFactory interface. CoinsFragment
   * receives the same object.
   */
  @Override
  public app.facade.WebDialogFactory getFactory() {
    return otherApiProviderImplProvider.get();
  }

  /**
   * Returns the cached ConversationRepositoryImpl through the ConversationRepository interface.
   * ShareViewModel receives the same object.
   */
  @Override
  public app.facade.ConversationRepository getRepository4() {
    return messageApiProviderImplProvider.get();
  }

  /**
   * Returns the shared UserRelationRepository. Callers see the same object that every user, room,
   * moment and message repository here was built with.
   */
  @Override
  public UserRelationRepository getRepository2() {
    return userRelationRepositoryProvider.get();
  }

  /**
   * Not cached: each call makes a new ConversationListRepository over three shared inputs. Case 5
   * calls it once and keeps the result inside ConversationRepositoryImpl. messageRepository(),
   * IndexConversationListViewModel and StrangerConversationListViewModel each get their own, so
   * any state held inside one is not seen by the others.
   */
  public ConversationListRepository conversationListRepository() {
    return new ConversationListRepository(systemUserInfoRepositoryProvider.get(), userRelationRepositoryProvider.get(), imDaoProvider.get());
  }

  /**
   * Not cached: each call returns a new LiveRepository over the one cached LiveApi. For example,
   * ChannelViewModel and CallUpViewModel receive two different LiveRepository objects that share
   * the same API object. Case 3 keeps its own for the app's lifetime.
   */
  public LiveRepository liveRepository() {
    return new LiveRepository(liveDataProvider.get());
  }

  /**
   * Not cached: each call gives a new UserRepository over the cached UserApiService and
   * UserRelationRepository. Case 19 keeps one inside UserApiProviderImpl, while AlbumViewModel,
   * LoginViewModel and the other user ViewModels each get a fresh one.
   */
  public UserRepository userRepository() {
    return new UserRepository(userDataProvider.get(), userRelationRepositoryProvider.get());
  }

  /**
   * Not cached: a new WalletRepository is made per call over the cached WalletApi and PurchaseDao.
   * WalletViewModel gets a fresh one, and case 14 keeps the one held by WalletApiProviderImpl.
   */
  public WalletRepository walletRepository() {
    return new WalletRepository(walletDataProvider.get(), walletDaoProvider.get());
  }

  /**
   * The only way to get a Builder, because its constructor is private. Only
   * applicationContextModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module objects for the component. Every setter rejects null with NullPointerException
   * through Preconditions.checkNotNull and returns this, so calls can be chained. Setting the same
   * module twice keeps the last value.
   */
  public static final class Builder {
    /**
     * Each field stays null until its setter runs. build() then replaces each null with a module
     * made by its no-argument constructor, except applicationContextModule, which has no default.
     */
    public app.fenbevo.di.AppModule appModule;

    public dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    public app.audio.di.AudioModule audioSingletonModule;

    public app.di.DatabaseModule dbModule;

    public app.live.di.LiveApiModule liveSingletonModule;

    public app.message.di.MessageApiModule messageSingletonModule;

    public app.moment.di.MomentModule momentModule;

    public app.di.NetModule netModule;

    public app.di.OtherApiModule otherSingletonModule;

    public app.di.ServiceModule singletonModule;

    public app.repository.ApiModule userSingletonModule;

    public app.wallet.di.WalletApiModule walletModule;

    private Builder() {
    }

    public Builder appModule(app.fenbevo.di.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The one module build() cannot supply itself: leaving it unset makes build() throw instead of
     * creating a default.
     */
    public Builder applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder audioSingletonModule(app.audio.di.AudioModule audioSingletonModule) {
      this.audioSingletonModule = Preconditions.checkNotNull(audioSingletonModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() leaves eleven fields null. build()
     * then creates eleven default modules and passes them to the constructor together with m. The
     * defaults are written into this builder, so a second build() reuses those module objects but
     * still returns a separate component with its own cached providers.
     */
    public AppComponents.AppSingletonComponent build() {
      if (appModule == null) {
        this.appModule = new app.fenbevo.di.AppModule();
      }
      // Throws IllegalStateException when applicationContextModule was never set. By then
      // appModule has already been defaulted and stays set on the builder, but no component is
      // created.
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      if (audioSingletonModule == null) {
        this.audioSingletonModule = new app.audio.di.AudioModule();
      }
      if (dbModule == null) {
        this.dbModule = new app.di.DatabaseModule();
      }
      if (liveSingletonModule == null) {
        this.liveSingletonModule = new app.live.di.LiveApiModule();
      }
      if (messageSingletonModule == null) {
        this.messageSingletonModule = new app.message.di.MessageApiModule();
      }
      if (momentModule == null) {
        this.momentModule = new app.moment.di.MomentModule();
      }
      if (netModule == null) {
        this.netModule = new app.di.NetModule();
      }
      if (otherSingletonModule == null) {
        this.otherSingletonModule = new app.di.OtherApiModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new app.di.ServiceModule();
      }
      if (userSingletonModule == null) {
        this.userSingletonModule = new app.repository.ApiModule();
      }
      if (walletModule == null) {
        this.walletModule = new app.wallet.di.WalletApiModule();
      }
      // The argument order here differs from the field order in the component; the constructor
      // matches by parameter position, so a swapped pair of modules of the same type would not be
      // caught by the compiler.
      return new SingletonCImpl(appModule, applicationContextModule, audioSingletonModule, dbModule, liveSingletonModule, messageSingletonModule, momentModule, netModule, otherSingletonModule, singletonModule, userSingletonModule, walletModule);
    }

    public Builder dbModule(app.di.DatabaseModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    @Deprecated
    public Builder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder liveSingletonModule(app.live.di.LiveApiModule liveSingletonModule) {
      this.liveSingletonModule = Preconditions.checkNotNull(liveSingletonModule);
      return this;
    }

    public Builder messageSingletonModule(app.message.di.MessageApiModule messageSingletonModule) {
      this.messageSingletonModule = Preconditions.checkNotNull(messageSingletonModule);
      return this;
    }

    public Builder momentModule(app.moment.di.MomentModule momentModule) {
      this.momentModule = Preconditions.checkNotNull(momentModule);
      return this;
    }

    public Builder netModule(app.di.NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder otherSingletonModule(app.di.OtherApiModule otherSingletonModule) {
      this.otherSingletonModule = Preconditions.checkNotNull(otherSingletonModule);
      return this;
    }

    public Builder singletonModule(app.di.ServiceModule singletonModule) {
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    public Builder userSingletonModule(app.repository.ApiModule userSingletonModule) {
      this.userSingletonModule = Preconditions.checkNotNull(userSingletonModule);
      return this;
    }

    public Builder walletModule(app.wallet.di.WalletApiModule walletModule) {
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }
  }

  /**
   * One class serves all 35 app-wide bindings: the id picks a switch case. The unchecked cast to T
   * is only correct because initialize() pairs each field's type with the matching id. Because
   * generics are erased, a wrong pairing would not fail inside get(); it would surface as a
   * ClassCastException where the value is used. The caching comes from the DoubleCheck wrapper,
   * not from this class.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonC;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Several cases call other providers' get(), so resolving one id can resolve a chain of
      // bindings. Each binding in the chain is built once, and later lookups reuse it.
      switch (id) {
        case 0: // retrofit2.Retrofit
        // Retrofit is built from netModule and the cached OkHttpClient. Every API interface
        // created from it below shares that one client.
        return (T) app.di.RetrofitFactory.proxyProvideRetrofit(singletonC.netModule, singletonC.okHttpClientProvider.get());

        case 1: // okhttp3.OkHttpClient
        // Only netModule feeds the client. No other binding depends on it except Retrofit.
        return (T) app.di.OkHttpClientFactory.proxyProvideOkHttpClient(singletonC.netModule);

        // Needs no inputs, so resolving id 2 touches no other provider.
        case 2:
        return (T) new app.audio.AudioControllerProvider();

        case 3:
        // Calls liveRepository() exactly once, because DoubleCheck runs this case once. That
        // LiveRepository lives as long as the cached LiveRoomDataSource and is separate from the
        // ones given to ViewModels.
        return (T) new app.live.di.LiveRoomDataSource(singletonC.liveRepository());

        case 4:
        // The live API is created from the shared Retrofit by the live module. Resolving it first
        // builds Retrofit if no one has yet.
        return (T) singletonC.liveSingletonModule.provideLiveApi(singletonC.retrofitProvider.get());

        case 5:
        // Calls conversationListRepository() once, so this wrapper holds its own
        // ConversationListRepository for the component's lifetime.
        return (T) new conversation.di.ConversationRepositoryImpl(singletonC.conversationListRepository());

        case 6:
        // Needs the CommonService (case 7) and the UserDao (case 8). The DAO in turn opens the
        // database through case 9 if no one has.
        return (T) new SystemUserInfoRepository(singletonC.commonServiceProvider.get(), singletonC.userInfoDaoProvider.get());

        case 7:
        // Builds the service from singletonModule and the shared Retrofit. Cases 6, 10 and 21 all
        // reach this same object.
        return (T) app.di.CommonServiceFactory.proxyProvideCommonService(singletonC.singletonModule, singletonC.retrofitProvider.get());

        case 8:
        // Reading localDatabaseProvider here opens the database through case 9 the first time any
        // DAO is requested.
        return (T) app.di.UserDaoFactory.proxyProvideUserDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 9:
        // Only dbModule is used. This case runs only through the DAO cases, because nothing else
        // reads localDatabaseProvider.
        return (T) app.di.DatabaseFactory.proxyProvideLocalDatabase(singletonC.dbModule);

        case 10:
        // Combines the shared CommonService with the relation DAO from case 11. The result is the
        // one UserRelationRepository handed around the whole graph.
        return (T) new UserRelationRepository(singletonC.commonServiceProvider.get(), singletonC.userRelationDaoProvider.get());

        case 11:
        // Another DAO taken from the same cached database as the other DAO cases.
        return (T) app.di.UserRelationDaoFactory.proxyProvideUserRelationDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 12:
        // The DAO that ConversationListRepository and IMRepository both use.
        return (T) app.di.ConversationTopDaoFactory.proxyProvideConversationTopDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 13:
        // No inputs; the resulting factory is shared app-wide.
        return (T) new ui.web.WebComponentFactory();

        case 14:
        // Calls walletRepository() once. That repository then lives inside the cached
        // WalletApiProviderImpl, separate from the one WalletViewModel gets.
        return (T) new WalletApiProviderImpl(singletonC.walletRepository());

        case 15:
        // The wallet module creates the API from the shared Retrofit.
        return (T) singletonC.walletModule.provideWalletApi(singletonC.retrofitProvider.get());

        case 16:
        // The PurchaseDao comes from the shared database through FourthDaoFactory.
        return (T) app.di.FourthDaoFactory.proxyProvideFourthDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 17:
        // No inputs; built on the first getUserService() call.
        return (T) new UserServiceImpl();

        case 18:
        // Worked trace from a cold start: this case calls userInfoDaoProvider (8), which opens the
        // database (9). It then calls userApiProviderImplProvider (19), which calls
        // userRepository(); that resolves userDataProvider (20), which resolves Retrofit (0) and
        // so OkHttpClient (1). Last it calls userRelationRepositoryProvider (10), which resolves
        // CommonService (7) from the now cached Retrofit and the relation DAO (11) from the cached
        // database. Ten cached objects exist afterwards, counting this one.
        return (T) new UserInfoRepository(singletonC.userInfoDaoProvider.get(), singletonC.userApiProviderImplProvider.get(), singletonC.userRelationRepositoryProvider.get());

        case 19:
        // Calls userRepository() once, and that UserRepository is kept inside the cached
        // UserApiProviderImpl. This is why case 18 and every MomentRepository see the same user
        // API object.
        return (T) new UserApiProviderImpl(singletonC.userRepository());

        case 20:
        // The user module creates the profile-related API from the shared Retrofit.
        return (T) app.repository.ProfileRepositoryFactory.provideProfileRepository(singletonC.userSingletonModule, singletonC.retrofitProvider.get());

        case 21:
        // Wraps the shared CommonService. getOssConfig() hands out this same object under another
        // type.
        return (T) new CommonRepository(singletonC.commonServiceProvider.get());

        case 22:
        // The moment module creates the API from the shared Retrofit.
        return (T) singletonC.momentModule.provideMomentApi(singletonC.retrofitProvider.get());

        case 23:
        // Built through AudioRepositoryFactory from audioSingletonModule and the shared Retrofit;
        // both audioRepository() helpers wrap it.
        return (T) app.audio.di.AudioRepositoryFactory.provideAudioRepository(singletonC.audioSingletonModule, singletonC.retrofitProvider.get());

        case 24:
        // Needs the RoomApi (case 25) and the shared UserRelationRepository. The result is the
        // RoomRepository that room ViewModels and RoomCImpl share.
        return (T) new RoomRepository(singletonC.roomDataProvider.get(), singletonC.userRelationRepositoryProvider.get());

        case 25:
        // Same live module as case 4, but for the room API; both use the one Retrofit.
        return (T) singletonC.liveSingletonModule.provideRoomApi(singletonC.retrofitProvider.get());

        case 26:
        // The user module's second API, used by accountRepository() for login and account flows.
        return (T) app.repository.UserRepositoryFactory.provideUserRepository(singletonC.userSingletonModule, singletonC.retrofitProvider.get());

        case 27:
        // The account DAO from the shared database. SettingViewModel and accountRepository() both
        // read it.
        return (T) app.di.LocalLoginAccountDaoFactory.proxyProvideLocalLoginAccountDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 28:
        // The message module creates the API from the shared Retrofit.
        return (T) singletonC.messageSingletonModule.provideMessageApi(singletonC.retrofitProvider.get());

        case 29:
        // The other module creates the API from the shared Retrofit.
        return (T) singletonC.otherSingletonModule.provideOtherApi(singletonC.retrofitProvider.get());

        case 30:
        // Needs the AppApiService from case 31, which resolves Retrofit first if needed.
        return (T) new AppRepository(singletonC.fenbevoDataProvider.get());

        case 31:
        // Built from appModule and the shared Retrofit.
        return (T) app.fenbevo.di.FenbevoRepositoryFactory.provideFenbevoRepository(singletonC.appModule, singletonC.retrofitProvider.get());

        case 32:
        // No inputs; built the first time InteractiveChatViewModel is created.
        return (T) new app.moment.interactor.MomentInteractorImpl();

        case 33:
        // The local music DAO from the shared database.
        return (T) app.di.LocalMusicDaoFactory.proxyProvideLocalMusicDao(singletonC.dbModule, singletonC.localDatabaseProvider.get());

        case 34:
        // Built from singletonModule and the shared Retrofit; shareRepository() wraps it.
        return (T) app.di.DataServiceFactory.proxyProvideDataService(singletonC.singletonModule, singletonC.retrofitProvider.get());

        // Reached only for an id outside 0 to 34. initialize() assigns none of those, so hitting
        // it means a provider was created with a wrong id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no inputs. Every build() returns a new, unrelated ActivityRetainedCImpl, each with its
   * own ActivityRetainedModule and its own cached lifecycle.
   */
  public static final class ActivityRetainedCBuilder implements AppComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonC;

    @Override
    public AppComponents.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonC, new app.di.ActivityRetainedModule());
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }
  }

  /**
   * service(...) must be called before build(). A null service is rejected at once with
   * NullPointerException, and a missing call makes build() throw IllegalStateException.
   */
  public static final class ServiceCBuilder implements AppComponents.ServiceComponent.ServiceComponentBuilder {
    public Service service;

    public final SingletonCImpl singletonC;

    @Override
    public AppComponents.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() makes a new ServiceCImpl, so repeated builds for one service produce separate
      // components that share the app-wide providers.
      return new ServiceCImpl(singletonC, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    public ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Room-level component created through RoomCBuilder. It owns one RoomRepositoryProvider for its
   * lifetime. LiveRepository, UserApiProviderImpl and RoomRepository come from the singleton
   * component.
   */
  public static final class RoomCImpl extends AppComponents.RoomComponent {
    /**
     * Set by initialize() during construction and read only by getRoomDataSource().
     */
    public Provider<com.lannonex.live.data.repository.room.RoomRepositoryProvider> roomDataRepositoryProvider;

    public final RoomCImpl roomCImpl = this;

    public final SingletonCImpl singletonC;

    /**
     * Unlike getRoomRepository(), this returns a new LiveRepository on every call. Two calls on
     * one room component give two objects over the same LiveApi.
     */
    @Override
    public LiveRepository getLiveRepository() {
      return singletonC.liveRepository();
    }

    /**
     * Returns the app-wide UserApiProviderImpl through the UserRepository2 interface. It is the
     * same object that SingleChatActivity and several ViewModels receive.
     */
    @Override
    public app.facade.UserRepository2 getLiveStateHelper() {
      return singletonC.userApiProviderImplProvider.get();
    }

    @Override
    public RoomRepository getRoomRepository() {
      // The shared singleton RoomRepository, the same one every room ViewModel uses. Unlike
      // getRoomDataSource(), it is the same object across different room components.
      return singletonC.roomRepositoryProvider.get();
    }

    /**
     * Served by this component's cached provider, so the result depends on which RoomCImpl is
     * asked.
     */
    @Override
    public com.lannonex.live.data.repository.room.RoomRepositoryProvider getRoomDataSource() {
      return roomDataRepositoryProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // The DoubleCheck here is per RoomCImpl. Repeated getRoomDataSource() calls on one room
      // component return the same RoomRepositoryProvider, and a new RoomCImpl starts with a fresh one.
      this.roomDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.lannonex.live.data.repository.room.RoomRepositoryProvider>(singletonC, roomCImpl, 0));
    }

    /**
     * Calls initialize() inside the constructor, so the room provider is ready before
     * RoomCBuilder.build() returns the component.
     */
    public RoomCImpl(SingletonCImpl singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    /**
     * Only id 0 is valid here; get() builds a RoomRepositoryProvider that takes no constructor
     * arguments.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      public final RoomCImpl roomCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, RoomCImpl roomCImpl, int id) {
        this.singletonC = singletonC;
        this.roomCImpl = roomCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any other id throws AssertionError, so a mistyped id fails on the first get().
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) new com.lannonex.live.data.repository.room.RoomRepositoryProvider();
      }
    }
  }

  /**
   * Service-level component. Its only work is members injection into AudioService, drawing on the
   * app-wide providers.
   */
  public static final class ServiceCImpl extends AppComponents.ServiceComponent {
    public final ServiceCImpl serviceCImpl = this;

    public final SingletonCImpl singletonC;

    @Override
    public void inject(AudioService audioService) {
      injectAudioService2(audioService);
    }

    /**
     * Same construction as ViewModelCImpl.audioRepository(): a new AudioRepository per call over
     * the cached AudioService2 (id 23) and UserApiProviderImpl (id 19).
     */
    public final AudioRepository audioRepository() {
      return new AudioRepository(singletonC.audioDataProvider.get(), singletonC.userApiProviderImplProvider.get());
    }

    /**
     * Writes a fresh AudioRepository into the service's repository member, so each injected
     * service gets its own repository over shared inputs. The same instance is returned, which
     * lets callers chain on it.
     */
    @CanIgnoreReturnValue
    public final AudioService injectAudioService2(AudioService instance) {
      com.lannonex.audio.support.audio.service.AudioService_MembersInjector.injectRepository(instance, audioRepository());
      return instance;
    }

    /**
     * Stores only the app-wide component. The provisions here need nothing from the service
     * object.
     */
    public ServiceCImpl(SingletonCImpl singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Scope for state retained across an activity's configuration changes. It holds one
   * ActivityRetainedLifecycle and builds activity components that share this scope. ViewModel
   * components built from activities under it also reach giftService() through it.
   */
  public static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedComponent {
    /**
     * Cached per retained component: getActivityRetainedLifecycle() returns the same lifecycle for
     * this scope, and another retained component has its own.
     */
    public Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonC;

    public final app.di.ActivityRetainedModule activityRetainedModule;

    /**
     * A new builder per call, carrying this retained scope and the app-wide component into the
     * activity component it builds.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Not cached: each call asks GiftServiceFactory for a new GiftService over the shared
     * Retrofit. ViewModelCImpl.giftRepository() calls it once per repository it builds.
     */
    public com.lannonex.base.service.gift.GiftService giftService() {
      return app.di.GiftServiceFactory.proxyProvideGiftService(activityRetainedModule, singletonC.retrofitProvider.get());
    }

    /**
     * Wraps the lifecycle provider in DoubleCheck, so the lifecycle factory runs at most once per
     * retained component.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final app.di.ActivityRetainedModule activityRetainedModuleParam) {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    public ActivityRetainedCImpl(SingletonCImpl singletonC,
        app.di.ActivityRetainedModule activityRetainedModuleParam) {
      this.singletonC = singletonC;
      this.activityRetainedModule = activityRetainedModuleParam;

      initialize(activityRetainedModuleParam);

    }

    /**
     * Only id 0 is valid. get() asks Hilt's lifecycle module for a new ActivityRetainedLifecycle,
     * and the DoubleCheck wrapper keeps the first one.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        if (id != 0) {
          // Any other id is a wiring error and throws AssertionError.
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Holds one provider per ViewModel class, 107 in all with ids 0 to 106. None is wrapped in
   * DoubleCheck, so every get() builds a new ViewModel; keeping an instance alive is up to the
   * caller. Each ViewModelCBuilder.build() makes a new ViewModelCImpl, and the helper methods
   * below create unscoped repositories for the ViewModels.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelComponent {
    /**
     * The field order, the initialize() order, the map entries and the switch cases all run in the
     * same id order, 0 to 106. Comparing them side by side shows whether a field, id and case
     * still match after an edit.
     */
    public Provider<AlbumViewModel> albumViewModelProvider;

    public Provider<AudioListViewModel> audioListViewModelProvider;

    public Provider<AudioRoomMicSeatViewModel> audioRoomMicSeatViewModelProvider;

    public Provider<AudioRoomMicSettingViewModel> audioRoomMicSettingViewModelProvider;

    public Provider<AudioRoomViewModel> audioRoomViewModelProvider;

    public Provider<BindPhoneViewModel> bindPhoneViewModelProvider;

    public Provider<BlackListViewModel> blackListViewModelProvider;

    public Provider<BlackboardSettingViewModel> blackboardSettingViewModelProvider;

    public Provider<CallUpViewModel> callUpViewModelProvider;

    public Provider<ChangeBackdropViewModel> changeBackdropViewModelProvider;

    public Provider<ChannelCreateModel> channelCreateModelProvider;

    public Provider<ChannelViewModel> channelViewModelProvider;

    public Provider<CloseAccountViewModel> closeAccountViewModelProvider;

    public Provider<CollectionViewModel> collectionViewModelProvider;

    public Provider<CommonGlobalViewModel> commonGlobalViewModelProvider;

    public Provider<ContactsViewModel> contactsViewModelProvider;

    public Provider<CustomLabelViewModel> customLabelViewModelProvider;

    public Provider<DecorationListViewModel> decorationListViewModelProvider;

    public Provider<DecorationViewModel> decorationViewModelProvider;

    public Provider<FeedbackViewModel> feedbackViewModelProvider;

    public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    public Provider<GiftPanelViewModel> giftPanelViewModelProvider;

    public Provider<GiveGiftViewModel> giveGiftViewModelProvider;

    public Provider<GiveawayViewModel> giveawayViewModelProvider;

    public Provider<HomeIndexViewModel> homeIndexViewModelProvider;

    public Provider<HomeSignInViewModel> homeSignInViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<ImproveInfoViewModel> improveInfoViewModelProvider;

    public Provider<IndexConversationListViewModel> indexConversationListViewModelProvider;

    public Provider<InteractiveChatViewModel> interactiveChatViewModelProvider;

    public Provider<InviteMicDialogViewModel> inviteMicDialogViewModelProvider;

    public Provider<LanguageViewModel> languageViewModelProvider;

    public Provider<LocationRequestViewModel> locationRequestViewModelProvider;

    public Provider<LoginCodeViewModel> loginCodeViewModelProvider;

    public Provider<LoginPwdViewModel> loginPwdViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainGlobalViewModel> mainGlobalViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MessageBoardContentViewModel> messageBoardContentViewModelProvider;

    public Provider<MessageBoardRoomSettingViewModel> messageBoardRoomSettingViewModelProvider;

    public Provider<MessageHomeListViewModel> messageHomeListViewModelProvider;

    public Provider<MessageNotifyViewModel> messageNotifyViewModelProvider;

    public Provider<ModifyUserInfoViewModel> modifyUserInfoViewModelProvider;

    public Provider<MomentCommentDetailsModel> momentCommentDetailsModelProvider;

    public Provider<MomentDetailsCommentModel> momentDetailsCommentModelProvider;

    public Provider<MomentDetailsLikeModel> momentDetailsLikeModelProvider;

    public Provider<MomentDetailsModel> momentDetailsModelProvider;

    public Provider<MomentFollowListViewModel> momentFollowListViewModelProvider;

    public Provider<MomentIndexViewModel> momentIndexViewModelProvider;

    public Provider<MomentListViewModel> momentListViewModelProvider;

    public Provider<MomentOperationViewModel> momentOperationViewModelProvider;

    public Provider<MomentRecommendListViewModel> momentRecommendListViewModelProvider;

    public Provider<MomentReleaseViewModel> momentReleaseViewModelProvider;

    public Provider<MusicViewModel> musicViewModelProvider;

    public Provider<MyDetailsViewModel> myDetailsViewModelProvider;

    public Provider<MyLabelViewModel> myLabelViewModelProvider;

    public Provider<OfficialChatViewModel> officialChatViewModelProvider;

    public Provider<OfficialViewModel> officialViewModelProvider;

    public Provider<PlayOnlyLoadingViewModel> playOnlyLoadingViewModelProvider;

    public Provider<PlayerCommentDetailsViewModel> playerCommentDetailsViewModelProvider;

    public Provider<PlayerCommentViewModel> playerCommentViewModelProvider;

    public Provider<PlayerServiceViewModel> playerServiceViewModelProvider;

    public Provider<PlayerViewModel> playerViewModelProvider;

    public Provider<PrivacySecurityViewModel> privacySecurityViewModelProvider;

    public Provider<ProgramEditViewModel> programEditViewModelProvider;

    public Provider<ProgrammeViewModel> programmeViewModelProvider;

    public Provider<QuestionAnswerViewModel> questionAnswerViewModelProvider;

    public Provider<QuestionSettingViewModel> questionSettingViewModelProvider;

    public Provider<RedPacketViewModel> redPacketViewModelProvider;

    public Provider<RegionSelectorViewModel> regionSelectorViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<RelationshipListViewModel> relationshipListViewModelProvider;

    public Provider<ReportViewModel> reportViewModelProvider;

    public Provider<RoomDetailsViewModel> roomDetailsViewModelProvider;

    public Provider<RoomDetailsVisitorRecordViewModel> roomDetailsVisitorRecordViewModelProvider;

    public Provider<RoomGlobalViewModel> roomGlobalViewModelProvider;

    public Provider<RoomMemberManageViewModel> roomMemberManageViewModelProvider;

    public Provider<RoomMenuViewModel> roomMenuViewModelProvider;

    public Provider<RoomMessageViewModel> roomMessageViewModelProvider;

    public Provider<RoomRankViewModel> roomRankViewModelProvider;

    public Provider<RoomSendMsgEmojiMaxViewModel> roomSendMsgEmojiMaxViewModelProvider;

    public Provider<RoomSettingBackgroundViewModel> roomSettingBackgroundViewModelProvider;

    public Provider<RoomSettingViewModel> roomSettingViewModelProvider;

    public Provider<RoomUserDetailsViewModel> roomUserDetailsViewModelProvider;

    public Provider<RoomUserViewModel> roomUserViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<ShareViewModel> shareViewModelProvider;

    public Provider<SingleChatViewModel> singleChatViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<StrangerConversationListViewModel> strangerConversationListViewModelProvider;

    public Provider<TaDetailsViewModel> taDetailsViewModelProvider;

    public Provider<TopicCollectionViewModel> topicCollectionViewModelProvider;

    public Provider<TopicDetailViewModel> topicDetailViewModelProvider;

    public Provider<TopicMemberViewModel> topicMemberViewModelProvider;

    public Provider<TopicOperationViewModel> topicOperationViewModelProvider;

    public Provider<PritaDexViewModel> pritaDexViewModelProvider;

    public Provider<UserAudioViewModel> userAudioViewModelProvider;

    public Provider<UserBackPackViewModel> userBackPackViewModelProvider;

    public Provider<UserIndexGiftListViewModel> userIndexGiftListViewModelProvider;

    public Provider<UserInfoGlobalViewModel> userInfoGlobalViewModelProvider;

    public Provider<UserMomentListViewModel> userMomentListViewModelProvider;

    public Provider<UserOperationViewModel> userOperationViewModelProvider;

    public Provider<VoteDetailsViewModel> voteDetailsViewModelProvider;

    public Provider<VoteOptionResultViewModel> voteOptionResultViewModelProvider;

    public Provider<VoteSettingViewModel> voteSettingViewModelProvider;

    public Provider<WalletViewModel> walletViewModelProvider;

    /**
     * Passed into each SwitchingProvider so switch cases can call this component's helpers, such
     * as accountRepository() and imRepository().
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public final SingletonCImpl singletonC;

    /**
     * The retained scope this component was built under. giftRepository() reaches GiftService
     * through it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keys are fully qualified class names. The raw Provider cast lets a typed provider sit in a
     * map of Provider<ViewModel>. builderWithExpectedSize(107) matches the 107 put calls, and
     * ImmutableMap.build() throws IllegalArgumentException on a duplicate key. A new map is built
     * on every call. Example: the key "com.lannonex.live.ui.channel.ChannelViewModel" maps to the
     * id 11 provider, whose get() builds a ChannelViewModel over a new LiveRepository.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(107).put("com.lannonex.user.ui.album.AlbumViewModel", (Provider) albumViewModelProvider)
          .put("com.lannonex.audio.ui.audio.AudioListViewModel", (Provider) audioListViewModelProvider)
          .put("com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel", (Provider) audioRoomMicSeatViewModelProvider)
          .put("com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel", (Provider) audioRoomMicSettingViewModelProvider)
          .put("com.lannonex.live.ui.room.audio.core.AudioRoomViewModel", (Provider) audioRoomViewModelProvider)
          .put("com.lannonex.user.ui.login.phone.bind.BindPhoneViewModel", (Provider) bindPhoneViewModelProvider)
          .put("com.lannonex.user.ui.black.BlackListViewModel", (Provider) blackListViewModelProvider)
          .put("com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModel", (Provider) blackboardSettingViewModelProvider)
          .put("com.lannonex.live.ui.callup.CallUpViewModel", (Provider) callUpViewModelProvider)
          .put("com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel", (Provider) changeBackdropViewModelProvider)
          .put("com.lannonex.live.ui.channel.ChannelCreateModel", (Provider) channelCreateModelProvider)
          .put("com.lannonex.live.ui.channel.ChannelViewModel", (Provider) channelViewModelProvider)
          .put("com.lannonex.user.ui.account.close.CloseAccountViewModel", (Provider) closeAccountViewModelProvider)
          .put("com.lannonex.live.ui.collection.CollectionViewModel", (Provider) collectionViewModelProvider)
          .put("com.lannonex.base.service.common.CommonGlobalViewModel", (Provider) commonGlobalViewModelProvider)
          .put("com.lannonex.message.ui.index.contacts.ContactsViewModel", (Provider) contactsViewModelProvider)
          .put("com.lannonex.user.ui.label.custom.CustomLabelViewModel", (Provider) customLabelViewModelProvider)
          .put("com.lannonex.user.ui.decoration.core.DecorationListViewModel", (Provider) decorationListViewModelProvider)
          .put("com.lannonex.user.ui.decoration.DecorationViewModel", (Provider) decorationViewModelProvider)
          .put("com.lannonex.other.ui.feedback.FeedbackViewModel", (Provider) feedbackViewModelProvider)
          .put("com.lannonex.user.ui.info.password.ForgotPasswordViewModel", (Provider) forgotPasswordViewModelProvider)
          .put("com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel", (Provider) giftPanelViewModelProvider)
          .put("com.lannonex.base.ui.give_gift.GiveGiftViewModel", (Provider) giveGiftViewModelProvider)
          .put("com.lannonex.live.ui.giveaway.GiveawayViewModel", (Provider) giveawayViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.home.HomeIndexViewModel", (Provider) homeIndexViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel", (Provider) homeSignInViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.home.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel", (Provider) improveInfoViewModelProvider)
          .put("com.lannonex.message.ui.index.message.IndexConversationListViewModel", (Provider) indexConversationListViewModelProvider)
          .put("com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel", (Provider) interactiveChatViewModelProvider)
          .put("com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModel", (Provider) inviteMicDialogViewModelProvider)
          .put("com.lannonex.other.ui.setting.language.LanguageViewModel", (Provider) languageViewModelProvider)
          .put("com.lannonex.live.ui.location.LocationRequestViewModel", (Provider) locationRequestViewModelProvider)
          .put("com.lannonex.user.ui.login.code.LoginCodeViewModel", (Provider) loginCodeViewModelProvider)
          .put("com.lannonex.user.ui.login.pwd.LoginPwdViewModel", (Provider) loginPwdViewModelProvider)
          .put("com.lannonex.user.ui.login.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.MainGlobalViewModel", (Provider) mainGlobalViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.lannonex.live.ui.messageboard.MessageBoardContentViewModel", (Provider) messageBoardContentViewModelProvider)
          .put("com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModel", (Provider) messageBoardRoomSettingViewModelProvider)
          .put("com.lannonex.message.ui.index.message.MessageHomeListViewModel", (Provider) messageHomeListViewModelProvider)
          .put("com.lannonex.other.ui.setting.message.MessageNotifyViewModel", (Provider) messageNotifyViewModelProvider)
          .put("com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel", (Provider) modifyUserInfoViewModelProvider)
          .put("com.lannonex.moment.ui.comment.MomentCommentDetailsModel", (Provider) momentCommentDetailsModelProvider)
          .put("com.lannonex.moment.ui.details.comment.MomentDetailsCommentModel", (Provider) momentDetailsCommentModelProvider)
          .put("com.lannonex.moment.ui.details.like.MomentDetailsLikeModel", (Provider) momentDetailsLikeModelProvider)
          .put("com.lannonex.moment.ui.details.MomentDetailsModel", (Provider) momentDetailsModelProvider)
          .put("com.lannonex.moment.ui.index.follow.MomentFollowListViewModel", (Provider) momentFollowListViewModelProvider)
          .put("com.lannonex.moment.ui.index.MomentIndexViewModel", (Provider) momentIndexViewModelProvider)
          .put("com.lannonex.moment.ui.list.MomentListViewModel", (Provider) momentListViewModelProvider)
          .put("com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel", (Provider) momentOperationViewModelProvider)
          .put("com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel", (Provider) momentRecommendListViewModelProvider)
          .put("com.lannonex.moment.ui.release.MomentReleaseViewModel", (Provider) momentReleaseViewModelProvider)
          .put("com.lannonex.live.ui.music.MusicViewModel", (Provider) musicViewModelProvider)
          .put("com.lannonex.user.ui.details.me.MyDetailsViewModel", (Provider) myDetailsViewModelProvider)
          .put("com.lannonex.user.ui.label.MyLabelViewModel", (Provider) myLabelViewModelProvider)
          .put("com.lannonex.message.ui.chat.official.OfficialChatViewModel", (Provider) officialChatViewModelProvider)
          .put("com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel", (Provider) officialViewModelProvider)
          .put("com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel", (Provider) playOnlyLoadingViewModelProvider)
          .put("com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModel", (Provider) playerCommentDetailsViewModelProvider)
          .put("com.lannonex.audio.ui.player.comment.PlayerCommentViewModel", (Provider) playerCommentViewModelProvider)
          .put("com.lannonex.audio.support.audio.PlayerServiceViewModel", (Provider) playerServiceViewModelProvider)
          .put("com.lannonex.audio.ui.player.PlayerViewModel", (Provider) playerViewModelProvider)
          .put("com.lannonex.other.ui.security.PrivacySecurityViewModel", (Provider) privacySecurityViewModelProvider)
          .put("com.lannonex.live.ui.programme.edit.ProgramEditViewModel", (Provider) programEditViewModelProvider)
          .put("com.lannonex.live.ui.programme.ProgrammeViewModel", (Provider) programmeViewModelProvider)
          .put("com.lannonex.live.ui.qa.details.QuestionAnswerViewModel", (Provider) questionAnswerViewModelProvider)
          .put("com.lannonex.live.ui.qa.setting.QuestionSettingViewModel", (Provider) questionSettingViewModelProvider)
          .put("com.lannonex.live.ui.redpacket.RedPacketViewModel", (Provider) redPacketViewModelProvider)
          .put("com.lannonex.other.ui.region.RegionSelectorViewModel", (Provider) regionSelectorViewModelProvider)
          .put("com.lannonex.user.ui.login.RegisterViewModel", (Provider) registerViewModelProvider)
          .put("com.lannonex.user.ui.attention.RelationshipListViewModel", (Provider) relationshipListViewModelProvider)
          .put("com.lannonex.other.ui.report.ReportViewModel", (Provider) reportViewModelProvider)
          .put("com.lannonex.live.ui.room.base.details.RoomDetailsViewModel", (Provider) roomDetailsViewModelProvider)
          .put("com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModel", (Provider) roomDetailsVisitorRecordViewModelProvider)
          .put("com.lannonex.live.ui.room.base.core.RoomGlobalViewModel", (Provider) roomGlobalViewModelProvider)
          .put("com.lannonex.live.ui.management.RoomMemberManageViewModel", (Provider) roomMemberManageViewModelProvider)
          .put("com.lannonex.live.ui.room.base.menu.RoomMenuViewModel", (Provider) roomMenuViewModelProvider)
          .put("com.lannonex.live.ui.room.base.message.input.RoomMessageViewModel", (Provider) roomMessageViewModelProvider)
          .put("com.lannonex.live.ui.rank.RoomRankViewModel", (Provider) roomRankViewModelProvider)
          .put("com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModel", (Provider) roomSendMsgEmojiMaxViewModelProvider)
          .put("com.lannonex.live.ui.setting.RoomSettingBackgroundViewModel", (Provider) roomSettingBackgroundViewModelProvider)
          .put("com.lannonex.live.ui.setting.RoomSettingViewModel", (Provider) roomSettingViewModelProvider)
          .put("com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModel", (Provider) roomUserDetailsViewModelProvider)
          .put("com.lannonex.live.ui.room.base.user.RoomUserViewModel", (Provider) roomUserViewModelProvider)
          .put("com.lannonex.fenbevo.ui.search.SearchViewModel", (Provider) searchViewModelProvider)
          .put("com.lannonex.other.ui.setting.SettingViewModel", (Provider) settingViewModelProvider)
          .put("com.lannonex.base.ui.dialog.share.ShareViewModel", (Provider) shareViewModelProvider)
          .put("com.lannonex.message.ui.chat.single.SingleChatViewModel", (Provider) singleChatViewModelProvider)
          .put("com.lannonex.fenbevo.ui.splash.SplashViewModel", (Provider) splashViewModelProvider)
          .put("com.lannonex.message.ui.stranger.StrangerConversationListViewModel", (Provider) strangerConversationListViewModelProvider)
          .put("com.lannonex.user.ui.details.ta.TaDetailsViewModel", (Provider) taDetailsViewModelProvider)
          .put("com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel", (Provider) topicCollectionViewModelProvider)
          .put("com.lannonex.moment.ui.topic.detail.TopicDetailViewModel", (Provider) topicDetailViewModelProvider)
          .put("com.lannonex.moment.ui.topic.member.TopicMemberViewModel", (Provider) topicMemberViewModelProvider)
          .put("com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModel", (Provider) topicOperationViewModelProvider)
          .put("com.lannonex.moment.ui.topic.square.square.PritaDexViewModel", (Provider) pritaDexViewModelProvider)
          .put("com.lannonex.user.ui.details.panel.audio.UserAudioViewModel", (Provider) userAudioViewModelProvider)
          .put("com.lannonex.user.ui.info.pack.list.UserBackPackViewModel", (Provider) userBackPackViewModelProvider)
          .put("com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModel", (Provider) userIndexGiftListViewModelProvider)
          .put("com.lannonex.base.service.user.UserInfoGlobalViewModel", (Provider) userInfoGlobalViewModelProvider)
          .put("com.lannonex.moment.ui.user.UserMomentListViewModel", (Provider) userMomentListViewModelProvider)
          .put("com.lannonex.user.ui.info.operation.UserOperationViewModel", (Provider) userOperationViewModelProvider)
          .put("com.lannonex.live.ui.vote.details.VoteDetailsViewModel", (Provider) voteDetailsViewModelProvider)
          .put("com.lannonex.live.ui.vote.result.list.VoteOptionResultViewModel", (Provider) voteOptionResultViewModelProvider)
          .put("com.lannonex.live.ui.vote.setting.VoteSettingViewModel", (Provider) voteSettingViewModelProvider)
          .put("com.lannonex.wallet.ui.index.WalletViewModel", (Provider) walletViewModelProvider).build();
    }

    /**
     * New per call over the cached UserAccountApi and LocalLoginAccountDao. Each login, register,
     * password or close-account ViewModel gets its own AccountRepository.
     */
    public AccountRepository accountRepository() {
      return new AccountRepository(singletonC.accountDataProvider.get(), singletonC.accountDaoProvider.get());
    }

    /**
     * New per call over the cached AudioService2 and UserApiProviderImpl. Each audio ViewModel
     * gets its own repository.
     */
    public AudioRepository audioRepository() {
      return new AudioRepository(singletonC.audioDataProvider.get(), singletonC.userApiProviderImplProvider.get());
    }

    /**
     * Each helper gets a new UserInfoExpiringCache. Cached user info is therefore not shared
     * between IndexConversationListViewModel and StrangerConversationListViewModel, even though
     * the repositories behind both are app-wide.
     */
    public ConversationListUserInfoHelper conversationListUserInfoHelper() {
      return new ConversationListUserInfoHelper(new UserInfoExpiringCache(), singletonC.userInfoRepositoryProvider.get(), singletonC.userRelationRepositoryProvider.get());
    }

    /**
     * Each call makes a new GiftService through the retained scope and wraps it. GiftPanel,
     * GiveGift, Main, UserBackPack and UserIndexGiftList ViewModels therefore each get a separate
     * GiftRepository and GiftService.
     */
    public GiftRepository giftRepository() {
      return new GiftRepository(activityRetainedCImpl.giftService());
    }

    /**
     * New per call over the shared ConversationTopDao. Six chat and share ViewModels each get
     * their own IMRepository that reads the same DAO.
     */
    public IMRepository imRepository() {
      return new IMRepository(singletonC.imDaoProvider.get());
    }

    /**
     * Creates plain SwitchingProviders with no DoubleCheck. Building a ViewModelCImpl therefore
     * creates 107 small provider objects and no ViewModel.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam) {
      this.albumViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioRoomMicSeatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.audioRoomMicSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.audioRoomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.bindPhoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.blackListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.blackboardSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.callUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.changeBackdropViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.channelCreateModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.channelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.closeAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.collectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.commonGlobalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.customLabelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.decorationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.decorationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.giftPanelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.giveGiftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.giveawayViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.homeIndexViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeSignInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.improveInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.indexConversationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.interactiveChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.inviteMicDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.locationRequestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.loginCodeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.loginPwdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.mainGlobalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.messageBoardContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.messageBoardRoomSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.messageHomeListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.messageNotifyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.modifyUserInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.momentCommentDetailsModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.momentDetailsCommentModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.momentDetailsLikeModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.momentDetailsModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.momentFollowListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.momentIndexViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.momentListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.momentOperationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.momentRecommendListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.momentReleaseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.musicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.myDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.myLabelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.officialChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.officialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.playOnlyLoadingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      this.playerCommentDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
      this.playerCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
      this.playerServiceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
      this.privacySecurityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 63);
      this.programEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 64);
      this.programmeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 65);
      this.questionAnswerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 66);
      this.questionSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 67);
      this.redPacketViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 68);
      this.regionSelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 69);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 70);
      this.relationshipListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 71);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 72);
      this.roomDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 73);
      this.roomDetailsVisitorRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 74);
      this.roomGlobalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 75);
      this.roomMemberManageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 76);
      this.roomMenuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 77);
      this.roomMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 78);
      this.roomRankViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 79);
      this.roomSendMsgEmojiMaxViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 80);
      this.roomSettingBackgroundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 81);
      this.roomSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 82);
      this.roomUserDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 83);
      this.roomUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 84);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 85);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 86);
      this.shareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 87);
      this.singleChatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 88);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 89);
      this.strangerConversationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 90);
      this.taDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 91);
      this.topicCollectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 92);
      this.topicDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 93);
      this.topicMemberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 94);
      this.topicOperationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 95);
      this.pritaDexViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 96);
      this.userAudioViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 97);
      this.userBackPackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 98);
      this.userIndexGiftListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 99);
      this.userInfoGlobalViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 100);
      this.userMomentListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 101);
      this.userOperationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 102);
      this.voteDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 103);
      this.voteOptionResultViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 104);
      this.voteSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 105);
      this.walletViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 106);
    }

    /**
     * New per call, and each call also triggers a new ConversationListRepository through
     * singletonC.conversationListRepository(). The message API and relation repository inside it
     * are shared.
     */
    public MessageRepository messageRepository() {
      return new MessageRepository(singletonC.messageDataProvider.get(), singletonC.conversationListRepository(), singletonC.userRelationRepositoryProvider.get());
    }

    /**
     * New per call over the shared LocalMusicDao; only MusicViewModel uses it.
     */
    public MusicRepository musicRepository() {
      return new MusicRepository(singletonC.musicDaoProvider.get());
    }

    /**
     * New per call over the cached OtherApis and the shared UserRelationRepository. Feedback,
     * MessageNotify and Report ViewModels each get one.
     */
    public OtherRepository otherRepository() {
      return new OtherRepository(singletonC.otherDataProvider.get(), singletonC.userRelationRepositoryProvider.get());
    }

    /**
     * New per call over the cached ShareApi; only ShareViewModel uses it.
     */
    public ShareRepository shareRepository() {
      return new ShareRepository(singletonC.baseDataProvider.get());
    }

    public ViewModelCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Providers are created here, so the component can serve a map lookup as soon as the
      // constructor returns.
      initialize(savedStateHandleParam);

    }

    /**
     * Holds all three scopes so that any case can use app-wide providers, the retained scope or
     * this component's helper methods.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonC;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel from a mix of cached app-wide objects (provider get()
        // calls) and fresh repositories (helper method calls). The case number must match the id
        // stored in initialize().
        switch (id) {
          case 0: // com.lannonex.user.ui.album.AlbumViewModel 
          // A fresh UserRepository, over the shared user API and relation repository.
          return (T) new AlbumViewModel(singletonC.userRepository());

          case 1: // com.lannonex.audio.ui.audio.AudioListViewModel 
          return (T) new AudioListViewModel(viewModelCImpl.audioRepository());

          case 2: // com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModel 
          return (T) new AudioRoomMicSeatViewModel(singletonC.roomRepositoryProvider.get());

          case 3: // com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel 
          return (T) new AudioRoomMicSettingViewModel(singletonC.liveRepository());

          case 4: // com.lannonex.live.ui.room.audio.core.AudioRoomViewModel 
          // Mixes two cached repositories with a new LiveRepository, so room state held in
          // RoomRepository is shared while the LiveRepository is private to this ViewModel.
          return (T) new AudioRoomViewModel(singletonC.roomRepositoryProvider.get(), singletonC.commonRepositoryProvider.get(), singletonC.liveRepository());

          case 5: // com.lannonex.user.ui.login.phone.bind.BindPhoneViewModel 
          // RegionRepository is built inline with no arguments, one per ViewModel.
          // FeedbackViewModel, ForgotPasswordViewModel, LoginCodeViewModel and
          // RegionSelectorViewModel do the same.
          return (T) new BindPhoneViewModel(singletonC.userRepository(), new RegionRepository(), singletonC.commonRepositoryProvider.get());

          case 6: // com.lannonex.user.ui.black.BlackListViewModel 
          return (T) new BlackListViewModel(singletonC.userRepository());

          case 7: // com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModel 
          return (T) new BlackboardSettingViewModel(singletonC.liveRepository());

          case 8: // com.lannonex.live.ui.callup.CallUpViewModel 
          return (T) new CallUpViewModel(singletonC.liveRepository());

          case 9: // com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModel 
          return (T) new ChangeBackdropViewModel(singletonC.userRepository());

          case 10: // com.lannonex.live.ui.channel.ChannelCreateModel 
          return (T) new ChannelCreateModel(singletonC.liveRepository());

          case 11: // com.lannonex.live.ui.channel.ChannelViewModel 
          return (T) new ChannelViewModel(singletonC.liveRepository());

          case 12: // com.lannonex.user.ui.account.close.CloseAccountViewModel 
          // A fresh AccountRepository, plus the shared CommonRepository.
          return (T) new CloseAccountViewModel(viewModelCImpl.accountRepository(), singletonC.commonRepositoryProvider.get());

          case 13: // com.lannonex.live.ui.collection.CollectionViewModel 
          return (T) new CollectionViewModel(singletonC.roomRepositoryProvider.get());

          case 14: // com.lannonex.base.service.common.CommonGlobalViewModel 
          return (T) new CommonGlobalViewModel(singletonC.commonRepositoryProvider.get());

          case 15: // com.lannonex.message.ui.index.contacts.ContactsViewModel 
          // Gets a new MessageRepository, which brings its own new ConversationListRepository,
          // plus the shared UserApiProviderImpl.
          return (T) new ContactsViewModel(viewModelCImpl.messageRepository(), singletonC.userApiProviderImplProvider.get());

          case 16: // com.lannonex.user.ui.label.custom.CustomLabelViewModel 
          return (T) new CustomLabelViewModel(singletonC.commonRepositoryProvider.get());

          case 17: // com.lannonex.user.ui.decoration.core.DecorationListViewModel 
          return (T) new DecorationListViewModel(singletonC.userRepository());

          case 18: // com.lannonex.user.ui.decoration.DecorationViewModel 
          return (T) new DecorationViewModel(singletonC.userRepository());

          case 19: // com.lannonex.other.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(viewModelCImpl.otherRepository(), new RegionRepository());

          case 20: // com.lannonex.user.ui.info.password.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(viewModelCImpl.accountRepository(), singletonC.commonRepositoryProvider.get(), new RegionRepository());

          case 21: // com.lannonex.base.ui.give_gift.panel.GiftPanelViewModel 
          // The giftRepository() call makes a new GiftService through the retained scope.
          return (T) new GiftPanelViewModel(viewModelCImpl.giftRepository());

          case 22: // com.lannonex.base.ui.give_gift.GiveGiftViewModel 
          // Combines a fresh GiftRepository with the shared WalletApiProviderImpl, so wallet state
          // is the same object getRepository3() returns.
          return (T) new GiveGiftViewModel(viewModelCImpl.giftRepository(), singletonC.walletApiProviderImplProvider.get());

          case 23: // com.lannonex.live.ui.giveaway.GiveawayViewModel 
          return (T) new GiveawayViewModel(singletonC.liveRepository());

          case 24: // com.lannonex.fenbevo.ui.main.home.HomeIndexViewModel 
          return (T) new HomeIndexViewModel(singletonC.appRepositoryProvider.get());

          case 25: // com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModel 
          return (T) new HomeSignInViewModel(singletonC.appRepositoryProvider.get());

          case 26: // com.lannonex.fenbevo.ui.main.home.HomeViewModel 
          return (T) new HomeViewModel(singletonC.appRepositoryProvider.get());

          case 27: // com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModel 
          return (T) new ImproveInfoViewModel(singletonC.userRepository());

          case 28: // com.lannonex.message.ui.index.message.IndexConversationListViewModel 
          // Calls three unscoped helpers. This ViewModel therefore gets its own IMRepository, its
          // own ConversationListRepository and a user info helper with a fresh cache.
          return (T) new IndexConversationListViewModel(viewModelCImpl.imRepository(), singletonC.conversationListRepository(), viewModelCImpl.conversationListUserInfoHelper());

          case 29: // com.lannonex.message.ui.chat.interactive.InteractiveChatViewModel 
          // Gets new IM and message repositories plus the shared MomentInteractorImpl from case
          // 32.
          return (T) new InteractiveChatViewModel(viewModelCImpl.imRepository(), viewModelCImpl.messageRepository(), singletonC.momentApiProviderImplProvider.get());

          case 30: // com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModel 
          return (T) new InviteMicDialogViewModel(singletonC.roomRepositoryProvider.get());

          case 31: // com.lannonex.other.ui.setting.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonC.commonRepositoryProvider.get());

          case 32: // com.lannonex.live.ui.location.LocationRequestViewModel 
          return (T) new LocationRequestViewModel(singletonC.userApiProviderImplProvider.get());

          case 33: // com.lannonex.user.ui.login.code.LoginCodeViewModel 
          return (T) new LoginCodeViewModel(viewModelCImpl.accountRepository(), singletonC.userRepository(), singletonC.commonRepositoryProvider.get(), new RegionRepository());

          case 34: // com.lannonex.user.ui.login.pwd.LoginPwdViewModel 
          return (T) new LoginPwdViewModel(viewModelCImpl.accountRepository(), singletonC.userRepository());

          case 35: // com.lannonex.user.ui.login.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.accountRepository(), singletonC.userRepository());

          case 36: // com.lannonex.fenbevo.ui.main.MainGlobalViewModel 
          return (T) new MainGlobalViewModel(singletonC.appRepositoryProvider.get());

          case 37: // com.lannonex.fenbevo.ui.main.MainViewModel 
          // Takes four inputs: the shared AppRepository, the shared CommonRepository, the shared
          // UserApiProviderImpl and a fresh GiftRepository over a new GiftService.
          return (T) new MainViewModel(singletonC.appRepositoryProvider.get(), singletonC.commonRepositoryProvider.get(), singletonC.userApiProviderImplProvider.get(), viewModelCImpl.giftRepository());

          case 38: // com.lannonex.live.ui.messageboard.MessageBoardContentViewModel 
          return (T) new MessageBoardContentViewModel(singletonC.liveRepository());

          case 39: // com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModel 
          return (T) new MessageBoardRoomSettingViewModel(singletonC.liveRepository());

          case 40: // com.lannonex.message.ui.index.message.MessageHomeListViewModel 
          return (T) new MessageHomeListViewModel(viewModelCImpl.messageRepository());

          case 41: // com.lannonex.other.ui.setting.message.MessageNotifyViewModel 
          return (T) new MessageNotifyViewModel(viewModelCImpl.otherRepository());

          case 42: // com.lannonex.user.ui.info.modify.ModifyUserInfoViewModel 
          return (T) new ModifyUserInfoViewModel(singletonC.userRepository());

          case 43: // com.lannonex.moment.ui.comment.MomentCommentDetailsModel 
          // getRepository() builds a new MomentRepository here. Every moment and topic case below
          // does the same, so no two of these ViewModels share a MomentRepository.
          return (T) new MomentCommentDetailsModel(singletonC.getRepository());

          case 44: // com.lannonex.moment.ui.details.comment.MomentDetailsCommentModel 
          return (T) new MomentDetailsCommentModel(singletonC.getRepository());

          case 45: // com.lannonex.moment.ui.details.like.MomentDetailsLikeModel 
          return (T) new MomentDetailsLikeModel(singletonC.getRepository());

          case 46: // com.lannonex.moment.ui.details.MomentDetailsModel 
          return (T) new MomentDetailsModel(singletonC.getRepository());

          case 47: // com.lannonex.moment.ui.index.follow.MomentFollowListViewModel 
          return (T) new MomentFollowListViewModel(singletonC.getRepository());

          case 48: // com.lannonex.moment.ui.index.MomentIndexViewModel 
          return (T) new MomentIndexViewModel(singletonC.getRepository());

          case 49: // com.lannonex.moment.ui.list.MomentListViewModel 
          return (T) new MomentListViewModel(singletonC.getRepository());

          case 50: // com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel 
          return (T) new MomentOperationViewModel(singletonC.getRepository());

          case 51: // com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel 
          return (T) new MomentRecommendListViewModel(singletonC.getRepository());

          case 52: // com.lannonex.moment.ui.release.MomentReleaseViewModel 
          return (T) new MomentReleaseViewModel(singletonC.getRepository());

          case 53: // com.lannonex.live.ui.music.MusicViewModel 
          return (T) new MusicViewModel(viewModelCImpl.musicRepository());

          case 54: // com.lannonex.user.ui.details.me.MyDetailsViewModel 
          return (T) new MyDetailsViewModel(singletonC.userRepository());

          case 55: // com.lannonex.user.ui.label.MyLabelViewModel 
          return (T) new MyLabelViewModel(singletonC.userRepository());

          case 56: // com.lannonex.message.ui.chat.official.OfficialChatViewModel 
          return (T) new OfficialChatViewModel(viewModelCImpl.imRepository(), viewModelCImpl.messageRepository());

          case 57: // com.lannonex.fenbevo.ui.main.home.official.OfficialViewModel 
          return (T) new OfficialViewModel(singletonC.liveRepository());

          case 58: // com.lannonex.audio.ui.player.playonly.PlayOnlyLoadingViewModel 
          // No dependencies: the ViewModel is built with its no-argument constructor.
          return (T) new PlayOnlyLoadingViewModel();

          case 59: // com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModel 
          return (T) new PlayerCommentDetailsViewModel(viewModelCImpl.audioRepository());

          case 60: // com.lannonex.audio.ui.player.comment.PlayerCommentViewModel 
          return (T) new PlayerCommentViewModel(viewModelCImpl.audioRepository());

          case 61: // com.lannonex.audio.support.audio.PlayerServiceViewModel 
          return (T) new PlayerServiceViewModel();

          case 62: // com.lannonex.audio.ui.player.PlayerViewModel 
          return (T) new PlayerViewModel(viewModelCImpl.audioRepository());

          case 63: // com.lannonex.other.ui.security.PrivacySecurityViewModel 
          return (T) new PrivacySecurityViewModel(singletonC.userApiProviderImplProvider.get());

          case 64: // com.lannonex.live.ui.programme.edit.ProgramEditViewModel 
          return (T) new ProgramEditViewModel(singletonC.liveRepository());

          case 65: // com.lannonex.live.ui.programme.ProgrammeViewModel 
          return (T) new ProgrammeViewModel(singletonC.liveRepository());

          case 66: // com.lannonex.live.ui.qa.details.QuestionAnswerViewModel 
          return (T) new QuestionAnswerViewModel(singletonC.liveRepository());

          case 67: // com.lannonex.live.ui.qa.setting.QuestionSettingViewModel 
          return (T) new QuestionSettingViewModel(singletonC.liveRepository());

          case 68: // com.lannonex.live.ui.redpacket.RedPacketViewModel 
          // Pairs a new LiveRepository with the shared wallet provider.
          return (T) new RedPacketViewModel(singletonC.liveRepository(), singletonC.walletApiProviderImplProvider.get());

          case 69: // com.lannonex.other.ui.region.RegionSelectorViewModel 
          return (T) new RegionSelectorViewModel(new RegionRepository());

          case 70: // com.lannonex.user.ui.login.RegisterViewModel 
          return (T) new RegisterViewModel(viewModelCImpl.accountRepository());

          case 71: // com.lannonex.user.ui.attention.RelationshipListViewModel 
          return (T) new RelationshipListViewModel(singletonC.userRepository());

          case 72: // com.lannonex.other.ui.report.ReportViewModel 
          return (T) new ReportViewModel(viewModelCImpl.otherRepository());

          case 73: // com.lannonex.live.ui.room.base.details.RoomDetailsViewModel 
          return (T) new RoomDetailsViewModel(singletonC.roomRepositoryProvider.get());

          case 74: // com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModel 
          return (T) new RoomDetailsVisitorRecordViewModel(singletonC.roomRepositoryProvider.get());

          case 75: // com.lannonex.live.ui.room.base.core.RoomGlobalViewModel 
          // RoomGlobalViewModel receives a builder rather than a built room component, so it
          // controls when a room component is created. Each RoomCBuilder.build() returns a new
          // RoomCImpl with its own RoomRepositoryProvider.
          return (T) new RoomGlobalViewModel(singletonC.roomRepositoryProvider.get(), new RoomCBuilder(singletonC));

          case 76: // com.lannonex.live.ui.management.RoomMemberManageViewModel 
          return (T) new RoomMemberManageViewModel(singletonC.roomRepositoryProvider.get());

          case 77: // com.lannonex.live.ui.room.base.menu.RoomMenuViewModel 
          return (T) new RoomMenuViewModel(singletonC.roomRepositoryProvider.get(), singletonC.liveRepository());

          case 78: // com.lannonex.live.ui.room.base.message.input.RoomMessageViewModel 
          return (T) new RoomMessageViewModel(singletonC.roomRepositoryProvider.get());

          case 79: // com.lannonex.live.ui.rank.RoomRankViewModel 
          return (T) new RoomRankViewModel(singletonC.roomRepositoryProvider.get());

          case 80: // com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModel 
          return (T) new RoomSendMsgEmojiMaxViewModel(singletonC.roomRepositoryProvider.get());

          case 81: // com.lannonex.live.ui.setting.RoomSettingBackgroundViewModel 
          return (T) new RoomSettingBackgroundViewModel(singletonC.roomRepositoryProvider.get());

          case 82: // com.lannonex.live.ui.setting.RoomSettingViewModel 
          return (T) new RoomSettingViewModel(singletonC.liveRepository(), singletonC.roomRepositoryProvider.get());

          case 83: // com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModel 
          // No dependencies: the ViewModel is built with its no-argument constructor.
          return (T) new RoomUserDetailsViewModel();

          case 84: // com.lannonex.live.ui.room.base.user.RoomUserViewModel 
          // Takes three inputs: the shared UserApiProviderImpl, a new LiveRepository and the
          // shared RoomRepository.
          return (T) new RoomUserViewModel(singletonC.userApiProviderImplProvider.get(), singletonC.liveRepository(), singletonC.roomRepositoryProvider.get());

          case 85: // com.lannonex.fenbevo.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonC.appRepositoryProvider.get());

          case 86: // com.lannonex.other.ui.setting.SettingViewModel 
          // Receives the account DAO itself rather than a repository around it.
          return (T) new SettingViewModel(singletonC.accountDaoProvider.get());

          case 87: // com.lannonex.base.ui.dialog.share.ShareViewModel 
          // Takes four inputs: a new ShareRepository, the shared relation repository, the shared
          // ConversationRepositoryImpl from case 5 and a new IMRepository.
          return (T) new ShareViewModel(viewModelCImpl.shareRepository(), singletonC.userRelationRepositoryProvider.get(), singletonC.messageApiProviderImplProvider.get(), viewModelCImpl.imRepository());

          case 88: // com.lannonex.message.ui.chat.single.SingleChatViewModel 
          // Mixes the shared user info and relation repositories with new IM and message
          // repositories.
          return (T) new SingleChatViewModel(singletonC.userInfoRepositoryProvider.get(), singletonC.userRelationRepositoryProvider.get(), viewModelCImpl.imRepository(), viewModelCImpl.messageRepository());

          case 89: // com.lannonex.fenbevo.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonC.commonRepositoryProvider.get());

          case 90: // com.lannonex.message.ui.stranger.StrangerConversationListViewModel 
          // Same input shape as case 28: its own IMRepository, ConversationListRepository and
          // cache-backed helper.
          return (T) new StrangerConversationListViewModel(viewModelCImpl.imRepository(), singletonC.conversationListRepository(), viewModelCImpl.conversationListUserInfoHelper());

          case 91: // com.lannonex.user.ui.details.ta.TaDetailsViewModel 
          return (T) new TaDetailsViewModel(singletonC.userRepository());

          case 92: // com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel 
          return (T) new TopicCollectionViewModel(singletonC.getRepository());

          case 93: // com.lannonex.moment.ui.topic.detail.TopicDetailViewModel 
          return (T) new TopicDetailViewModel(singletonC.getRepository());

          case 94: // com.lannonex.moment.ui.topic.member.TopicMemberViewModel 
          return (T) new TopicMemberViewModel(singletonC.getRepository());

          case 95: // com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModel 
          return (T) new TopicOperationViewModel(singletonC.getRepository());

          case 96: // com.lannonex.moment.ui.topic.square.square.PritaDexViewModel 
          return (T) new PritaDexViewModel(singletonC.getRepository());

          case 97: // com.lannonex.user.ui.details.panel.audio.UserAudioViewModel 
          return (T) new UserAudioViewModel(singletonC.userRepository());

          case 98: // com.lannonex.user.ui.info.pack.list.UserBackPackViewModel 
          // A fresh UserRepository and a fresh GiftRepository, the latter built over a new
          // GiftService.
          return (T) new UserBackPackViewModel(singletonC.userRepository(), viewModelCImpl.giftRepository());

          case 99: // com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModel 
          return (T) new UserIndexGiftListViewModel(viewModelCImpl.giftRepository());

          case 100: // com.lannonex.base.service.user.UserInfoGlobalViewModel 
          // Both inputs are app-wide, so this ViewModel sees the same user data objects as
          // getUserInfoRepository() and getRepository2().
          return (T) new UserInfoGlobalViewModel(singletonC.userInfoRepositoryProvider.get(), singletonC.userRelationRepositoryProvider.get());

          case 101: // com.lannonex.moment.ui.user.UserMomentListViewModel 
          return (T) new UserMomentListViewModel(singletonC.getRepository());

          case 102: // com.lannonex.user.ui.info.operation.UserOperationViewModel 
          return (T) new UserOperationViewModel(singletonC.userRepository());

          case 103: // com.lannonex.live.ui.vote.details.VoteDetailsViewModel 
          return (T) new VoteDetailsViewModel(singletonC.liveRepository());

          case 104: // com.lannonex.live.ui.vote.result.list.VoteOptionResultViewModel 
          return (T) new VoteOptionResultViewModel(singletonC.liveRepository());

          case 105: // com.lannonex.live.ui.vote.setting.VoteSettingViewModel 
          return (T) new VoteSettingViewModel(singletonC.liveRepository());

          case 106: // com.lannonex.wallet.ui.index.WalletViewModel 
          // A new WalletRepository, separate from the one held inside the cached
          // WalletApiProviderImpl.
          return (T) new WalletViewModel(singletonC.walletRepository());

          // Reached only for an id outside 0 to 106, which initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It supplies the ViewModel key set and factory wiring, builders for
   * fragment, view and ViewModel components, and one members injection into SingleChatActivity. It
   * has no cached providers of its own.
   */
  public static final class ActivityCImpl extends AppComponents.ActivityComponent {
    public final ActivityCImpl activityCImpl = this;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Delegates to injectSingleChatActivity2, which does the field write.
     */
    @Override
    public void inject(SingleChatActivity singleChatActivity) {
      injectSingleChatActivity2(singleChatActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Wires the ViewModel factory from two parts: the set of ViewModel names from
      // getViewModelKeys() and a ViewModelCBuilder tied to this activity's retained component. Each ViewModel built through
      // it therefore sees the same ActivityRetainedCImpl, including its GiftApi module, as the
      // activity. A new factory object is made on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * A new builder per call, bound to this activity's retained scope. savedStateHandle must be
     * set before build(), or build() throws IllegalStateException.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * A new builder per call. Fragments built through it keep this activity component and its
     * retained scope as parents.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Built with ImmutableSet.of(six elements, then an array of the rest). Guava's of() silently
     * keeps the first of any duplicate strings, unlike the map above, which rejects duplicate
     * keys. Each element is the class-name key from one key provider, and a new set is built on
     * every call, including each getHiltInternalFactoryFactory() call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(com.lannonex.user.ui.album.AlbumViewModelModule.AlbumKeySetModule.provideAlbumViewModelKey(), com.lannonex.audio.ui.audio.AudioListViewModelKeyProvider.provideKey(),
          com.lannonex.live.ui.room.audio.mic.operate.AudioRoomMicSeatViewModelKeyProvider.provideKey(), com.lannonex.live.ui.mic.AudioRoomMicSettingViewModel_HiltModules.KeySetModule.provide(),
          com.lannonex.live.ui.room.audio.core.AudioRoomViewModelKeyFactory.provideKey(),
          com.lannonex.user.ui.login.phone.bind.BindPhoneViewModelKeyProvider.provideKey(),
          new String[] {com.lannonex.user.ui.black.BlackListViewModelKeyProvider.provideBlackListViewModelKey(),
          com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModelKeyFactory.newInstance(), com.lannonex.live.ui.callup.CallUpViewModelKeyProvider.getKey(),
          com.lannonex.user.ui.cover.backdrop.ChangeBackdropViewModelKeyProvider.provideChangeBackdropViewModelKey(), com.lannonex.live.ui.channel.ChannelCreateModelKeyProvider.getKey(),
          com.lannonex.live.ui.channel.ChannelViewModelKeyProvider.getKey(), com.lannonex.user.ui.account.close.CloseAccountViewModelModule.CloseAccountKeySetModule.provideCloseAccountViewModelKey(),
          com.lannonex.live.ui.collection.CollectionViewModelKeyFactory.provideKeySet(), com.lannonex.base.service.common.CommonGlobalViewModelKeyFactory.provideKey(),
          com.lannonex.message.ui.index.contacts.ContactsViewModelKeySet_Factory.provideKeySet(), com.lannonex.user.ui.label.custom.CustomLabelViewModelKeyProvider.provideKeyValue(),
          com.lannonex.user.ui.decoration.core.DecorationListViewModelKeySet_Factory.provide(), com.lannonex.user.ui.decoration.DecorationViewModelKeySet_Factory.provide(),
          com.lannonex.other.ui.feedback.FeedbackViewModelKeyFactory.provideKey(), com.lannonex.user.ui.info.password.ForgotPasswordViewModelKeyProvider.getViewModelKey(),
          com.lannonex.base.ui.give_gift.panel.GiftPanelViewModelHiltModules.GiftPanelViewModelKeyModule.provideViewModelKey(), com.lannonex.base.ui.give_gift.GiveGiftViewModelKeySetFactory.provideKeySet(),
          com.lannonex.live.ui.giveaway.GiveawayViewModelKeyFactory.provideKeySet(), com.lannonex.fenbevo.ui.main.home.HomeIndexViewModelKeyFactory.provideKey(),
          com.lannonex.fenbevo.ui.main.home.sign.HomeSignInViewModelKeySet_Factory.provideKeySet(), com.lannonex.fenbevo.ui.main.home.HomeViewModelKeyFactory.provideKey(),
          com.lannonex.user.ui.info.improveinfo.ImproveInfoViewModelKey_Factory.provideViewModelKey(),
          com.lannonex.message.ui.index.message.IndexConversationListViewModelKeyFactory.provide(),
          com.lannonex.message.ui.chat.interactive.InteractiveChatViewModelModule.KeySetModule.provideViewModelKey(),
          com.lannonex.live.ui.room.base.invite.InviteMicDialogViewModelModule.InviteMicDialogKeyModule.providesViewModelKey(),
          com.lannonex.other.ui.setting.language.LanguageViewModelKeyProvider.provide(), com.lannonex.live.ui.location.LocationRequestViewModelKeyFactory.provideKey(),
          com.lannonex.user.ui.login.code.LoginCodeViewModelKeyProvider.provideKey(), com.lannonex.user.ui.login.pwd.PasswordLoginViewModelModule.KeySetModule.provide(),
          com.lannonex.user.ui.login.LoginViewModelKeyProvider.provideKeyValue(), com.lannonex.fenbevo.ui.main.MainGlobalViewModelKeyFactory.provideKey(),
          com.lannonex.fenbevo.ui.main.MainViewModelKeyFactory.provideKey(), com.lannonex.live.ui.messageboard.MessageBoardContentViewModelModule.ContentViewModelKeySetModule.provideKey(),
          com.lannonex.live.ui.messageboard.MessageBoardRoomSettingViewModelModule.RoomSettingKeySetModule.provideKey(), com.lannonex.message.ui.index.message.MessageHomeListViewModelKeyFactory.provide(),
          com.lannonex.other.ui.setting.message.MessageNotifyViewModelKeyProvider.provide(), com.lannonex.user.ui.info.modify.ModifyUserInfoViewModelKeyProvider.provideKey(),
          com.lannonex.moment.ui.comment.MomentCommentDetailsModule.KeySetModule.provideViewModelKey(), com.lannonex.moment.ui.details.comment.MomentDetailsCommentModule.KeySetModule.provideViewModelKey(),
          com.lannonex.moment.ui.details.like.MomentDetailsLikeModule.KeySetModule.provideMomentDetailsLikeKey(), com.lannonex.moment.ui.details.MomentDetailsModule.KeySetModule.provideViewModelKey(),
          moment.follow.di.FollowListViewModelModule.KeyModule.provideKey(), com.lannonex.moment.ui.index.MomentIndexViewModelKey_Factory.provideKey(), com.lannonex.moment.ui.list.MomentListViewModelKeyProvider.getKey(),
          com.lannonex.moment.widget.dialog.operation.MomentOperationViewModel_KeySetFactory.provideKey(),
          com.lannonex.moment.ui.index.recommend.MomentRecommendListModule.RecommendViewModelKeyModule.provideViewModelKey(), com.lannonex.moment.ui.release.MomentReleaseViewModelKeyProvider.provideKey(),
          com.lannonex.live.ui.music.MusicViewModel_HiltModules.KeySetModule.provide(), com.lannonex.user.ui.details.me.MyDetailsViewModelKeySet_Factory.provide(),
          com.lannonex.user.ui.label.MyLabelViewModelKeyProvider.provideKeyValue(), com.lannonex.message.ui.chat.official.OfficialChatViewModelKeyProvider.provideKeyString(),
          com.lannonex.fenbevo.ui.main.home.official.OfficialViewModelKeySet_Factory.provideKeySet(), playonly.di.PlayOnlyLoadingViewModelModule.KeySetModules.provideViewModelKey(),
          com.lannonex.audio.ui.player.comment.PlayerCommentDetailsViewModelKeyFactory.provideKey(),
          com.lannonex.audio.ui.player.comment.PlayerCommentViewModelKeyFactory.provideKey(), com.lannonex.audio.support.audio.PlayerServiceViewModelKeyProvider.provideKey(),
          com.lannonex.audio.ui.player.PlayerViewModelKeyFactory.provideKey(), com.lannonex.other.ui.security.PrivacySecurityViewModelKeyProvider.provideKey(),
          com.lannonex.live.ui.programme.edit.ProgramEditViewModelKeyProvider.provideKey(), com.lannonex.live.ui.programme.ProgrammeViewModelKeyProvider.provideKey(),
          com.lannonex.live.ui.qa.details.QuestionAnswerViewModelKeySet_Factory.provideKeySet(), com.lannonex.live.ui.qa.setting.QuestionSettingViewModelKeySet_Factory.provideKeySet(),
          com.lannonex.live.ui.redpacket.RedPacketViewModelKeyFactory.provideKey(), com.lannonex.other.ui.region.RegionSelectorViewModelKeyFactory.provideKey(),
          com.lannonex.user.ui.login.RegisterViewModelKeyProvider.provideKeyValue(), com.lannonex.user.ui.attention.RelationshipListViewModelKeyProvider.provideRelationshipListViewModelKey(),
          com.lannonex.other.ui.report.ReportViewModelKeyProvider.provideKey(), com.lannonex.live.ui.room.base.details.RoomDetailsViewModelKeyProvider.provideKeySet(),
          com.lannonex.live.ui.room.base.details.RoomDetailsVisitorRecordViewModelKeyProvider.provideKeySet(),
          com.lannonex.live.ui.room.base.core.RoomGlobalViewModelKeyProvider.provideKey(), RoomMemberManageViewModelModule.RoomMemberManageViewModelKeySetModule.provideRoomMemberManageViewModelKey(),
          com.lannonex.live.ui.room.base.menu.RoomMenuViewModelKeySetProvider.provideKey(),
          com.lannonex.live.ui.room.base.message.input.RoomMessageViewModelKeySetProvider.provideKey(), com.lannonex.live.ui.rank.RoomRankViewModelKeyFactory.provideKey(),
          com.lannonex.live.ui.room.base.message.input.RoomSendMsgEmojiMaxViewModelKeySetProvider.provideKey(),
          com.lannonex.live.ui.setting.RoomSettingBackgroundViewModelKeyFactory.provideKey(), com.lannonex.live.ui.setting.RoomSettingViewModelKeyFactory.provideKey(),
          com.lannonex.live.ui.room.base.user.RoomUserDetailsViewModelKeySet_Factory.newInstance(), com.lannonex.live.ui.room.base.user.RoomUserViewModelKeySet_Factory.newInstance(),
          com.lannonex.fenbevo.ui.search.SearchViewModelKeyProvider.provideKey(), com.lannonex.other.ui.setting.SettingViewModelKeyProvider.provideKey(),
          com.lannonex.base.ui.dialog.share.ShareViewModelKeySetFactory.provideKeySet(), com.lannonex.message.ui.chat.single.SingleChatViewModelKeyProvider.provideKeyString(),
          com.lannonex.fenbevo.ui.splash.SplashViewModelKeyProvider.provideKey(), com.lannonex.message.ui.stranger.StrangerConversationListViewModelModule.StrangerViewModelKeyModule.provideStrangerViewModelKey(),
          com.lannonex.user.ui.details.ta.TaDetailsViewModelKey_Factory.provideViewModelKey(),
          com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModelKey_Provider.provideKey(),
          com.lannonex.moment.ui.topic.detail.TopicDetailViewModelKeyProvider.provideKey(), com.lannonex.moment.ui.topic.member.TopicMemberViewModelKey_Provider.provideKey(),
          com.lannonex.moment.ui.topic.detail.operation.TopicOperationViewModelKeyProvider.provideKey(), pritadex.PritaDexViewModelKeyProvider.provideKey(),
          com.lannonex.user.ui.details.panel.audio.UserAudioViewModelKeyFactory.provideKey(),
          com.lannonex.user.ui.info.pack.list.UserBackPackViewModelKeyProvider.getViewModelKey(),
          com.lannonex.user.ui.details.panel.gift.UserIndexGiftListViewModelKeyFactory.provideKey(), com.lannonex.base.service.user.UserInfoGlobalViewModelKeyFactory.provideKey(),
          com.lannonex.moment.ui.user.UserMomentListViewModel_KeySetFactory.provideKey(), com.lannonex.user.ui.info.operation.UserOperationViewModelKeyProvider.provideKey(),
          com.lannonex.live.ui.vote.details.VoteDetailsViewModelKeyFactory.provideKey(), com.lannonex.live.ui.vote.result.list.VoteOptionResultModule.VoteOptionResultKeyModule.provideKey(),
          com.lannonex.live.ui.vote.setting.VoteSettingModule.VoteSettingKeyModule.provideKey(), com.lannonex.wallet.ui.index.WalletViewModelHiltModules.WalletViewModelKeyModule.provideViewModelKey()});
    }

    /**
     * Writes the shared UserApiProviderImpl into the activity's userApi member and returns the
     * same instance so callers can chain.
     */
    @CanIgnoreReturnValue
    public final SingleChatActivity injectSingleChatActivity2(SingleChatActivity instance) {
      com.lannonex.message.ui.chat.single.SingleChatActivity_MembersInjector.injectUserApi(instance, singletonC.userApiProviderImplProvider.get());
      return instance;
    }

    /**
     * A new builder per call. Views built through it get this activity component and its ancestors
     * as parents.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    public ActivityCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Like every inject method after it in this class, this writes no members into the activity,
     * so calling it has no effect.
     */
    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
    }

    @Override
    public void injectActivity(MomentDetailsActivity momentDetailsActivity) {
    }

    @Override
    public void injectLoginPwdActivity(LoginPwdActivity loginPwdActivity) {
    }

    @Override
    public void inject(LoginHelpActivity loginHelpActivity) {
    }

    @Override
    public void inject(TopicDetailActivity topicDetailActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void inject(UserBackPackActivity userBackPackActivity) {
    }

    @Override
    public void injectActivity(UserDetailsActivity userDetailsActivity) {
    }

    @Override
    public void inject(AudioCollectionActivity audioCollectionActivity) {
    }

    @Override
    public void inject(AlbumListActivity albumListActivity) {
    }

    @Override
    public void injectLocalMusicListActivity(LocalMusicListActivity localMusicListActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void inject(RoomSettingActivity roomSettingActivity) {
    }

    @Override
    public void inject(RoomActivity roomActivity) {
    }

    @Override
    public void injectChannelCreateActivity(ChannelCreateActivity channelCreateActivity) {
    }

    @Override
    public void injectMusicListActivity(MusicListActivity musicListActivity) {
    }

    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity) {
    }

    @Override
    public void injectChannelActivity(ChannelActivity channelActivity) {
    }

    @Override
    public void injectAddProgrammeActivity(AddProgrammeActivity addProgrammeActivity) {
    }

    @Override
    public void injectActivity(MomentCommentDetailsActivity momentCommentDetailsActivity) {
    }

    @Override
    public void inject(AlbumPreviewActivity albumPreviewActivity) {
    }

    @Override
    public void injectActivity(StrangerMessageActivity strangerMessageActivity) {
    }

    @Override
    public void injectActivity(InteractiveChatActivity interactiveChatActivity) {
    }

    @Override
    public void inject(LanguageActivity languageActivity) {
    }

    @Override
    public void injectUploadMusicActivity(UploadMusicActivity uploadMusicActivity) {
    }

    @Override
    public void inject(CloseAccountVerificationActivity closeAccountVerificationActivity) {
    }

    @Override
    public void inject(RoomInitActivity roomInitActivity) {
    }

    @Override
    public void inject(LoginActivity loginActivity) {
    }

    @Override
    public void injectContactsActivity(ContactsActivity contactsActivity) {
    }

    @Override
    public void inject(AudioIndexActivity audioIndexActivity) {
    }

    @Override
    public void inject(MyLabelActivity myLabelActivity) {
    }

    @Override
    public void injectLoginCodeActivity(LoginCodeActivity loginCodeActivity) {
    }

    @Override
    public void inject(MomentReleaseActivity momentReleaseActivity) {
    }

    @Override
    public void inject(ModifyUserInfoActivity modifyUserInfoActivity) {
    }

    @Override
    public void injectActivity(AttentionListActivity attentionListActivity) {
    }

    @Override
    public void inject(OfficialChatActivity officialChatActivity) {
    }

    @Override
    public void inject(SafetyVerificationActivity safetyVerificationActivity) {
    }

    @Override
    public void injectVerificationCodeActivity(VerificationCodeActivity verificationCodeActivity) {
    }

    @Override
    public void inject(PlayerCommentDetailsActivity playerCommentDetailsActivity) {
    }

    @Override
    public void inject(WebActivity webActivity) {
    }

    @Override
    public void injectPritaDexActivity(PritaDexActivity pritaDexActivity) {
    }

    @Override
    public void injectTopicMemberActivity(TopicMemberActivity topicMemberActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectProgrammeActivity(ProgrammeActivity programmeActivity) {
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void inject(RoomSettingBackgroundActivity roomSettingBackgroundActivity) {
    }

    @Override
    public void injectActivity(ChangeBackdropActivity changeBackdropActivity) {
    }

    @Override
    public void injectActivity(BlackListActivity blackListActivity) {
    }

    @Override
    public void injectActivity(CollectionActivity collectionActivity) {
    }

    @Override
    public void injectPrivacySecurityActivity(PrivacySecurityActivity privacySecurityActivity) {
    }

    @Override
    public void inject(RoomMemberActivity roomMemberActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
    }

    @Override
    public void injectActivity(DecorationActivity decorationActivity) {
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
    }

    @Override
    public void inject(MessageNotifyActivity messageNotifyActivity) {
    }
  }

  /**
   * View-level scope under an activity. It stores its three parent scopes and provides nothing of
   * its own.
   */
  public static final class ViewCImpl extends AppComponents.ScopedViewComponent {
    public final ViewCImpl viewCImpl = this;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. Its only work is one members injection into CoinsFragment, a builder
   * for views inside the fragment, and delegation of the ViewModel factory to its activity.
   */
  public static final class FragmentCImpl extends AppComponents.FragmentComponent {
    public final FragmentCImpl fragmentCImpl = this;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Delegates to injectCoinsFragment2, which does the field write.
     */
    @Override
    public void injectCoinsFragment(CoinsFragment coinsFragment) {
      injectCoinsFragment2(coinsFragment);
    }

    /**
     * A new builder per call. Views built through it keep this fragment and its parent scopes.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Writes the app-wide WebComponentFactory (id 13) into the fragment's otherApi member. The
     * same object is returned by getFactory().
     */
    @CanIgnoreReturnValue
    public final CoinsFragment injectCoinsFragment2(CoinsFragment instance) {
      com.lannonex.wallet.ui.index.CoinsFragment_MembersInjector.injectOtherApi(instance, singletonC.otherApiProviderImplProvider.get());
      return instance;
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels are built under the same
     * retained scope and key set as its activity's. Each call still makes a new factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    public FragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Like every inject method after it in this class, this writes no members into the fragment,
     * so calling it has no effect.
     */
    @Override
    public void inject2(fragment.hilt.base.InjectedBindingFragment fragment) {
    }

    @Override
    public void inject(com.lannonex.user.ui.decoration.core.DecorationHost fragment) {
    }

    @Override
    public void injectQuestionSettingDialogFragment(QuestionSettingDialogFragment questionSettingDialogFragment) {
    }

    @Override
    public void injectBubbleFragment(com.lannonex.user.ui.decoration.bubble.BubbleFragment bubbleFragment) {
    }

    @Override
    public void inject(MomentRecommendListFragment momentRecommendListFragment) {
    }

    @Override
    public void injectIntegralFragment(IntegralFragment integralFragment) {
    }

    @Override
    public void injectUserBackPackFragment(UserBackPackFragment userBackPackFragment) {
    }

    @Override
    public void inject(MessageHomeListFragment messageHomeListFragment) {
    }

    @Override
    public void injectFragment(TopicCollectionOperationDialogFragment topicCollectionOperationDialogFragment) {
    }

    @Override
    public void injectBackpackPanelFragment(BackpackPanelFragment backpackPanelFragment) {
    }

    @Override
    public void inject(MessageListFragment messageListFragment) {
    }

    @Override
    public void inject(MessageListHeaderFragment messageListHeaderFragment) {
    }

    @Override
    public void injectMusicPlayPanelDialogFragment(MusicPlayPanelDialogFragment musicPlayPanelDialogFragment) {
    }

    @Override
    public void injectRoomSendMessageDialogFragment(RoomSendMessageDialogFragment roomSendMessageDialogFragment) {
    }

    @Override
    public void inject(AudioListFragment audioListFragment) {
    }

    @Override
    public void injectFragment(MomentFollowListFragment momentFollowListFragment) {
    }

    @Override
    public void inject(ShareDialogFragment shareDialogFragment) {
    }

    @Override
    public void inject(OfficialChatFragment officialChatFragment) {
    }

    @Override
    public void inject(OfficialFragment officialFragment) {
    }

    @Override
    public void injectBaseTopicTabListFragment(BaseTopicTabListFragment baseTopicTabListFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectRoomDetailsVisitorRecordDialog(RoomDetailsVisitorRecordDialog roomDetailsVisitorRecordDialog) {
    }

    @Override
    public void inject(BlackboardSettingDialogFragment blackboardSettingDialogFragment) {
    }

    @Override
    public void injectUserMomentFragment(user.moment.UserMomentFragment userMomentFragment) {
    }

    @Override
    public void injectFragment(MomentOperationDialogFragment momentOperationDialogFragment) {
    }

    @Override
    public void inject(UserOperationDialog userOperationDialog) {
    }

    @Override
    public void injectVoteResultDialogFragment(VoteResultDialogFragment voteResultDialogFragment) {
    }

    @Override
    public void inject(HomeSignInDialogFragment homeSignInDialogFragment) {
    }

    @Override
    public void injectBindPhoneFragment(BindPhoneFragment bindPhoneFragment) {
    }

    @Override
    public void inject(SingleChatFragment singleChatFragment) {
    }

    @Override
    public void inject(com.lannonex.live.ui.blackboard.setting.BlackboardSettingFragment blackboardSettingFragment) {
    }

    @Override
    public void injectFragment(MomentTimeSortDialogFragment momentTimeSortDialogFragment) {
    }

    @Override
    public void inject(RedPacketOpenDialogFragment redPacketOpenDialogFragment) {
    }

    @Override
    public void injectFragment(MyDetailsFragment myDetailsFragment) {
    }

    @Override
    public void inject(PlayerCommentFragment playerCommentFragment) {
    }

    @Override
    public void injectTopicCollectionListFragment(TopicCollectionListFragment topicCollectionListFragment) {
    }

    @Override
    public void inject(AudioLabelDialogFragment audioLabelDialogFragment) {
    }

    @Override
    public void injectChatGiftPanelFragment(com.lannonex.message.ui.gift.panel.ChatGiftPanelFragment chatGiftPanelFragment) {
    }

    @Override
    public void injectChatBackpackPanelFragment(ChatBackpackPanelFragment chatBackpackPanelFragment) {
    }

    @Override
    public void injectVoteOptionResultFragment(VoteOptionResultFragment voteOptionResultFragment) {
    }

    @Override
    public void injectRoomRankListFragment(RoomRankListFragment roomRankListFragment) {
    }

    @Override
    public void injectEditDialog(MessageBoardEditDialogFragment messageBoardEditDialogFragment) {
    }

    @Override
    public void injectUserAudioFragment(UserAudioFragment userAudioFragment) {
    }

    @Override
    public void injectRoomGiveGiftDialogFragment(RoomGiveGiftDialogFragment roomGiveGiftDialogFragment) {
    }

    @Override
    public void injectRegionSelectorDialogFragment(RegionSelectorDialogFragment regionSelectorDialogFragment) {
    }

    @Override
    public void inject(CustomLabelDialogFragment customLabelDialogFragment) {
    }

    @Override
    public void injectMessageIndexFragment(com.lannonex.message.ui.index.MessageIndexFragment messageIndexFragment) {
    }

    @Override
    public void inject(BaseRoomMemberFragment baseRoomMemberFragment) {
    }

    @Override
    public void injectInviteMicDialogFragment(InviteMicDialogFragment inviteMicDialogFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void injectBindSuccessFragment(com.lannonex.user.ui.login.phone.bind.BindSuccessFragment bindSuccessFragment) {
    }

    @Override
    public void injectContactsListFragment(ContactsListFragment contactsListFragment) {
    }

    @Override
    public void inject(WebFragment webFragment) {
    }

    @Override
    public void injectOperationMoreBottomDialog(OperationMoreBottomDialog operationMoreBottomDialog) {
    }

    @Override
    public void injectBindNewPhoneFragment(BindNewPhoneFragment bindNewPhoneFragment) {
    }

    @Override
    public void injectUserIndexGiftListFragment(UserIndexGiftListFragment userIndexGiftListFragment) {
    }

    @Override
    public void injectResultDialog(GiveawayResultDialogFragment giveawayResultDialogFragment) {
    }

    @Override
    public void injectTaDetailsFragment(TaDetailsFragment taDetailsFragment) {
    }

    @Override
    public void injectQuestionAnswerDialogFragment(QuestionAnswerDialogFragment questionAnswerDialogFragment) {
    }

    @Override
    public void injectFragment(UserMomentListFragment userMomentListFragment) {
    }

    @Override
    public void injectRoomOnlineRankDialogFragment(RoomOnlineRankDialogFragment roomOnlineRankDialogFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectDialog(GiveawayDialogFragment giveawayDialogFragment) {
    }

    @Override
    public void injectRoomBackpackPanelFragment(RoomBackpackPanelFragment roomBackpackPanelFragment) {
    }

    @Override
    public void inject(BlackboardSettingImageFragment blackboardSettingImageFragment) {
    }

    @Override
    public void injectChannelCreateDialogFragment(ChannelCreateDialogFragment channelCreateDialogFragment) {
    }

    @Override
    public void injectGuideDialog(GiveawayGuideDialogFragment giveawayGuideDialogFragment) {
    }

    @Override
    public void injectRoomDetailsDialog(RoomDetailsDialog roomDetailsDialog) {
    }

    @Override
    public void injectPlayOnlyLoadingDialogFragment(PlayOnlyLoadingDialogFragment playOnlyLoadingDialogFragment) {
    }

    @Override
    public void injectVoteSettingDialogFragment(VoteSettingDialogFragment voteSettingDialogFragment) {
    }

    @Override
    public void inject(AudioRoomMicSeatOperateDialogFragment audioRoomMicSeatOperateDialogFragment) {
    }

    @Override
    public void injectHomeIndexFragment(HomeIndexFragment homeIndexFragment) {
    }

    @Override
    public void injectImproveInfoDialogFragment(ImproveInfoDialogFragment improveInfoDialogFragment) {
    }

    @Override
    public void injectMomentIndexFragment(MomentIndexFragment momentIndexFragment) {
    }

    @Override
    public void injectChatGiveGiftDialogFragment(ChatGiveGiftDialogFragment chatGiveGiftDialogFragment) {
    }

    @Override
    public void inject(LocationRequestDialogFragment locationRequestDialogFragment) {
    }

    @Override
    public void inject(TopicOperationDialogFragment topicOperationDialogFragment) {
    }

    @Override
    public void inject(PritaDexListFragment pritaDexListFragment) {
    }

    @Override
    public void injectRoomMenuDialogFragment(RoomMenuDialogFragment roomMenuDialogFragment) {
    }

    @Override
    public void injectDecorationFragment(headwear.HeadwearFragment headwearFragment) {
    }

    @Override
    public void inject(MessageListDialogFragment messageListDialogFragment) {
    }

    @Override
    public void injectRoomNoticeSettingDialogFragment(RoomNoticeSettingDialogFragment roomNoticeSettingDialogFragment) {
    }

    @Override
    public void injectProgramEditDialogFragment(ProgramEditDialogFragment programEditDialogFragment) {
    }

    @Override
    public void injectRoomSettingDialog(MessageBoardRoomSettingDialogFragment messageBoardRoomSettingDialogFragment) {
    }

    @Override
    public void injectAudioRoomMicSettingDialogFragment(AudioRoomMicSettingDialogFragment audioRoomMicSettingDialogFragment) {
    }

    @Override
    public void injectMomentDetailsLikeFragment(MomentDetailsLikeFragment momentDetailsLikeFragment) {
    }

    @Override
    public void injectGiftPanelFragment(GiftPanelFragment giftPanelFragment) {
    }

    @Override
    public void injectRoomSendMessageEmojiMaxFragment(RoomSendMessageEmojiMaxFragment roomSendMessageEmojiMaxFragment) {
    }

    @Override
    public void inject(MomentListFragment momentListFragment) {
    }

    @Override
    public void inject(RedPacketPostDialogFragment redPacketPostDialogFragment) {
    }

    @Override
    public void inject(AppUpgradeDialog appUpgradeDialog) {
    }

    @Override
    public void injectRoomGiftPanelFragment(com.lannonex.live.ui.room.base.give_gift.panel.RoomGiftPanelFragment roomGiftPanelFragment) {
    }

    @Override
    public void injectProgrammeSelectDialogFragment(ProgrammeSelectDialogFragment programmeSelectDialogFragment) {
    }

    @Override
    public void inject(AudioRoomFragment audioRoomFragment) {
    }

    @Override
    public void injectCallUpDialogFragment(CallUpDialogFragment callUpDialogFragment) {
    }

    @Override
    public void inject(ShareFriendListFragment shareFriendListFragment) {
    }

    @Override
    public void inject(VoteDetailsDialogFragment voteDetailsDialogFragment) {
    }

    @Override
    public void injectRoomUserDetailsDialog(RoomUserDetailsDialog roomUserDetailsDialog) {
    }

    @Override
    public void injectFragment(MomentDetailsCommentFragment momentDetailsCommentFragment) {
    }

    @Override
    public void injectFragment(InteractiveChatFragment interactiveChatFragment) {
    }
  }

  /**
   * View scope for views inside a fragment. It stores all four parent scopes and provides nothing
   * of its own.
   */
  public static final class ViewWithFragmentCImpl extends AppComponents.ViewComponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Needs no inputs, so build() can be called at any time. Case 75 hands one of these to each new
   * RoomGlobalViewModel.
   */
  public static final class RoomCBuilder implements AppComponents.RoomComponent.RoomComponentBuilder {
    public final SingletonCImpl singletonC;

    @Override
    public AppComponents.RoomComponent build() {
      // No caching: every build() gives a new RoomCImpl, and therefore a new RoomRepositoryProvider.
      return new RoomCImpl(singletonC);
    }

    public RoomCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Made by ActivityCImpl, either directly or inside the ViewModel factory. savedStateHandle is
   * required and viewModelLifecycle is optional; both setters reject null with
   * NullPointerException.
   */
  public static final class ViewModelCBuilder implements AppComponents.ViewModelComponent.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public AppComponents.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    public ViewModelCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }

  /**
   * Builds a ViewCImpl for a view attached to an activity. view(...) must be called first: null is
   * rejected with NullPointerException, and a missing call makes build() throw
   * IllegalStateException.
   */
  public static final class ViewCBuilder implements AppComponents.ScopedViewComponent.ScopedViewComponentBuilder {
    public View view;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public AppComponents.ScopedViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds a ViewWithFragmentCImpl for a view inside a fragment. It follows the same rules as
   * ViewCBuilder, and also carries the fragment component as a parent.
   */
  public static final class ViewWithFragmentCBuilder implements AppComponents.ViewComponent.ViewComponentBuilder {
    public View view;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    @Override
    public AppComponents.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a FragmentCImpl under the stored activity. fragment(...) must be called first: null is
   * rejected with NullPointerException, and a missing call makes build() throw
   * IllegalStateException.
   */
  public static final class FragmentCBuilder implements AppComponents.FragmentComponent.FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    @Override
    public AppComponents.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds an ActivityCImpl under the stored retained scope. activity(...) must be called first:
   * null is rejected with NullPointerException, and a missing call makes build() throw
   * IllegalStateException.
   */
  public static final class ActivityCBuilder implements AppComponents.ActivityComponent.ActivityComponentBuilder {
    public Activity activity;

    public final SingletonCImpl singletonC;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponents.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }

    public ActivityCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }
  }
}
