/*
 * Renders each section header of a test paper. The header is a numbered title with the score per
 * question, the question count and the total, followed by an instruction text chosen by the
 * question type name.
 */
package app.physician.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.physician.R
import yc.com.physician.base.ui.adapter.PhysicianBaseQuickImproAdapter
import yc.com.physician.model.bean.PhysicianTopicInfo

class TopicAdapter(data: List<PhysicianTopicInfo>?) :
    PhysicianBaseQuickImproAdapter<PhysicianTopicInfo, BaseViewHolder>(R.layout.doc_item_correct_paper, data?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: PhysicianTopicInfo) {
        // layoutPosition is zero-based, so the first section is numbered 1, for example
        // "1、单选题（每题2分，共10题，共20分）".
        val pos = holder.layoutPosition
        val typeName = item.type_name
        holder.setText(
            R.id.tv_test_topic,
            (pos + 1).toString() + "、" + typeName + "（每题"
                    + item.one_score + "分，共" + item.topic_num + "题，共" + item.total_score + "分）"
        )
        var str = ""
        when (typeName) {
            "单选题" -> {
                str =
                    "下列每小题的四个选型中，只有一项是最符合题意的正确答案，\n多选、错选或不选均不得分。"
            }

            "多选题" -> {
                str =
                    "下列每小题的备选答案中，有两个或两个以上符合题意的正确 答案，至少有1个错项，多选、错选均不得分；少选，所选的每 个选项得0.5分。"
            }

            "判断题" -> {
                str =
                    "判断下列各项叙述是否正确，对的请选“正确”，错的请选“错误”，错选和不选均不得分。"
            }

            "问答题" -> {
                str =
                    "请认真阅读题目材料，查看问题详细要求，依据案例分析进行综合作答。作答后请根据参考答案和解析酌情给分，不答不得分。.5分。"
            }

            // unknown question types show no hint
            else -> {}
        }
        // The text is set on every bind, even when it is empty, so a recycled row never keeps the
        // previous section's instruction.
        holder.setText(R.id.tv_know_limit, str)
    }
}
