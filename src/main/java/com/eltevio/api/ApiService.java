/*
 * Declares the client's remote API as one Retrofit interface. A caller's arguments become form
 * fields or a multipart part on a POST, and the configured converter parses the reply into the
 * Observable's type argument. Endpoints fall into families by the prefix of their action, such as
 * sns for messages and friends, lbbs for posts, pindao for channels, c for accounts, app for app
 * settings and managers, and comm for uploads and device data. The interface holds no state and no
 * method calls another, so each call is an independent request and the code enforces no call
 * order. rx.Observable is not a native Retrofit return type, so building this interface needs an
 * RxJava 1 call adapter registered on the Retrofit instance.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit service interface; each method is one form POST, and its result is delivered through
 * the returned Observable, with the response body parsed into the type argument. Relative paths have no
 * leading slash, so they resolve under the base URL's directory, and Retrofit rejects a base URL
 * that does not end in "/". The server operation is named by the action query parameter baked into
 * each path, while the arguments travel in the request body. Form fields are written in parameter
 * order under their annotation names, not the Java parameter names. A null String or boxed value
 * is left out of the body entirely, but int, long and boolean parameters are always sent, so a
 * zero is still sent and cannot mean "absent".
 */
public interface ApiService {

    /**
     * The Java parameter address goes out under the field name addr. xlen is a primitive long
     * here, so a caller with no length to give still sends 0. In sendGroupMsg the boxed Long lets
     * the field be dropped instead.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/send_msg")
    Observable<ChatMsg> sendMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid,
                             @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                             @Field("addr") String address);

    /**
     * Paging here uses the pair begin and plen. Other actions in this interface use begin and len,
     * or index and size, so the field names must match each action and cannot be shared between
     * them.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_msgs")
    Observable<ChatRecord> getMsgs(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    @Multipart
    @POST("nvxingsihuluntan?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part audio);


    @POST("nvxingsihuluntan?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannelClasses();

    /**
     * Mirrors getOfficialChannelClasses for the class action. It sends an empty body, while
     * getChannelClassDetail posts fields to the same path.
     */
    @POST("nvxingsihuluntan?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * Shares its path with getOfficialChannelClasses but posts begin, plen, op and k_status. The
     * reply is parsed as ChannelDetail rather than OfficialChannelClass.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op ,@Field("k_status") String k_status);

    /**
     * Same layout as getChannelDetail, except that it uses the class action path and class_id
     * takes the place of k_status. The reply is parsed as ChannelDetail too.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelClassDetail(@Field("begin") int begin, @Field("plen") int plen, @Field("op") String op , @Field("class_id") String class_id);

    /**
     * Shares its action with sendSmsCodeWithFrom. This variant posts four fields and parses the
     * reply as ResultApi, while the other adds a trailing from field and parses as
     * WithdrawSMSCodeApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * The fixed path carries a second query parameter, app_kind, beside action, so the multipart
     * body needs to hold only the image part.
     */
    @Multipart
    @POST("nvxingsihuluntan?action=comm/comm_up_img&app_kind=ibuger_nvxingsihuluntan")
    Observable<CommUpImgApi> uploadCommImg(@Part MultipartBody.Part imgPart);

