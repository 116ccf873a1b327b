/*
 * Maps route-key strings to screen classes and builds launch intents for those screens. Two static
 * maps are filled once when the class initialises. urls maps a key to an Activity class and
 * fragments maps a key to a Fragment class. urlToActivity and urlToFragment are plain lookups that
 * return null for any key not put here. Static factories each return a new builder. The builder
 * binds an explicit Intent to one fixed target in its constructor, chained setters add String
 * extras, and go or goForResult starts the screen. Every extra passes through toString, so the
 * receiving screen always gets text, whatever type the caller passed.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.chat.fragment.MessageFromIconFragment;
import net.duohuo.magappx.chat.fragment.NearByFragment;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleFragmentTree;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumColumnFragment;
import net.duohuo.magappx.circle.forum.ForumListFragment;
import net.duohuo.magappx.circle.forum.ForumMultipleFragment;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListFragment;
import net.duohuo.magappx.circle.forum.ForumTopListFragment;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListFragment;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowFragment;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowMultipleFragment;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment;
import net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentFragment;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.show.TopicListNewFragment;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.activity.ShareContentActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.AllFindActivityFragment;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.info.ChanelListFragment;
import net.duohuo.magappx.info.InfoListFragment;
import net.duohuo.magappx.info.InforStaggeredFragment;
import net.duohuo.magappx.info.SubjectListFragment;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.main.user.fragment.FriendDynamicFragment;
import net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment;
import net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment;
import net.duohuo.magappx.video.fragment.MovieListFragment;
import net.duohuo.magappx.video.fragment.VideoContainerFragment;
import net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment;
import net.duohuo.magappx.video.fragment.VideoGridFragment;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * All members are static, so callers use the class name directly, e.g.
 * UrlSchemeProxy.userHome(ctx).userId(5).go() or UrlSchemeProxy.urlToActivity("login"). No outer
 * instance holds state.
 */
public class UrlSchemeProxy {
    /**
     * Maps a route key to an Activity class. Keys are exact, case-sensitive strings:
     * "NotifyActivity" matches, but "notifyActivity" does not. The map is a raw-typed,
     * package-visible HashMap, so code in this package can add or replace entries at run time. A
     * put with an existing key replaces the earlier class.
     */
    static Map<String, Class> urls = new HashMap<>();
    /**
     * Maps a route key to a Fragment class. It is kept apart from urls because several keys, such
     * as showList, nearby and activitylist, name a different class here than there. Which map is
     * consulted decides whether a key opens a whole screen or yields a fragment to embed.
     */
    static Map<String, Class> fragments = new HashMap<>();

