/*
 * Declares the app's HTTP endpoints as a Retrofit interface; a Retrofit instance generates the
 * implementation and turns each call into a POST to a path resolved against its base URL. All but
 * one method send a form-urlencoded body built from their @Field arguments, while uploadFace sends
 * multipart parts. Each returns a cold RxJava Flowable, so no request goes out until something
 * subscribes, and the converter on that Retrofit instance decodes the reply into a ResultInfo
 * wrapping the declared payload type. The methods share no state, so they can be called in any
 * order.
 */
package app.net.api;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import yc.com.physician.model.bean.IndexInfo;
import yc.com.physician.model.bean.IndexRewardInfo;
import yc.com.physician.model.bean.InviteInfo;
import yc.com.physician.model.bean.PaySubjectInfo;
import yc.com.physician.model.bean.PhysicianAboutInfo;
import yc.com.physician.model.bean.PhysicianExamInfoWrapper;
import yc.com.physician.model.bean.PhysicianImageCreateBean;
import yc.com.physician.model.bean.PhysicianMessageInfo;
import yc.com.physician.model.bean.PhysicianNewsInfo;
import yc.com.physician.model.bean.PhysicianNewsPraiseInfo;
import yc.com.physician.model.bean.PhysicianOrderInfo;
import yc.com.physician.model.bean.PhysicianOrderParamsInfo;
import yc.com.physician.model.bean.PhysicianSearchInfo;
import yc.com.physician.model.bean.PhysicianSubjectDetailIndexInfo;
import yc.com.physician.model.bean.PhysicianSubjectErrorInfoWrapper;
import yc.com.physician.model.bean.PhysicianSubjectExerciseInfo;
import yc.com.physician.model.bean.PhysicianSubjectNoteInfo;
import yc.com.physician.model.bean.PhysicianSubjectRecordInfo;
import yc.com.physician.model.bean.PhysicianSubjectTestInfo;
import yc.com.physician.model.bean.PhysicianUserInfo;
import yc.com.physician.model.bean.PhysicianUserToken;
import yc.com.physician.model.bean.PhysicianVersionInfo;
import yc.com.physician.model.bean.RewardInfoWrapper;
import yc.com.physician.model.bean.RewardPersonInfoWrapper;
import yc.com.rthttplibrary.bean.ResultInfo;

/**
 * Retrofit 服务
 */
public interface ApiService {
    /**
     * Int fields are written as decimal text, so page 2 with size 10 puts page=2&pagesize=10 in
     * the body next to is_tj and catalog_id.
     */
    @FormUrlEncoded
    @POST("news/newsList")
    Flowable<ResultInfo<List<PhysicianNewsInfo>>> getNewsList(
            @Field("is_tj") int isTj,
            @Field("catalog_id") String catalogId,
            @Field("page") int page,
            @Field("pagesize") int size
    );

