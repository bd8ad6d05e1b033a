/*
 * Checks, one call at a time, that each ApiService and ForumService method posts to the expected
 * action with the expected form body and that a "{}" reply decodes into the expected entity class.
 * The service methods only build Observables, and nothing is sent until expect subscribes. Each
 * expect serves one reply and takes one recorded request, so the calls here run strictly in turn.
 * The expected bodies show the form encoding: fields follow parameter order, null arguments are
 * left out, and numbers and booleans go as text. Reordering or renaming a service parameter
 * therefore breaks the matching string.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.*;
import com.eltevio.dgc.entity.api.*;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

public class ApiServiceTest extends ApiTestBase {

    @Test
    public void privateChatAndIm() throws Exception {
        // sendMsg gets nine arguments, five of them null, and the body holds only uid, to_uid, msg
        // and xlen: each null drops its field, while the int 0 is still sent as xlen=0.
        expect(ChatMsg.class, A + "sns/send_msg", "uid=1&to_uid=2&msg=hi&xlen=0", api.sendMsg("1", "2", "hi", null, 0, null, null, null, null));
        // getMsgs and getUsersMsg take the same arguments; only the action and the first field's
        // name, uid or from_uid, differ.
        expect(ChatRecord.class, A + "sns/get_msgs", "uid=1&to_uid=2&begin=0&plen=20", api.getMsgs("1", "2", 0, 20));
        expect(ChatRecord.class, A + "sns/get_users_msg", "from_uid=1&to_uid=2&begin=0&plen=20", api.getUsersMsg("1", "2", 0, 20));
        expect(ChatMsgApi.class, A + "sns/user_msgs", "uid=1&begin=0&plen=20", api.getUserAllChatMsgs("1", 0, 20));
        expect(AllChatRecord.class, A + "sns/user_all_msgs", "to_uid=2&begin=0&plen=20", api.getUserAllMsgs("2", 0, 20));
        expect(AllChatRecord.class, A + "sns/app_user_chat_list", "begin=0&plen=20", api.getAppUserChatList(0, 20));
        // The two nulls in second and third place vanish, and the remaining fields keep their
        // parameter order: post_id, app_kind, uid, to_uid.
        expect(ResultApi.class, A + "im_push/post_im_push", "post_id=p&app_kind=k&uid=1&to_uid=2", api.postImPush("p", null, null, "k", "1", "2"));
        expect(ImHostInfoApi.class, A + "app/get_im_host", "key=x&app_kind=k&uid=1", api.getImHost("x", "k", "1"));
        // sendAppMsg shares the xlen field with sendMsg, but it posts to the app action and
        // decodes into BatchSendResult.
        expect(BatchSendResult.class, A + "app/send_msg", "msg=hi&xlen=3&phone_uid=9&uid=1", api.sendAppMsg("hi", null, 3, null, "9", "1"));
    }

    @Test
    public void groupChat() throws Exception {
        // joinGroup, isJoinGroup and exitGroup send the same body; only the action and the reply
        // type tell them apart.
        expect(ChannelPermissionApi.class, A + "sns/join_group", "uid=1&app_kind=k&kind_id=5", api.joinGroup("1", "k", "5"));
        expect(ChatMsg.class, A + "sns/is_join_group", "uid=1&app_kind=k&kind_id=5", api.isJoinGroup("1", "k", "5"));
        expect(ChatMsg.class, A + "sns/exit_group", "uid=1&app_kind=k&kind_id=5", api.exitGroup("1", "k", "5"));
        // getGroupMsgs' trailing null adds no field after plen.
        expect(ChatRecord.class, A + "sns/group_msgs", "kind_id=5&begin=0&plen=20", api.getGroupMsgs("5", 0, 20, null));
        // Ten arguments, seven of them null, leave just uid, kind_id and msg.
        expect(ChatMsg.class, A + "sns/send_group_msg", "uid=1&kind_id=5&msg=hi", api.sendGroupMsg(null, "1", null, null, "5", "hi", null, null, null, null));
        expect(GroupUsersApi.class, A + "sns/group_users", "kind_id=5&begin=0&plen=20", api.getGroupUsers("5", 0, 20));
        expect(GroupUnreadMsgApi.class, A + "sns/group_unread_msg", "uid=1", api.getGroupUnreadMsg("1"));
    }

    /**
     * Uploads go as multipart parts rather than form fields; each part's name and filename come
     * from createFormData.
     */
    @Test
    public void mediaUploadSendsTheParts() throws Exception {
        MediaType type = MediaType.parse("application/octet-stream");
        MultipartBody.Part audio = MultipartBody.Part.createFormData("audio", "a.amr", RequestBody.create(type, "AMR"));
        assertEquals(uploadAudioApi.class, send(new MockResponse().setBody("{}"), api.uploadAudio(audio)).getClass());
        String body = received(A + "comm/up_audio").getBody().readUtf8();
        // The check looks for the part's Content-Disposition and content inside the body, so it
        // does not depend on the boundary or the other headers.
        assertTrue(body, body.contains("name=\"audio\"; filename=\"a.amr\"") && body.contains("AMR"));

        MultipartBody.Part img = MultipartBody.Part.createFormData("img", "a.png", RequestBody.create(type, "PNG"));
        assertEquals(CommUpImgApi.class, send(new MockResponse().setBody("{}"), api.uploadCommImg(img)).getClass());
        // The image upload's action carries its own fixed app_kind, so received expects the shared
        // fields after it, following an ampersand.
        body = received(A + "comm/comm_up_img&app_kind=ibuger_nvxingsihuluntan").getBody().readUtf8();
        assertTrue(body, body.contains("name=\"img\"; filename=\"a.png\"") && body.contains("PNG"));
    }

    @Test
    public void streamedDownload() throws Exception {
        // downloadFile takes the whole URL. read consumes the streamed body inside the chain, and
        // the request is a POST with an empty body.
        assertEquals("MP3", read("MP3", api.downloadFile("http://files.example/a.mp3")));
        assertEquals("", received("http://files.example/a.mp3").getBody().readUtf8());
        assertEquals("AUDIO", read("AUDIO", forum.getAudio("7")));
        // getAudio belongs to ForumService, yet it uses the same base, action prefix and form
        // encoding as ApiService.
        assertEquals("id=7", received(A + "sns/get_audio").getBody().readUtf8());
    }

    @Test
    public void callsToAGivenUrl() throws Exception {
        // The URL argument replaces the base URL. The tips URL has no query, so received expects
        // ?secret_key=; the second URL already has ?k=1, so there the shared fields follow an
        // ampersand.
        expect(TipsApi.class, "http://tips.example/tips", "", api.getTips("http://tips.example/tips", null));
        expect(WithdrawSMSCodeApi.class, "http://pay.example/post?k=1", "data=d", api.postData("http://pay.example/post?k=1", "d"));
    }

    @Test
    public void account() throws Exception {
        // sendSmsCode and sendSmsCodeWithFrom post to the same action but differ in the extra from
        // field and in the reply type, which shows that the reply type is set per method, not per
        // action.
        expect(ResultApi.class, A + "sms/send_c_sms", "phone=139&ibg_kind=k&type=1&s_secret_key=s", api.sendSmsCode("139", "k", "1", "s"));
        expect(WithdrawSMSCodeApi.class, A + "sms/send_c_sms", "phone=139&ibg_kind=k&type=1&s_secret_key=s&from=w", api.sendSmsCodeWithFrom("139", "k", "1", "s", "w"));
        expect(ResultApi.class, A + "sms/send_c_sms2", "key=x", api.sendSmsCode2("x"));
        expect(ResultApi.class, A + "c/is_registed", "phone=139&app_kind=k", api.isRegistered("139", "k"));
        // rebackUserPwd's two nulls are dropped, so app_kind follows is_self directly.
        expect(ResultApi.class, A + "c/reback_user_pwd", "phone=139&is_self=1&app_kind=k", api.rebackUserPwd("139", "1", null, "k", null));
        expect(ResultApi.class, A + "c/verification_pwd", "app_kind=k&user=u&pwd=p", api.verifyPwd("k", "u", "p"));
        expect(ResultApi.class, A + "c/mod_user_info", "name=n&phone_uid=9", api.modUserInfo(null, "n", "9", null, null));
        expect(ResultApi.class, A + "c/mod_user_pwd", "pwd=p&new_pwd=q&phone_uid=9", api.modUserPwd("p", "q", "9"));
        expect(LoginAutoApi.class, A + "c/get_user_info", "phone_uid=9&all_info=1", api.getUserInfo("9", "1"));
        expect(ResultApi.class, A + "c/user_phone_mod", "key=x&uid=1&app_kind=k", api.modUserPhone("x", "1", "k"));
        expect(LoginAutoApi.class, A + "c/login_app_comm2", "key=x", api.loginAppComm("x"));
        // loginWebsite's two trailing nulls add nothing after app_kind.
        expect(LoginAutoApi.class, A + "c/login_website", "user=u&pwd=p&app_kind=k", api.loginWebsite("u", "p", "k", null, null));
        expect(LoginAutoApi.class, A + "c/regist_auto_new", "key=x", api.registAutoNew("x"));
    }

    @Test
    public void deviceSession() throws Exception {
        // Eleven arguments, seven of them null; the int 3 goes as ibg_ver=3 between android_id and
        // model.
        expect(UDIDInfoApi.class, A + "comm/get_udid_info", "ibg_kind=k&android_id=a&ibg_ver=3&model=m", api.getUdidInfo("k", null, null, null, "a", null, 3, null, "m", null, null));
        expect(SessionIdApi.class, A + "comm/get_udid_session", "udid=d&safe_md5=h", api.getUdidSession("d", "h"));
    }

    @Test
    public void channelCatalogue() throws Exception {
        // The pindao_api action serves two calls: with no fields the body is empty, and with
        // paging fields the reply decodes into ChannelDetail instead. pindao_class_api below works
        // the same way.
        expect(OfficialChannelClass.class, A + "pindao/pindao_api", "", api.getOfficialChannelClasses());
        expect(CustomChannelClass.class, A + "pindao/pindao_class_api", "", api.getCustomChannelClasses());
        expect(ChannelDetail.class, A + "pindao/pindao_api", "begin=0&plen=20&op=o&k_status=1", api.getChannelDetail(0, 20, "o", "1"));
        expect(ChannelDetail.class, A + "pindao/pindao_class_api", "begin=0&plen=20&op=o&class_id=c", api.getChannelClassDetail(0, 20, "o", "c"));
        // The int ver is sent even when it is 0.
        expect(CloudPinDaoApi.class, A + "pindao/user_pindaolist", "uid=1&ver=0", api.getUserPinDaoList("1", 0));
        expect(SectionNewsApi.class, A + "pindao/user_pindaolist2", "uid=1", api.getUserPinDaoList2("1"));
        expect(UploadChannelResultApi.class, A + "pindao/save_user_pindaolist", "uid=1&list=l", api.saveUserPinDaoList("1", "l"));
        expect(SectionNewsApi.class, A + "pindao/pindao_sort_info", "app_kind=k&kind=2", api.getPinDaoSortInfo("k", "2"));
        expect(SectionNewsApi.class, A + "pindao/get_interest_kind", "app_kind=k", api.getInterestKind("k"));
        expect(NativePinDaoListApi.class, A + "pindao/get_tj_huashuo_pd", "s_ibg_kind=k", api.getTjHuashuoPinDao("k"));
        // kind_id comes from an int argument and follows the skipped null.
        expect(AuthenticationApi.class, A + "pindao/get_auth_pindao", "uid=1&begin=0&plen=20&kind_id=5", api.getAuthPinDao("1", 0, 20, null, 5));
        // new_class_api also serves two shapes: op and app_kind here, and op with class_id and
        // paging for getNewClassList.
        expect(ChannelClassListApi.class, A + "lbbs/new_class_api", "op=o&app_kind=k", api.getChannelClassList("o", "k"));
        expect(PinDaoListApi.class, A + "lbbs/new_class_api", "op=o&class_id=c&begin=0&plen=20", api.getNewClassList("o", "c", 0, 20));
        expect(PinDaoListApi.class, A + "lbbs/bbs_kinds_query2", "key=x&app_kind=k&begin=0&plen=20", api.searchBbsKinds("x", "k", 0, 20));
        expect(KindsSearchListApi.class, A + "lbbs/kind_search", "title=t&app_kind=k&begin=0&plen=20", api.searchKinds("t", "k", 0, 20));
        expect(SectionNewsApi.class, A + "lbbs/follow_kind_lis2", "uid=1", api.getFollowKindList("1"));
    }

    @Test
    public void channelManagers() throws Exception {
        // Setting and deleting a channel manager send the same body to different actions.
        expect(ResultApi.class, A + "pindao/pd_manager_set", "phone_uid=9&uid=1&kind_id=5", api.setPinDaoManager("9", "1", "5"));
        expect(ResultApi.class, A + "pindao/pd_manager_del", "phone_uid=9&uid=1&kind_id=5", api.deletePinDaoManager("9", "1", "5"));
    }

    @Test
    public void postLists() throws Exception {
        // Shared by the six section lists, which differ only by action; need_flag shows the
        // boolean true sent as text.
        String page = "id=5&begin=0&plen=20&need_flag=true";
        expect(PostsCollectionApi.class, A + "lbbs/new_bbs_posts", page, api.getNewBbsPosts("5", 0, 20, null, true, null));
        expect(PostsCollectionApi.class, A + "lbbs/new_bbs_posts2", page, api.getNewBbsPosts2("5", 0, 20, null, true, null));
        expect(PostsCollectionApi.class, A + "lbbs/hot_bbs_posts2", page, api.getHotBbsPosts2("5", 0, 20, null, true, null));
        expect(PostsCollectionApi.class, A + "lbbs/hot_and_good_bbs_posts", page, api.getHotAndGoodBbsPosts("5", 0, 20, null, true, null));
        expect(PostsCollectionApi.class, A + "lbbs/new_bbs_posts2_img", page, api.getNewBbsPosts2Img("5", 0, 20, null, true, null));
        expect(PostsCollectionApi.class, A + "lbbs/hot_bbs_posts2_img", page, api.getHotBbsPosts2Img("5", 0, 20, null, true, null));
        // false is a value, not a null, so need_flag=false is still sent while the nulls around it
        // are dropped.
        expect(PostsCollectionApi.class, A + "lbbs/new_posts_action2", "app_kind=k&day=7&begin=0&plen=20&need_flag=false", api.getNewPostsAction("k", 7, null, 0, 20, null, false, null));
        // addr comes last because its argument is last; the five nulls in this call are dropped.
        expect(PostsCollectionApi.class, A + "lbbs/new_posts_imgs", "app_kind=k&day=7&begin=0&plen=20&need_flag=false&addr=a", api.getNewPostsImgs("k", 7, null, null, null, 0, 20, null, false, null, "a"));
        // getNewHots pages with index and size, not begin and plen, and sends each of its three
        // booleans.
        expect(PostsCollectionApi.class, A + "lbbs/get_new_hots2", "ibg_kind=k&need_img=true&need_imgs=false&need_whs=true&index=0&size=20", api.getNewHots("k", true, false, true, 0, 20));
        expect(PostsCollectionApi.class, A + "lbbs/around_bbs_post", "id=5&begin=0&plen=20", api.getAroundBbsPosts("5", 0, 20));
        expect(PostsCollectionApi.class, A + "lbbs/hot_posts2", "app_kind=k&day=7&begin=0&plen=20&need_flag=false", api.getHotPosts2("k", 7, null, 0, 20, null, false, null));
        expect(PostsCollectionApi.class, A + "lbbs/user_posts", "uid=1&begin=0&plen=20", api.getUserPosts("1", null, null, null, 0, 20, null));
        expect(PostsCollectionApi.class, A + "lbbs/bbs_tag_post2", "app_kind=k&kind_id=5&tag=2&begin=0&plen=20&need_flag=true", api.getBbsTagPosts("k", "5", 2, 0, 20, true));
        expect(HomeImgsApi.class, A + "app/app_main_img_post", "s_ibg_kind=k", api.getUserPostImgs("k"));
        // getActs also pages with index and size; its two trailing nulls add nothing.
        expect(GetActsApi.class, A + "lbbs/get_acts", "ibg_kind=k&index=0&size=20", api.getActs("k", 0, 20, null, null));
        expect(ActsApi.class, A + "lbbs/bbs_acts", "uid=1&op=2&act_kind=3&index=0&size=20", api.getBbsActs("1", 2, "3", 0, 20));
        // getShoppingPosts is on ForumService but decodes into the same PostsCollectionApi.
        expect(PostsCollectionApi.class, A + "lbbs/shopping_bbs_post", "app_kind=k&id=5&begin=0&plen=20", forum.getShoppingPosts("k", "5", 0, 20));
    }

    @Test
    public void postSearch() throws Exception {
        // Post search sends title with begin and plen, like searchKinds in the channel checks.
        expect(PostsSearchListApi.class, A + "lbbs/post_search2", "title=t&app_kind=k&begin=0&plen=20", api.searchPosts("t", "k", 0, 20));
    }

    @Test
    public void sectionPage() throws Exception {
        // getBbsInfo's two trailing nulls leave only id and uid.
        expect(SectionMainApi.class, A + "lbbs/bbs_info", "id=5&uid=1", api.getBbsInfo("5", "1", null, null));
        expect(SectionMemsApi.class, A + "lbbs/post_visitors", "post_id=p&begin=0&plen=20", api.getPostVisitors("p", null, null, null, 0, 20));
        // addr sits between id and begin because its argument comes fourth, after two nulls.
        expect(SectionMemsApi.class, A + "lbbs/bbs_index_visitors", "id=5&addr=a&begin=0&plen=20", api.getBbsIndexVisitors("5", null, null, "a", 0, 20));
        expect(SectionMemsApi.class, A + "lbbs/bbs_index_mems2", "id=5&begin=0&plen=20", api.getBbsIndexMems("5", null, null, null, 0, 20));
    }

    @Test
    public void friends() throws Exception {
        // searchUsers and searchUserMems share an action; the second omits app_kind and decodes
        // into SectionMemsApi.
        expect(SearchFriendApi.class, A + "sns/search_users", "key=x&begin=0&len=20&app_kind=k", api.searchUsers("x", 0, 20, "k"));
        expect(SectionMemsApi.class, A + "sns/search_users", "key=x&begin=0&len=20", api.searchUserMems("x", 0, 20));
        expect(NearUsersApi.class, A + "c/nearby_users", "uid=1&app_kind=k&begin=0&plen=20", api.getNearbyUsers("1", "k", 0, 20));
        expect(MakeFriendsApi.class, A + "sns/make_friend_req", "uid=1&to_uid=2&flag=0", api.makeFriendRequest("1", "2", 0));
        // The friend lists page with begin and len, not plen.
        expect(FriendRequestList.class, A + "sns/get_mkf_reqs", "uid=1&begin=0&len=20", api.getFriendRequests("1", 0, 20));
        expect(AddFriendApi.class, A + "sns/rsp_mkf_req", "uid=1&mf_id=m&check=1", api.respondFriendRequest("1", "m", 1));
        expect(ResultApi.class, A + "sns/del_friend", "uid=1&to_uid=2", api.deleteFriend("1", "2"));
        expect(AddressBookApi.class, A + "sns/unkown_friends", "uid=1&begin=0&len=20", api.getUnknownFriends("1", 0, 20));
        expect(AddressBookApi.class, A + "sns/net_friends", "uid=1&begin=0&len=20", api.getNetFriends("1", 0, 20));
        expect(AddressBookApi.class, A + "sns/good_friends", "uid=1&begin=0&len=20", api.getGoodFriends("1", 0, 20));
        expect(ResultApi.class, A + "c/telephony_import", "uid=1&app_kind=k&list=l", api.importTelephony("1", "k", "l"));
    }

    @Test
    public void profileAndCard() throws Exception {
        // getUserInfoXq's three trailing nulls leave only uid and to_uid.
        expect(PersonalMainApi.class, A + "sns/get_user_info_xq", "uid=1&to_uid=2", api.getUserInfoXq("1", "2", null, null, null));
        expect(SectionMemsApi.class, A + "sns/get_visitors", "to_uid=2&begin=0&plen=20", api.getVisitors("2", null, null, null, 0, 20));
        expect(ResultApi.class, A + "sns/save_tx_imgid", "uid=1&img_id=i", api.saveTxImgId("1", "i"));
        expect(PmApi.class, A + "c/user_pm", "uid=1", api.getUserPm("1"));
        expect(DynamicMsgApi.class, A + "comm/user_status_all", "app=k&uid=1", api.getUserStatusAll("k", "1"));
        // saveCard gets eight arguments, five of them null, so only uid, name and email are sent,
        // in that order.
        expect(ResultApi.class, A + "circle/save_card", "uid=1&name=n&email=e", api.saveCard("1", "n", null, null, null, "e", null, null));
        expect(CardApi.class, A + "circle/query_card", "uid=1", api.queryCard("1"));
    }

    @Test
    public void feedsAndNotices() throws Exception {
        // Shared by the six feed and notice calls, which differ only by action and all decode into
        // TrendsInfo.
        String page = "uid=1&begin=0&plen=20";
        expect(TrendsInfo.class, A + "c/user_reply_aware", page, api.getUserReplyAware("1", 0, 20));
        expect(TrendsInfo.class, A + "c/user_feeds_sec", page, api.getUserFeedsSec("1", 0, 20));
        expect(TrendsInfo.class, A + "c/user_feeds_me", page, api.getUserFeedsMe("1", 0, 20));
        expect(TrendsInfo.class, A + "c/user_feeds_src", page, api.getUserFeedsSrc("1", 0, 20));
        expect(TrendsInfo.class, A + "c/user_praise_aware", page, api.getUserPraiseAware("1", 0, 20));
        expect(TrendsInfo.class, A + "c/user_friend_feeds_sec", page, api.getUserFriendFeedsSec("1", 0, 20));
        expect(SystemInfoApi.class, A + "sys_info/user_sys_info_list", "uid=1&app_kind=k&begin=0&plen=20", api.getUserSysInfoList("1", "k", 0, 20));
    }

    @Test
    public void creditAndMissions() throws Exception {
        // Both calls send only uid; the action and the reply type differ.
        expect(CreditScoreApi.class, A + "sns/get_user_mission", "uid=1", api.getUserMission("1"));
        expect(CreditScoreInfoApi.class, A + "sns/get_user_credit", "uid=1", api.getUserCredit("1"));
    }

    @Test
    public void moderation() throws Exception {
        // authPost's null in fourth place is dropped, so auth_status follows uid.
        expect(ResultApi.class, A + "lbbs/auth_post", "post_id=p&app_kind=k&uid=1&auth_status=2", api.authPost("p", "k", "1", null, "2"));
        expect(AuthInfoApi.class, A + "lbbs/bbs_auth_posts", "uid=1&app_kind=k&id=5&begin=0&plen=20", api.getBbsAuthPosts("1", "k", "5", 0, 20));
        expect(AuthInfoApi.class, A + "lbbs/bbs_auth_notice_post", "id=5&app_kind=k&begin=0&plen=20", api.getBbsAuthNoticePost("5", "k", 0, 20));
        // op=0 is sent, because zero is a value and only null drops a field.
        expect(ResultApi.class, A + "lbbs/bbs_act_del", "post_id=p&uid=1&op=0&act_kind=3", api.deleteBbsAct("p", "1", 0, 3));
        expect(ManageApi.class, A + "c/app_user_manage", "app_kind=k", api.getAppUserManage("k"));
        expect(ResultApi.class, A + "app/app_set_manager", "app_kind=k&uid=1&m_uid=2", api.setAppManager("k", "1", "2"));
        expect(ResultApi.class, A + "app/app_del_manager", "app_kind=k&uid=1&m_uid=2", api.deleteAppManager("k", "1", "2"));
        expect(ResultApi.class, A + "app/user_shielded", "app_kind=k&uid=1&to_uid=2&type=t", api.setUserShielded("k", "1", "2", "t"));
        // disable_time=0 is sent while the two nulls around it are dropped.
        expect(ResultApi.class, A + "app/app_user_shutup", "app_kind=k&app_uid=1&uid=2&disable_time=0", api.setAppUserShutUp("k", "1", "2", null, 0, null));
        expect(ResultApi.class, A + "app/app_shutup_cancel", "app_kind=k&app_uid=1&uid=2", api.cancelAppShutUp("k", "1", "2"));
    }

    @Test
    public void appInfoAndSettings() throws Exception {
        // getAppSettings' trailing null adds nothing after is_app.
        expect(GetAppSettingsApi.class, A + "app/get_app_settings", "app_kind=k&is_app=1", api.getAppSettings("k", "1", null));
        expect(AppInfoData.class, A + "app/app_info", "app_kind=k", api.getAppInfo("k"));
        expect(DiscoverApi.class, A + "app/app_link_list", "app_kind=k", api.getAppLinkList("k"));
        expect(SearchApi.class, A + "app/app_search", "ibg_kind=k&title=t", api.searchApp("k", "t"));
        expect(ResultApi.class, A + "app/update_app_count", "app_kind=k&str=s", api.updateAppCount("k", "s"));
        expect(PushCountApi.class, A + "im_push/app_push_count", "app_kind=k", api.getAppPushCount("k"));
        expect(ResultApi.class, A + "cbm/get_app_cb_info", "phone_uid=9&app_kind=k&is_app_req=1", api.getAppCbInfo("9", "k", "1"));
        expect(ShareAppResponse.class, A + "domain/domainname_info", "name=d", api.getDomainNameInfo("d"));
    }

    @Test
    public void currencyInfoAtItsOwnUrl() throws Exception {
        // getCurrencyInfo takes no URL argument yet reaches a host outside BASE_URL, so its path
        // must be absolute; the proxy routes it to the mock server like any other call.
        expect(GetCurrencyInfoApi.class, "http://currency.example/currency/currency_info", "app_kind=k&currency_type=c", api.getCurrencyInfo("k", "c"));
    }

    @Test
    public void community() throws Exception {
        // The community page, member list and member search all key on app_kind; the list and the
        // search add paging.
        expect(CommunityPageApi.class, A + "app/app_shequn_page", "app_kind=k", api.getAppShequnPage("k"));
        expect(MemberTab.class, A + "app/app_shequn_list", "app_kind=k&begin=0&plen=20", api.getAppShequnList("k", 0, 20));
        expect(MemberSearch.class, A + "app/app_shequn_search", "app_kind=k&search=s&begin=0&plen=20", api.searchAppShequn("k", "s", 0, 20));
    }
}
