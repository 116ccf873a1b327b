/*
 * Collects the client's network endpoints as string constants, grouped into nested static classes
 * by feature, plus two helpers that build request data. Most endpoints are the fixed prefix
 * basePre followed by a path. The paid-column and meet groups are built from domains read from the
 * injected SiteConfig, and several chat endpoints put the app_code string resource into their host
 * name. Fields that are not compile-time constants are computed once, when their class is first
 * initialized, so Ioc must already hold SiteConfig and the application context by then. fixUrl
 * turns server-relative paths into absolute ones, and getUserAgent builds a pipe-separated
 * identity string from build data, device data and two MD5 digests.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

public class API {
    /**
     * Root for most endpoints. It ends in a slash, so the relative paths below, which start
     * without one, join into a single URL. It is a compile-time constant, so reading it (or any
     * final field made only from it and a literal) does not run API's static initializer or its
     * SiteConfig lookup.
     */
    public static final String basePre = "https://mobile.forum.example/";
    //交友
    public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

    /**
     * Calling this or getUserAgent initializes API, which runs the SiteConfig lookup for METT; Ioc
     * must be able to supply SiteConfig before the first call. The result is never null: it is
     * either "" or the input, with basePre added in front when the input starts with a slash.
     */
    public static String fixUrl(String url) {
        // Null and empty input both map to "", so callers can concatenate or compare the result
        // without a null check.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("/")) {
            url = basePre + url;
        }
        return url;
    }

    /**
     * Builds a "|"-joined identity string with seven fields, or eight when a usable tag is given.
     * Every field except the tag reads from the application context held by Ioc, so that context
     * must be set before the first call.
     */
    public static String getUserAgent(String tag) {
        String[] ua_arr;
        // A tag counts as usable only if it is non-empty and is not the literal text "null". This
        // test must stay identical to the one guarding slot 7 below; otherwise slot 7 is either
        // written past the end of a seven-slot array or left null in an eight-slot one.
        if (!TextUtils.isEmpty(tag) && !tag.equals("null")) {
            ua_arr = new String[8];
        } else {
            ua_arr = new String[7];
        }
        // Slot 0 is a fixed marker that begins every string this method returns.
        ua_arr[0] = "MAGAPPX";
        // Slot 1 is the build_version resource followed by a fixed "-5.0-33" suffix.
        ua_arr[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-5.0-33";
        // Slot 2 joins the OS release, brand and model with spaces. Spaces do not split fields;
        // only the "|" separator does.
        ua_arr[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
        // Slot 3 is the app_code resource. It is also the first input to both digests below, so
        // its position in the hash input matters as well as its place in the output.
        ua_arr[3] = Ioc.getApplicationContext().getString(R.string.app_code);
        // Slot 4 is the device identifier that UTDevice returns for the application context. It is
        // the second variable input to both digests.
        ua_arr[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
        // Slot 5 is the MD5 of app_code + "magapp" + device id + the app_sign_secret resource,
        // concatenated in that order. Changing the order or the "magapp" literal changes the
        // digest.
        ua_arr[5] = StrUtil.md5(ua_arr[3] + "magapp" + ua_arr[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
        // Slot 6 uses the same concatenation as slot 5 but ends with a fixed literal instead of
        // the resource, so it stays the same across builds that share app_code and device id.
        ua_arr[6] = StrUtil.md5(ua_arr[3] + "magapp" + ua_arr[4] + "SIGN_SALT_PLACEHOLDER");
        // This guard repeats the sizing test above, so slot 7 exists exactly when this branch
        // runs.
        if (!TextUtils.isEmpty(tag) && !tag.equals("null")) {
            ua_arr[7] = tag;
        }
        // For example, the tag "share" gives eight fields and seven separators, ending in
        // "|share". A null, empty or "null" tag gives seven fields, ending with the second digest.
        return StrUtil.join(ua_arr, "|");
    }

    /**
     * Groups long-video, album, comment, short-video and voice endpoints. Its fields are not
     * final, so any code can reassign them at runtime, and the new value is what later readers
     * see.
     */
    public static class Video {
        /**
         * This download counter sits under the voice module's path, not under livevideo like the
         * rest of the group.
         */
        public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";
        public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
        public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
        public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
        /**
         * Same action as videoDetail but under the v2 path; the two coexist, so callers choose a
         * version by picking the field.
         */
        public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
        public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
        /**
         * Loads a video's top-level comments; videoReplyList below loads the replies under one
         * comment.
         */
        public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
        public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";
        /**
         * Comment add, applaud, cancel-applaud and delete each have their own endpoint. The
         * content-level applaud pair further down acts on the video itself.
         */
        public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
        public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
        public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
        public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
        public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
        public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
        public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
        public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";

        /**
         * These two act on the video content, as opposed to applaudComment and
         * cancelApplaudComment above, which act on a single comment.
         */
        public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
        public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";

        /**
         * The friend and nearby short-video lists come from the circle module's v2 Show path,
         * while the latest list on the next-but-one line comes from livevideo.
         */
        public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";//短视频列表好友
        public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";//短视频列表附近
        public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";//短视频列表最新

        //声音
        public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";
    }

    /**
     * Forum thread endpoints: listing, detail, members, classification, posting, replies, applause
     * and sharing.
     */
    public static class Forum {


        /**
         * v2 forum thread list. threadTopList and threadMultiple below are further v2 variants of
         * the same view.
         */
        public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";

        public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";
        public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
        public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
        public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
        /**
         * Both the V2 and the older threadAdd posting endpoints stay available; callers pick one
         * by field.
         */
        public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";
        public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
        /**
         * Upload-token request for attachments, served from the core attachment module rather than
         * the circle module.
         */
        public static final String getUploadToken = basePre + "core/attachment/attachment/getUploadToken";

        /**
         * Non-final, unlike most fields in this group, so it can be reassigned at runtime.
         */
        public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList";
        public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2";

        public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";
        public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
        public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
        public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";

        /**
         * v2 forum category configuration; Show.circleConfig points at the v1 Show version of the
         * same action name.
         */
        public static String forumConfig = basePre + "mag/circle/v2/forum/getCircleCatConfig";

        /**
         * Final constant for the column-info posting endpoint; the non-final threadAddColumnInfoV2
         * below names the same action.
         */
        public static final String threadAddColumnInfo = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2";

        public static String threadAddColumnInfoV2 = basePre + "/mag/circle/v1/Forum/threadAddColumnInfoV2";
    }


    /**
     * Picture-gallery endpoints under the info module's pics path: columns, albums, picture
     * detail, comments, replies and applause.
     */
    public static class Gallery {


        public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
        public static final String albumList = basePre + "mag/info/v1/pics/albumList";
        public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
        public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail";
        /**
         * Top-level picture comments; replayList below returns the replies under one comment.
         */
        public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2";
        public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
        /**
         * The field is spelled replayList but requests the replyList action; keep the field name,
         * since other code refers to it as spelled.
         */
        public static String replayList = basePre + "mag/info/v1/pics/replyList";
        public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment";
        public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";
        /**
         * The add-applaud endpoint is final while its cancel counterpart above is not; only the
         * non-final one can be reassigned.
         */
        public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";
        public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";
        public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";
        public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";
        /**
         * Hot-comment list for a picture; Show.limitCommentHot is the circle counterpart.
         */
        public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
    }

    /**
     * Paid-column endpoints. All fields but recharge start from SiteConfig.pay_column_domain,
     * which is read when this class is first initialized. A later change to the domain does not
     * reach these strings unless they are reassigned.
     */
    public static class SpecialColumn {
        /**
         * Each field calls Ioc.get on its own, so SiteConfig must be resolvable for the whole of
         * this class's initialization. The paths start without a slash, so a domain without a
         * trailing slash would run straight into the path.
         */
        public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";
        public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";
        public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";
        public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";
        /**
         * Recharge is the one entry here on the main server (basePre), not on the paid-column
         * domain.
         */
        public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";
        public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";
        /**
         * The pageBuy pair lists what the user has bought; buyColumn and buyContent above perform
         * the purchases.
         */
        public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";
        public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";
        /**
         * Comment, reply, applause and delete calls for paid content use the versioned api/v1
         * paths on the same domain.
         */
        public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";
        public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";
        public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";
        public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";
        public static String commentReply = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";
        public static String commentDelete = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";
        /**
         * Redeem link endpoint on the paid-column domain.
         */
        public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";
    }

    /**
     * News and info endpoints: category info, channel lists, styles, subjects, ad slots and
     * sharing.
     */
    public static class Info {

        public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
        /**
         * Channel list by category, v1. The plain list below is the v3 info list by category.
         */
        public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
        public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
        public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
        /**
         * Fetches the display style type for the info list, under the v2 path.
         */
        public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";
        public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
        /**
         * Same URL as Common.ad; both request ads that have not yet ended, filtered by place.
         */
        public static final String PicSlidePlace = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        public static final String infoShared = basePre + "mag/info/v1/info/infoShared";

        /**
         * Nearby activity page served from the user module, although it sits in this group.
         */
        public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";

    }

    /**
     * Circle (community group) endpoints: recommendations, lists, trees, picture settings,
     * searches, groups and content feeds.
     */
    public static class Circle {

        public static final String circleRecommend = basePre + "mag/circle/v1/circle/circleRecommend";

        /**
         * Hot, new and plain circle lists are separate actions; searchCircle further down reuses
         * the new-list path.
         */
        public static final String circleHotList = basePre + "mag/circle/v1/circle/circleHotList";
        public static final String circleNewList = basePre + "mag/circle/v1/circle/circleNewList";
        public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";
        public static final String circleClassifyList = basePre + "mag/circle/v1/circle/circleClassifyList";

        /**
         * Picture upload on the core attachment module, shared by circle posting.
         */
        public static final String uploadPicNew = basePre + "core/attachment/attachment/uploadPicNew";

        /**
         * v1 circle tree; circleTreeGroup and circleTreeListGroup below are the v2 grouping pair.
         */
        public static final String circleTree = basePre + "mag/circle/v1/Circle/circleTree";

        /**
         * Pins one of the user's circles to the top.
         */
        public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";

        /**
         * Absolute Google Maps Places nearby-search URL, not built from basePre, so it is
         * unaffected by that root.
         */
        public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json";

        /**
         * Absolute Places text-search URL, used for queries by text rather than by location.
         */
        public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json";

        /**
         * Picture settings for a circle.
         */
        public static final String picSet = basePre + "mag/circle/v1/circle/picSet";

        /**
         * Same path as circleNewList above, kept under a search-specific name.
         */
        public static final String searchCircle = basePre + "mag/circle/v1/circle/circleNewList";
        /**
         * Read-task rules for shared red packets, from the redPacketShare module.
         */
        public static final String listReadTaskRule = basePre + "mag/circle/v1/redPacketShare/listReadTaskRule";

        /**
         * 全部圈子
         */
        public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";
        /**
         * Every post for the discovery page.
         */
        public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";//发现页所有贴子
        /**
         * Voice upload on the core attachment module.
         */
        public static final String uploadVoice = basePre + "core/attachment/attachment/uploadVoice";
        /**
         * Follow and unfollow for topics on the circle interaction page form a pair.
         */
        public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";    //圈子互动页关注话题
        public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";   //取消圈子互动页关注话题
        /**
         * v2 Show path for circles tied to the user's locality.
         */
        public static final String localCircle = basePre + "mag/circle/v2/show/localCircle"; //本地圈子
        /**
         * v1 circle grouping; circleTreeGroup below is the v2 version.
         */
        public static final String circleGroup = basePre + "mag/circle/v1/circle/circleGroup"; //获取圈子分组


        /**
         * v2 circle groups; pair it with circleTreeListGroup to list the circles inside a chosen
         * group.
         */
        public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";//圈子分组
        public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";//分组下的圈子列表
        /**
         * Looks up a circle's info by search.
         */
        public static final String searchCircleInfo = basePre + "mag/circle/v1/Circle/seekCircle";
        /**
         * v2 newest-content feed; Show.contentNew is the v1 action with the same name.
         */
        public static final String contentNew = basePre + "mag/circle/v2/show/contentNew";
        /**
         * Absolute URL on its own host rather than basePre, so changes to basePre do not affect
         * it. Show.contentUser names the same action on the main server.
         */
        public static final String contentUser = "http://appvendor.example/mag/circle/v1/show/contentUser";
        /**
         * Casts a vote; getVoteOptionUser lists the users who picked an option.
         */
        public static final String addVote = basePre + "mag/circle/v1/show/addVote";
        public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";
        /**
         * Activity page for new membership cards.
         */
        public static final String newCardActivityPage = basePre + "mag/circle/v1/circle/newCardActivityPage";
        /**
         * Circle index page.
         */
        public static final String index = basePre + "mag/circle/v1/circle/CircleIndex";

    }

    /**
     * 共用API
     */
    public static class Common {

        //获取config
        public static final String config = basePre + "mag/index/v2/index/config";
        //获取客户端更新信息
        public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";

        /**
         * Page configuration fetch, v2.
         */
        public static final String page = basePre + "mag/index/v2/index/pages";
        /**
         * Payment endpoints in core/pay: phone code request and validation, order creation, wallet
         * payment, and checkOrderPaySuccess further down for confirming a payment.
         */
        public static final String getPhoneCode = basePre + "core/pay/pay/getPhoneCode";
        public static final String orderCreate = basePre + "core/pay/pay/payOrder";
        public static final String orderPay = basePre + "core/pay/pay/walletPay";
        public static final String validatePhone = basePre + "core/pay/pay/validatePhoneCode";
        /**
         * Non-final share callback on the Show module; successCallBack below is a separate
         * share-success callback under the user module.
         */
        public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback"; //分享
        public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet"; //获取所有工具
        /**
         * Code-word pair: one endpoint recognises a code word, the other fetches one.
         */
        public static final String discernCodeWord = basePre + "mag/operative/v1/CodeWord/discernCodeWord";
        public static final String getCodeWord = basePre + "mag/operative/v1/CodeWord/getCodeWord";

        /**
         * Default web page address.
         */
        public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
        public static final String checkOrderPaySuccess = basePre + "core/pay/pay/checkOrderPaySuccess";
        /**
         * Weather for the index page.
         */
        public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
        /**
         * The user's asset balance.
         */
        public static final String getUserAsset = basePre + "mag/user/v1/userAsset/getUserAsset";
        //发现页的工具集
        public static final String defaulttools = basePre + "mag/config/v1/Tools/toolsDefaultGetFour";

        /**
         * v1 info list by category. Info.list requests the v3 version and Info.channelInfoList the
         * channel version.
         */
        public static final String rolling = basePre + "mag/info/v1/info/infoListByCatId";
        /**
         * Same URL as Info.PicSlidePlace.
         */
        public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
        /**
         * Two parallel storage sets, oss_* and qiniu_*. Each has a token endpoint and save
         * endpoints for pictures, audio and video, so a media upload uses the token and save
         * entries from the same set.
         */
        public static final String oss_token = basePre + "core/attachment/Attachment/getOssStsInfo";
        public static final String oss_save = basePre + "core/attachment/attachment/uploadOssPicNew";
        public static final String oss_audio_save = basePre + "core/attachment/attachment/uploadOssAudioNew";
        public static final String oss_video_save = basePre + "core/attachment/Attachment/uploadOssVideoNew";
        public static final String qiniu_token = basePre + "core/attachment/attachment/getQiNiuToken";
        public static final String qiniu_save = basePre + "core/attachment/attachment/uploadQiNiuPicNew";
        public static final String qiniu_audio_save = basePre + "core/attachment/attachment/uploadQiNiuAudioNew";
        public static final String qiniu_video_save = basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";

        /**
         * Red-packet page, v1. Sending uses the v2 path (readPackSend) and receiving the v1 path
         * (receiveRedPacket).
         */
        public static final String redPacketPage = basePre + "mag/operative/v1/redPacket/redpacket";

        /**
         * Circle admin web management page.
         */
        public static final String wapManage = basePre + "/mag/circle/v1/adminCircle/wapManage";
        /**
         * Gift sending; giftAllAvailableList gives the gifts that can currently be chosen.
         */
        public static final String userGivingGift = basePre + "mag/operative/v1/Gift/userGivingGift";

        public static final String giftAllAvailableList = basePre + "mag/operative/v1/Gift/giftAllAvailableList";

        /**
         * Share-success callback under the user module.
         */
        public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";

        /**
         * The field is spelled readPackSend and maps to the v2 sendRedPacket action.
         */
        public static final String readPackSend = basePre + "mag/operative/v2/redPacket/sendRedPacket";

        public static final String receiveRedPacket = basePre + "mag/operative/v1/redPacket/receiveRedPacket";
        //token
        public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
        //举报
        public static final String report = basePre + "mag/user/v1/User/userReport";
        //取消收藏
        public static final String cancleCollect = basePre + "mag/user/v1/User/cancelCollect";
        //收藏
        public static final String collect = basePre + "mag/user/v1/User/userCollectAdd";
        //检查收藏
        public static final String checkcollect = basePre + "mag/user/v1/User/isCollect";

        /**
         * Download info for a circle video.
         */
        public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";

        //支付校验
        public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";

        /**
         * Forum red-packet send and open use the redPacketShare module. checkPaySuccess below
         * checks payment on the v2 operative red-packet path.
         */
        public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";
        public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";

        public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";
    }


    /**
     * User
     */
    public static class User {
        /**
         * User endpoints: login and registration, profile, relations, cards, accounts, withdrawals
         * and settings. myHome is the v2 home page.
         */
        public static final String myHome = basePre + "mag/user/v2/user/userHomev2";
        /**
         * Both captcha URLs end with "?time=", so callers must append a value. They differ in
         * path: captcha versus captcha.html.
         */
        public static final String piccode = basePre + "captcha?time=";
        public static final String getpiccode = basePre + "captcha.html?time=";
        /**
         * Checks a picture captcha answer.
         */
        public static final String verifyPic = basePre + "mag/user/v1/User/verifyPicSecurityCode";//验证图形验证码
        public static final String wxLogin = basePre + "mag/user/v1/user/wxLogin";//微信登录
        /**
         * Requests the phone code needed to change a password.
         */
        public static final String changePasswordPhoneCode = basePre + "mag/user/v1/User/changePswdPhoneCode";
        /**
         * Non-final, so it can be reassigned at runtime, unlike the final fields around it.
         */
        public static String privacy = basePre + "mag/user/v1/user/privacy";
        /**
         * Ends with "?themecolor=", so the caller appends a colour value.
         */
        public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
        public static final String agreement = basePre + "mag/user/v1/user/userAgreement";
        public static final String login = basePre + "mag/user/v1/user/login";
        /**
         * fastLogin and fastLoginState both end with "?device=", so a device value must be
         * appended. Both live under the plugin path, not mag.
         */
        public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
        public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
        /**
         * Registration uses two endpoints: one sends the phone code and one checks it.
         */
        public static final String registerPhoneCode = basePre + "mag/user/v1/user/registerPhoneCode";
        public static final String registerPhoneCodeValidate = basePre + "mag/user/v1/user/registerPhoneCodeValidate";
        /**
         * Phone binding: bindPhoneCode requests the code and bindPhone submits it.
         */
        public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone";
        public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode";
        /**
         * Account-binding and third-party login endpoints.
         */
        public static final String bindWx = basePre + "mag/user/v1/user/bindWx";//绑定微信
        public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";//绑定QQ
        public static final String qqLogin = basePre + "mag/user/v1/user/qqLogin";//qq登录
        public static final String newRegisterAndLastActive = basePre + "mag/user/v1/User/newRegisterAndLastActive";
        /**
         * v1 full user info; getUserInfoV2 further down names the v2 action.
         */
        public static final String getAllInfo = basePre + "mag/user/v1/User/getUserInfo";
        public static final String updateUser = basePre + "mag/user/v1/user/updateUser";
        /**
         * Repairs the user's chat and resource tokens.
         */
        public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";

        /**
         * v2 user activity page; userDynamic further down points at the v1 action with the same
         * name.
         */
        public static final String userActivityPage = basePre + "mag/user/v2/User/userActivityPage";//获取动态
        public static final String userDigestActivity = basePre + "mag/user/v2/User/userDigestActivity";//精华
        /**
         * Photo wall list for the profile page.
         */
        public static final String userPhotoAlbumPage = basePre + "mag/user/v2/User/userPhotoAlbumPage";//个人中心照片墙，列表
        /**
         * Pin and unpin a record on the profile page form a pair.
         */
        public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";//个人中心置顶
        public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";//取消个人中心置顶
        public static final String getVideoPage = basePre + "mag/user/v2/user/getVideoPage";

        /**
         * Follow adds a fan relation; fansRemove calls removeRelation.
         */
        public static final String fansAdd = basePre + "mag/user/v1/UserRelation/fansAdd";
        public static final String fansRemove = basePre + "mag/user/v1/UserRelation/removeRelation";

        public static final String register = basePre + "mag/user/v1/user/register";
        /**
         * User level detail.
         */
        public static final String levelDetail = basePre + "mag/user/v1/user/level";
        public static final String changeCurrentCert = basePre + "mag/user/v1/user/changeCurrentCert";

        /**
         * Ends with "?user_id=", so the id must be appended.
         */
        public static final String score = basePre + "mag/user/v1/user/scoreview?user_id=";
        public static final String changePassword = basePre + "mag/user/v1/user/changePassword";
        public static final String changUserHead = basePre + "mag/user/v1/user/changUserHead";

        /**
         * Already carries "?type=1", so any further parameter must be joined with "&", not "?".
         */
        public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";//回复

        /**
         * The user's certifications.
         */
        public static final String myCert = basePre + "mag/user/v1/User/myCert";//获取认证
        /**
         * The user's joined circles and topics.
         */
        public static final String joinCircle = basePre + "mag/user/v1/user/userCircle";
        public static final String joinTopic = basePre + "mag/user/v1/user/userShowTopic";
        public static final String interestInPeopleList = basePre + "mag/user/v1/user/interestInPeopleList";


        /**
         * Chat privacy setting.
         */
        public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";
        public static final String userCollect = basePre + "mag/user/v1/User/userCollectList";
        public static final String userContentList = basePre + "mag/user/v1/user/userContentList";

        /**
         * Sends a friend request.
         */
        public static final String applyFriend = basePre + "mag/user/v1/UserRelation/applyFriend";

        public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";
        /**
         * Card endpoints: receive view, coupon and VIP pages, receiving and giving.
         */
        public static final String cardView = basePre + "mag/user/v1/card/receiveCardView";
        public static final String couponPage = basePre + "mag/user/v1/Card/couponPage";
        public static final String vipCardPage = basePre + "mag/user/v1/Card/vipCardPage";
        public static final String receiveCard = basePre + "mag/user/v1/Card/receiveCard";
        public static final String sendCard = basePre + "mag/user/v1/Card/cardGiveSend";

        //获取我的卡券
        public static final String userCardList = basePre + "mag/user/v1/Card/getUserCardList";
        /**
         * Pages of used VIP cards and used coupons.
         */
        public static final String vipUsedCardPage = basePre + "mag/user/v1/card/vipUsedCardPage";
        public static final String couponUsedPage = basePre + "mag/user/v1/card/couponUsedPage";
        /**
         * Card records for merchants.
         */
        public static final String merchantCardRecord = basePre + "mag/user/v1/Card/merchantCardList";

        /**
         * Background picture change; it calls changeHeadpic, which is a different action from
         * changUserHead above.
         */
        public static final String changeUserBackPic = basePre + "mag/user/v1/User/changeHeadpic";


        /**
         * Every certification and class.
         */
        public static final String allCertAndClass = basePre + "mag/user/v1/User/getAllCertAndClass";
        public static final String about = basePre + "mag/user/v1/user/about";
        public static final String cooperation = basePre + "mag/user/v1/user/business";

        /**
         * Checks whether chat is allowed.
         */
        public static final String checkChat = basePre + "mag/user/v1/User/checkChat";
        public static final String userDetailInfo = basePre + "mag/user/v1/user/myInfo";
        /**
         * Custom and non-custom profile fields are updated and listed by two separate endpoints.
         */
        public static final String userProfileUpdate = basePre + "mag/user/v1/User/userProfileUpdate";//更新用户profile
        public static final String userProfileList = basePre + "mag/user/v1/User/userProfileList";//获取非自定义用户profile

        /**
         * Same action name as userActivityPage, but the v1 version.
         */
        public static final String userDynamic = basePre + "mag/user/v1/User/userActivityPage";
        /**
         * Notification settings use a v2 update/get pair.
         */
        public static final String notifySettingUpdate = basePre + "mag/user/v2/userNotify/notifySettingUpdate";
        public static final String notifySettingGet = basePre + "mag/user/v2/userNotify/notifySettingGet";


        /**
         * Home-page tags: get, tag detail page and save.
         */
        public static final String getTagsByMyHome = basePre + "mag/user/v1/user/getTagsByMyHome";
        public static final String userTagDetailsPage = basePre + "mag/user/v1/user/userTagDetailsPage";
        public static final String saveTagsByMyHome = basePre + "mag/user/v1/user/saveTagsByMyHome";

        /**
         * The user's own center page.
         */
        public static final String myCenter = basePre + "mag/user/v1/user/myCenter";

        /**
         * Phone login pair: one endpoint sends the code and one logs in with it.
         */
        public static final String phone_login = basePre + "mag/user/v1/user/phoneLogin";
        public static final String phone_login_code = basePre + "mag/user/v1/user/phoneLoginCode";

        /**
         * Child-account endpoints. addChildrenAccount adds one, and childAccountLogin,
         * listAccount, delAccount and toTopAccount further down act on them.
         */
        public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";

        /**
         * Remark names: list and save.
         */
        public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";
        public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";

        /**
         * The field name stays as is; it calls the quickLogin action.
         */
        public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";

        /**
         * QQ connect login uses two steps: a jump endpoint and a check endpoint.
         */
        public static final String loginByQQConnectJump = basePre + "mag/user/v1/user/loginByQQConnectJump";
        public static final String loginByQQConnectCheck = basePre + "mag/user/v1/user/loginByQQConnectCheck";
        /**
         * Logout.
         */
        public static final String loginOut = basePre + "mag/user/v1/User/logout";

        //添加人脉卡信息
        public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";

        /**
         * Sets who can see the user's home page.
         */
        public static String setHomeVisible = basePre + "mag/user/v1/user/homePageSetting";


        /**
         * Username change endpoints: pay setting, the change itself, and setOrder for ordering it.
         */
        public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";

        public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";

        /**
         * Withdrawal pair: recallWithdraw cancels and applyWithdraw submits.
         */
        public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";

        public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";

        public static String setOrder = basePre + "mag/user/v1/usernameChange/setOrder";

        /**
         * Country dialing codes.
         */
        public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";

        public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";

        /**
         * Activity page of the user's friends.
         */
        public static final String friendActivityPage = basePre + "mag/user/v1/user/friendActivityPage";

        /**
         * Adds a user to the blacklist; Chat.blackAdd names the same action.
         */
        public static String addUserToBlack = basePre + "mag/user/v1/user/blackAdd";

        public static String listAccount = basePre + "mag/user/v1/User/listAccount";

        public static String delAccount = basePre + "mag/user/v1/User/delAccount";

        /**
         * Activity role setting.
         */
        public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";

        /**
         * v2 user info.
         */
        public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";

        /**
         * v2 forum or Show page for a user.
         */
        public static String userForumOrShowPage = basePre + "mag/user/v2/user/userForumOrShowPage";

        public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";

    }

    /**
     * chat
     */
    public static class Chat {
        public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloudservice.example/msg/sendMsg";
        /**
         * v3 message index of user notifications.
         */
        public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";
        /**
         * Message groups, then the messages inside one group, then deleting a user's messages.
         */
        public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";
        public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";
        public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";
        /**
         * Sends a private message through the main server. sendMsg above targets the chat host.
         */
        public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";
        /**
         * v3 notification list; historyNotifyList further down gives older notifications.
         */
        public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";
        /**
         * Friend list and friend-request handling: agree, list and delete.
         */
        public static final String myFriend = basePre + "mag/user/v1/UserRelation/listMyFriend";
        public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";
        public static final String listFriend = basePre + "mag/user/v1/UserRelation/listFriendApply";
        public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";
        /**
         * Blacklist add, delete and full list.
         */
        public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";
        public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";
        /**
         * Following and fan lists.
         */
        public static final String followList = basePre + "mag/user/v1/UserNotify/MyFollowsList";
        public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";
        /**
         * Clears the user's shared location.
         */
        public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";
        public static final String blackAlls = basePre + "mag/user/v1/User/blacks";
        /**
         * Users nearby and their activities.
         */
        public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";
        public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";
        public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";
        /**
         * Lists visitors to the user's page.
         */
        public static final String visitor = basePre + "mag/user/v1/User/listUserVisitor";
        /**
         * Unread-message count on the chat host, built the same way as sendMsg.
         */
        public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloudservice.example/msg/unReadMsg";
        public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";
        /**
         * Group message count, group messages and message history all use the chat host built from
         * app_code.
         */
        public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloudservice.example/msg/groupMsgCount";
        public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloudservice.example/msg/groupMsg";
        public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".chat.cloudservice.example/msg/msgHistory";
        /**
         * Customer-service chat and its page.
         */
        public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";
        public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";
        /**
         * Robot messages. oldassistant and communityHistory further down return older and
         * historical ones.
         */
        public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";//机器人消息

        /**
         * Group manager add, remove and info.
         */
        public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";//增加圈主
        public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager";//删除圈主
        public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";//获取圈主信息
        /**
         * Non-final group audit lookup; updateGroupsAuditStatus below changes the status.
         */
        public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";//查看群聊申请审核

        public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus";//更新群聊审核
        /**
         * Posts a group announcement; groupContent further down reads it.
         */
        public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";//发布群公告
        /**
         * Creates a group; checkCreateGroup further down checks details before creation.
         */
        public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";//建群
        /**
         * Chat rooms sorted by member count.
         */
        public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch";//列出聊天室，按照人数排序
        /**
         * Join applications: list, approve and reject.
         */
        public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember";//查询聊天室申请列表
        public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//聊天室申请通过
        public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";//聊天室申请拒绝
        /**
         * v2 joined-group list grouped by circle; groupList below is the plain list.
         */
        public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";//列出我加入的群,圈子分组
        public static final String groupAvatar = basePre + "mag/easemob/ChatGroups/getChatGroupPic";//群圆角头像
        /**
         * Group members, v2.
         */
        public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";//列出群成员
        public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";//列出我加入的群
        /**
         * Loads user info in batches.
         */
        public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";//批量获取用户信息
        /**
         * Applies to join a group.
         */
        public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply";


        /**
         * Syncs the user's info to the chat groups.
         */
        public static final String syncChatInfor = basePre + "mag/easemob/ChatGroups/updateUserInfo";
        /**
         * Group detail. getChatGroupInfo further down is the v2 version.
         */
        public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";//获取群组详情
        public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";//获取群公告
        /**
         * Group blacklist add, list (v2) and remove.
         */
        public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";
        public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";
        public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";

        /**
         * User search.
         */
        public static final String userSearch = basePre + "mag/user/v1/User/userSearch";
        public static final String oldassistant = basePre + "mag/operative/v1/assistant/pullOldAssistantMsg";

        /**
         * Deletes one notification; deleteAllNotify deletes all of them.
         */
        public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";

        public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";

        /**
         * Group membership actions: remove a user, quit, and dismissGroups further down disbands
         * the group.
         */
        public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser";

        public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";

        /**
         * Assistant menu and assistant detail.
         */
        public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";

        public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";

        public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";

        public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups";

        /**
         * Pre-creation check; checkUserApply uses the v2 path.
         */
        public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";

        public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";

        /**
         * Do-not-disturb for single chat; noDisturbGroup is the group-chat counterpart.
         */
        public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";//单聊

        public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";//群聊


        /**
         * Conversation list for the user.
         */
        public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";

        public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";

        /**
         * Removes a chat group.
         */
        public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup";


        public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";

        /**
         * One endpoint both edits and creates a chat group.
         */
        public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";
    }


    /**
     * Show (circle content) endpoints: topics, posts, timelines, members, applause, comments,
     * audits and configuration.
     */
    public static class Show {
        /**
         * Topic-post applaud.
         */
        public static final String contentTopicApplaud = basePre + "mag/circle/v1/Show/contentTopicApplaud";//话题帖子点赞
        /**
         * Topic list, topic detail (v1 and v2), and hot and new topic posts.
         */
        public static final String topicAll = basePre + "mag/circle/v1/show/topicPage";    //互动话题全部数据
        public static final String topicInfo = basePre + "mag/circle/v1/show/topicInfo";   //互动话题详情数据
        public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2";   //互动话题详情数据V2
        public static final String contentTopicHot = basePre + "mag/circle/v1/show/contentTopicHot";   //话题详情页面数据-帖子话题热门
        public static final String contentTopicNew = basePre + "mag/circle/v1/show/contentTopicNew";   //话题详情页面数据-帖子话题最新
        public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2";   //话题详情页面数据-帖子话题最新
        /**
         * Text post; show_post below calls the general contentAdd action.
         */
        public static final String contentTextAdd = basePre + "mag/circle/v1/Show/contentTextAdd";//发贴
        /**
         * Topic member list.
         */
        public static final String topicAnimateList = basePre + "mag/circle/v1/Show/pageTopicUserList";//话题成员列表
        /**
         * Recommended topics; recommendTopicPage further down is the paged version.
         */
        public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";//推荐的话题
        public static final String show_post = basePre + "mag/circle/v1/Show/contentAdd";//发帖
        /**
         * The user's own topics.
         */
        public static String myTopic = basePre + "mag/circle/v1/show/myTopic";//我的话题
        /**
         * In this group some notes sit below the field they describe: the one after this line, on
         * cancelling a circle follow, belongs to cancelAttention, and the one after
         * circleAttention, on following a circle, belongs to it.
         */
        public static final String cancelAttention = basePre + "mag/circle/v1/show/circleCancleAttention";
        //取消关注圈子
        public static final String circleAttention = basePre + "mag/circle/v1/show/circleAttention";
        //关注圈子
        public static final String contentNew = basePre + "mag/circle/v1/show/contentNew";
        /**
         * v3 of the new-content timeline; contentNew above is v1.
         */
        public static final String contentNewv3 = basePre + "mag/circle/v1/show/contentNewv3";
        //时间轴数据
        public static final String contentHot = basePre + "mag/circle/v1/show/contentHot";
        /**
         * v2 hot content.
         */
        public static final String contentHot2 = basePre + "mag/circle/v1/show/contentHotv2";
        public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";
        //热门数据   当前圈子话题
        public static final String circleInfo = basePre + "mag/circle/v1/show/circleInfo";
        /**
         * v2 circle info; circleInfo above is v1.
         */
        public static final String circleInfo2 = basePre + "mag/circle/v2/show/circleInfoV2";
        //圈子动态信息数据
        public static final String show_info = basePre + "mag/circle/v1/show/circleView";
        //互动数据   活跃数据
        public static final String contentView = basePre + "mag/circle/v1/show/showView";
        //圈子动态信息数据
        public static final String circleMember = basePre + "mag/circle/v1/show/circleUser";
        //圈子成员
        public static final String showMember = basePre + "mag/circle/v1/show/circleUser";
        /**
         * Single-picture content.
         */
        public static final String contentPic = basePre + "mag/circle/v1/show/contentPic";
        //单张 图片
        public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";//视频贴
        /**
         * Friend posts, v2 path.
         */
        public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";//好友贴
        /**
         * A user's own posts on the main server; Circle.contentUser uses another host.
         */
        public static final String contentUser = basePre + "mag/circle/v1/show/contentUser";   //user   个人贴子
        /**
         * Comment list, v2 view.
         */
        public static final String showViewv2 = basePre + "mag/circle/v1/Show/showViewv2";  //评论列表
        /**
         * Deletes a post.
         */
        public static final String showDel = basePre + "mag/circle/v1/Show/showDel";          //删除帖子
        //添加点赞
        public static final String addApplaud = basePre + "mag/circle/v1/show/contentAddApplaud";   //帖子
        /**
         * Applause list, including the current user.
         */
        public static final String allPraisePerson = basePre + "mag/circle/v1/show/applaudPage";   //查看点赞包含自己
        public static final String commentList = basePre + "mag/circle/v1/show/showComment";   //评论列表
        /**
         * v2 comment list; commentList above is v1.
         */
        public static final String commentListv2 = basePre + "mag/circle/v2/show/showCommentv2";   //评论列表
        public static final String cancelApplaud = basePre + "mag/circle/v1/show/contentCancelApplaud";   //取消点赞
        /**
         * Adds a comment, v2.
         */
        public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";
        /**
         * Comment applaud and cancel form a pair.
         */
        public static final String applaudComment = basePre + "mag/circle/v1/show/applaudComment";//添加评论点赞
        public static final String cancelApplaudComment = basePre + "mag/circle/v1/show/cancelApplaudComment";//取消评论点赞

        /**
         * Replies under a comment, v2.
         */
        public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";

        /**
         * Circle group audit of comments and content.
         */
        public static final String auditComment = basePre + "mag/circle/v1/show/auditComment";   //圈子组审核评论 删除
        public static final String auditContent = basePre + "mag/circle/v1/show/auditContent";   //圈子组审核内容 删除
        /**
         * All topics and a search over them.
         */
        public static String allTopic = basePre + "mag/circle/v1/show/allTopic";//所有话题列表
        public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";//所有话题列表-搜索

        /**
         * Topic search, although the field is named circleSearch.
         */
        public static final String circleSearch = basePre + "mag/circle/v1/Show/topicSearch";

        /**
         * Deletes a comment.
         */
        public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";//删除评论

        /**
         * Set and cancel a featured comment form a pair.
         */
        public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";//设置神评论

        public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";//取消神评论


        /**
         * v1 Show category config; Forum.forumConfig is the v2 forum version.
         */
        public static String circleConfig = basePre + "mag/circle/v1/show/getCircleCatConfig";

        /**
         * Circle type categories.
         */
        public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass";//获取圈子类型类目

        /**
         * v2 video list.
         */
        public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";//视频


        /**
         * v2 share.
         */
        public static String showShared = basePre + "mag/circle/v2/show/showShared";//分享

        /**
         * Hot comments, v2.
         */
        public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";


    }

    /**
     * xinyuangou
     */
    public static class XinYueGou {
        /**
         * The first entry is on the main server; the store lookup below is an absolute URL on
         * another host.
         */
        public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";

        /**
         * Nearby stores, served by a separate .php endpoint rather than basePre.
         */
        public static String xygNearByStore = "https://shop.example/application/mallApi/partner/nearByStore.php";
    }

    /**
     * 下载相关API
     */
    public static class Download {

        /**
         * Deletes an attachment through the forum path.
         */
        public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
    }

    /**
     * Absolute single sign-on URLs for login, logout and token initialization on an external host,
     * not built from basePre.
     */
    public static class YouZan {

        public static String loginYouZan = "https://uic.youzan.com/sso/open/login";

        public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";

        public static String initToken = "https://uic.youzan.com/sso/open/initToken";
    }

    /**
     * Punch-card (daily check-in) circle endpoints. Every field is a final constant made from
     * basePre.
     */
    public static class Clock {
        /**
         * Check-in circle info.
         */
        public static final String clockRing = basePre + "mag/circle/v1/PunchCard/circleInfo";      //打卡圈子信息接口

        /**
         * Records a check-in.
         */
        public static final String punchCard = basePre + "mag/circle/v1/PunchCard/addPunchCardRecord";     //打卡

        /**
         * Create and delete check-in posts form a pair.
         */
        public static final String contentAdd = basePre + "mag/circle/v1/PunchCard/contentAdd";        //创建帖子

        public static final String contentDel = basePre + "mag/circle/v1/PunchCard/contentDel";       //删除帖子

        /**
         * Task list.
         */
        public static final String getTaskLists = basePre + "mag/circle/v1/PunchCard/getTaskList";     //获取任务列表

        /**
         * Timeline views: comments, hot, new and post view.
         */
        public static final String clockInshowComment = basePre + "mag/circle/v1/PunchCard/showComment";    //圈子信息的时间轴(热门，最新，评论,审核)

        public static final String clockIncontentHot = basePre + "mag/circle/v1/PunchCard/contentHot";   //时间轴最热

        public static final String clockIncontentNew = basePre + "mag/circle/v1/PunchCard/contentNew";    //时间轴最新

        public static final String clockIncontentList = basePre + "mag/circle/v1/PunchCard/contentView";     //时间轴贴子

        /**
         * Comments and applause on check-in posts follow the same add/cancel pattern as Show.
         */
        public static final String clockInAddComment = basePre + "mag/circle/v1/PunchCard/contentAddComment";       //添加评论

        public static final String clockInAddApplaud = basePre + "mag/circle/v1/PunchCard/contentAddApplaud";     //内容点赞

        public static final String clockInCancelApplaud = basePre + "mag/circle/v1/PunchCard/contentCancelApplaud";      //内容取消点赞

        public static final String clockInapplaudComment = basePre + "mag/circle/v1/PunchCard/applaudComment";     //评论点赞

        public static final String clockIncancelapplaudComment = basePre + "mag/circle/v1/PunchCard/cancelApplaudComment";      //取消评论点赞

        /**
         * Deletes a comment.
         */
        public static final String clockIncommentDel = basePre + "mag/circle/v1/PunchCard/commentDelete";       //删除评论


        /**
         * Check-in rank and habit rank.
         */
        public static final String taskRank = basePre + "mag/circle/v1/PunchCard/taskRank";   //签到排行榜

        public static final String habitRank = basePre + "mag/circle/v1/PunchCard/habitAllRank";   //毅力榜
    }

    /**
     * Meet endpoints built from SiteConfig.make_friends_domain, the same domain stored in METT.
     * They are read once, when this class is first initialized, and each line looks up SiteConfig
     * again.
     */
    public static class MemberMakeFriends {
        /**
         * Card list and query conditions.
         */
        public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";
        public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";
        /**
         * Read and save the meet profile.
         */
        public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";
        public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";
        /**
         * Privacy settings.
         */
        public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";
        public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";
        public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";
        public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";
        /**
         * Encounter operations and the cancel-like and cancel-match pair.
         */
        public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";
        public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";
        public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";
        /**
         * Final but not a compile-time constant, because it calls Ioc, so it is still computed
         * during class initialization like its neighbours.
         */
        public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsHomepage";
        /**
         * Meet list and style list.
         */
        public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";
        public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";
        /**
         * Recently online users.
         */
        public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";
        /**
         * Pay-to-see uses the api/pay path, not api/meet.
         */
        public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";
        /**
         * Reminds a user to complete their info.
         */
        public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";
    }


    /**
     * A second set of friend endpoints on the main server, under the addon friend path, separate
     * from MemberMakeFriends.
     */
    public static class MakeFriends {
        /**
         * Index, matching list, save like, greeting users and paid pairing.
         */
        public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";

        public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";

        public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";

        public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";

        public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
    }


    public static class Business{

        /**
         * 获取商家
         */
        public static String businessStore = basePre+"mag/user/v1/Merchant/businessShopsAddress";

        /**
         * 获取商家全部微生活
         */
        public static String businessAllBusiness = basePre+"mag/user/v1/Merchant/businessList";

        /**
         * 获取商家全部优惠券
         */
        public static String businessAllCoupon = basePre+"mag/user/v1/Merchant/couponList";

        /**
         * 获取圈子内的商家信息
         */
        public static String businessCircle = basePre+"mag/user/v1/Merchant/businessCircleList";

        /**
         * 获取商家首页
         */
        public static String businessHomePage = basePre+"mag/user/v1/Merchant/businessHome";

        /**
         * 获取商家照片
         */
        public static String businessPhoto = basePre+"mag/user/v1/Merchant/businessPhotoAlbum";

        /**
         * 获取商家圈子粉丝
         */
        public static String businessFans = basePre+"mag/circle/v1/circle/fansPage";

        /**
         * 获取商家圈子首页
         */
        public static String merchantCircleHome = basePre+"mag/user/v1/Merchant/businessCircleHome";


        /**
         * 删除商家圈子粉丝
         */
        public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";

        /**
         * 获取所有的商家分类
         */
        public static String getAllClassification = basePre+"mag/user/v1/Merchant/getAllClassification";

        /**
         * 添加商家管理员
         */
        public static String addManager = basePre+"mag/user/v1/Merchant/addManager";

        /**
         * 删除商家管理员
         */
        public static String delManager = basePre+"mag/user/v1/Merchant/delManager";


    }

    /**
     * 活动相关
     */
    public class Find {

        /**
         * City life list.
         */
        public static final String find_index = basePre + "mag/find/v1/find/cityLifeList";    //生活列表

        /**
         * Local activities; find_act_all_list gives all activities.
         */
        public static final String find_act_list = basePre + "mag/activity/v1/activity/activityList";     //获取本地活动

        public static final String find_act_all_list = basePre + "mag/activity/v1/activity/activityListAll";     //获取全部活动

    }


    /**
     * 广播事件
     */
    public static class Event {


        /**
         * Event names are plain strings, and for some entries the string value differs from the
         * field name, e.g. signOut holds "sign_out". Match events on the value, not the field
         * name.
         */
        public static final String loginOut = "loginOut";

        /**
         * Login and post-state events.
         */
        public static final String loginSuccess = "loginSuccess";
        public static final String post_state_change = "post_state_change";
        public static final String finish = "finish";
        /**
         * Chat login success.
         */
        public static final String chat_login_sucess = "chat_login_sucess";
        public static final String recordOk = "recordOk";

        /**
         * The value is spelled "loaction"; use it exactly as written.
         */
        public static final String loaction = "loaction";
        /**
         * Remark name, circle membership and message count change events.
         */
        public static final String remark_name_change = "remark_name_change";
        public static final String circle_join_change = "circle_join_change";
        public static final String refresh_msg_count = "refresh_msg_count";
        /**
         * Payment verification.
         */
        public static final String payVerify = "payVerify";

        //圈子树变动
        public static final String ciccleTree = "circle_tree_change";

        /**
         * Payment success.
         */
        public static final String paySuccess = "paySuccess";

        //功能切换
        public static final String index_fragment_change = "index_fragment_change";

        /**
         * Content-related events.
         */
        public static final String showInfo = "showInfo";
        public static final String comment_delete = "comment_delete";
        public static final String update_vote = "update_vote";
        public static final String show_post = "show_post";
        public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";
        /**
         * Account switching and chat conflict events.
         */
        public static final String switchAccountNumber = "switchAccountNumber";
        public static final String chat_account_Conflict = "chat_account_Conflict";
        public static final String addAccount = "addAccount";
        public static final String chat_msg_come = "chat_msg_come";
        /**
         * Eye-protection mode change.
         */
        public static final String protect_eye_mode_change = "protect_eye_mode_change";

        /**
         * The value is "near_post", not "nearPost".
         */
        public static final String nearPost = "near_post";
        public static final String index_page_change = "index_page_change";

        /**
         * Card sending and collection events.
         */
        public static final String login_main_index = "login_main_index";
        public static final String send_card_success = "send_card_success";
        public static final String send_card_success_close = "send_card_success_close";
        public static final String collect = "collect";
        /**
         * Group manager and application events.
         */
        public static final String add_group_manager = "add_group_manager";
        public static final String agreeOrdelApply = "agreeOrdelApply";
        public static final String user_tools_change = "user_tools_change";

        /**
         * Thread post and picture viewing.
         */
        public static final String threadPost = "threadPost";
        public static final String circle_look_pic = "circle_look_pic";

        /**
         * Click-all event.
         */
        public static final String clickAll = "clickAll";

        public static final String find_page_change = "index_page_change";
        /**
         * Group announcement, group update and merchant manager change.
         */
        public static final String announcementSend = "announcementSend";
        public static final String updateGroup = "updateGroup";
        public static final String businessManagerChange = "businessManagerChange";
        //更换过人物的头像  更新头像或名称
        public static final String changeUserHead = "changeUserHead";

        /**
         * The value is spelled "common_web_destory"; keep it exactly as written.
         */
        public static final String common_web_destory = "common_web_destory";
        //修改字体设置
        public static final String setting_font = "setting_font";

        /**
         * The value is "sign_out".
         */
        public static final String signOut = "sign_out";

        /**
         * Group dissolved and removed.
         */
        public static final String dissolveGroup = "dissolveGroup";
        public static final String removeGroup = "removeGroup";

        //交友筛选
        public static final String MEET_FILTER = "meet_filter";

        //用户切换账户
        public static final String switchAcccount = "switchAcccount";

        //youzan登录成功
        public static final String youzanLoginSuccess = "youzanLoginSuccess";

        /**
         * Signature change.
         */
        public static final String change_sign = "change_sign";


        /**
         * Location events for the index and rank screens, spelled "loactions" in both value and
         * name.
         */
        public static final String loactionsIndex = "loactionsIndex";


        public static final String loactionsRank = "loactionsRank";


        /**
         * Password change.
         */
        public static final String change_pwd = "change_pwd";

        /**
         * The value is "apply_add_group".
         */
        public static final String applyAddGroup = "apply_add_group";

        /**
         * Shared-to-chat event.
         */
        public static final String shareChat = "shareChat";

        /**
         * Non-final, unlike its neighbours. It shares its field name with Chat.deleteNotify, but
         * here it holds an event name, not a URL.
         */
        public static String deleteNotify = "deleteNotify";

        /**
         * Picture captcha success.
         */
        public static final String pic_captcha_success = "pic_captcha_success";

        /**
         * Check-in detail, success and reminder events.
         */
        public static final String clockInContentDetail = "clockInContentDetail";

        public static final String clockInSuccess = "clockInSuccess";

        public static final String clockInRemind = "clockInRemind";

    }
}
