package com.solvalin.watermark.bean

/**
 * 看视频：今日次数、每日上限、积分
 */
data class RewardVideo(val rewardTimes: Int = 0, val rewardSum: Int = 0, val rewardMoney: Int = 0)