    @Streaming
    @POST
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Posts six string fields in the order post_id, subject, content, app_kind, uid, to_uid. Any
     * left null is dropped, and the reply is parsed as ResultApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content,
                              @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);


    /**
     * The endpoint comes from the caller's url, including the host when the url is absolute. The
     * body holds only ver.
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> getTips(@Url String url, @Field("ver") String ver);

    /**
     * Posts a single caller-built string under the field name data. Retrofit URL-encodes it like
     * any other field value. The reply is parsed as WithdrawSMSCodeApi whatever endpoint the url
     * names.
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postData(@Url String url, @Field("data") String data);

    /**
     * Posts phone and app_kind only, and the outcome arrives as a ResultApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/is_registed")
    Observable<ResultApi> isRegistered(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * The Java parameter app_kind is written under the field name ibg_kind, as in sendSmsCode. The
     * extra from field is written last.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsCodeWithFrom(@Field("phone") String phone, @Field("ibg_kind") String app_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);


    /**
     * The body holds only key, so this call depends on whatever the caller packed into that one
     * value.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode2(@Field("key") String key);

    /**
     * Posts five string fields, ending with sms_code. is_self is a String, so a null leaves it out
     * rather than sending a default.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/reback_user_pwd")
    Observable<ResultApi> rebackUserPwd(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind
            , @Field("sms_code") String sms_code);

    /**
     * The password goes in the form body as a URL-encoded field, not in the query string, under
     * the field names user and pwd.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/verification_pwd")
    Observable<ResultApi> verifyPwd(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * Posts phone, name, phone_uid, code and app_kind in that order. Any null field is left out.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/mod_user_info")
    Observable<ResultApi> modUserInfo(@Field("phone")String phone , @Field("name")String name,@Field("phone_uid")String phone_uid,@Field("code")String code,@Field("app_kind")String app_kind);

    /**
     * The account is named by phone_uid, and the body carries both the current pwd and new_pwd.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/mod_user_pwd")
    Observable<ResultApi> modUserPwd(@Field("pwd")String pwd, @Field("new_pwd")String new_pwd,@Field("phone_uid")String phone_uid);

    /**
     * all_info is a String, so a null drops it from the body entirely. The reply is parsed as
     * LoginAutoApi, the same type the login calls use.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/get_user_info")
    Observable<LoginAutoApi>  getUserInfo(@Field("phone_uid")String phone_uid,@Field("all_info")String all_info);

    /**
     * Takes only uid and parses the reply as SectionNewsApi. getUserPinDaoList differs by action,
     * adds ver and parses as CloudPinDaoApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPinDaoList2(@Field("uid") String uid);

    /**
     * ver is a primitive int, so the field is present in every request, with 0 when the caller
     * passes 0.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPinDaoList(@Field("uid")String uid, @Field("ver") int ver);

    /**
     * Posts app_kind and kind, and parses the reply as SectionNewsApi, like getInterestKind and
     * getUserPinDaoList2.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getPinDaoSortInfo(@Field("app_kind") String app_kind, @Field("kind") String kind);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String app_kind);

    /**
     * deletePinDaoManager and setPinDaoManager post identical fields, phone_uid, uid and kind_id,
     * and differ only in the action they name.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/pd_manager_set")
    Observable<ResultApi> setPinDaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * The Java parameter ibg_kind goes out under the field name s_ibg_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjHuashuoPinDao(@Field("s_ibg_kind") String ibg_kind);

    /**
     * kind_id is a primitive int here, while most other methods take kind_id as a String. Here it
     * is sent even as 0 and can never be omitted.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPinDao(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen, @Field("act") String act,@Field("kind_id") int kind_id);

    /**
     * As in getTjHuashuoPinDao, the Java parameter ibg_kind is written as s_ibg_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_main_img_post")
    Observable<HomeImgsApi> getUserPostImgs(@Field("s_ibg_kind") String ibg_kind);

    /**
     * The parameter msage is written as msg. xlen is an int here, where sendMsg uses long and
     * sendGroupMsg a boxed Long.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field("msg") String msage, @Field("xid") String xid, @Field("xlen") int xlen,
                                    @Field("xkind") String xkind, @Field("phone_uid") String phone_uid, @Field("uid") String uid);

    /**
     * Shares its action with searchUserMems. This variant adds app_kind and parses the reply as
     * SearchFriendApi, and it pages with begin and len.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String app_kind);

    /**
     * Pages with begin and plen and is scoped by both uid and app_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);


    /**
     * flag is a primitive int and is written on every call.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * gps_lng, gps_lat and addr are Strings, so the caller formats the coordinates. A null value
     * omits that field instead of sending an empty one.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * Uses the same location trio as getVisitors, but with uid and to_uid and no paging fields.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Pages with begin and len, not begin and plen.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * check is a primitive int, so the field is written on every call.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * Same action as searchUsers, but without app_kind. The reply is parsed as SectionMemsApi
     * instead of SearchFriendApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/search_users")
    Observable<SectionMemsApi> searchUserMems(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * getUnknownFriends, getNetFriends and getGoodFriends post identical fields and share the
     * AddressBookApi reply type. Only the action differs.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Field("uid") String uid, @Field("begin") int begin, @Field("len") int len);

    /**
     * Unlike getMsgs, the sender field is from_uid rather than uid.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMsg(@Field("from_uid") String from_uid, @Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * In this post-list layout, need_flag is a boolean and is always sent as the text true or
     * false. need_imgs and need_whs are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Same six fields as getNewBbsPosts2; only the action differs.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Same six fields as getNewBbsPosts2; only the action differs.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * The search text goes out under the field name title, with paging by begin and plen.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Pages with index and size rather than begin and plen.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Field("ibg_kind") String ibg_kind, @Field("index") int index, @Field("size") int size, @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs);

    /**
     * Same fields as getNewBbsPosts2 under the action without the 2 suffix.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * op is an int here and act_kind a String. In deleteBbsAct both are ints, so the same field
     * name is written from different Java types.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Field("uid") String uid, @Field("op") int op, @Field("act_kind") String act_kind, @Field("index") int index, @Field("size") int size);

    /**
     * day is an int and always sent, while flag is a String that a null drops. The rest follows
     * the post-list layout.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * The eleven fields go out in parameter order, so the location fields sit split around the
     * paging fields, with addr last after need_whs.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag,
                                            @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                            @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs, @Field("addr") String addr);

    /**
     * need_img, need_imgs and need_whs are all booleans here, sent as true or false on every call.
     * Elsewhere need_imgs and need_whs are Strings that can be left out.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHots(@Field("ibg_kind") String ibg_kind, @Field("need_img") boolean need_img, @Field("need_imgs") boolean need_imgs, @Field("need_whs") boolean need_whs, @Field("index") int index, @Field("size") int size);

    /**
     * Posts only id and paging, without any of the image or flag fields of the other post lists.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * uid is the only field; the reply is parsed as CreditScoreApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * uid is the only field; the reply is parsed as CreditScoreInfoApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * auth_status and reason are Strings, so either can be dropped by passing null.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);

    /**
     * The action name is used exactly as written in the path.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/follow_kind_lis2")
    Observable<SectionNewsApi> getFollowKindList(@Field("uid") String uid);

    /**
     * Uses the same field layout as getNewPostsAction under a different action.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Field("app_kind") String app_kind, @Field("day") int day, @Field("flag") String flag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Location is sent as gps_lng, gps_lat and addr after the content and uid fields.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * Includes need_imgs but neither need_flag nor need_whs, with paging after the location
     * fields.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs);

    /**
     * The _img actions take the same six fields as getNewBbsPosts2.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPosts2Img(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPosts2Img(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * Shares new_class_api with getNewClassList. This variant posts op and app_kind and parses as
     * ChannelClassListApi, while the other posts op, class_id and paging and parses as
     * PinDaoListApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op, @Field("app_kind") String app_kind);

    /**
     * Sends coordinates without addr, unlike most location-carrying calls here.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * getPostVisitors, getBbsIndexVisitors and getBbsIndexMems share getVisitors' field layout.
     * Each one's key field differs: post_id or id.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Field("post_id") String post_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMems(@Field("id") String id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Both auth-post lists parse as AuthInfoApi, but the field order differs: uid, app_kind, id
     * here versus id, app_kind in getBbsAuthNoticePost.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePost(@Field("id") String id, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * tag is a primitive int, so it is sent even when 0, while kind_id is a String.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Field("app_kind") String app_kind, @Field("kind_id") String kind_id, @Field("tag") int tag, @Field("begin") int begin, @Field("plen") int plen, @Field("need_flag") boolean need_flag);

    /**
     * op and act_kind are ints here and are written on every call.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * The parameter ibg_kind goes out as app_kind, and s_ibg_kind goes out as str.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String ibg_kind, @Field("str") String s_ibg_kind);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * The parameter s_ibg_kind is written under the field name app_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String phone_uid, @Field("app_kind") String s_ibg_kind, @Field("is_app_req") String is_app_req);

    /**
     * Posts app_kind, is_app and imei, and parses the reply as GetAppSettingsApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Field("app_kind") String app_kind, @Field("is_app") String is_app, @Field("imei") String imei);

    /**
     * The parameter is_app is written under the field name app_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String is_app, @Field("uid") String uid);

    /**
     * The path is an absolute URL, so Retrofit sends this request to that host and ignores the
     * base URL.
     */
    @FormUrlEncoded
    @POST("http://currency.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind, @Field("currency_type") String currency_type);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * deleteAppManager and setAppManager post identical fields and differ only in action.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("m_uid") String m_uid);

    /**
     * The type field is a String and is dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid, @Field("type") String type);

    /**
     * The parameter mine_uid is written as app_uid. disable_time is a primitive long, so it is
     * always present, as 0 when the caller passes 0.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_user_shutup")
    Observable<ResultApi> setAppUserShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String mine_uid, @Field("uid") String uid,
                                    @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
     * Uses the same mine_uid to app_uid mapping as setAppUserShutUp.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind, @Field("app_uid") String mine_uid, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppShequnPage(@Field("app_kind") String app_kind);

    /**
     * Pages with begin and plen under app_kind; the reply is parsed as MemberTab.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_shequn_list")
    Observable<MemberTab> getAppShequnList(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The search text goes out under the field name search.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppShequn(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Field("app_kind") String app_kind);

    /**
     * Posts ibg_kind and title; the reply is parsed as SearchApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind")String ibg_kind, @Field("title")String title);

    /**
     * Posts key, app_kind and paging; the reply is parsed as PinDaoListApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Same paging as searchBbsKinds, but the text field is title and the reply type is
     * KindsSearchListApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Shares new_class_api with getChannelClassList but posts class_id and paging instead of
     * app_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Field("op") String op, @Field("class_id") String class_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * list is one string that the caller serializes before the call. Retrofit only URL-encodes it.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPinDaoList(@Field("uid") String uid, @Field("list") String list);

    /**
     * list is again one caller-built string, sent next to uid and app_kind.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * The six feed calls post identical uid and paging fields and all parse as TrendsInfo. Only
     * the action differs.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeedsSec(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Posts eleven device fields under names equal to the parameter names, including the field
     * spelled moudle. ibg_ver is an int and always sent.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibg_kind, @Field("imei") String imei, @Field("imsi") String imsi, @Field("serial_num") String serial_num,
                                   @Field("android_id") String android_id, @Field("mac") String mac, @Field("ibg_ver") int ibg_ver, @Field("m") String m, @Field("model") String model, @Field("sdk_ver") String sdk_ver,
                                   @Field("moudle") String moudle);

    /**
     * Posts uid, app_kind and kind_id, and parses the reply as ChannelPermissionApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * desc is a String field, so passing null leaves it out.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Field("kind_id") String kind_id, @Field("begin") int begin, @Field("plen") int plen, @Field("desc") String desc);

    /**
     * xlen is a boxed Long here, so a null drops the field, unlike the primitive long in sendMsg.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("user_name") String user_name, @Field("tx_id") String tx_id, @Field("kind_id") String kind_id,
                              @Field("msg") String msg, @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * isJoinGroup and exitGroup post the same three fields as joinGroup but parse as ChatMsg.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * Posts kind_id and paging; the reply is parsed as GroupUsersApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Field("kind_id") String kind_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Posts uid and paging; the reply is parsed as ChatMsgApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserAllChatMsgs(@Field("uid") String uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The user is sent as to_uid, and the reply is parsed as AllChatRecord.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/user_all_msgs")
    Observable<AllChatRecord> getUserAllMsgs(@Field("to_uid") String to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * Posts only the paging pair, with no user or app field.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Field("begin") int begin, @Field("plen") int plen);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Field("uid") String uid);

    /**
     * The parameter app_kind is written under the field name app.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app_kind, @Field("uid") String uid);

    /**
     * Posts eight string fields, and any one left null is dropped. A request carries only the
     * fields the caller supplied.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin,
                            @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * Posts uid, app_kind and paging; the reply is parsed as SystemInfoApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getUserSysInfoList(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * The parameter domain is written under the field name name.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainNameInfo(@Field("name") String domain);

    @POST("nvxingsihuluntan?action=comm/get_udid_session")
    @FormUrlEncoded
    Observable<SessionIdApi> getUdidSession(@Field("udid") String udid, @Field("safe_md5") String safe_md5);

    /**
     * Posts key, uid and app_kind to the c/user_phone_mod action.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/user_phone_mod")
    Observable<ResultApi> modUserPhone(@Field("key") String key, @Field("uid") String uid, @Field("app_kind") String app_kind);

    /**
     * key is the only field; the reply is parsed as LoginAutoApi.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm(@Field("key") String key);

    /**
     * Posts user and pwd together with app_kind, imei and mac as form fields.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind,
                                   @Field("imei") String imei, @Field("mac") String mac);

    /**
     * key is the only field, and the reply is parsed as LoginAutoApi, as for the login calls.
     */
    @POST("nvxingsihuluntan?action=c/regist_auto_new")
    @FormUrlEncoded
    Observable<LoginAutoApi> registAutoNew(@Field("key") String key);

}