    @FormUrlEncoded
    @POST("news/newsInfo")
    Flowable<ResultInfo<PhysicianNewsInfo>> getNewsInfo(
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("news/newsZan")
    Flowable<ResultInfo<PhysicianNewsPraiseInfo>> newsZan(
            @Field("id") String id
    );

    /**
     * The boolean goes out as the text true or false, so isaddcommon=true for a true argument.
     */
    @FormUrlEncoded
    @POST("user/sendsms")
    Flowable<ResultInfo<String>> sendSms(
            @Field("mobile") String mobile,
            @Field("send_type") String sendType,
            @Field("isaddcommon") boolean isAddCommon
    );

    @FormUrlEncoded
    @POST("user/oneLogin")
    Flowable<ResultInfo<PhysicianUserToken>> onelogin(
            @Field("onetoken") String onetoken
    );

    /**
     * sys_type is a primitive int, so it is always present, unlike the boxed fields elsewhere that
     * a caller can drop by passing null.
     */
    @FormUrlEncoded
    @POST("user/codelogin")
    Flowable<ResultInfo<PhysicianUserToken>> loginByCode(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("sys_type") int sysType
    );

    @FormUrlEncoded
    @POST("user/verifyMobile")
    Flowable<ResultInfo<PhysicianUserInfo>> verifyMobile(
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    /**
     * Takes the same mobile and code pair as verifyMobile, but the reply is typed as
     * PhysicianUserToken, not PhysicianUserInfo.
     */
    @FormUrlEncoded
    @POST("user/bindNewMobile")
    Flowable<ResultInfo<PhysicianUserToken>> bindNewMobile(
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    /**
     * The token travels as an ordinary form field in the body, not as a header.
     */
    @FormUrlEncoded
    @POST("news/catalogList")
    Flowable<ResultInfo<List<PhysicianNewsInfo>>> getNewsCatalog(
            @Field("token") String token
    );

    /**
     * The parameter named searchId is sent under the wire name search_catalog.
     */
    @FormUrlEncoded
    @POST("pay/memberindex")
    Flowable<ResultInfo<PaySubjectInfo>> getMemberIndex(
            @Field("catalog_id") String catalogId,
            @Field("search_catalog") String searchId
    );

    /**
     * member_id is boxed, so passing null omits it, while sys_type and pay_type, being primitives,
     * are always sent.
     */
    @FormUrlEncoded
    @POST("pay/addPay")
    Flowable<ResultInfo<PhysicianOrderParamsInfo>> addPay(
            @Field("list_catalog") String listCatalog,
            @Field("sys_type") int sysType,
            @Field("member_id") Integer memberId,
            @Field("pay_type") int payType
    );

    @FormUrlEncoded
    @POST("user/orderList")
    Flowable<ResultInfo<List<PhysicianOrderInfo>>> orderList(
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );


    /**
     * Each map entry becomes a part named by its key, carrying that RequestBody's own content
     * type, and the file part is added exactly as the caller built it, name and filename included.
     * The map and its keys and values must not be null, or Retrofit throws when building the
     * request.
     */
    @Multipart
    @POST("user/uploadFace")
    Flowable<ResultInfo<List<PhysicianImageCreateBean>>> uploadFace(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    /**
     * Only non-null arguments reach the body, so a call with just nickName set sends nick_name
     * alone; sex is boxed for the same reason.
     */
    @FormUrlEncoded
    @POST("user/updPersonalInfo")
    Flowable<ResultInfo<PhysicianUserInfo>> updPersonalInfo(
            @Field("face") String face,
            @Field("nick_name") String nickName,
            @Field("birthday") String birthday,
            @Field("sex") Integer sex,
            @Field("slogan") String slogan
    );

    @FormUrlEncoded
    @POST("topic/index")
    Flowable<ResultInfo<PhysicianSubjectDetailIndexInfo>> getSubjectIndex(
            @Field("catalog_id") String catalogId
    );

    /**
     * study_sec is a boxed Long, so a null count drops it from the request.
     */
    @FormUrlEncoded
    @POST("topic/updStudy")
    Flowable<ResultInfo<PhysicianSubjectDetailIndexInfo>> submitStudyTimeInfo(
            @Field("catalog_id") String catalogId,
            @Field("study_sec") Long count
    );

    @FormUrlEncoded
    @POST("topic/tagsList")
    Flowable<ResultInfo<List<PhysicianSubjectExerciseInfo>>> getTagsList(
            @Field("id") String id,
            @Field("catalog_id") String catalogId
    );

    /**
     * The parameter named id is sent as catalog_id, unlike getTagsList, where id and catalog_id
     * are separate fields.
     */
    @FormUrlEncoded
    @POST("topic/tagsIndex")
    Flowable<ResultInfo<List<PhysicianSubjectExerciseInfo>>> getTagsIndex(
            @Field("catalog_id") String id
    );

    /**
     * Three Integer and two String fields, all nullable; any null is omitted, so a report can
     * carry only the ids it has.
     */
    @FormUrlEncoded
    @POST("topic/repLog")
    Flowable<ResultInfo<String>> reportExerciseRecord(
            @Field("log_type") Integer log_type,
            @Field("catalog_id") String catalog_id,
            @Field("tags_id") String tags_id,
            @Field("exam_id") String exam_id,
            @Field("exam_type") Integer exam_type
    );

    /**
     * log_type is boxed and may be left out by passing null, while page and pagesize are always
     * sent.
     */
    @FormUrlEncoded
    @POST("topic/getTopicLog")
    Flowable<ResultInfo<List<PhysicianSubjectRecordInfo>>> getTopicLog(
            @Field("catalog_id") String catalogId,
            @Field("log_type") Integer log_type,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    @FormUrlEncoded
    @POST("topic/notesList")
    Flowable<ResultInfo<List<PhysicianSubjectNoteInfo>>> getNotesList(
            @Field("catalog_id") String catalogId,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    @FormUrlEncoded
    @POST("topic/delNotes")
    Flowable<ResultInfo<String>> delNotes(
            @Field("info_id") String infoId
    );

    /**
     * A null logType sends catalog_id alone.
     */
    @FormUrlEncoded
    @POST("show/wrongIndex")
    Flowable<ResultInfo<PhysicianSubjectErrorInfoWrapper>> getWrongIndex(
            @Field("catalog_id") String catalogId,
            @Field("log_type") Integer logType
    );

    /**
     * Argument order is log_type, then catalog_id, the reverse of getTopicLog; their types differ,
     * so a swap fails to compile.
     */
    @FormUrlEncoded
    @POST("show/collectList")
    Flowable<ResultInfo<List<PhysicianSubjectRecordInfo>>> getCollectList(
            @Field("log_type") Integer logType,
            @Field("catalog_id") String catalogId,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    /**
     * search_catalog is a primitive int here, whereas getMemberIndex sends a field of the same
     * name as a String.
     */
    @FormUrlEncoded
    @POST("show/collectIndex")
    Flowable<ResultInfo<List<PhysicianSubjectRecordInfo>>> getCollectIndex(
            @Field("page") int page,
            @Field("pagesize") int pageSize,
            @Field("search_catalog") int searchCatalog
    );

    /**
     * The notice id is a boxed Integer, so null omits the only field and the body goes out empty.
     */
    @FormUrlEncoded
    @POST("show/noticeInfo")
    Flowable<ResultInfo<PhysicianMessageInfo>> noticeinfo(
            @Field("id") Integer id
    );

    @FormUrlEncoded
    @POST("show/noticeList")
    Flowable<ResultInfo<List<PhysicianMessageInfo>>> noticelist(
            @Field("uid") String uid
    );

    @FormUrlEncoded
    @POST("search/index")
    Flowable<ResultInfo<List<PhysicianSearchInfo>>> getSearchConfig(
            @Field("app_id") String appId
    );

    /**
     * hot_id is the one boxed field, so a search without it passes null, while is_hot and
     * search_type are always sent as numbers.
     */
    @FormUrlEncoded
    @POST("search/searchList")
    Flowable<ResultInfo<List<PhysicianSearchInfo>>> getSearchResult(
            @Field("keyword") String keyword,
            @Field("search_type") int search_type,
            @Field("is_hot") int is_hot,
            @Field("hot_id") Integer hot_id,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    @FormUrlEncoded
    @POST("search/helpList")
    Flowable<ResultInfo<List<PhysicianNewsInfo>>> getAboutHelpList(
            @Field("app_id") String appId
    );

    /**
     * The help entry is identified by help_id, not the id field used by getNewsInfo.
     */
    @FormUrlEncoded
    @POST("search/helpInfo")
    Flowable<ResultInfo<PhysicianNewsInfo>> getAboutHelpInfo(
            @Field("help_id") String helpId
    );

    @FormUrlEncoded
    @POST("show/aboutus")
    Flowable<ResultInfo<PhysicianAboutInfo>> getAboutUs(
            @Field("app_id") String appId
    );

    @FormUrlEncoded
    @POST("exam/examIndex")
    Flowable<ResultInfo<PhysicianExamInfoWrapper>> getExamIndex(
            @Field("exam_id") String examId
    );

    /**
     * type is boxed and optional; catalog_id, page and pagesize make up the rest of the body.
     */
    @FormUrlEncoded
    @POST("exam/examList")
    Flowable<ResultInfo<List<PhysicianSubjectTestInfo>>> getExamList(
            @Field("catalog_id") String catalogId,
            @Field("type") Integer type,
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    @FormUrlEncoded
    @POST("show/questionAdd")
    Flowable<ResultInfo<String>> questionAdd(
            @Field("content") String content
    );

    /**
     * Sends the same isaddcommon flag as sendSms, again written as true or false.
     */
    @FormUrlEncoded
    @POST("show/index")
    Flowable<ResultInfo<IndexInfo>> getIndex(
            @Field("isaddcommon") boolean isAddCommon
    );

    @FormUrlEncoded
    @POST("search/upversion")
    Flowable<ResultInfo<PhysicianVersionInfo>> getVersionInfo(
            @Field("agent_id") String agentId
    );

    @FormUrlEncoded
    @POST("user/checkUserToken")
    Flowable<ResultInfo<String>> checkUserToken(
            @Field("app_id") String appId
    );

    @FormUrlEncoded
    @POST("user/myUserInfo")
    Flowable<ResultInfo<PhysicianUserInfo>> getMyUserInfo(
            @Field("app_id") String appId
    );

    /**
     * Despite the get prefix, this posts to user/delMyUser, and the reply payload is a bare
     * String.
     */
    @FormUrlEncoded
    @POST("user/delMyUser")
    Flowable<ResultInfo<String>> getDelMyUserInfo(
            @Field("app_id") String appId
    );

    /**
     * app_id is the only field; the invite summary comes back as an InviteInfo.
     */
    @FormUrlEncoded
    @POST("invite/index")
    Flowable<ResultInfo<InviteInfo>> getInviteIndex(
            @Field("app_id") String appId
    );

    // 奖励列表
    @FormUrlEncoded
    @POST("invite/awardList")
    Flowable<ResultInfo<RewardInfoWrapper>> getAwardList(
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    // 邀请列表
    @FormUrlEncoded
    @POST("invite/inviteList")
    Flowable<ResultInfo<RewardPersonInfoWrapper>> getInviteList(
            @Field("page") int page,
            @Field("pagesize") int pageSize
    );

    // 邀请统计
    @FormUrlEncoded
    @POST("invite/invitestats")
    Flowable<ResultInfo<String>> invitestats(
            @Field("invite_code") String inviteCode,
            @Field("type") int type
    );

    // 奖励信息
    @FormUrlEncoded
    @POST("invite/awardinfo")
    Flowable<ResultInfo<IndexRewardInfo>> getAwardInfo(
            @Field("app_id") String appId
    );

    // 领取奖励
    @FormUrlEncoded
    @POST("invite/getaward")
    Flowable<ResultInfo<String>> getAward(
            @Field("award_id") Integer awardId,
            @Field("catalog_id") Integer catalogId
    );
}
