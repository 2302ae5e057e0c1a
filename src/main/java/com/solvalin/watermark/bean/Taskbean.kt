package com.solvalin.watermark.bean

/**
 * 任务列表项：type 任务键，name 名称，sate 状态 0/1/2
 */
data class Taskbean(val type: String, val name: String, val sate: Int)
