package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 提供论坛相关接口
 */
public interface ForumService {

    /**
     * 创建社区 流程控制接口
     *
     * @param k_status 业务类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_pindao_split")
    Observable<CreateLimitResult> getChannelSplit(@Field("k_status") int k_status);

    /**
     * 获取社区(栏目)类别
     *
     * @param k_status 业务类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByStatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind,
                                        @Field("kind_id") String kind_id);

    /**
     * 切片上传
     *
     * @param file        文件切片
     * @param app_kind    模块区分
     * @param uid         用户id
     * @param guid        本次上传的唯一标识
     * @param file_suffix 文件后缀
     * @param file_size   文件大小
     * @param chunk_num   切片编号
     * @param chunk_size  切片大小
     * @param file_name   文件名称
     * @param file_md5    文件MD5
     */
    @Multipart
    @POST("nvxingsihuluntan?action=upload/slice_upload_files")
    Observable<UploadChunkFileResult> uploadSliceFiles(@Part MultipartBody.Part file,
                                                           @Part("app_kind") RequestBody app_kind,
                                                           @Part("uid") RequestBody uid,
                                                           @Part("guid") RequestBody guid,
                                                           @Part("file_suffix") RequestBody file_suffix,
                                                           @Part("file_size") RequestBody file_size,
                                                           @Part("chunk_num") RequestBody chunk_num,
                                                           @Part("chunk_size") RequestBody chunk_size,
                                                           @Part("file_name") RequestBody file_name,
                                                           @Part("file_md5") RequestBody file_md5);