    static {
        // The static block runs once, when the class is first initialised, and JVM class
        // initialisation completes it before another thread can read either map. This entry names
        // the openimui.group GroupDetailActivity in full because the imported GroupDetailActivity
        // is the chat.activity.group one, which groupDetail uses below.
        urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        urls.put("userVisitCard", net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
        urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
        urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
        urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
        urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
        // mainIndex resolves to IndexTabActivity, the same class the MainIndex builder starts.
        // That builder also offers a toUrl extra.
        urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
        urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
        urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
        urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
        urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
        urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
        urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
        urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
        urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
        urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
        // topiclist and topiclistnew open different screens, ShowAllTopicActivity and
        // TopicListNewActivity. The Topiclist and Topiclistnew builders target the same two
        // classes.
        urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
        urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
        urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
        // Target differs from topiclist just above, even though the keys differ only by the suffix
        // new.
        urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
        urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
        urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
        urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
        // forumThreadList also appears in fragments, where it gives ForumStyleListFragment. This
        // entry is the full-screen ForumStyleListActivity form.
        urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
        urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
        // Resolves to the imported chat.activity.group GroupDetailActivity, not the openimui one
        // bound to groupchatdetail. The two keys therefore open different screens even though the
        // classes share a simple name.
        urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
        // topicContentList is shared with fragments, which maps it to ShowTopicContentFragment.
        // Here it opens ShowTopicContentListActivity.
        urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
        urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
        urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
        urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
        urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
        // The key ends in Activity but the target is AtGroupMemberListActivity. The
        // GroupMemberListActivity builder below launches that same class.
        urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        // business_circle (BusinessCircleActivity) and businessCircle (BusinessListActivity,
        // further down) differ only by the underscore and letter case, yet open different screens.
        urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
        urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
        // showList appears in both maps: ShowListActivity here and ShowFragment in fragments.
        urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
        urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
        urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
        // search opens IndexSearchActivity, while circleSearch opens circle.circle SearchActivity
        // and usersearch opens SearchPeopleActivity. These are three distinct search screens under
        // three keys.
        urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
        urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
        urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
        urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
        urls.put("verifyLogin", net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
        urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
        urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
        urls.put("fullScreen", net.duohuo.magappx.video.VideoPlayFullScreenActivity.class);
        // grouplist opens CircleSortActivity. grouplistActivity and groupChatlist each open a
        // different GroupListActivity class. The three keys are easy to confuse.
        urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
        urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
        urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
        urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
        urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
        urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
        urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
        urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
        urls.put("galleryAlbum", net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
        urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
        urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
        urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
        urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
        urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
        urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
        urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
        // nearby is also a fragments key, mapped there to NearByFragment. Here it is
        // NearByActivity.
        urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
        urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
        urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
        urls.put("groupShareQRcode", net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
        urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
        urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
        urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
        urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
        urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
        urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
        // visitorlist targets ResentVisitActivity, the same class the Visitorlist builder starts.
        urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
        urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
        urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
        urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
        urls.put("securitySetting", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
        urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
        urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
        urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
        urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
        urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
        urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
        urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
        urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
        urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
        urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
        urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
        urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
        urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
        urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
        urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
        urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
        urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
        // chat resolves to ChatView from openimui.chat, stored as an Activity class like the other
        // entries. The Chat builder starts the same class.
        urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
        urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
        urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
        urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        // Named in full as openimui.group GroupListActivity, because the imported simple name
        // GroupListActivity is the chat.activity.group one that groupChatlist uses.
        urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
        urls.put("shareContent", net.duohuo.magappx.common.activity.ShareContentActivity.class);
        // friendTimeline is shared with fragments, which maps it to FriendDynamicFragment. Here it
        // opens FriendDynamicActivity.
        urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
        urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
        urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
        urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
        urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
        urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
        urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
        urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
        urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
        urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
        urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
        urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
        urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
        urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
        urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
        urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
        urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
        urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
        urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
        urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
        // businessCircle opens BusinessListActivity, not BusinessCircleActivity. The
        // BusinessCircle builder below follows this key, not the class name.
        urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
        urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
        urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
        // StoreActivity is written fully qualified because the nested builder class StoreActivity
        // in this file shadows the simple name.
        urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
        urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
        urls.put("gallery", net.duohuo.magappx.picspecial.PhotosActivity.class);
        urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
        urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
        urls.put("errorPage", net.duohuo.magappx.common.activity.ErrorActivity.class);
        // Uses the imported chat.activity.group GroupListActivity, distinct from the openimui
        // class under grouplistActivity.
        urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
        // This key starts with a capital letter, unlike its neighbours, so
        // urlToActivity("notifyActivity") returns null. The target is fully qualified because the
        // nested builder NotifyActivity shadows the simple name.
        urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
        urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
        urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
        urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
        urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
        urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
        urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
        urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
        urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
        urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
        urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
        // activitylist is also a fragments key, resolving there to AllFindActivityFragment. The
        // activity and fragment forms are chosen by which lookup the caller uses.
        urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
        urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
        urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
        urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        // Fragment entries start here. Keys shared with urls, such as topicContentList,
        // forumThreadList, showList and friendTimeline, give the embeddable form of the screen
        // whose Activity form urls holds.
        fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
        fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
        fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
        fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
        fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
        fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
        // urlToFragment("activitylist") returns AllFindActivityFragment and
        // urlToActivity("activitylist") returns AllFindActivity. The same string yields two
        // classes.
        fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
        fragments.put("stickyList", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
        fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
        fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
        fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
        fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
        // showStaggeredVideolist maps to ShowStaggeredVideoFragment. The separate key
        // showStaggeredVideoListFragment further down maps to ShowStaggeredVideoListFragment. The
        // two keys differ in both spelling and target.
        fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
        fragments.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListFragment.class);
        // nearby here yields NearByFragment, while the same key in urls yields NearByActivity.
        fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
        fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
        fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class);
        fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
        fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
        fragments.put("forumList", net.duohuo.magappx.circle.forum.ForumListFragment.class);
        // This key ends in Fragment, unlike most keys in the map, and must be passed with that
        // suffix for a match.
        fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
        fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
        fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
        fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
        fragments.put("galleryColumn", net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment.class);
        fragments.put("friendTimeline", net.duohuo.magappx.main.user.fragment.FriendDynamicFragment.class);
        fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
        fragments.put("galleryAlbumList", net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment.class);
    }

    /**
     * Each factory creates a fresh builder around the given Context, so two calls never share
     * extras. If goForResult will be used on the result, the Context must be an Activity, because
     * that method casts it.
     */
    public static PraiseMember praiseMember(Context context) {
        return new PraiseMember(context);
    }

    /**
     * Returns the builder for UserHomeActivity. Chaining userId, username or openBusinessHome on
     * it before go() adds those extras.
     */
    public static UserHome userHome(Context context) {
        return new UserHome(context);
    }

    public static PhoneBind phoneBind(Context context) {
        return new PhoneBind(context);
    }

    public static Activitylist activitylist(Context context) {
        return new Activitylist(context);
    }

    public static Topicsearch topicsearch(Context context) {
        return new Topicsearch(context);
    }

    public static GroupContentRank groupContentRank(Context context) {
        return new GroupContentRank(context);
    }

    public static AddAccountLogin addAccountLogin(Context context) {
        return new AddAccountLogin(context);
    }

    public static JsCallNativeShareCard jsCallNativeShareCard(Context context) {
        return new JsCallNativeShareCard(context);
    }

    public static Search_topic search_topic(Context context) {
        return new Search_topic(context);
    }

    public static RankList rankList(Context context) {
        return new RankList(context);
    }

    public static CommunityInfo communityInfo(Context context) {
        return new CommunityInfo(context);
    }

    public static Latestcontentlist latestcontentlist(Context context) {
        return new Latestcontentlist(context);
    }

    public static BusinessInfo businessInfo(Context context) {
        return new BusinessInfo(context);
    }

    public static OnSiteLetter onSiteLetter(Context context) {
        return new OnSiteLetter(context);
    }

    public static AtFans atFans(Context context) {
        return new AtFans(context);
    }

    /**
     * The factory name starts with a capital letter to match the NotifyActivity route key and
     * nested class. The call reads like a constructor but returns a new builder like the other
     * factories.
     */
    public static NotifyActivity NotifyActivity(Context context) {
        return new NotifyActivity(context);
    }

    public static MysticalPerson mysticalPerson(Context context) {
        return new MysticalPerson(context);
    }

    public static GroupChatlist groupChatlist(Context context) {
        return new GroupChatlist(context);
    }

    public static ErrorPage errorPage(Context context) {
        return new ErrorPage(context);
    }

    public static UserCollection userCollection(Context context) {
        return new UserCollection(context);
    }

    public static Gallery gallery(Context context) {
        return new Gallery(context);
    }

    public static ColumnShare columnShare(Context context) {
        return new ColumnShare(context);
    }

    public static ColumnPurchased columnPurchased(Context context) {
        return new ColumnPurchased(context);
    }

    /**
     * Returns the nested StoreActivity builder, not the circle.business StoreActivity screen that
     * shares its simple name.
     */
    public static StoreActivity storeActivity(Context context) {
        return new StoreActivity(context);
    }

    public static RegisterPhone registerPhone(Context context) {
        return new RegisterPhone(context);
    }

    public static GroupQRcode groupQRcode(Context context) {
        return new GroupQRcode(context);
    }

    public static BusinessCircle businessCircle(Context context) {
        return new BusinessCircle(context);
    }

    public static History history(Context context) {
        return new History(context);
    }

    public static ColumnArticleView columnArticleView(Context context) {
        return new ColumnArticleView(context);
    }

    public static DatingIndex datingIndex(Context context) {
        return new DatingIndex(context);
    }

    public static CircleSearch circleSearch(Context context) {
        return new CircleSearch(context);
    }

    public static ShareCard shareCard(Context context) {
        return new ShareCard(context);
    }

    public static UserAuthentication userAuthentication(Context context) {
        return new UserAuthentication(context);
    }

    public static GroupAnnouncement groupAnnouncement(Context context) {
        return new GroupAnnouncement(context);
    }

    public static VideoPlayer videoPlayer(Context context) {
        return new VideoPlayer(context);
    }

    public static Draftlist draftlist(Context context) {
        return new Draftlist(context);
    }

    public static SeniorShortVideo seniorShortVideo(Context context) {
        return new SeniorShortVideo(context);
    }

    public static ChatApply chatApply(Context context) {
        return new ChatApply(context);
    }

    public static DatingChatPay datingChatPay(Context context) {
        return new DatingChatPay(context);
    }

    public static Meet meet(Context context) {
        return new Meet(context);
    }

    public static PunchCardList punchCardList(Context context) {
        return new PunchCardList(context);
    }

    public static User_tools user_tools(Context context) {
        return new User_tools(context);
    }

    public static Cardlist cardlist(Context context) {
        return new Cardlist(context);
    }

    public static Groupchatedit groupchatedit(Context context) {
        return new Groupchatedit(context);
    }

    public static ShowAllCircle showAllCircle(Context context) {
        return new ShowAllCircle(context);
    }

    public static VideoSearch videoSearch(Context context) {
        return new VideoSearch(context);
    }

    public static ShowPost showPost(Context context) {
        return new ShowPost(context);
    }

    public static FriendTimeline friendTimeline(Context context) {
        return new FriendTimeline(context);
    }

    /**
     * Returns the builder targeting openimui.group GroupListActivity. groupChatlist above returns
     * the builder for the chat.activity.group class.
     */
    public static GrouplistActivity grouplistActivity(Context context) {
        return new GrouplistActivity(context);
    }

    public static ShareContent shareContent(Context context) {
        return new ShareContent(context);
    }

    public static ClockInTask clockInTask(Context context) {
        return new ClockInTask(context);
    }

    public static Finduserlist finduserlist(Context context) {
        return new Finduserlist(context);
    }

    public static PhotoActivity photoActivity(Context context) {
        return new PhotoActivity(context);
    }

    public static Chat chat(Context context) {
        return new Chat(context);
    }

    public static UserForumPost userForumPost(Context context) {
        return new UserForumPost(context);
    }

    public static MeetLike meetLike(Context context) {
        return new MeetLike(context);
    }

    public static ClockInRemind clockInRemind(Context context) {
        return new ClockInRemind(context);
    }

    public static GroupBlack groupBlack(Context context) {
        return new GroupBlack(context);
    }

    public static ContactIndex contactIndex(Context context) {
        return new ContactIndex(context);
    }

    public static PayVerify payVerify(Context context) {
        return new PayVerify(context);
    }

    public static ThreadPost threadPost(Context context) {
        return new ThreadPost(context);
    }

    public static Cardwallet cardwallet(Context context) {
        return new Cardwallet(context);
    }

    public static Followlist followlist(Context context) {
        return new Followlist(context);
    }

    public static Change_pwd change_pwd(Context context) {
        return new Change_pwd(context);
    }

    public static UserSharePost userSharePost(Context context) {
        return new UserSharePost(context);
    }

    public static LookPicture lookPicture(Context context) {
        return new LookPicture(context);
    }

    public static ShowAllTopics showAllTopics(Context context) {
        return new ShowAllTopics(context);
    }

    public static ShowInfodetail showInfodetail(Context context) {
        return new ShowInfodetail(context);
    }

    public static Image_zoom image_zoom(Context context) {
        return new Image_zoom(context);
    }

    public static ShowMember showMember(Context context) {
        return new ShowMember(context);
    }

    public static AllBusiness allBusiness(Context context) {
        return new AllBusiness(context);
    }

    public static Tagedit tagedit(Context context) {
        return new Tagedit(context);
    }

    public static Assistant assistant(Context context) {
        return new Assistant(context);
    }

    public static SecuritySetting securitySetting(Context context) {
        return new SecuritySetting(context);
    }

    public static MeetRank meetRank(Context context) {
        return new MeetRank(context);
    }

    public static SystemRemind systemRemind(Context context) {
        return new SystemRemind(context);
    }

    public static FriendAboutMe friendAboutMe(Context context) {
        return new FriendAboutMe(context);
    }

    public static VideoAlbum videoAlbum(Context context) {
        return new VideoAlbum(context);
    }

    public static Visitorlist visitorlist(Context context) {
        return new Visitorlist(context);
    }

    public static TaskDetail taskDetail(Context context) {
        return new TaskDetail(context);
    }

    public static Pic_pick_album pic_pick_album(Context context) {
        return new Pic_pick_album(context);
    }

    public static GroupChatCreate groupChatCreate(Context context) {
        return new GroupChatCreate(context);
    }

    public static VideoContent videoContent(Context context) {
        return new VideoContent(context);
    }

    public static Groupchatindex groupchatindex(Context context) {
        return new Groupchatindex(context);
    }

    public static GroupCateIndex groupCateIndex(Context context) {
        return new GroupCateIndex(context);
    }

    public static Login login(Context context) {
        return new Login(context);
    }

    public static GroupShareQRcode groupShareQRcode(Context context) {
        return new GroupShareQRcode(context);
    }

    public static QqBind qqBind(Context context) {
        return new QqBind(context);
    }

    public static Findtaglist findtaglist(Context context) {
        return new Findtaglist(context);
    }

    public static Nearby nearby(Context context) {
        return new Nearby(context);
    }

    public static Fanslist fanslist(Context context) {
        return new Fanslist(context);
    }

    public static Useredit useredit(Context context) {
        return new Useredit(context);
    }

    public static AllCoupon allCoupon(Context context) {
        return new AllCoupon(context);
    }

    public static Simple_edit simple_edit(Context context) {
        return new Simple_edit(context);
    }

    public static Ticketlist ticketlist(Context context) {
        return new Ticketlist(context);
    }

    public static ShowView showView(Context context) {
        return new ShowView(context);
    }

    public static ThreadSort threadSort(Context context) {
        return new ThreadSort(context);
    }

    public static GalleryAlbum galleryAlbum(Context context) {
        return new GalleryAlbum(context);
    }

    public static FinisList finisList(Context context) {
        return new FinisList(context);
    }

    public static SystemNotify systemNotify(Context context) {
        return new SystemNotify(context);
    }

    public static SendApply sendApply(Context context) {
        return new SendApply(context);
    }

    public static Groupchatapplylist groupchatapplylist(Context context) {
        return new Groupchatapplylist(context);
    }

    public static AccountManage accountManage(Context context) {
        return new AccountManage(context);
    }

    public static VideoRecord videoRecord(Context context) {
        return new VideoRecord(context);
    }

    public static ActiveUserList activeUserList(Context context) {
        return new ActiveUserList(context);
    }

    public static ColumnHome columnHome(Context context) {
        return new ColumnHome(context);
    }

    public static Filter_activity filter_activity(Context context) {
        return new Filter_activity(context);
    }

    /**
     * Returns the builder for CircleSortActivity, matching the grouplist key rather than any
     * GroupList class.
     */
    public static Grouplist grouplist(Context context) {
        return new Grouplist(context);
    }

    public static FullScreen fullScreen(Context context) {
        return new FullScreen(context);
    }

    public static MeetEdit meetEdit(Context context) {
        return new MeetEdit(context);
    }

    public static ChatRoomlist chatRoomlist(Context context) {
        return new ChatRoomlist(context);
    }

    public static VerifyLogin verifyLogin(Context context) {
        return new VerifyLogin(context);
    }

    public static RollingNotice rollingNotice(Context context) {
        return new RollingNotice(context);
    }

    public static AnimateList animateList(Context context) {
        return new AnimateList(context);
    }

    public static LetterChat letterChat(Context context) {
        return new LetterChat(context);
    }

    /**
     * Returns the builder for IndexSearchActivity. Its url, fid, circleId and punchCardCircleId
     * setters cover the search extras.
     */
    public static Search search(Context context) {
        return new Search(context);
    }

    public static BusinessMember businessMember(Context context) {
        return new BusinessMember(context);
    }

    public static LongcontentPost longcontentPost(Context context) {
        return new LongcontentPost(context);
    }

    public static Usersearch usersearch(Context context) {
        return new Usersearch(context);
    }

    public static ShowList showList(Context context) {
        return new ShowList(context);
    }

    public static Topicrecommendlist topicrecommendlist(Context context) {
        return new Topicrecommendlist(context);
    }

    public static PhoneToBind phoneToBind(Context context) {
        return new PhoneToBind(context);
    }

    public static Business_circle business_circle(Context context) {
        return new Business_circle(context);
    }

    public static XygBusinessCircle xygBusinessCircle(Context context) {
        return new XygBusinessCircle(context);
    }

    /**
     * The builder is named GroupMemberListActivity but launches AtGroupMemberListActivity, as the
     * groupMemberListActivity key in urls does.
     */
    public static GroupMemberListActivity groupMemberListActivity(Context context) {
        return new GroupMemberListActivity(context);
    }

    public static UserInfo userInfo(Context context) {
        return new UserInfo(context);
    }

    public static ThreadInfo threadInfo(Context context) {
        return new ThreadInfo(context);
    }

    public static Setting setting(Context context) {
        return new Setting(context);
    }

    public static RecordPost recordPost(Context context) {
        return new RecordPost(context);
    }

    public static TopicContentList topicContentList(Context context) {
        return new TopicContentList(context);
    }

    public static PunchCardContentView punchCardContentView(Context context) {
        return new PunchCardContentView(context);
    }

    public static GroupDetail groupDetail(Context context) {
        return new GroupDetail(context);
    }

    public static UserBussinessHome userBussinessHome(Context context) {
        return new UserBussinessHome(context);
    }

    public static ForumThreadList forumThreadList(Context context) {
        return new ForumThreadList(context);
    }

    public static AnnouncementEdit announcementEdit(Context context) {
        return new AnnouncementEdit(context);
    }

    public static ContactsList contactsList(Context context) {
        return new ContactsList(context);
    }

    public static VideoHistory videoHistory(Context context) {
        return new VideoHistory(context);
    }

    public static Topiclistnew topiclistnew(Context context) {
        return new Topiclistnew(context);
    }

    public static Toollist toollist(Context context) {
        return new Toollist(context);
    }

    public static Comment comment(Context context) {
        return new Comment(context);
    }

    public static PrivacySetting privacySetting(Context context) {
        return new PrivacySetting(context);
    }

    public static GroupAddApply groupAddApply(Context context) {
        return new GroupAddApply(context);
    }

    public static Topiclist topiclist(Context context) {
        return new Topiclist(context);
    }

    public static MutualConcern mutualConcern(Context context) {
        return new MutualConcern(context);
    }

    public static GroupInfoCheck groupInfoCheck(Context context) {
        return new GroupInfoCheck(context);
    }

    public static VideoAlbumList videoAlbumList(Context context) {
        return new VideoAlbumList(context);
    }

    public static ColumnAudioView columnAudioView(Context context) {
        return new ColumnAudioView(context);
    }

    public static WxBind wxBind(Context context) {
        return new WxBind(context);
    }

    public static SellerService sellerService(Context context) {
        return new SellerService(context);
    }

    public static Recommend recommend(Context context) {
        return new Recommend(context);
    }

    public static InfoNotification infoNotification(Context context) {
        return new InfoNotification(context);
    }

    public static MeetHome meetHome(Context context) {
        return new MeetHome(context);
    }

    public static MainIndex mainIndex(Context context) {
        return new MainIndex(context);
    }

    public static ColumnVideoView columnVideoView(Context context) {
        return new ColumnVideoView(context);
    }

    public static ServiceChat serviceChat(Context context) {
        return new ServiceChat(context);
    }

    public static GroupMember groupMember(Context context) {
        return new GroupMember(context);
    }

    public static CardRecord cardRecord(Context context) {
        return new CardRecord(context);
    }

    public static ThreadMember threadMember(Context context) {
        return new ThreadMember(context);
    }

    public static UserVisitCard userVisitCard(Context context) {
        return new UserVisitCard(context);
    }

    /**
     * The last factory. Its builder launches the openimui.group GroupDetailActivity, matching the
     * groupchatdetail key.
     */
    public static Groupchatdetail groupchatdetail(Context context) {
        return new Groupchatdetail(context);
    }

    /**
     * Launch builder for PraiseMemberActivity, the class the praiseMember route key names. This is
     * the pattern every nested builder below repeats: a Context and Intent pair, chained setters
     * that add String extras, a data() method for arbitrary keys, and go or goForResult to start
     * the screen.
     */
    public static class PraiseMember {
        /**
         * Kept so the launch can happen later from any code holding the builder. goForResult
         * requires this to be an Activity instance.
         */
        Context context;
        /**
         * Created once in the constructor with an explicit component, so the target never depends
         * on intent filters. Every setter and data() call writes into this same object.
         */
        Intent intent;

        /**
         * Binds the target class at construction, so the builder never exists without a
         * destination. Callers only add extras afterwards.
         */
        public PraiseMember(Context context) {
            this.context = context;
            // The Intent(Context, Class) constructor sets the component from the context's package
            // and the class name.
            intent = new Intent(context, PraiseMemberActivity.class);
        }

        /**
         * Starts the target with startActivity on the stored Context. The Intent is reused, so a
         * second go() launches again with every extra added so far.
         */
        public void go() {
            context.startActivity(intent);
        }

        /**
         * Covers keys without a dedicated setter. Unlike the setters it returns void, so it ends a
         * chain, and it has no null check: a null value throws NullPointerException from toString.
         * Example: data("page", 3) stores the String "3".
         */
        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * Casts the stored Context to Activity, so a builder made from an Application or Service
         * context throws ClassCastException here. The result arrives in that Activity's
         * onActivityResult with the same request code. Per Android, a negative request code
         * returns no result.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * Puts circle_id as a String. A null argument is ignored and leaves any earlier circle_id
         * in place. Example: circle_id(15) stores "15", and a later circle_id(null) keeps "15".
         */
        public PraiseMember circle_id(Object _key) {
            // This null check is why setters, unlike data(), accept optional values directly from
            // possibly-missing fields without guarding at the call site.
            if (_key == null) {
                return this;
            }
            // putExtra replaces an existing value for the key, so of several non-null calls the
            // last one wins: circle_id(1).circle_id(2) leaves "2".
            intent.putExtra("circle_id", _key.toString());
            // Returning the builder lets calls chain, e.g.
            // praiseMember(ctx).circle_id(3).url(u).go().
            return this;
        }

        /**
         * Any Object works because only its toString() text is kept. A Uri is stored as its string
         * form, not as a Uri extra.
         */
        public PraiseMember url(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("url", _key.toString());
            return this;
        }

        /**
         * Same null-skip rule as the other setters. The stored key is the literal "des".
         */
        public PraiseMember des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserHomeActivity, matching the userHome route key. It offers three chained
     * setters: userId, username and openBusinessHome.
     */
    public static class UserHome {
        Context context;
        Intent intent;

        public UserHome(Context context) {
            this.context = context;
            // The target is the imported main.user UserHomeActivity, the same class urls stores
            // under userHome.
            intent = new Intent(context, UserHomeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        /**
         * A call such as data("userId", 7) followed by userId(9) leaves "9", because both write
         * the same key and putExtra replaces it.
         */
        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * A numeric id passed as Long 1001 arrives as the String "1001". A receiver must read it
         * with getStringExtra, since getLongExtra would see no long under that key.
         */
        public UserHome userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        /**
         * Stores username as given. An empty String is not null, so it is still written and
         * replaces any earlier value.
         */
        public UserHome username(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("username", _key.toString());
            return this;
        }

        /**
         * A Boolean true is stored as the text "true", not as a boolean extra, so a
         * getBooleanExtra read returns its default instead.
         */
        public UserHome openBusinessHome(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("openBusinessHome", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PhoneBindActivity, also reachable through the phoneBind key. It carries type,
     * key and value extras.
     */
    public static class PhoneBind {
        Context context;
        Intent intent;

        public PhoneBind(Context context) {
            this.context = context;
            intent = new Intent(context, PhoneBindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        /**
         * Raw extras added here sit beside type, key and value in the same Intent. Using one of
         * those three names overwrites or is overwritten by the setter, depending on call order.
         */
        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * type(2) stores "2". The same key name "type" is used by several other builders, each on
         * its own Intent.
         */
        public PhoneBind type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * The setter named key writes the extra named "key". It is unrelated to the _key
         * parameter, which holds the value being stored.
         */
        public PhoneBind key(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("key", _key.toString());
            return this;
        }

        /**
         * Stores under "value". Together with key() this gives two free-form String slots, e.g.
         * key("k").value(5) puts "k" and "5".
         */
        public PhoneBind value(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("value", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AllFindActivity with no named setters, so any extras go through data(). The
     * activitylist key resolves to this class in urls but to AllFindActivityFragment in fragments.
     */
    public static class Activitylist {
        Context context;
        Intent intent;

        public Activitylist(Context context) {
            this.context = context;
            intent = new Intent(context, AllFindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        /**
         * With no chained setters, a caller adds extras in separate statements before launching,
         * e.g. b.data("a", 1); then b.go().
         */
        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for AllTopicSearchActivity, the topicsearch target. It has no named setters.
     */
    public static class Topicsearch {
        Context context;
        Intent intent;

        public Topicsearch(Context context) {
            this.context = context;
            intent = new Intent(context, AllTopicSearchActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * Launches for a result under the given request code. The Context this builder holds must
         * itself be an Activity.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShowHotListActivity. The class name follows the groupContentRank route key
     * rather than the target class.
     */
    public static class GroupContentRank {
        Context context;
        Intent intent;

        public GroupContentRank(Context context) {
            this.context = context;
            intent = new Intent(context, ShowHotListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * The key is spelled circleId, not circle_id as in PraiseMember. The two strings are
         * distinct extra keys and do not alias each other.
         */
        public GroupContentRank circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * title("Top") stores "Top". Calling title twice keeps the second value.
         */
        public GroupContentRank title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AddAccountLoginActivity with no named setters, matching the addAccountLogin key.
     */
    public static class AddAccountLogin {
        Context context;
        Intent intent;

        public AddAccountLogin(Context context) {
            this.context = context;
            intent = new Intent(context, AddAccountLoginActivity.class);
        }

        /**
         * Starts the screen with no extras unless data() was called first.
         */
        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for JsCallNativeShareCardActivity with six String setters: naviTitle, tips,
     * topicHeadBgUrl, linkUrl, des and mShareStr.
     */
    public static class JsCallNativeShareCard {
        Context context;
        Intent intent;

        public JsCallNativeShareCard(Context context) {
            this.context = context;
            intent = new Intent(context, JsCallNativeShareCardActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * naviTitle(null) is a no-op, so optional fields can be passed straight through without a
         * guard.
         */
        public JsCallNativeShareCard naviTitle(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("naviTitle", _key.toString());
            return this;
        }

        public JsCallNativeShareCard tips(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("tips", _key.toString());
            return this;
        }

        /**
         * The key matches ShareCard's topicHeadBgUrl spelling, though the two builders fill
         * separate Intents.
         */
        public JsCallNativeShareCard topicHeadBgUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicHeadBgUrl", _key.toString());
            return this;
        }

        /**
         * linkUrl uses a capital U, while Latestcontentlist writes lowercase linkurl. These are
         * different keys.
         */
        public JsCallNativeShareCard linkUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("linkUrl", _key.toString());
            return this;
        }

        public JsCallNativeShareCard des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

        /**
         * The extra key keeps the m prefix exactly as written, "mShareStr". A lookup of "shareStr"
         * would find nothing.
         */
        public JsCallNativeShareCard mShareStr(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("mShareStr", _key.toString());
            return this;
        }

    }

    /**
     * Builder for SearchTopicActivity, the search_topic target. It offers circle_id, user_id, mark
     * and isInput.
     */
    public static class Search_topic {
        Context context;
        Intent intent;

        public Search_topic(Context context) {
            this.context = context;
            intent = new Intent(context, SearchTopicActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * Snake-case circle_id, as in PraiseMember and ShowPost, rather than the circleId used by
         * many other builders.
         */
        public Search_topic circle_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circle_id", _key.toString());
            return this;
        }

        public Search_topic user_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("user_id", _key.toString());
            return this;
        }

        /**
         * mark(1) stores "1". Like every setter, it skips null and otherwise replaces any earlier
         * mark.
         */
        public Search_topic mark(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("mark", _key.toString());
            return this;
        }

        /**
         * Flags are strings too. isInput(false) stores "false", which is still a non-null extra,
         * so a presence check alone cannot tell true from false.
         */
        public Search_topic isInput(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isInput", _key.toString());
            return this;
        }

    }

    /**
     * Builder for RankListActivtiy, the rankList target. It offers circleId and pushCardNum.
     */
    public static class RankList {
        Context context;
        Intent intent;

        public RankList(Context context) {
            this.context = context;
            intent = new Intent(context, RankListActivtiy.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public RankList circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * An int count such as 12 is stored as "12". Negative values keep their sign, e.g. -1
         * becomes "-1".
         */
        public RankList pushCardNum(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("pushCardNum", _key.toString());
            return this;
        }

    }

    /**
     * Builder for CommunityInfoActivity, the communityInfo target. Its one named extra is
     * assistantId.
     */
    public static class CommunityInfo {
        Context context;
        Intent intent;

        public CommunityInfo(Context context) {
            this.context = context;
            intent = new Intent(context, CommunityInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * assistantId(88L) stores "88". The L suffix belongs to the Java literal only and does not
         * appear in the text.
         */
        public CommunityInfo assistantId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("assistantId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for NewPostSquareActivity, the latestcontentlist target. It offers title, des,
     * linkurl and picurl.
     */
    public static class Latestcontentlist {
        Context context;
        Intent intent;

        public Latestcontentlist(Context context) {
            this.context = context;
            intent = new Intent(context, NewPostSquareActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Latestcontentlist title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public Latestcontentlist des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

        /**
         * Lowercase linkurl here. JsCallNativeShareCard and ShareCard write linkUrl, a different
         * key.
         */
        public Latestcontentlist linkurl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("linkurl", _key.toString());
            return this;
        }

        /**
         * picurl is likewise all lowercase, unlike picUrl in Groupchatindex and MeetHome.
         */
        public Latestcontentlist picurl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("picurl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessInfoActivity, the businessInfo target. typeShare is its only named
     * extra, the same key ShowInfodetail writes.
     */
    public static class BusinessInfo {
        Context context;
        Intent intent;

        public BusinessInfo(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * typeShare(3) stores "3". Skipped when null, like the other setters.
         */
        public BusinessInfo typeShare(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("typeShare", _key.toString());
            return this;
        }

    }

    /**
     * Builder for OnSiteLetterActivity with no named setters, matching onSiteLetter.
     */
    public static class OnSiteLetter {
        Context context;
        Intent intent;

        public OnSiteLetter(Context context) {
            this.context = context;
            intent = new Intent(context, OnSiteLetterActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * The stored Context must be an Activity for this cast to succeed.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for AtFansActivity, the atFans target. Its one named extra is user_id.
     */
    public static class AtFans {
        Context context;
        Intent intent;

        public AtFans(Context context) {
            this.context = context;
            intent = new Intent(context, AtFansActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * user_id(42) stores "42". Snake-case, unlike userId used by UserHome and others.
         */
        public AtFans user_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("user_id", _key.toString());
            return this;
        }

    }

    /**
     * The builder's simple name equals its target's, so the constructor names
     * chat.activity.NotifyActivity in full. Written bare, the name there would resolve to this
     * nested builder instead.
     */
    public static class NotifyActivity {
        Context context;
        Intent intent;

        public NotifyActivity(Context context) {
            this.context = context;
            // Fully qualified so the component is the chat.activity screen class rather than this
            // builder type.
            intent = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * title and code are the two named extras. Each skips null and stores toString().
         */
        public NotifyActivity title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        /**
         * code(500) stores "500". The key "code" is also written by PhoneToBind on its own Intent.
         */
        public NotifyActivity code(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("code", _key.toString());
            return this;
        }

    }

    /**
     * Builder for MysticalPersonActivity, the mysticalPerson target. It offers userId, isRemind
     * and itemPosition.
     */
    public static class MysticalPerson {
        Context context;
        Intent intent;

        public MysticalPerson(Context context) {
            this.context = context;
            intent = new Intent(context, MysticalPersonActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public MysticalPerson userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        /**
         * isRemind(true) stores "true" as text, not a boolean extra.
         */
        public MysticalPerson isRemind(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isRemind", _key.toString());
            return this;
        }

        /**
         * An int position such as 4 arrives as "4". The receiver must parse it back to a number.
         */
        public MysticalPerson itemPosition(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("itemPosition", _key.toString());
            return this;
        }

    }

    /**
     * Builder for the imported chat.activity.group GroupListActivity, the groupChatlist target.
     * The openimui GroupListActivity is started by GrouplistActivity instead.
     */
    public static class GroupChatlist {
        Context context;
        Intent intent;

        public GroupChatlist(Context context) {
            this.context = context;
            intent = new Intent(context, GroupListActivity.class);
        }

        /**
         * No extras are set by named setters here, so the screen starts with only what data()
         * added.
         */
        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ErrorActivity, the errorPage target. Its one named extra is errorTips.
     */
    public static class ErrorPage {
        Context context;
        Intent intent;

        public ErrorPage(Context context) {
            this.context = context;
            intent = new Intent(context, ErrorActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * errorTips accepts any Object. A Throwable passed here would be stored as its toString()
         * text, i.e. class name and message.
         */
        public ErrorPage errorTips(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("errorTips", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserCollectActivity, the userCollection target. Its one named extra is userId.
     */
    public static class UserCollection {
        Context context;
        Intent intent;

        public UserCollection(Context context) {
            this.context = context;
            intent = new Intent(context, UserCollectActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * userId(1001) stores "1001". A null id leaves the extra absent rather than storing
         * "null".
         */
        public UserCollection userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PhotosActivity, matching the gallery key. Its one named extra is galleryId.
     */
    public static class Gallery {
        Context context;
        Intent intent;

        public Gallery(Context context) {
            this.context = context;
            intent = new Intent(context, PhotosActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * galleryId(7) stores "7". Repeated calls keep the last non-null value.
         */
        public Gallery galleryId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("galleryId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ColumnShareActivity, the columnShare target. Its one named extra is sharedata.
     */
    public static class ColumnShare {
        Context context;
        Intent intent;

        public ColumnShare(Context context) {
            this.context = context;
            intent = new Intent(context, ColumnShareActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * sharedata stores toString() of whatever is passed. An org.json JSONObject becomes its
         * JSON text, while an object without its own toString becomes ClassName@hash.
         */
        public ColumnShare sharedata(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("sharedata", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PurchasedColumnActivity with no named setters, matching columnPurchased.
     */
    public static class ColumnPurchased {
        Context context;
        Intent intent;

        public ColumnPurchased(Context context) {
            this.context = context;
            intent = new Intent(context, PurchasedColumnActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Nested builder that shares its simple name with circle.business.StoreActivity, hence the
     * full name in the constructor. The storeActivity key maps to that same screen class.
     */
    public static class StoreActivity {
        Context context;
        Intent intent;

        public StoreActivity(Context context) {
            this.context = context;
            // The qualified name is required here. The bare StoreActivity would mean this
            // enclosing builder class.
            intent = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * userId is the only named extra. It skips null and stores the text form.
         */
        public StoreActivity userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for RegisterPhoneActivity, the registerPhone target. It has nine chained setters:
     * type, qqWx, openid, accessToken, account, password, accountType, name and heardUrl.
     */
    public static class RegisterPhone {
        Context context;
        Intent intent;

        public RegisterPhone(Context context) {
            this.context = context;
            intent = new Intent(context, RegisterPhoneActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * type is written under the same key as PhoneBind's type, though each builder has its own
         * Intent.
         */
        public RegisterPhone type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * The key is the literal "qqWx". Its value is stored as toString() text.
         */
        public RegisterPhone qqWx(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("qqWx", _key.toString());
            return this;
        }

        public RegisterPhone openid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("openid", _key.toString());
            return this;
        }

        public RegisterPhone accessToken(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("accessToken", _key.toString());
            return this;
        }

        public RegisterPhone account(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("account", _key.toString());
            return this;
        }

        public RegisterPhone password(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("password", _key.toString());
            return this;
        }

        /**
         * accountType is also offered by Login. Both write the key "accountType" as text.
         */
        public RegisterPhone accountType(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("accountType", _key.toString());
            return this;
        }

        public RegisterPhone name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

        /**
         * The key is spelled heardUrl exactly. A lookup under headUrl would not find it.
         */
        public RegisterPhone heardUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("heardUrl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupQRcodeActivity, the groupQRcode target. It offers groupid and qrcode_url,
     * the same two keys GroupShareQRcode starts with.
     */
    public static class GroupQRcode {
        Context context;
        Intent intent;

        public GroupQRcode(Context context) {
            this.context = context;
            intent = new Intent(context, GroupQRcodeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * Lowercase groupid. Groupchatapplylist writes groupId and GroupDetail writes group_id,
         * all distinct keys.
         */
        public GroupQRcode groupid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupid", _key.toString());
            return this;
        }

        /**
         * qrcode_url keeps the underscore. A Uri argument is stored as its string form.
         */
        public GroupQRcode qrcode_url(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("qrcode_url", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessListActivity, the businessCircle target. Business_circle opens
     * BusinessCircleActivity instead.
     */
    public static class BusinessCircle {
        Context context;
        Intent intent;

        public BusinessCircle(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public BusinessCircle circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * fid(12) stores "12" under the key fid, spelled as written.
         */
        public BusinessCircle fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BrowseRecordsActivity, the history target. It has no named setters.
     */
    public static class History {
        Context context;
        Intent intent;

        public History(Context context) {
            this.context = context;
            intent = new Intent(context, BrowseRecordsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for TextCourseDetailActivity, the columnArticleView target. It offers contentId and
     * comment_id, the same pair ColumnAudioView and ColumnVideoView write.
     */
    public static class ColumnArticleView {
        Context context;
        Intent intent;

        public ColumnArticleView(Context context) {
            this.context = context;
            intent = new Intent(context, TextCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * contentId(300) stores "300". contentId is camel case, while comment_id below is snake
         * case.
         */
        public ColumnArticleView contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

        /**
         * comment_id skips null like the other setters, so omitting it leaves no comment_id extra
         * at all.
         */
        public ColumnArticleView comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for MakeFriendsActivity, the datingIndex target. It has no named setters.
     */
    public static class DatingIndex {
        Context context;
        Intent intent;

        public DatingIndex(Context context) {
            this.context = context;
            intent = new Intent(context, MakeFriendsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for circle.circle SearchActivity, the circleSearch target, with no named setters.
     */
    public static class CircleSearch {
        Context context;
        Intent intent;

        public CircleSearch(Context context) {
            this.context = context;
            // SearchActivity here is the imported circle.circle class. The index search screen is
            // IndexSearchActivity, used by Search.
            intent = new Intent(context, SearchActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShareCardActivity, the shareCard target. It has twelve chained String setters
     * covering images, titles, tags, ids and a link.
     */
    public static class ShareCard {
        Context context;
        Intent intent;

        public ShareCard(Context context) {
            this.context = context;
            intent = new Intent(context, ShareCardActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * topicHeadBgUrl shares its key with JsCallNativeShareCard. Values are stored as text.
         */
        public ShareCard topicHeadBgUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicHeadBgUrl", _key.toString());
            return this;
        }

        public ShareCard topicHeadUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicHeadUrl", _key.toString());
            return this;
        }

        /**
         * topicTitle is also written by ShowPost and LongcontentPost, each into its own Intent.
         */
        public ShareCard topicTitle(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicTitle", _key.toString());
            return this;
        }

        public ShareCard activityRules(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("activityRules", _key.toString());
            return this;
        }

        /**
         * The key is camel-case linkUrl, like JsCallNativeShareCard and unlike Latestcontentlist's
         * linkurl.
         */
        public ShareCard linkUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("linkUrl", _key.toString());
            return this;
        }

        public ShareCard des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

        public ShareCard topicTag(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicTag", _key.toString());
            return this;
        }

        public ShareCard userTag(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userTag", _key.toString());
            return this;
        }

        public ShareCard groupIconSrc(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupIconSrc", _key.toString());
            return this;
        }

        /**
         * userId(5) stores "5". It is skipped on null.
         */
        public ShareCard userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        public ShareCard certPicUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("certPicUrl", _key.toString());
            return this;
        }

        /**
         * The last of the twelve setters. Chains of any subset are valid, since each setter only
         * adds or replaces its own key.
         */
        public ShareCard medalPicUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("medalPicUrl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserAuthenticationActivity, the userAuthentication target, with no named
     * setters.
     */
    public static class UserAuthentication {
        Context context;
        Intent intent;

        public UserAuthentication(Context context) {
            this.context = context;
            intent = new Intent(context, UserAuthenticationActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for GroupAnnouncementActivity, the groupAnnouncement target. Its one named extra is
     * group_id.
     */
    public static class GroupAnnouncement {
        Context context;
        Intent intent;

        public GroupAnnouncement(Context context) {
            this.context = context;
            intent = new Intent(context, GroupAnnouncementActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * group_id(9) stores "9". AnnouncementEdit and GroupDetail write the same key spelling.
         */
        public GroupAnnouncement group_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("group_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoPlayActivity, the videoPlayer target. Its one named extra is contentId.
     */
    public static class VideoPlayer {
        Context context;
        Intent intent;

        public VideoPlayer(Context context) {
            this.context = context;
            intent = new Intent(context, VideoPlayActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * contentId(77) stores "77". VideoContent and FullScreen also write contentId.
         */
        public VideoPlayer contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for DraftBoxActivity, the draftlist target, with no named setters.
     */
    public static class Draftlist {
        Context context;
        Intent intent;

        public Draftlist(Context context) {
            this.context = context;
            intent = new Intent(context, DraftBoxActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShotVideoActivity, the seniorShortVideo target. Its uploadType extra has the
     * same key VideoRecord writes for VideoRecordActivity.
     */
    public static class SeniorShortVideo {
        Context context;
        Intent intent;

        public SeniorShortVideo(Context context) {
            this.context = context;
            intent = new Intent(context, ShotVideoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * uploadType(1) stores "1". Skipped when null.
         */
        public SeniorShortVideo uploadType(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("uploadType", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ChatApplyActivity, the chatApply target, with no named setters.
     */
    public static class ChatApply {
        Context context;
        Intent intent;

        public ChatApply(Context context) {
            this.context = context;
            intent = new Intent(context, ChatApplyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for SayHelloActivity, the datingChatPay target. The builder name follows the route
     * key, not the class.
     */
    public static class DatingChatPay {
        Context context;
        Intent intent;

        public DatingChatPay(Context context) {
            this.context = context;
            intent = new Intent(context, SayHelloActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * userId(1001) stores "1001".
         */
        public DatingChatPay userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for IndexRunIntoSbActivity, the meet target, with no named setters.
     */
    public static class Meet {
        Context context;
        Intent intent;

        public Meet(Context context) {
            this.context = context;
            intent = new Intent(context, IndexRunIntoSbActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ClockinActivity, the punchCardList target. It offers circleId and taskId.
     */
    public static class PunchCardList {
        Context context;
        Intent intent;

        public PunchCardList(Context context) {
            this.context = context;
            intent = new Intent(context, ClockinActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public PunchCardList circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * taskId(3) stores "3". TaskDetail writes the same key for TaskDetailsActivity.
         */
        public PunchCardList taskId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("taskId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserToolActivity, the user_tools target, with no named setters.
     */
    public static class User_tools {
        Context context;
        Intent intent;

        public User_tools(Context context) {
            this.context = context;
            intent = new Intent(context, UserToolActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for CardlistActivity, the cardlist target, with no named setters.
     */
    public static class Cardlist {
        Context context;
        Intent intent;

        public Cardlist(Context context) {
            this.context = context;
            intent = new Intent(context, CardlistActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for GroupInforUpdateActivity, the groupchatedit target. Its one named extra is id.
     */
    public static class Groupchatedit {
        Context context;
        Intent intent;

        public Groupchatedit(Context context) {
            this.context = context;
            intent = new Intent(context, GroupInforUpdateActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * The key is the bare string "id". id(15) stores "15".
         */
        public Groupchatedit id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ShowAllCircleActivity, the showAllCircle target. It offers user_id and mark.
     */
    public static class ShowAllCircle {
        Context context;
        Intent intent;

        public ShowAllCircle(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllCircleActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ShowAllCircle user_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("user_id", _key.toString());
            return this;
        }

        /**
         * mark is also written by Search_topic. Here it goes into the ShowAllCircleActivity
         * intent.
         */
        public ShowAllCircle mark(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("mark", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoSearchActivity, the videoSearch target, with no named setters.
     */
    public static class VideoSearch {
        Context context;
        Intent intent;

        public VideoSearch(Context context) {
            this.context = context;
            intent = new Intent(context, VideoSearchActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShowPostActivity, the showPost target. It has seventeen chained setters covering
     * media sources, circle, topic, prefill data, flags and coordinates, and it carries the most
     * extras of any builder here.
     */
    public static class ShowPost {
        Context context;
        Intent intent;

        public ShowPost(Context context) {
            this.context = context;
            intent = new Intent(context, ShowPostActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * addPicFromPick(true) stores "true" as text. The other add and show flags below follow
         * the same rule.
         */
        public ShowPost addPicFromPick(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("addPicFromPick", _key.toString());
            return this;
        }

        public ShowPost addPicFromCamera(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("addPicFromCamera", _key.toString());
            return this;
        }

        public ShowPost addVideoFromCamera(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("addVideoFromCamera", _key.toString());
            return this;
        }

        /**
         * Snake-case circle_id, while circleTitle next to it is camel case. Both spellings must be
         * used exactly.
         */
        public ShowPost circle_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circle_id", _key.toString());
            return this;
        }

        public ShowPost circleTitle(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleTitle", _key.toString());
            return this;
        }

        /**
         * jumpTo is also written by ThreadPost, ThreadSort and LongcontentPost.
         */
        public ShowPost jumpTo(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpTo", _key.toString());
            return this;
        }

        /**
         * predata stores toString() of its argument, so a structured object arrives as its text
         * form only.
         */
        public ShowPost predata(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("predata", _key.toString());
            return this;
        }

        public ShowPost hint(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("hint", _key.toString());
            return this;
        }

        public ShowPost topicContentStr(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicContentStr", _key.toString());
            return this;
        }

        /**
         * token(t) stores t.toString(). It is skipped when null, so no empty token key is added.
         */
        public ShowPost token(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("token", _key.toString());
            return this;
        }

        public ShowPost topicTitle(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicTitle", _key.toString());
            return this;
        }

        public ShowPost addVideoFromLocal(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("addVideoFromLocal", _key.toString());
            return this;
        }

        public ShowPost showCamera(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("showCamera", _key.toString());
            return this;
        }

        public ShowPost showPhotos(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("showPhotos", _key.toString());
            return this;
        }

        public ShowPost type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * A double such as 120.5 is stored as its Java text "120.5". Very small or very large
         * values use exponent form, e.g. 1.0E-4.
         */
        public ShowPost longitude(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("longitude", _key.toString());
            return this;
        }

        /**
         * The same conversion as longitude. A Float argument gives Float.toString text, which can
         * differ in digits from a Double of the same value.
         */
        public ShowPost latitude(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("latitude", _key.toString());
            return this;
        }

    }

    /**
     * Builder for FriendDynamicActivity, the friendTimeline target in urls. The fragments map
     * holds FriendDynamicFragment under the same key.
     */
    public static class FriendTimeline {
        Context context;
        Intent intent;

        public FriendTimeline(Context context) {
            this.context = context;
            intent = new Intent(context, FriendDynamicActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * userId and title are the two named extras. Both are stored as text.
         */
        public FriendTimeline userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        public FriendTimeline title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

    }

    /**
     * Builder for the openimui.group GroupListActivity, the grouplistActivity target. The
     * constructor names it in full to avoid the imported chat.activity.group class.
     */
    public static class GrouplistActivity {
        Context context;
        Intent intent;

        public GrouplistActivity(Context context) {
            this.context = context;
            // Writing bare GroupListActivity here would resolve to the chat.activity.group import,
            // which GroupChatlist uses.
            intent = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShareContentActivity, the shareContent target, with no named setters.
     */
    public static class ShareContent {
        Context context;
        Intent intent;

        public ShareContent(Context context) {
            this.context = context;
            intent = new Intent(context, ShareContentActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ClockInTaskActivity, the clockInTask target. It offers typeV and circleId.
     */
    public static class ClockInTask {
        Context context;
        Intent intent;

        public ClockInTask(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInTaskActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * The key is the literal "typeV". typeV(2) stores "2".
         */
        public ClockInTask typeV(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("typeV", _key.toString());
            return this;
        }

        public ClockInTask circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for LabelSearchUserActivity, the finduserlist target. It offers tag_id and type.
     */
    public static class Finduserlist {
        Context context;
        Intent intent;

        public Finduserlist(Context context) {
            this.context = context;
            intent = new Intent(context, LabelSearchUserActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * tag_id(6) stores "6". Findtaglist writes tag_group_id instead, for a different screen.
         */
        public Finduserlist tag_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("tag_id", _key.toString());
            return this;
        }

        public Finduserlist type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PhotoShopActivity, the photoActivity target. It offers title and userId.
     */
    public static class PhotoActivity {
        Context context;
        Intent intent;

        public PhotoActivity(Context context) {
            this.context = context;
            intent = new Intent(context, PhotoShopActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public PhotoActivity title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public PhotoActivity userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for openimui.chat ChatView, the chat target. Its one named extra is type.
     */
    public static class Chat {
        Context context;
        Intent intent;

        public Chat(Context context) {
            this.context = context;
            intent = new Intent(context, ChatView.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * type(1) stores "1". Any further chat extras must go through data().
         */
        public Chat type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserForumContentActivity, the userForumPost target, with no named setters.
     */
    public static class UserForumPost {
        Context context;
        Intent intent;

        public UserForumPost(Context context) {
            this.context = context;
            intent = new Intent(context, UserForumContentActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for MeetLikeActivity, the meetLike target. Its one named extra is tabType.
     */
    public static class MeetLike {
        Context context;
        Intent intent;

        public MeetLike(Context context) {
            this.context = context;
            intent = new Intent(context, MeetLikeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * tabType(0) stores "0". Zero is a real value and is written, since only null is skipped.
         */
        public MeetLike tabType(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("tabType", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ClockInRemindActivity, the clockInRemind target. It offers circleId and
     * remindtime.
     */
    public static class ClockInRemind {
        Context context;
        Intent intent;

        public ClockInRemind(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInRemindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ClockInRemind circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * remindtime stores toString() of its argument. A java.util.Date would become its default
         * text form, not epoch milliseconds, while a Long gives digits.
         */
        public ClockInRemind remindtime(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("remindtime", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupBlackListActivity, the groupBlack target, with no named setters.
     */
    public static class GroupBlack {
        Context context;
        Intent intent;

        public GroupBlack(Context context) {
            this.context = context;
            intent = new Intent(context, GroupBlackListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for SearchPeopleIndexActivity, the contactIndex target, with no named setters.
     */
    public static class ContactIndex {
        Context context;
        Intent intent;

        public ContactIndex(Context context) {
            this.context = context;
            intent = new Intent(context, SearchPeopleIndexActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for PayVerifyActivity, the payVerify target, with no named setters.
     */
    public static class PayVerify {
        Context context;
        Intent intent;

        public PayVerify(Context context) {
            this.context = context;
            intent = new Intent(context, PayVerifyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * Launch through this method when the caller needs the screen's result. The request code
         * is echoed back to the calling Activity.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ThreadPostActivity, the threadPost target. It offers name, circleId, fid,
     * predata, sortId, showSort, typeId and jumpTo.
     */
    public static class ThreadPost {
        Context context;
        Intent intent;

        public ThreadPost(Context context) {
            this.context = context;
            intent = new Intent(context, ThreadPostActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ThreadPost name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

        public ThreadPost circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public ThreadPost fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        public ThreadPost predata(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("predata", _key.toString());
            return this;
        }

        /**
         * Camel-case sortId. Filter_activity writes lowercase sortid, a different key.
         */
        public ThreadPost sortId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("sortId", _key.toString());
            return this;
        }

        /**
         * showSort(true) stores "true". Passing null leaves showSort unset rather than false.
         */
        public ThreadPost showSort(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("showSort", _key.toString());
            return this;
        }

        /**
         * typeId(4) stores "4".
         */
        public ThreadPost typeId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("typeId", _key.toString());
            return this;
        }

        public ThreadPost jumpTo(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpTo", _key.toString());
            return this;
        }

    }

    /**
     * Builder for CardPackageActivity, the cardwallet target. It offers type and from.
     */
    public static class Cardwallet {
        Context context;
        Intent intent;

        public Cardwallet(Context context) {
            this.context = context;
            intent = new Intent(context, CardPackageActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Cardwallet type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * The key is "from". from(2) stores "2".
         */
        public Cardwallet from(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("from", _key.toString());
            return this;
        }

    }

    /**
     * Builder for FollowsActivity, the followlist target. It has the same three setters as
     * Fanslist: fans_count, action_name and user_id.
     */
    public static class Followlist {
        Context context;
        Intent intent;

        public Followlist(Context context) {
            this.context = context;
            intent = new Intent(context, FollowsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * fans_count(120) stores "120". Large counts keep all digits because Integer and Long
         * toString never abbreviate.
         */
        public Followlist fans_count(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fans_count", _key.toString());
            return this;
        }

        public Followlist action_name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("action_name", _key.toString());
            return this;
        }

        public Followlist user_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("user_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ChangePasswordActivity, the change_pwd target. Its one named extra is fromWhere.
     */
    public static class Change_pwd {
        Context context;
        Intent intent;

        public Change_pwd(Context context) {
            this.context = context;
            intent = new Intent(context, ChangePasswordActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * fromWhere(1) stores "1". Skipped when null.
         */
        public Change_pwd fromWhere(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fromWhere", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserReplyActivity, the userSharePost target. The builder name follows the key,
     * not the class.
     */
    public static class UserSharePost {
        Context context;
        Intent intent;

        public UserSharePost(Context context) {
            this.context = context;
            intent = new Intent(context, UserReplyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for LookPictureActivity, the lookPicture target. Any picture list must be passed
     * through data(), which stores only its text form.
     */
    public static class LookPicture {
        Context context;
        Intent intent;

        public LookPicture(Context context) {
            this.context = context;
            intent = new Intent(context, LookPictureActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShowAllTopicsActivity, the showAllTopics target. It has the same four setters as
     * Topiclist, whose target is ShowAllTopicActivity.
     */
    public static class ShowAllTopics {
        Context context;
        Intent intent;

        public ShowAllTopics(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllTopicsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ShowAllTopics circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public ShowAllTopics userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        /**
         * isAllTopic(true) stores "true". isAllTopic and isMyTopic are independent keys, so both
         * may be set at once.
         */
        public ShowAllTopics isAllTopic(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isAllTopic", _key.toString());
            return this;
        }

        public ShowAllTopics isMyTopic(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isMyTopic", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ShowInfoActivity, the showInfodetail target. Its one named extra is typeShare.
     */
    public static class ShowInfodetail {
        Context context;
        Intent intent;

        public ShowInfodetail(Context context) {
            this.context = context;
            intent = new Intent(context, ShowInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ShowInfodetail typeShare(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("typeShare", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ImageZoomActivity, the image_zoom target. It offers file, topath and compress.
     */
    public static class Image_zoom {
        Context context;
        Intent intent;

        public Image_zoom(Context context) {
            this.context = context;
            intent = new Intent(context, ImageZoomActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * file stores toString() of its argument. A java.io.File becomes its path string.
         */
        public Image_zoom file(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("file", _key.toString());
            return this;
        }

        public Image_zoom topath(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topath", _key.toString());
            return this;
        }

        /**
         * compress(true) stores "true" as text.
         */
        public Image_zoom compress(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("compress", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ShowMemberActivity, the showMember target. Its one named extra is circle_id.
     */
    public static class ShowMember {
        Context context;
        Intent intent;

        public ShowMember(Context context) {
            this.context = context;
            intent = new Intent(context, ShowMemberActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ShowMember circle_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circle_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AllBusinessActivity, the allBusiness target. Its one named extra is circleId.
     */
    public static class AllBusiness {
        Context context;
        Intent intent;

        public AllBusiness(Context context) {
            this.context = context;
            intent = new Intent(context, AllBusinessActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public AllBusiness circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserLabelActivity, the tagedit target, with no named setters.
     */
    public static class Tagedit {
        Context context;
        Intent intent;

        public Tagedit(Context context) {
            this.context = context;
            intent = new Intent(context, UserLabelActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for CommunityAssistantActivity, the assistant target. It offers id, name, type and
     * menu.
     */
    public static class Assistant {
        Context context;
        Intent intent;

        public Assistant(Context context) {
            this.context = context;
            intent = new Intent(context, CommunityAssistantActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Assistant id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

        public Assistant name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

        public Assistant type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * menu stores toString() of its argument. A list argument becomes text like "[a, b]", not
         * a list extra.
         */
        public Assistant menu(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("menu", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AccountSecurityActivity, the securitySetting target, with no named setters.
     */
    public static class SecuritySetting {
        Context context;
        Intent intent;

        public SecuritySetting(Context context) {
            this.context = context;
            intent = new Intent(context, AccountSecurityActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for MeetRankListActivity, the meetRank target, with no named setters.
     */
    public static class MeetRank {
        Context context;
        Intent intent;

        public MeetRank(Context context) {
            this.context = context;
            intent = new Intent(context, MeetRankListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for SystemRemindActivity, the systemRemind target, with no named setters.
     */
    public static class SystemRemind {
        Context context;
        Intent intent;

        public SystemRemind(Context context) {
            this.context = context;
            intent = new Intent(context, SystemRemindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for FriendAboutMeActivity, the friendAboutMe target. It offers type and text.
     */
    public static class FriendAboutMe {
        Context context;
        Intent intent;

        public FriendAboutMe(Context context) {
            this.context = context;
            intent = new Intent(context, FriendAboutMeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public FriendAboutMe type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * text("") stores an empty string, because only null is skipped.
         */
        public FriendAboutMe text(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("text", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoAlbumListActivity, the videoAlbum target. VideoAlbumList, despite the
     * similar name, opens AllVideoAlbumActivity.
     */
    public static class VideoAlbum {
        Context context;
        Intent intent;

        public VideoAlbum(Context context) {
            this.context = context;
            intent = new Intent(context, VideoAlbumListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public VideoAlbum title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        /**
         * albumId(21) stores "21". GalleryAlbum writes the same key for PicSpecialDetailActivity.
         */
        public VideoAlbum albumId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("albumId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ResentVisitActivity, the visitorlist target, with no named setters.
     */
    public static class Visitorlist {
        Context context;
        Intent intent;

        public Visitorlist(Context context) {
            this.context = context;
            intent = new Intent(context, ResentVisitActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for TaskDetailsActivity, the taskDetail target. It offers link, title, circleId and
     * taskId.
     */
    public static class TaskDetail {
        Context context;
        Intent intent;

        public TaskDetail(Context context) {
            this.context = context;
            intent = new Intent(context, TaskDetailsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * link stores its argument's text. A Uri is stored as its string.
         */
        public TaskDetail link(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("link", _key.toString());
            return this;
        }

        public TaskDetail title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public TaskDetail circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public TaskDetail taskId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("taskId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PicPickAlbumActivity, the pic_pick_album target. Its one named extra is
     * loaderVideo.
     */
    public static class Pic_pick_album {
        Context context;
        Intent intent;

        public Pic_pick_album(Context context) {
            this.context = context;
            intent = new Intent(context, PicPickAlbumActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * loaderVideo(true) stores "true".
         */
        public Pic_pick_album loaderVideo(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("loaderVideo", _key.toString());
            return this;
        }

    }

    /**
     * Builder for CreateGroupActivity, the groupChatCreate target. It offers createMax and
     * groupsCount.
     */
    public static class GroupChatCreate {
        Context context;
        Intent intent;

        public GroupChatCreate(Context context) {
            this.context = context;
            intent = new Intent(context, CreateGroupActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * createMax(5) stores "5", and groupsCount(3) below stores "3". Any comparison between
         * them is left to the receiver, which gets text.
         */
        public GroupChatCreate createMax(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("createMax", _key.toString());
            return this;
        }

        public GroupChatCreate groupsCount(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupsCount", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoDetailActivity, the videoContent target. It offers contentId, videoPath,
     * pic, comment_id and jumpToComment.
     */
    public static class VideoContent {
        Context context;
        Intent intent;

        public VideoContent(Context context) {
            this.context = context;
            intent = new Intent(context, VideoDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public VideoContent contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

        /**
         * videoPath is also written by FullScreen. Each builder writes into its own Intent.
         */
        public VideoContent videoPath(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("videoPath", _key.toString());
            return this;
        }

        public VideoContent pic(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("pic", _key.toString());
            return this;
        }

        public VideoContent comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

        /**
         * jumpToComment(true) stores "true". ShowView writes the same key.
         */
        public VideoContent jumpToComment(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpToComment", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupChatHomePageActivity, the groupchatindex target. It offers id, name, des
     * and picUrl.
     */
    public static class Groupchatindex {
        Context context;
        Intent intent;

        public Groupchatindex(Context context) {
            this.context = context;
            intent = new Intent(context, GroupChatHomePageActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Groupchatindex id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

        public Groupchatindex name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

        public Groupchatindex des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

        /**
         * Camel-case picUrl, unlike Latestcontentlist's picurl.
         */
        public Groupchatindex picUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("picUrl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ClassifyAdditionActivity, the groupCateIndex target, with no named setters.
     */
    public static class GroupCateIndex {
        Context context;
        Intent intent;

        public GroupCateIndex(Context context) {
            this.context = context;
            intent = new Intent(context, ClassifyAdditionActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for LoginActivity, the login target. It offers accountType and fromPage.
     */
    public static class Login {
        Context context;
        Intent intent;

        public Login(Context context) {
            this.context = context;
            intent = new Intent(context, LoginActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * Login is often launched for a result. The Context given to the factory must then be the
         * calling Activity, or the cast throws.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Login accountType(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("accountType", _key.toString());
            return this;
        }

        /**
         * fromPage(2) stores "2".
         */
        public Login fromPage(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fromPage", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupShareQRActivity, the groupShareQRcode target. It offers groupid,
     * qrcode_url, posterIsDefault and fromAddApply.
     */
    public static class GroupShareQRcode {
        Context context;
        Intent intent;

        public GroupShareQRcode(Context context) {
            this.context = context;
            intent = new Intent(context, GroupShareQRActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GroupShareQRcode groupid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupid", _key.toString());
            return this;
        }

        public GroupShareQRcode qrcode_url(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("qrcode_url", _key.toString());
            return this;
        }

        /**
         * posterIsDefault(false) stores "false". GroupAddApply writes the same key.
         */
        public GroupShareQRcode posterIsDefault(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("posterIsDefault", _key.toString());
            return this;
        }

        public GroupShareQRcode fromAddApply(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fromAddApply", _key.toString());
            return this;
        }

    }

    /**
     * Builder for QQBindActivity, the qqBind target, with no named setters.
     */
    public static class QqBind {
        Context context;
        Intent intent;

        public QqBind(Context context) {
            this.context = context;
            intent = new Intent(context, QQBindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for InterestSearchUserActivity, the findtaglist target. It offers tag_group_id and
     * type.
     */
    public static class Findtaglist {
        Context context;
        Intent intent;

        public Findtaglist(Context context) {
            this.context = context;
            intent = new Intent(context, InterestSearchUserActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Findtaglist tag_group_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("tag_group_id", _key.toString());
            return this;
        }

        public Findtaglist type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

    }

    /**
     * Builder for NearByActivity, the nearby target in urls. The fragments map gives
     * NearByFragment for the same key.
     */
    public static class Nearby {
        Context context;
        Intent intent;

        public Nearby(Context context) {
            this.context = context;
            intent = new Intent(context, NearByActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for FansActivity, the fanslist target. Its setters and keys match Followlist
     * exactly.
     */
    public static class Fanslist {
        Context context;
        Intent intent;

        public Fanslist(Context context) {
            this.context = context;
            intent = new Intent(context, FansActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        /**
         * Same Activity cast as the other builders. A ClassCastException here means the factory
         * was given a non-Activity Context.
         */
        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Fanslist fans_count(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fans_count", _key.toString());
            return this;
        }

        public Fanslist action_name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("action_name", _key.toString());
            return this;
        }

        public Fanslist user_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("user_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserInformationActivity, the useredit target, with no named setters.
     */
    public static class Useredit {
        Context context;
        Intent intent;

        public Useredit(Context context) {
            this.context = context;
            intent = new Intent(context, UserInformationActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for AllCouponActivity, the allCoupon target. It offers circleId and userId.
     */
    public static class AllCoupon {
        Context context;
        Intent intent;

        public AllCoupon(Context context) {
            this.context = context;
            intent = new Intent(context, AllCouponActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public AllCoupon circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public AllCoupon userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for SimpleEditActivity, the simple_edit target. It offers max, content, hint,
     * commonJsonStr, title, url, contentKey and textEmptyAble.
     */
    public static class Simple_edit {
        Context context;
        Intent intent;

        public Simple_edit(Context context) {
            this.context = context;
            intent = new Intent(context, SimpleEditActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * An int limit such as 200 is stored as "200".
         */
        public Simple_edit max(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("max", _key.toString());
            return this;
        }

        public Simple_edit content(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("content", _key.toString());
            return this;
        }

        public Simple_edit hint(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("hint", _key.toString());
            return this;
        }

        /**
         * commonJsonStr stores its argument's text. Passing an already serialised String keeps it
         * unchanged.
         */
        public Simple_edit commonJsonStr(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("commonJsonStr", _key.toString());
            return this;
        }

        public Simple_edit title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public Simple_edit url(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("url", _key.toString());
            return this;
        }

        /**
         * contentKey is also written by Comment, into that builder's own Intent.
         */
        public Simple_edit contentKey(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentKey", _key.toString());
            return this;
        }

        /**
         * textEmptyAble(true) stores "true".
         */
        public Simple_edit textEmptyAble(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("textEmptyAble", _key.toString());
            return this;
        }

    }

    /**
     * Builder for TicketlistAcitivity, the ticketlist target, with no named setters.
     */
    public static class Ticketlist {
        Context context;
        Intent intent;

        public Ticketlist(Context context) {
            this.context = context;
            intent = new Intent(context, TicketlistAcitivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShowDetailActivity, the showView target. It offers id, jumpToComment and
     * comment_id.
     */
    public static class ShowView {
        Context context;
        Intent intent;

        public ShowView(Context context) {
            this.context = context;
            intent = new Intent(context, ShowDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * id(300) stores "300". The key is the bare string "id".
         */
        public ShowView id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

        public ShowView jumpToComment(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpToComment", _key.toString());
            return this;
        }

        public ShowView comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ThreadSortActivity, the threadSort target. It offers fid, circleId, jumpTo and
     * predata.
     */
    public static class ThreadSort {
        Context context;
        Intent intent;

        public ThreadSort(Context context) {
            this.context = context;
            intent = new Intent(context, ThreadSortActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ThreadSort fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        public ThreadSort circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public ThreadSort jumpTo(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpTo", _key.toString());
            return this;
        }

        public ThreadSort predata(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("predata", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PicSpecialDetailActivity, the galleryAlbum target. Its one named extra is
     * albumId.
     */
    public static class GalleryAlbum {
        Context context;
        Intent intent;

        public GalleryAlbum(Context context) {
            this.context = context;
            intent = new Intent(context, PicSpecialDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GalleryAlbum albumId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("albumId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for FinishListActivity, the finisList target. Its one named extra is circleId.
     */
    public static class FinisList {
        Context context;
        Intent intent;

        public FinisList(Context context) {
            this.context = context;
            intent = new Intent(context, FinishListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public FinisList circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for SystemNotifyActivity, the systemNotify target, with no named setters.
     */
    public static class SystemNotify {
        Context context;
        Intent intent;

        public SystemNotify(Context context) {
            this.context = context;
            intent = new Intent(context, SystemNotifyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for SendApplyActivity, the sendApply target. It offers title, content and des.
     */
    public static class SendApply {
        Context context;
        Intent intent;

        public SendApply(Context context) {
            this.context = context;
            intent = new Intent(context, SendApplyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public SendApply title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public SendApply content(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("content", _key.toString());
            return this;
        }

        public SendApply des(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("des", _key.toString());
            return this;
        }

    }

    /**
     * Builder for JoinGroupApplysActivity, the groupchatapplylist target. Its one named extra is
     * groupId.
     */
    public static class Groupchatapplylist {
        Context context;
        Intent intent;

        public Groupchatapplylist(Context context) {
            this.context = context;
            intent = new Intent(context, JoinGroupApplysActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * Camel-case groupId, distinct from group_id and groupid used by other group builders.
         */
        public Groupchatapplylist groupId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AccountManageActivity, the accountManage target, with no named setters.
     */
    public static class AccountManage {
        Context context;
        Intent intent;

        public AccountManage(Context context) {
            this.context = context;
            intent = new Intent(context, AccountManageActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for VideoRecordActivity, the videoRecord target. It has the same uploadType setter
     * as SeniorShortVideo.
     */
    public static class VideoRecord {
        Context context;
        Intent intent;

        public VideoRecord(Context context) {
            this.context = context;
            intent = new Intent(context, VideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public VideoRecord uploadType(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("uploadType", _key.toString());
            return this;
        }

    }

    /**
     * Builder for MemberListActivity, the activeUserList target, with no named setters.
     */
    public static class ActiveUserList {
        Context context;
        Intent intent;

        public ActiveUserList(Context context) {
            this.context = context;
            intent = new Intent(context, MemberListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ColumnInfoActivity, the columnHome target. Its one named extra is columnId.
     */
    public static class ColumnHome {
        Context context;
        Intent intent;

        public ColumnHome(Context context) {
            this.context = context;
            intent = new Intent(context, ColumnInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ColumnHome columnId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("columnId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for FilterActivity, the filter_activity target. It offers fid, sortid, firstJsonStr
     * and secondJsonStr.
     */
    public static class Filter_activity {
        Context context;
        Intent intent;

        public Filter_activity(Context context) {
            this.context = context;
            intent = new Intent(context, FilterActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Filter_activity fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        /**
         * Lowercase sortid. ThreadPost writes sortId, a different key.
         */
        public Filter_activity sortid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("sortid", _key.toString());
            return this;
        }

        /**
         * firstJsonStr and secondJsonStr each store toString() text. A JSONArray passed here
         * becomes its JSON array string.
         */
        public Filter_activity firstJsonStr(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("firstJsonStr", _key.toString());
            return this;
        }

        public Filter_activity secondJsonStr(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("secondJsonStr", _key.toString());
            return this;
        }

    }

    /**
     * Builder for CircleSortActivity, the grouplist target. It offers type, cateId and title.
     */
    public static class Grouplist {
        Context context;
        Intent intent;

        public Grouplist(Context context) {
            this.context = context;
            intent = new Intent(context, CircleSortActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Grouplist type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

        /**
         * cateId(8) stores "8".
         */
        public Grouplist cateId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("cateId", _key.toString());
            return this;
        }

        public Grouplist title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoPlayFullScreenActivity, the fullScreen target. It offers videoPath,
     * videoPross, contentId and picPath.
     */
    public static class FullScreen {
        Context context;
        Intent intent;

        public FullScreen(Context context) {
            this.context = context;
            intent = new Intent(context, VideoPlayFullScreenActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public FullScreen videoPath(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("videoPath", _key.toString());
            return this;
        }

        /**
         * A numeric value such as 35000L is stored as "35000". No unit or formatting is added.
         */
        public FullScreen videoPross(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("videoPross", _key.toString());
            return this;
        }

        public FullScreen contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

        public FullScreen picPath(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("picPath", _key.toString());
            return this;
        }

    }

    /**
     * Builder for MeetEditInfoActivity, the meetEdit target, with no named setters.
     */
    public static class MeetEdit {
        Context context;
        Intent intent;

        public MeetEdit(Context context) {
            this.context = context;
            intent = new Intent(context, MeetEditInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ChatRoomListActivity, the chatRoomlist target, with no named setters.
     */
    public static class ChatRoomlist {
        Context context;
        Intent intent;

        public ChatRoomlist(Context context) {
            this.context = context;
            intent = new Intent(context, ChatRoomListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for UVerifyLoginActivity, the verifyLogin target, with no named setters.
     */
    public static class VerifyLogin {
        Context context;
        Intent intent;

        public VerifyLogin(Context context) {
            this.context = context;
            intent = new Intent(context, UVerifyLoginActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for RollingNoticeActivity, the rollingNotice target. Its one named extra is catId.
     */
    public static class RollingNotice {
        Context context;
        Intent intent;

        public RollingNotice(Context context) {
            this.context = context;
            intent = new Intent(context, RollingNoticeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public RollingNotice catId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("catId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AnimateListActivity, the animateList target. Its one named extra is topicId.
     */
    public static class AnimateList {
        Context context;
        Intent intent;

        public AnimateList(Context context) {
            this.context = context;
            intent = new Intent(context, AnimateListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public AnimateList topicId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for LetterChatActivity, the letterChat target. It offers uid and name.
     */
    public static class LetterChat {
        Context context;
        Intent intent;

        public LetterChat(Context context) {
            this.context = context;
            intent = new Intent(context, LetterChatActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * uid(1001) stores "1001". The key is uid, not userId.
         */
        public LetterChat uid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("uid", _key.toString());
            return this;
        }

        public LetterChat name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

    }

    /**
     * Builder for IndexSearchActivity, the search target. It offers url, fid, circleId and
     * punchCardCircleId.
     */
    public static class Search {
        Context context;
        Intent intent;

        public Search(Context context) {
            this.context = context;
            intent = new Intent(context, IndexSearchActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Search url(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("url", _key.toString());
            return this;
        }

        public Search fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        public Search circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        /**
         * punchCardCircleId is a separate key from circleId. Both can be set on one launch.
         */
        public Search punchCardCircleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("punchCardCircleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessMemberActivity, the businessMember target. It offers circle_id and fid.
     */
    public static class BusinessMember {
        Context context;
        Intent intent;

        public BusinessMember(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessMemberActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public BusinessMember circle_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circle_id", _key.toString());
            return this;
        }

        public BusinessMember fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

    }

    /**
     * Builder for LongContentPostAcitivity, the longcontentPost target. It offers circleId, title,
     * topicTitle, predata and jumpTo.
     */
    public static class LongcontentPost {
        Context context;
        Intent intent;

        public LongcontentPost(Context context) {
            this.context = context;
            intent = new Intent(context, LongContentPostAcitivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public LongcontentPost circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public LongcontentPost title(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("title", _key.toString());
            return this;
        }

        public LongcontentPost topicTitle(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicTitle", _key.toString());
            return this;
        }

        public LongcontentPost predata(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("predata", _key.toString());
            return this;
        }

        public LongcontentPost jumpTo(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("jumpTo", _key.toString());
            return this;
        }

    }

    /**
     * Builder for SearchPeopleActivity, the usersearch target, with no named setters.
     */
    public static class Usersearch {
        Context context;
        Intent intent;

        public Usersearch(Context context) {
            this.context = context;
            intent = new Intent(context, SearchPeopleActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ShowListActivity, the showList target in urls. The fragments map gives
     * ShowFragment for the same key.
     */
    public static class ShowList {
        Context context;
        Intent intent;

        public ShowList(Context context) {
            this.context = context;
            intent = new Intent(context, ShowListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ShowList circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for RecommendTopicListActivity, the topicrecommendlist target. The fragments map
     * holds RecommendTopicListFragment under that key.
     */
    public static class Topicrecommendlist {
        Context context;
        Intent intent;

        public Topicrecommendlist(Context context) {
            this.context = context;
            intent = new Intent(context, RecommendTopicListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Topicrecommendlist circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ChangePhoneActivity, the phoneToBind target. Its one named extra is code.
     */
    public static class PhoneToBind {
        Context context;
        Intent intent;

        public PhoneToBind(Context context) {
            this.context = context;
            intent = new Intent(context, ChangePhoneActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public PhoneToBind code(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("code", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessCircleActivity, the business_circle target. This is different from
     * BusinessCircle, which opens BusinessListActivity.
     */
    public static class Business_circle {
        Context context;
        Intent intent;

        public Business_circle(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessCircleActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Business_circle userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for XinyuegouListAcitivity, the xygBusinessCircle target. It offers fid and
     * circleId.
     */
    public static class XygBusinessCircle {
        Context context;
        Intent intent;

        public XygBusinessCircle(Context context) {
            this.context = context;
            intent = new Intent(context, XinyuegouListAcitivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public XygBusinessCircle fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        public XygBusinessCircle circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AtGroupMemberListActivity, the groupMemberListActivity target. It offers
     * group_id and isManager.
     */
    public static class GroupMemberListActivity {
        Context context;
        Intent intent;

        public GroupMemberListActivity(Context context) {
            this.context = context;
            intent = new Intent(context, AtGroupMemberListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GroupMemberListActivity group_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("group_id", _key.toString());
            return this;
        }

        /**
         * isManager(true) stores "true".
         */
        public GroupMemberListActivity isManager(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isManager", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserInfoActivity, the userInfo target, with no named setters.
     */
    public static class UserInfo {
        Context context;
        Intent intent;

        public UserInfo(Context context) {
            this.context = context;
            intent = new Intent(context, UserInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ThreadInfoActivity, the threadInfo target, with no named setters.
     */
    public static class ThreadInfo {
        Context context;
        Intent intent;

        public ThreadInfo(Context context) {
            this.context = context;
            intent = new Intent(context, ThreadInfoActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for SettingActivity, the setting target, with no named setters.
     */
    public static class Setting {
        Context context;
        Intent intent;

        public Setting(Context context) {
            this.context = context;
            intent = new Intent(context, SettingActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for RecordActivity, the recordPost target. Its one named extra is circleId.
     */
    public static class RecordPost {
        Context context;
        Intent intent;

        public RecordPost(Context context) {
            this.context = context;
            intent = new Intent(context, RecordActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public RecordPost circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ShowTopicContentListActivity, the topicContentList target in urls. The fragments
     * map gives ShowTopicContentFragment for that key.
     */
    public static class TopicContentList {
        Context context;
        Intent intent;

        public TopicContentList(Context context) {
            this.context = context;
            intent = new Intent(context, ShowTopicContentListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public TopicContentList topicId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("topicId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ClockInContentDetailActivity, the punchCardContentView target. It offers id and
     * comment_id.
     */
    public static class PunchCardContentView {
        Context context;
        Intent intent;

        public PunchCardContentView(Context context) {
            this.context = context;
            intent = new Intent(context, ClockInContentDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public PunchCardContentView id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

        public PunchCardContentView comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for the imported chat.activity.group GroupDetailActivity, the groupDetail target.
     * Groupchatdetail starts the openimui class of the same simple name.
     */
    public static class GroupDetail {
        Context context;
        Intent intent;

        public GroupDetail(Context context) {
            this.context = context;
            intent = new Intent(context, GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GroupDetail group_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("group_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for BusinessHomepageActivity, the userBussinessHome target. Its one named extra is
     * userId.
     */
    public static class UserBussinessHome {
        Context context;
        Intent intent;

        public UserBussinessHome(Context context) {
            this.context = context;
            intent = new Intent(context, BusinessHomepageActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public UserBussinessHome userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ForumStyleListActivity, the forumThreadList target in urls. The fragments map
     * gives ForumStyleListFragment for that key.
     */
    public static class ForumThreadList {
        Context context;
        Intent intent;

        public ForumThreadList(Context context) {
            this.context = context;
            intent = new Intent(context, ForumStyleListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ForumThreadList fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

        public ForumThreadList circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupAnnouncementEditActivity, the announcementEdit target. It offers group_id
     * and group_announcement.
     */
    public static class AnnouncementEdit {
        Context context;
        Intent intent;

        public AnnouncementEdit(Context context) {
            this.context = context;
            intent = new Intent(context, GroupAnnouncementEditActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public AnnouncementEdit group_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("group_id", _key.toString());
            return this;
        }

        /**
         * group_announcement stores the announcement text as given. An empty String is still
         * written.
         */
        public AnnouncementEdit group_announcement(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("group_announcement", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ContactsListActivity, the contactsList target. Its one named extra is type.
     */
    public static class ContactsList {
        Context context;
        Intent intent;

        public ContactsList(Context context) {
            this.context = context;
            intent = new Intent(context, ContactsListActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ContactsList type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

    }

    /**
     * Builder for WatchVideoRecordActivity, the videoHistory target, with no named setters.
     */
    public static class VideoHistory {
        Context context;
        Intent intent;

        public VideoHistory(Context context) {
            this.context = context;
            intent = new Intent(context, WatchVideoRecordActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for TopicListNewActivity, the topiclistnew target. Its one named extra is type.
     */
    public static class Topiclistnew {
        Context context;
        Intent intent;

        public Topiclistnew(Context context) {
            this.context = context;
            intent = new Intent(context, TopicListNewActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Topiclistnew type(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("type", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ToolsActivity, the toollist target, with no named setters.
     */
    public static class Toollist {
        Context context;
        Intent intent;

        public Toollist(Context context) {
            this.context = context;
            intent = new Intent(context, ToolsActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for CommentActivity, the comment target. It offers postUrl, contentKey, picsKey and
     * hint.
     */
    public static class Comment {
        Context context;
        Intent intent;

        public Comment(Context context) {
            this.context = context;
            intent = new Intent(context, CommentActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * postUrl stores its argument's text. A Uri becomes its string form.
         */
        public Comment postUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("postUrl", _key.toString());
            return this;
        }

        public Comment contentKey(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentKey", _key.toString());
            return this;
        }

        public Comment picsKey(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("picsKey", _key.toString());
            return this;
        }

        public Comment hint(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("hint", _key.toString());
            return this;
        }

    }

    /**
     * Builder for PrivacySettingActivity, the privacySetting target, with no named setters.
     */
    public static class PrivacySetting {
        Context context;
        Intent intent;

        public PrivacySetting(Context context) {
            this.context = context;
            intent = new Intent(context, PrivacySettingActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for GroupAddApplyActivity, the groupAddApply target. It has nine setters, and both
     * id and groupid exist as separate keys.
     */
    public static class GroupAddApply {
        Context context;
        Intent intent;

        public GroupAddApply(Context context) {
            this.context = context;
            intent = new Intent(context, GroupAddApplyActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GroupAddApply id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

        /**
         * userCanJoinMax(10) stores "10", and joinGroupCount(4) below stores "4". Both are text.
         */
        public GroupAddApply userCanJoinMax(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userCanJoinMax", _key.toString());
            return this;
        }

        public GroupAddApply joinGroupCount(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("joinGroupCount", _key.toString());
            return this;
        }

        public GroupAddApply isPoster(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isPoster", _key.toString());
            return this;
        }

        public GroupAddApply needAudit(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("needAudit", _key.toString());
            return this;
        }

        public GroupAddApply posterIsDefault(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("posterIsDefault", _key.toString());
            return this;
        }

        public GroupAddApply posterPicUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("posterPicUrl", _key.toString());
            return this;
        }

        /**
         * groupid is a key distinct from id above. Setting one does not set the other.
         */
        public GroupAddApply groupid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("groupid", _key.toString());
            return this;
        }

        public GroupAddApply name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

    }

    /**
     * Builder for MutualConcernActivity, the mutualConcern target, with no named setters.
     */
    public static class MutualConcern {
        Context context;
        Intent intent;

        public MutualConcern(Context context) {
            this.context = context;
            intent = new Intent(context, MutualConcernActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for GroupInfoCheckActivity, the groupInfoCheck target. Its one named extra is id.
     */
    public static class GroupInfoCheck {
        Context context;
        Intent intent;

        public GroupInfoCheck(Context context) {
            this.context = context;
            intent = new Intent(context, GroupInfoCheckActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public GroupInfoCheck id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ShowAllTopicActivity, the topiclist target. Its four setters match
     * ShowAllTopics, which opens ShowAllTopicsActivity.
     */
    public static class Topiclist {
        Context context;
        Intent intent;

        public Topiclist(Context context) {
            this.context = context;
            intent = new Intent(context, ShowAllTopicActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public Topiclist circleId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circleId", _key.toString());
            return this;
        }

        public Topiclist userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        public Topiclist isAllTopic(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isAllTopic", _key.toString());
            return this;
        }

        public Topiclist isMyTopic(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("isMyTopic", _key.toString());
            return this;
        }

    }

    /**
     * Builder for AllVideoAlbumActivity, the videoAlbumList target, with no named setters.
     */
    public static class VideoAlbumList {
        Context context;
        Intent intent;

        public VideoAlbumList(Context context) {
            this.context = context;
            intent = new Intent(context, AllVideoAlbumActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for VoiceCourseDetailActivity, the columnAudioView target. It offers contentId and
     * comment_id.
     */
    public static class ColumnAudioView {
        Context context;
        Intent intent;

        public ColumnAudioView(Context context) {
            this.context = context;
            intent = new Intent(context, VoiceCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ColumnAudioView contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

        public ColumnAudioView comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for WxBindActivity, the wxBind target, with no named setters.
     */
    public static class WxBind {
        Context context;
        Intent intent;

        public WxBind(Context context) {
            this.context = context;
            intent = new Intent(context, WxBindActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for MerchantHomeActivity, the sellerService target, with no named setters.
     */
    public static class SellerService {
        Context context;
        Intent intent;

        public SellerService(Context context) {
            this.context = context;
            intent = new Intent(context, MerchantHomeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for RecommendActivity, the recommend target, with no named setters.
     */
    public static class Recommend {
        Context context;
        Intent intent;

        public Recommend(Context context) {
            this.context = context;
            intent = new Intent(context, RecommendActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for InfoNotificationActivity, the infoNotification target, with no named setters.
     */
    public static class InfoNotification {
        Context context;
        Intent intent;

        public InfoNotification(Context context) {
            this.context = context;
            intent = new Intent(context, InfoNotificationActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for FriendIndexActivity, the meetHome target. It offers userId and picUrl.
     */
    public static class MeetHome {
        Context context;
        Intent intent;

        public MeetHome(Context context) {
            this.context = context;
            intent = new Intent(context, FriendIndexActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public MeetHome userId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("userId", _key.toString());
            return this;
        }

        public MeetHome picUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("picUrl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for IndexTabActivity, the mainIndex target. Its one named extra is toUrl.
     */
    public static class MainIndex {
        Context context;
        Intent intent;

        public MainIndex(Context context) {
            this.context = context;
            intent = new Intent(context, IndexTabActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        /**
         * toUrl stores its argument's text. toUrl(null) leaves the extra absent.
         */
        public MainIndex toUrl(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("toUrl", _key.toString());
            return this;
        }

    }

    /**
     * Builder for VideoCourseDetailActivity, the columnVideoView target. It offers contentId and
     * comment_id.
     */
    public static class ColumnVideoView {
        Context context;
        Intent intent;

        public ColumnVideoView(Context context) {
            this.context = context;
            intent = new Intent(context, VideoCourseDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ColumnVideoView contentId(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("contentId", _key.toString());
            return this;
        }

        public ColumnVideoView comment_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("comment_id", _key.toString());
            return this;
        }

    }

    /**
     * Builder for ServiceChatActivity, the serviceChat target. Its one named extra is name.
     */
    public static class ServiceChat {
        Context context;
        Intent intent;

        public ServiceChat(Context context) {
            this.context = context;
            intent = new Intent(context, ServiceChatActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ServiceChat name(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("name", _key.toString());
            return this;
        }

    }

    /**
     * Builder for GroupMemberActivity, the groupMember target, with no named setters.
     */
    public static class GroupMember {
        Context context;
        Intent intent;

        public GroupMember(Context context) {
            this.context = context;
            intent = new Intent(context, GroupMemberActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for CardRecordActivity, the cardRecord target, with no named setters.
     */
    public static class CardRecord {
        Context context;
        Intent intent;

        public CardRecord(Context context) {
            this.context = context;
            intent = new Intent(context, CardRecordActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for ThreadMemberActivity, the threadMember target. It offers circle_id and fid.
     */
    public static class ThreadMember {
        Context context;
        Intent intent;

        public ThreadMember(Context context) {
            this.context = context;
            intent = new Intent(context, ThreadMemberActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

        public ThreadMember circle_id(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("circle_id", _key.toString());
            return this;
        }

        public ThreadMember fid(Object _key) {
            if (_key == null) {
                return this;
            }
            intent.putExtra("fid", _key.toString());
            return this;
        }

    }

    /**
     * Builder for UserHomeQRcodeActivity, the userVisitCard target, with no named setters.
     */
    public static class UserVisitCard {
        Context context;
        Intent intent;

        public UserVisitCard(Context context) {
            this.context = context;
            intent = new Intent(context, UserHomeQRcodeActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Builder for the openimui.group GroupDetailActivity, the groupchatdetail target. GroupDetail
     * starts the chat.activity.group class of the same simple name.
     */
    public static class Groupchatdetail {
        Context context;
        Intent intent;

        public Groupchatdetail(Context context) {
            this.context = context;
            // Fully qualified to pick the openimui.group class. The bare name would resolve to the
            // chat.activity.group import.
            intent = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }

        public void go() {
            context.startActivity(intent);
        }

        public void data(String _key, Object _value) {
            intent.putExtra(_key, _value.toString());
        }

        public void goForResult(int _requestCode) {
            ((Activity) context).startActivityForResult(intent, _requestCode);
        }

    }

    /**
     * Exact-key lookup in urls. It returns null for an unknown, misspelled or null key, since
     * HashMap accepts a null key and finds none here, so callers must null-check before building
     * an Intent. Example: urlToActivity("login") gives LoginActivity and urlToActivity("Login")
     * gives null.
     */
    public static Class urlToActivity(String url) {
        return urls.get(url);
    }

    /**
     * The same lookup against fragments. It returns only the Fragment class, leaving instantiation
     * and arguments to the caller. urlToFragment("showList") gives ShowFragment, while
     * urlToActivity("showList") gives ShowListActivity.
     */
    public static Class urlToFragment(String url) {
        return fragments.get(url);
    }

}
