package app.net.api;

import h.a.c_2;

import java.util.List;
import java.util.Map;

import k.b0;
import k.h0;

import n.f0.b;
import n.f0.d;
import n.f0.j_2;
import n.f0.m_2;
import n.f0.o;
import n.f0.p;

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
    @d
    @m_2("news/newsList")
    c_2<ResultInfo<List<PhysicianNewsInfo>>> getNewsList(
            @b("is_tj") int isTj,
            @b("catalog_id") String catalogId,
            @b("page") int page,
            @b("pagesize") int size
    );

    @d
    @m_2("news/newsInfo")
    c_2<ResultInfo<PhysicianNewsInfo>> getNewsInfo(
            @b("id") String id
    );

    @d
    @m_2("news/newsZan")
    c_2<ResultInfo<PhysicianNewsPraiseInfo>> newsZan(
            @b("id") String id
    );

    @d
    @m_2("user/sendsms")
    c_2<ResultInfo<String>> sendSms(
            @b("mobile") String mobile,
            @b("send_type") String sendType,
            @b("isaddcommon") boolean isAddCommon
    );

    @d
    @m_2("user/oneLogin")
    c_2<ResultInfo<PhysicianUserToken>> onelogin(
            @b("onetoken") String onetoken
    );

    @d
    @m_2("user/codelogin")
    c_2<ResultInfo<PhysicianUserToken>> loginByCode(
            @b("mobile") String mobile,
            @b("code") String code,
            @b("sys_type") int sysType
    );

    @d
    @m_2("user/verifyMobile")
    c_2<ResultInfo<PhysicianUserInfo>> verifyMobile(
            @b("mobile") String mobile,
            @b("code") String code
    );

    @d
    @m_2("user/bindNewMobile")
    c_2<ResultInfo<PhysicianUserToken>> bindNewMobile(
            @b("mobile") String mobile,
            @b("code") String code
    );

    @d
    @m_2("news/catalogList")
    c_2<ResultInfo<List<PhysicianNewsInfo>>> getNewsCatalog(
            @b("token") String token
    );

    @d
    @m_2("pay/memberindex")
    c_2<ResultInfo<PaySubjectInfo>> getMemberIndex(
            @b("catalog_id") String catalogId,
            @b("search_catalog") String searchId
    );

    @d
    @m_2("pay/addPay")
    c_2<ResultInfo<PhysicianOrderParamsInfo>> addPay(
            @b("list_catalog") String listCatalog,
            @b("sys_type") int sysType,
            @b("member_id") Integer memberId,
            @b("pay_type") int payType
    );

    @d
    @m_2("user/orderList")
    c_2<ResultInfo<List<PhysicianOrderInfo>>> orderList(
            @b("page") int page,
            @b("pagesize") int pageSize
    );


    @j_2
    @m_2("user/uploadFace")
    c_2<ResultInfo<List<PhysicianImageCreateBean>>> uploadFace(
            @p Map<String, h0> params,
            @o b0.b file
    );

    @d
    @m_2("user/updPersonalInfo")
    c_2<ResultInfo<PhysicianUserInfo>> updPersonalInfo(
            @b("face") String face,
            @b("nick_name") String nickName,
            @b("birthday") String birthday,
            @b("sex") Integer sex,
            @b("slogan") String slogan
    );

    @d
    @m_2("topic/index")
    c_2<ResultInfo<PhysicianSubjectDetailIndexInfo>> getSubjectIndex(
            @b("catalog_id") String catalogId
    );

    @d
    @m_2("topic/updStudy")
    c_2<ResultInfo<PhysicianSubjectDetailIndexInfo>> submitStudyTimeInfo(
            @b("catalog_id") String catalogId,
            @b("study_sec") Long count
    );

    @d
    @m_2("topic/tagsList")
    c_2<ResultInfo<List<PhysicianSubjectExerciseInfo>>> getTagsList(
            @b("id") String id,
            @b("catalog_id") String catalogId
    );

    @d
    @m_2("topic/tagsIndex")
    c_2<ResultInfo<List<PhysicianSubjectExerciseInfo>>> getTagsIndex(
            @b("catalog_id") String id
    );

    @d
    @m_2("topic/repLog")
    c_2<ResultInfo<String>> reportExerciseRecord(
            @b("log_type") Integer log_type,
            @b("catalog_id") String catalog_id,
            @b("tags_id") String tags_id,
            @b("exam_id") String exam_id,
            @b("exam_type") Integer exam_type
    );

    @d
    @m_2("topic/getTopicLog")
    c_2<ResultInfo<List<PhysicianSubjectRecordInfo>>> getTopicLog(
            @b("catalog_id") String catalogId,
            @b("log_type") Integer log_type,
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    @d
    @m_2("topic/notesList")
    c_2<ResultInfo<List<PhysicianSubjectNoteInfo>>> getNotesList(
            @b("catalog_id") String catalogId,
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    @d
    @m_2("topic/delNotes")
    c_2<ResultInfo<String>> delNotes(
            @b("info_id") String infoId
    );

    @d
    @m_2("show/wrongIndex")
    c_2<ResultInfo<PhysicianSubjectErrorInfoWrapper>> getWrongIndex(
            @b("catalog_id") String catalogId,
            @b("log_type") Integer logType
    );

    @d
    @m_2("show/collectList")
    c_2<ResultInfo<List<PhysicianSubjectRecordInfo>>> getCollectList(
            @b("log_type") Integer logType,
            @b("catalog_id") String catalogId,
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    @d
    @m_2("show/collectIndex")
    c_2<ResultInfo<List<PhysicianSubjectRecordInfo>>> getCollectIndex(
            @b("page") int page,
            @b("pagesize") int pageSize,
            @b("search_catalog") int searchCatalog
    );

    @d
    @m_2("show/noticeInfo")
    c_2<ResultInfo<PhysicianMessageInfo>> noticeinfo(
            @b("id") Integer id
    );

    @d
    @m_2("show/noticeList")
    c_2<ResultInfo<List<PhysicianMessageInfo>>> noticelist(
            @b("uid") String uid
    );

    @d
    @m_2("search/index")
    c_2<ResultInfo<List<PhysicianSearchInfo>>> getSearchConfig(
            @b("app_id") String appId
    );

    @d
    @m_2("search/searchList")
    c_2<ResultInfo<List<PhysicianSearchInfo>>> getSearchResult(
            @b("keyword") String keyword,
            @b("search_type") int search_type,
            @b("is_hot") int is_hot,
            @b("hot_id") Integer hot_id,
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    @d
    @m_2("search/helpList")
    c_2<ResultInfo<List<PhysicianNewsInfo>>> getAboutHelpList(
            @b("app_id") String appId
    );

    @d
    @m_2("search/helpInfo")
    c_2<ResultInfo<PhysicianNewsInfo>> getAboutHelpInfo(
            @b("help_id") String helpId
    );

    @d
    @m_2("show/aboutus")
    c_2<ResultInfo<PhysicianAboutInfo>> getAboutUs(
            @b("app_id") String appId
    );

    @d
    @m_2("exam/examIndex")
    c_2<ResultInfo<PhysicianExamInfoWrapper>> getExamIndex(
            @b("exam_id") String examId
    );

    @d
    @m_2("exam/examList")
    c_2<ResultInfo<List<PhysicianSubjectTestInfo>>> getExamList(
            @b("catalog_id") String catalogId,
            @b("type") Integer type,
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    @d
    @m_2("show/questionAdd")
    c_2<ResultInfo<String>> questionAdd(
            @b("content") String content
    );

    @d
    @m_2("show/index")
    c_2<ResultInfo<IndexInfo>> getIndex(
            @b("isaddcommon") boolean isAddCommon
    );

    @d
    @m_2("search/upversion")
    c_2<ResultInfo<PhysicianVersionInfo>> getVersionInfo(
            @b("agent_id") String agentId
    );

    @d
    @m_2("user/checkUserToken")
    c_2<ResultInfo<String>> checkUserToken(
            @b("app_id") String appId
    );

    @d
    @m_2("user/myUserInfo")
    c_2<ResultInfo<PhysicianUserInfo>> getMyUserInfo(
            @b("app_id") String appId
    );

    @d
    @m_2("user/delMyUser")
    c_2<ResultInfo<String>> getDelMyUserInfo(
            @b("app_id") String appId
    );

    @d
    @m_2("invite/index")
    c_2<ResultInfo<InviteInfo>> getInviteIndex(
            @b("app_id") String appId
    );

    // 奖励列表
    @d
    @m_2("invite/awardList")
    c_2<ResultInfo<RewardInfoWrapper>> getAwardList(
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    // 邀请列表
    @d
    @m_2("invite/inviteList")
    c_2<ResultInfo<RewardPersonInfoWrapper>> getInviteList(
            @b("page") int page,
            @b("pagesize") int pageSize
    );

    // 邀请统计
    @d
    @m_2("invite/invitestats")
    c_2<ResultInfo<String>> invitestats(
            @b("invite_code") String inviteCode,
            @b("type") int type
    );

    // 奖励信息
    @d
    @m_2("invite/awardinfo")
    c_2<ResultInfo<IndexRewardInfo>> getAwardInfo(
            @b("app_id") String appId
    );

    // 领取奖励
    @d
    @m_2("invite/getaward")
    c_2<ResultInfo<String>> getAward(
            @b("award_id") Integer awardId,
            @b("catalog_id") Integer catalogId
    );
}
