/*
 * Checks forum service calls against MockWebServer, one call at a time. Each expect call pairs the
 * result class the subscriber should get, the path under A and the form body the server should
 * receive with the call that sends it. The expected bodies show how arguments are mapped. Null
 * arguments are left out, while primitive zeros and booleans are kept. Fields appear in the order
 * of the call's parameters.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltevio.dgc.entity.api.*;
import com.eltevio.dgc.entity.content.*;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

public class ForumServiceTest extends ApiTestBase {

    @Test
    public void createAndEditChannel() throws Exception {
        expect(CreateLimitResult.class, A + "pindao/get_pindao_split", "k_status=2", forum.getChannelSplit(2));
        expect(CreateLimitResult.class, A + "pindao/get_create_kind_limit", "app_kind=k&k_status=2", forum.getCreateKindLimit("k", 2));
        // The arguments are k_status, app_kind and a trailing null, so the body follows that
        // parameter order and drops the null.
        expect(MoveChannelApi.class, A + "pindao/get_kind_by_kstatus", "k_status=2&app_kind=k", forum.getKindByStatus(2, "k", null));
        // Of the 23 arguments, the 10 non-null ones become the 10 body fields. The three int zeros
        // stay because primitives are never null.
        expect(CreateChannelResult.class, A + "pindao/new_create_huashuo_pd",
                "app_kind=k&uid=1&name=n&k_status=2&loc_addr=here&kind_auth=0&refund_time=0&remittance_time=0&permit=1&browse_permit=1",
                forum.createChannel("k", "1", "n", null, null, 2, null, null, null, "here", null, null, 0, 0, 0, null, null, null, 1, null, null, null, 1));
        // The boolean true is sent as the text true under gps_edit. This call takes id first and
        // k_status after addr, so its body order differs from the create call.
        expect(ResultApi.class, A + "pindao/edit_huashuo_pd",
                "id=5&uid=1&name=n&gps_edit=true&addr=here&k_status=2&kind_auth=0&refund_time=0&remittance_time=0&permit=1&browse_permit=1",
                forum.editChannel("5", "1", "n", null, null, true, null, null, "here", 2, null, null, null, 0, 0, 0, null, null, null, 1, null, null, null, 1));
        expect(EditChannelInfoResult.class, A + "lbbs/get_bbs_info", "id=5", forum.getChannelInfo("5"));
    }

    @Test
    public void chunkedFileUpload() throws Exception {
        expect(DownloadFileInfoResult.class, A + "upload/get_signa", "data=d", forum.getUploadSignature("d"));
        expect(UploadChunkFileResult.class, A + "upload/file_upload", "app_kind=k&uid=1&file_name=f.txt&file_md5=m", forum.uploadFile("k", "1", "f.txt", "m"));
        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part chunk = MultipartBody.Part.createFormData("file", "f.txt", RequestBody.create(text, "CHUNK"));
        RequestBody guid = RequestBody.create(text, "g1");
        RequestBody number = RequestBody.create(text, "3");
        // The slice upload is multipart rather than a form, so only the result class is checked
        // here and the body is inspected below; none of the seven null parts should send anything.
        assertEquals(UploadChunkFileResult.class, send(new MockResponse().setBody("{}"),
                forum.uploadSliceFiles(chunk, null, null, guid, null, null, number, null, null, null)).getClass());
        // received gives the request recorded for the slice path. Its body is read once as UTF-8
        // for the checks that follow.
        String body = received(A + "upload/slice_upload_files").getBody().readUtf8();
        // (?s) lets . cross the line breaks between parts, so the regex requires the guid part
        // before chunk_num, each value following its name. The missing uid part shows that a null
        // part is left out. Passing body as the message prints it when the check fails.
        assertTrue(body, body.contains("name=\"file\"; filename=\"f.txt\"") && body.contains("CHUNK")
                && body.matches("(?s).*name=\"guid\".*g1.*name=\"chunk_num\".*3.*") && !body.contains("name=\"uid\""));
        // file_size 5 matches the five bytes of CHUNK, and the merge reuses guid g1 from the slice
        // sent above.
        expect(UploadChunkFileResult.class, A + "upload/files_merge", "guid=g1&file_size=5", forum.mergeFiles(null, null, "g1", null, 5, null, null));
    }

    @Test
    public void posts() throws Exception {
        // xlen=0 and post_num=1 come from the two int arguments; the 12 null arguments send
        // nothing.
        expect(PublicPostResult.class, A + "lbbs/new_post_plus", "uid=1&subject=s&kind_id=5&xlen=0&post_num=1",
                forum.createPost("1", "s", null, "5", null, null, null, null, null, null, 0, null, null, null, null, 1, null));
        expect(PublicPostResult.class, A + "lbbs/edit_post_plus", "uid=1&content=c&post_id=p&xlen=0&post_num=1",
                forum.editPost(null, "1", null, "c", "p", null, null, 0, null, null, null, 1));
        // need_pm and need_flag are sent as true and false. begin 0 and len 20 select the page.
        expect(PostsDetailsApi.class, A + "lbbs/post_info2", "post_id=p&uid=1&need_pm=true&begin=0&len=20&need_flag=false",
                forum.getPostDetails("p", "1", true, 0, 20, false, null, null, null, null));
        expect(ResultApi.class, A + "lbbs/del_post", "post_id=p&uid=1", forum.deletePost("p", "1"));
        expect(ResultApi.class, A + "lbbs/post_move", "post_id=p&old_kind_id=5&app_kind=k&new_kind_id=6", forum.movePost("p", "5", "k", "6"));
    }

    @Test
    public void replies() throws Exception {
        expect(ReplyPostResult.class, A + "lbbs/new_reply_plus", "post_id=p&content=c&uid=1&xlen=0", forum.replyPost("p", "c", "1", null, null, 0, null, null, null));
        // This call hits the same path as replyPost above but goes through api. It has no xlen
        // argument, so the body lacks xlen, and the result is parsed as ResultApi.
        expect(ResultApi.class, A + "lbbs/new_reply_plus", "post_id=p&content=c&uid=1", api.replyToPost("p", "c", "1", null, null, null));
        expect(ReplyCommentResult.class, A + "lbbs/post_sub_reply", "reply_id=r&content=c&uid=1", forum.addSubReply("r", "c", "1", null, null, null));
        // This list call and the next share the begin and len paging fields and both parse into
        // CommonResult; only the path differs.
        expect(CommonResult.class, A + "lbbs/post_replys", "post_id=p&begin=0&len=20", forum.getPostReplys("p", 0, 20));
        expect(CommonResult.class, A + "lbbs/post_last_replys", "post_id=p&begin=0&len=20", forum.getLastReplies("p", 0, 20));
        expect(ResultApi.class, A + "lbbs/del_reply", "reply_id=r&uid=1", forum.deleteReply("r", "1"));
        // The sub reply is named together with its parent reply, and the two trailing nulls are
        // dropped.
        expect(ResultApi.class, A + "lbbs/del_sub_reply", "sub_id=s&reply_id=r&uid=1", forum.deleteSubReply("s", "r", "1", null, null));
    }

    @Test
    public void postActsTopAndHot() throws Exception {
        expect(UserActResult.class, A + "lbbs/get_user_acts", "post_id=p&uid=1&act_kind=3", forum.getUserActs("p", "1", 3));
        // op=0 and act_kind=3 come from int arguments, and the null between them is left out.
        expect(ResultApi.class, A + "lbbs/bbs_act_add", "post_id=p&uid=1&owner_uid=2&op=0&act_kind=3", forum.addPostAct("p", "1", "2", 0, null, 3));
        expect(ResultApi.class, A + "lbbs/bbs_act_del", "post_id=p&uid=1&op=0&act_kind=3", forum.deletePostAct("p", "1", 0, 3));
        // Of the eleven arguments, the five trailing nulls are dropped. The three ints type,
        // top_flag and sort_num are kept in call order.
        expect(ResultApi.class, A + "lbbs/top_post_recommend_and_set", "post_id=p&uid=1&type=1&top_flag=1&sort_num=2&subject=s",
                forum.setTopPostRecommend("p", "1", 1, 1, 2, "s", null, null, null, null, null));
        // Here op is the string up, unlike the int op of the act calls.
        expect(ResultApi.class, A + "lbbs/top_post_sort", "post_id=p&uid=1&type=1&op=up&sort_num=2&top_flag=1", forum.sortTopPost("p", "1", 1, "up", 2, 1));
        expect(ResultApi.class, A + "lbbs/top_post_cancel", "post_id=p&uid=1&type=1", forum.cancelTopPost("p", "1", 1));
        expect(ResultApi.class, A + "lbbs/hot_cancel", "hot_id=h&uid=1&hot_kind=1", forum.cancelHot("h", "1", 1));
        // Setting and clearing a flag send the same three fields; only the path tells them apart.
        expect(ResultApi.class, A + "lbbs/bbs_post_set_flag", "uid=1&post_id=p&flag=4", forum.setPostFlag("1", "p", 4));
        expect(ResultApi.class, A + "lbbs/bbs_post_clear_flag", "uid=1&post_id=p&flag=4", forum.clearPostFlag("1", "p", 4));
    }

    @Test
    public void praise() throws Exception {
        // Adding and deleting a praise send the same four fields, and the add call's three
        // trailing nulls are dropped.
        expect(ResultApi.class, A + "lbbs/bbs_praise_add", "support_id=p&be_praised_uid=2&praise_uid=1&praise_kind=0", forum.addPraise("p", "2", "1", 0, null, null, null));
        expect(ResultApi.class, A + "lbbs/bbs_praise_del", "support_id=p&be_praised_uid=2&praise_uid=1&praise_kind=0", forum.deletePraise("p", "2", "1", 0));
    }

    @Test
    public void share() throws Exception {
        // The two share calls use different path prefixes and parse into different result classes.
        expect(LevelPointsResultApi.class, A + "c/share_post", "uid=1&app_kind=k&post_id=p&flag=0", forum.sharePost("1", "k", null, "p", null, 0));
        expect(SharePostApi.class, A + "post_wap/share_post", "app_kind=k&post_id=p", forum.getSharePost("k", "p"));
    }

    @Test
    public void kindTemplate() throws Exception {
        expect(TemplateContentResult.class, A + "lbbs/bbs_kind_post_temp", "kind_id=5", forum.getKindPostTemplate("5"));
        expect(ResultApi.class, A + "lbbs/bbs_kind_post_set_temp", "app_kind=k&uid=1&kind_id=5&post_id=p", forum.setKindPostTemplate("k", "1", "5", "p"));
    }

    @Test
    public void payHistory() throws Exception {
        // The page length goes out as plen here, not as len like in the reply lists.
        expect(PayHistory.class, A + "lbbs/post_pay_list", "post_id=p&begin=0&plen=20", forum.getPayList("p", 0, 20));
    }
}