    /**
     * 获取签名
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 根据app_kind获取创建社区限制
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * 获取主贴的回复列表
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(@Field("post_id") String post_id, @Field("begin") int begin,
                                                         @Field("len") int len);

    /**
     * 删除帖子
     *
     * @param post_id 帖子id
     * @param uid     用户id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);

    /**
     * 获取用户对帖子的操作
     *
     * @param post_id  帖子id
     * @param uid      用户id
     * @param act_kind 操作类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid,
                                           @Field("act_kind") int act_kind);

    /**
     * 取消某一类型"帖子"操作
     *
     * @param post_id  帖子id
     * @param uid      操作者id
     * @param op       操作
     * @param act_kind 操作类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_act_del")
    Observable<ResultApi> deletePostAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    /**
     * 帖子推荐与置顶设置
     *
     * @param post_id    帖子id
     * @param uid        操作者id
     * @param type       类型
     * @param top_flag   置顶标志
     * @param sort_num   排序号
     * @param subject    标题
     * @param begin_time 开始时间
     * @param end_time   结束时间
     * @param tips       链接提示
     * @param url        链接地址
     * @param img_id     图片id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Field("post_id") String post_id, @Field("uid") String uid,
                                               @Field("type") int type, @Field("top_flag") int top_flag,
                                               @Field("sort_num") int sort_num, @Field("subject") String subject,
                                               @Field("begin_time") String begin_time, @Field("end_time") String end_time,
                                               @Field("tips") String tips, @Field("url") String url,
                                               @Field("img_id") String img_id);

    /**
     * 热门帖子取消
     *
     * @param hot_id   帖子id
     * @param uid      操作者id
     * @param hot_kind 类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);

    /**
     * 置顶帖子排序
     *
     * @param post_id  帖子id
     * @param uid      操作者id
     * @param type     类型
     * @param op       操作
     * @param sort_num 排序号
     * @param top_flag 置顶标志
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type,
                                       @Field("op") String op, @Field("sort_num") int sort_num, @Field("top_flag") int top_flag);

    /**
     * 取消点赞
     *
     * @param support_id     点赞主贴或回复id
     * @param be_praised_uid 被赞用户id
     * @param praise_uid     点赞用户id
     * @param praise_kind    点赞类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                        @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind);

    /**
     * 添加帖子操作
     *
     * @param post_id   帖子id
     * @param uid       操作者id
     * @param owner_uid 帖子作者id
     * @param op        操作
     * @param reason    操作理由
     * @param act_kind  操作类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_act_add")
    Observable<ResultApi> addPostAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid,
                              @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * 添加点赞
     *
     * @param support_id     点赞主贴或回复id
     * @param be_praised_uid 被赞用户id
     * @param praise_uid     点赞用户id
     * @param praise_kind    点赞类型
     * @param addr           地址
     * @param gps_lng        经度
     * @param gps_lat        纬度
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                     @Field("praise_uid") String praise_uid, @Field("praise_kind") int praise_kind, @Field("addr") String addr,
                                     @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 上传文件
     *
     * @param app_kind 模块名称
     * @param uid 用户id
     * @param file_name     用户选择的文件名称
     * @param file_md5 文件MD5
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind,
                                           @Field("uid") String uid,
                                           @Field("file_name") String file_name,
                                           @Field("file_md5") String file_md5);

    /**
     * 合并文件
     *
     * @param app_kind 模块名称
     * @param uid 用户id
     * @param guid  本次上传的唯一标识
     * @param file_suffix   文件后缀
     * @param file_size     文件大小
     * @param file_name     用户选择的文件名称
     * @param file_md5 文件MD5
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind,
                                          @Field("uid") String uid,
                                          @Field("guid") String guid,
                                          @Field("file_suffix") String file_suffix,
                                          @Field("file_size") long file_size,
                                          @Field("file_name") String file_name,
                                          @Field("file_md5") String file_md5);

    /**
     * 删除子回复
     *
     * @param sub_id   子回复id
     * @param reply_id 主回复id
     * @param uid      用户id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id, @Field("uid") String uid,
                                          @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * 分享帖子是否有积分
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind,
                                                @Field("kind_id") String kind_id, @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int flag);

    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(
            @Field("app_kind") String app_kind,
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("desc") String desc,
            @Field("img_id") String img_id,
            @Field("k_status") int k_status,
            @Field("rates") String rates,
            @Field("gps_lng") String gps_lng,
            @Field("gps_lat") String gps_lat,
            @Field("loc_addr") String loc_addr,
            @Field("label_name") String label_name,
            @Field("label_color") String label_color,
            @Field("kind_auth") int kind_auth,
            @Field("refund_time") int refund_time,
            @Field("remittance_time") int remittance_time,
            @Field("approves") String approves,
            @Field("groups") String groups,
            @Field("credit_level") String credit_level,
            @Field("permit") int permit,
            @Field("browse_approves") String browse_approves,
            @Field("browse_groups") String browse_groups,
            @Field("browse_credit_level") String browse_credit_level,
            @Field("browse_permit") int browse_permit);

    /**
     * 创建帖子回复
     *
     * @param post_id 帖子id
     * @param uid     回复用户id
     * @param xid     资源id
     * @param xkind   资源类型
     * @param xlen    资源长度
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr    地址
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String post_id, @Field("content") String content,
                                           @Field("uid") String uid, @Field("xid") String xid,
                                           @Field("xkind") String xkind, @Field("xlen") long xlen,
                                           @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                           @Field("addr") String addr);

    /**
     * 添加子回复
     * @param reply_id 主回复ID
     * @param content 回复文本
     * @param uid 用户id
     * @param gps_lng 经度
     * @param gps_lat 纬度
     * @param addr 地址
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String reply_id, @Field("content") String content,
                                                @Field("uid") String uid, @Field("gps_lng") String gps_lng,
                                                @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 编辑帖子
     *
     * @param user_id      创建者id
     * @param uid          上传帖子的uid
     * @param subject      名称
     * @param content      内容
     * @param post_id      帖子id
     * @param xid          资源id
     * @param xkind        资源类型
     * @param xlen         资源时长
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject,
                                           @Field("content") String content, @Field("post_id") String post_id, @Field("xid") String xid,
                                           @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String simple,
                                           @Field("pay_value") String pay_value, @Field("preImgs") String preImgs, @Field("post_num") int post_num);

    /**
     * 发表主贴
     *
     * @param uid        上传帖子的uid
     * @param subject    名称
     * @param content    内容
     * @param kind_id    类别
     * @param gps_lng    经度
     * @param gps_lat    纬度
     * @param addr       地址
     * @param img_id     图片id
     * @param xid        资源id
     * @param xkind      资源类型
     * @param xlen       资源时长
     * @param files_info 文件信息
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/new_post_plus")
    Observable<PublicPostResult> createPost(@Field("uid") String uid, @Field("subject") String subject,
                                           @Field("content") String content, @Field("kind_id") String kind_id,
                                           @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                           @Field("addr") String addr, @Field("img_id") String img_id,
                                           @Field("xid") String xid, @Field("xkind") String xkind,
                                           @Field("xlen") long xlen, @Field("nm_post") String nm_post,
                                           @Field("simple") String simple, @Field("pay_value") String pay_value,
                                           @Field("img_ids") String img_ids, @Field("post_num") int post_num,
                                           @Field("files_info") String files_info);

    /**
     * Edits an existing channel, found by id, and returns ResultApi instead of
     * CreateChannelResult. Apart from that it carries the same permission, rate and label fields
     * as createChannel, so new fields usually have to be added to both. It differs in three
     * places: gps_edit, the location key addr in place of loc_addr, and id in place of app_kind.
     * gps_edit is a boolean, so it is sent as the text "true" or "false". As with createChannel,
     * null Strings are left out of the form while ints are always sent. Keep the argument order in
     * step with the callers, because adjacent String parameters can be swapped without a compile
     * error.
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(
            @Field("id") String id,
            @Field("uid") String uid,
            @Field("name") String name,
            @Field("desc") String desc,
            @Field("img_id") String img_id,
            @Field("gps_edit") boolean gps_edit,
            @Field("gps_lng") String gps_lng,
            @Field("gps_lat") String gps_lat,
            @Field("addr") String addr,
            @Field("k_status") int k_status,
            @Field("rates") String rates,
            @Field("label_name") String label_name,
            @Field("label_color") String label_color,
            @Field("kind_auth") int kind_auth,
            @Field("refund_time") int refund_time,
            @Field("remittance_time") int remittance_time,
            @Field("approves") String approves,
            @Field("groups") String groups,
            @Field("credit_level") String credit_level,
            @Field("permit") int permit,
            @Field("browse_approves") String browse_approves,
            @Field("browse_groups") String browse_groups,
            @Field("browse_credit_level") String browse_credit_level,
            @Field("browse_permit") int browse_permit);

    /**
     * 获取帖子详情
     *
     * @param post_id 帖子id
     * @param uid     用户id
     * @param begin   开始
     * @param len     长度
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Field("post_id") String post_id, @Field("uid") String uid,
                                                @Field("need_pm") boolean need_pm, @Field("begin") int begin,
                                                @Field("len") int len, @Field("need_flag") boolean need_flag,
                                                @Field("need_imgs") String need_imgs, @Field("need_whs") String need_whs,
                                                @Field("need_file") String need_file, @Field("post_view") String post_view);

    /**
     * 获取模板栏目内容列表
     *
     * @param kind_id id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * 获取主贴的最新回复列表
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastReplies(@Field("post_id") String post_id, @Field("begin") int begin,
                                                          @Field("len") int len);

    /**
     * 删除主帖回复
     *
     * @param reply_id 回复id
     * @param uid      回复用户id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 获取商城帖子列表
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Field("app_kind") String app_kind, @Field("id") String id, @Field("begin") int begin,
                                                     @Field("plen") int plen);

    /**
     * 设置栏目模板
     *
     * @param app_kind app_kind
     * @param uid      uid
     * @param kind_id  kind_id
     * @param post_id  post_id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                               @Field("kind_id") String kind_id, @Field("post_id") String post_id);

    /**
     * 获取音频资源
     *
     * @param id 音频id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * 打赏记录
     * @param post_id 帖子id
     * @param begin 开始
     * @param plen 长度
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_pay_list")
    Observable<PayHistory> getPayList(@Field("post_id") String post_id, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获取帖子分享链接
     * @param app_kind app_kind
     * @param post_id post_id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=post_wap/share_post")
    Observable<SharePostApi> getSharePost(@Field("app_kind") String app_kind,@Field("post_id") String post_id);

    /**
     * 帖子置顶取消
     *
     * @param post_id 帖子id
     * @param uid     操作者id
     * @param type    类型
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);

    /**
     * 移动帖子到另一个频道
     * @param post_id 帖子id
     * @param old_kind_id 原频道id
     * @param app_kind app_kind
     * @param new_kind_id 新频道id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id,@Field("old_kind_id") String old_kind_id, @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * @param id 频道id
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getChannelInfo(@Field("id") String id);

    /**
     * 设置帖子标志
     * @param uid 用户id
     * @param post_id 帖子id
     * @param flag 标记值
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);

    /**
     * 清除帖子标识
     * @param uid 用户id
     * @param post_id 帖子id
     * @param flag 标记值
     */
    @FormUrlEncoded
    @POST("nvxingsihuluntan?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
