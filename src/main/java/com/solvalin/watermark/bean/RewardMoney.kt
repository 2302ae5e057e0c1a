package com.solvalin.watermark.bean

/**
 * 会员积分与任务：各任务状态 0 未做，1 待领取，2 已领取
 */
data class RewardMoney(
    val rewardMoney: Int = 0,
    val wechat: Int = 0,
    val wechatGroup: Int = 0,
    val friendCircle: Int = 0,
    val qqFriend: Int = 0,
    val qqGroup: Int = 0,
    val qqSpace: Int = 0,
    val acclaim: Int = 0,
    val rewardVideo: RewardVideo? = null,
    val rewardVideoDescription: String? = null,
    val listSignInDetailResponse: SignInDetail? = null
) {
    /** continuiteDay 连续签到天数，todaySignStatus 1 今日已签 */
    data class SignInDetail(val continuiteDay: Int = 0, val todaySignStatus: Int = 0)
}
