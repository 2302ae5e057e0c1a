/*
 * Supplies the watermark picker's seven tabs of templates and the camera's filter list. The tab
 * list is built once, on first access, and every later reader gets that same ArrayList holding the
 * same mutable WaterMarkBean objects. A change made to a bean through it therefore stays for the
 * rest of the process, while cameraFilterList builds new beans on each call. Some tabs list their
 * templates one by one. The others come from parallel lists of names and resource ids joined by
 * index, so those lists must keep the same length and order.
 */
package base

import com.otaliastudios.cameraview.filter.Filters
import com.solvalin.watermark.R
import com.solvalin.watermark.bean.CameraFilterBean
import com.solvalin.watermark.bean.WaterMarkBean
import com.solvalin.watermark.bean.WaterMarkParentBean

/**
 * 水印模板与滤镜的数据。waterMarkDataList 每个 tab 一组，顺序即水印选择框的 tab 顺序：
 * 0 WaterMarkView，1 WaterMarkOther*View，2 WaterMarkNormal*，3 WaterMarkData4_*，
 * 4 WaterMarkData5，5 WaterMarkData6，6 WaterMarkData7。
 */
object WaterMarkConfig {

    /**
     * Kotlin's lazy, in its default synchronized mode, builds all seven lists together on the
     * first read, so two threads reading at once still share one instance.
     */
    val waterMarkDataList: ArrayList<WaterMarkParentBean> by lazy {
        // An entry's position here is its tab index, so reordering these lines changes which
        // template group each tab index names.
        arrayListOf(
            WaterMarkParentBean("工作", workList()),
            WaterMarkParentBean("行业", otherList()),
            WaterMarkParentBean("日常", normalList()),
            WaterMarkParentBean("心情", data4List()),
            WaterMarkParentBean("彩条", data5List()),
            WaterMarkParentBean("图框", data6List()),
            WaterMarkParentBean("贴纸", data7List())
        )
    }

    /**
     * WaterMarkView：前六个按名称选版式，其余用主题图、标题色和内容底色
     */
    private fun workList(): ArrayList<WaterMarkBean> = arrayListOf(
        WaterMarkBean("工程进展", R.mipmap.ic_water_work_1, content = "工程进展"),
        WaterMarkBean("工作打卡", R.mipmap.ic_water_work_2, content = "工作打卡"),
        WaterMarkBean("工作记录", R.mipmap.ic_water_work_3, content = "工作记录"),
        WaterMarkBean("执勤记录", R.mipmap.ic_water_work_4, content = "执勤记录"),
        WaterMarkBean("工作日志", R.mipmap.ic_water_work_5, content = "工作日志"),
        WaterMarkBean("自定义水印", R.mipmap.ic_water_work_6, content = "自定义水印"),
        WaterMarkBean("工作汇报", R.mipmap.ic_water_work_7, R.mipmap.job_1, null, R.color.color_title1, R.color.color_theme1, content = "工作汇报"),
        WaterMarkBean("现场检查", R.mipmap.ic_water_work_8, R.mipmap.job_2, null, R.color.color_title2, R.color.color_theme2, content = "现场检查"),
        WaterMarkBean("施工现场", R.mipmap.ic_water_work_9, R.mipmap.job_3, null, R.color.color_title3, R.color.color_theme3, content = "施工现场"),
        WaterMarkBean("会议记录", R.mipmap.ic_water_work_10, R.mipmap.job_4, null, R.color.color_title4, R.color.color_theme4, content = "会议记录")
    )

    /**
     * WaterMarkOther*View：预览图 icon_style*，主题图 icon_style*_title
     */
    private fun otherList(): ArrayList<WaterMarkBean> {
        // names, images and themes are parallel: entry i of each describes one template, and each
        // list holds 22 entries.
        val names = listOf(
            "努力工作", "猛干业绩", "猛搞经济", "工程记录", "环境及保洁", "物业管理", "保护绿水蓝天", "污水处理",
            "门店打卡", "家政服务", "环卫记录", "电梯维修", "保安巡检", "物业消防巡检", "消防安全巡查",
            "VHC车辆检查", "汽车保养", "盘点", "采购", "门店检查", "食品留样", "消防巡检"
        )
        // Preview image ids in the same order as names, so entry 1 (猛干业绩) uses icon_style2.
        val images = listOf(
            R.mipmap.icon_style1, R.mipmap.icon_style2, R.mipmap.icon_style2_2, R.mipmap.icon_style2_3,
            R.mipmap.icon_style3, R.mipmap.icon_style4, R.mipmap.icon_style5, R.mipmap.icon_style6,
            R.mipmap.icon_style7, R.mipmap.icon_style8, R.mipmap.icon_style9, R.mipmap.icon_style10,
            R.mipmap.icon_style11, R.mipmap.icon_style12, R.mipmap.icon_style13, R.mipmap.icon_style14,
            R.mipmap.icon_style15, R.mipmap.icon_style16, R.mipmap.icon_style17, R.mipmap.icon_style18,
            R.mipmap.icon_style22, R.mipmap.icon_style23
        )
        // Theme image ids in the same order, passed as themeResourceId; entry 0 (努力工作) uses
        // icon_style1_title1.
        val themes = listOf(
            R.mipmap.icon_style1_title1, R.mipmap.icon_style1_title2, R.mipmap.icon_style1_title3, R.mipmap.icon_style2_title,
            R.mipmap.icon_style3_title, R.mipmap.icon_style4_title, R.mipmap.icon_style5_title, R.mipmap.icon_style6_title,
            R.mipmap.icon_style7_title, R.mipmap.icon_style8_title, R.mipmap.icon_style9_title, R.mipmap.icon_style10_title,
            R.mipmap.icon_style11_title, R.mipmap.icon_style12_title, R.mipmap.icon_style13_title, R.mipmap.icon_style14_title,
            R.mipmap.icon_style15_title, R.mipmap.icon_style16_title, R.mipmap.icon_style17_title, R.mipmap.icon_style18_title,
            R.mipmap.icon_style22_title, R.mipmap.icon_style23_title
        )
        // Maps each name index to a bean with its preview and theme image, leaving titleColor,
        // themeColor and textColor null and content at its empty default. Index 3, for example,
        // gives 工程记录 with icon_style2_3 and icon_style2_title. The count comes from names, so a
        // shorter images or themes list throws IndexOutOfBoundsException.
        return ArrayList(names.indices.map { WaterMarkBean(names[it], images[it], themes[it]) })
    }

    /**
     * WaterMarkNormal*：名称对应的版式编号即预览图 ic_water_normal_* 的编号
     */
    private fun normalList(): ArrayList<WaterMarkBean> = arrayListOf(
        WaterMarkBean("简约风格", R.mipmap.ic_water_normal_1),
        WaterMarkBean("城市风向", R.mipmap.ic_water_normal_2),
        WaterMarkBean("甜蜜日光", R.mipmap.ic_water_normal_3),
        WaterMarkBean("美食印记", R.mipmap.ic_water_normal_4),
        WaterMarkBean("疫情消毒", R.mipmap.ic_water_normal_5),
        WaterMarkBean("暖心行动", R.mipmap.ic_water_normal_6),
        WaterMarkBean("休闲时光", R.mipmap.ic_water_normal_7),
        WaterMarkBean("珍爱自己", R.mipmap.ic_water_normal_8),
        WaterMarkBean("人生格言", R.mipmap.ic_water_normal_9),
        WaterMarkBean("俏皮言语", R.mipmap.ic_water_normal_10),
        WaterMarkBean("我不是小可爱", R.mipmap.ic_water_normal_11),
        WaterMarkBean("人生感悟", R.mipmap.ic_water_normal_12),
        WaterMarkBean("化消极为食欲", R.mipmap.ic_water_normal_13),
        WaterMarkBean("我是仙女", R.mipmap.ic_water_normal_14),
        WaterMarkBean("期待发生", R.mipmap.ic_water_normal_15),
        WaterMarkBean("不辜负", R.mipmap.ic_water_normal_16),
        WaterMarkBean("I am here", R.mipmap.ic_water_normal_17),
        WaterMarkBean("城市印象", R.mipmap.ic_water_normal_18),
        WaterMarkBean("日历", R.mipmap.ic_water_normal_20),
        WaterMarkBean("打卡", R.mipmap.ic_water_normal_21),
        WaterMarkBean("水印相机", R.mipmap.ic_water_normal_22),
        WaterMarkBean("打卡2", R.mipmap.ic_water_normal_24),
        WaterMarkBean("城市风光", R.mipmap.ic_water_normal_25),
        WaterMarkBean("城市风光2", R.mipmap.ic_water_normal_26)
    )

    /**
     * WaterMarkData4_*：贴图即预览图；美食、已消毒另有主图和副图
     */
    private fun data4List(): ArrayList<WaterMarkBean> = arrayListOf(
        WaterMarkBean("我在这里", R.mipmap.ic_water_data4_1),
        WaterMarkBean("下雨天", R.mipmap.ic_water_data4_2),
        WaterMarkBean("加油干", R.mipmap.ic_water_data4_3),
        WaterMarkBean("美食", R.mipmap.ic_water_data4_4, R.mipmap.ic_water_data4_4, R.mipmap.ic_water_data4_4_child),
        WaterMarkBean("已消毒", R.mipmap.ic_water_data4_5, R.mipmap.ic_water_data4_5, R.mipmap.ic_water_data4_5_child),
        WaterMarkBean("酒越喝越暖", R.mipmap.ic_water_data4_6),
        WaterMarkBean("好运不请自来", R.mipmap.ic_water_data4_7),
        WaterMarkBean("优秀", R.mipmap.ic_water_data4_8),
        WaterMarkBean("强推", R.mipmap.ic_water_data4_9),
        WaterMarkBean("今日开心", R.mipmap.ic_water_data4_10),
        WaterMarkBean("考神护体", R.mipmap.ic_water_data4_11),
        WaterMarkBean("心之所愿", R.mipmap.ic_water_data4_12),
        WaterMarkBean("幸运会不期而至", R.mipmap.ic_water_data4_13),
        WaterMarkBean("逢考必过", R.mipmap.ic_water_data4_14)
    )

    /**
     * WaterMarkData5：主题图 ic_water_data5_*_child，标题渐变 color_water5_*start 到 *end
     */
    private fun data5List(): ArrayList<WaterMarkBean> {
        // Four parallel lists of eight, one entry per colour-bar template; position, not resource
        // number, links them.
        val images = listOf(
            R.mipmap.ic_water_data5_1, R.mipmap.ic_water_data5_2, R.mipmap.ic_water_data5_3, R.mipmap.ic_water_data5_4,
            R.mipmap.ic_water_data5_5, R.mipmap.ic_water_data5_6, R.mipmap.ic_water_data5_8, R.mipmap.ic_water_data5_9
        )
        // Theme images passed as themeResourceId, in the same order as images.
        val themes = listOf(
            R.mipmap.ic_water_data5_1_child, R.mipmap.ic_water_data5_2_child, R.mipmap.ic_water_data5_3_child, R.mipmap.ic_water_data5_4_child,
            R.mipmap.ic_water_data5_5_child, R.mipmap.ic_water_data5_6_child, R.mipmap.ic_water_data5_8_child, R.mipmap.ic_water_data5_9_child
        )
        // Start colours of each bar's gradient, matching images by position; ends holds the
        // matching end colours.
        val starts = listOf(
            R.color.color_water5_1start, R.color.color_water5_2start, R.color.color_water5_3start, R.color.color_water5_4start,
            R.color.color_water5_5start, R.color.color_water5_6start, R.color.color_water5_8start, R.color.color_water5_9start
        )
        val ends = listOf(
            R.color.color_water5_1end, R.color.color_water5_2end, R.color.color_water5_3end, R.color.color_water5_4end,
            R.color.color_water5_5end, R.color.color_water5_6end, R.color.color_water5_8end, R.color.color_water5_9end
        )
        // images sets the count, so the other three lists must be at least as long.
        return ArrayList(images.indices.map {
            // The positional arguments leave themeChildResourceId null, put the gradient's start
            // colour in titleColor and put its end colour in themeColor. The name counts
            // positions, not resource numbers: index 6 gives 彩条7 with ic_water_data5_8,
            // ic_water_data5_8_child, color_water5_8start and color_water5_8end.
            WaterMarkBean("彩条${it + 1}", images[it], themes[it], null, starts[it], ends[it])
        })
    }

    /**
     * WaterMarkData6：主题图 mark_logo_*，文字颜色 color_water6_*
     */
    private fun data6List(): ArrayList<WaterMarkBean> {
        // images, themes and colors are parallel lists of eight, joined by index.
        val images = listOf(
            R.mipmap.ic_water_data6_1, R.mipmap.ic_water_data6_2, R.mipmap.ic_water_data6_3, R.mipmap.ic_water_data6_4,
            R.mipmap.ic_water_data6_5, R.mipmap.ic_water_data6_6, R.mipmap.ic_water_data6_7, R.mipmap.ic_water_data6_8
        )
        // Frame logo images passed as themeResourceId.
        val themes = listOf(
            R.mipmap.mark_logo_1, R.mipmap.mark_logo_2, R.mipmap.mark_logo_3, R.mipmap.mark_logo_4,
            R.mipmap.mark_logo_5, R.mipmap.mark_logo_6, R.mipmap.mark_logo_7, R.mipmap.mark_logo_8
        )
        // Text colour ids, matching images by position.
        val colors = listOf(
            R.color.color_water6_1, R.color.color_water6_2, R.color.color_water6_3, R.color.color_water6_4,
            R.color.color_water6_5, R.color.color_water6_6, R.color.color_water6_7, R.color.color_water6_8
        )
        // Counts from images, so themes and colors need at least eight entries.
        return ArrayList(images.indices.map {
            // Only textColor is set among the colours, by name, so titleColor and themeColor stay
            // null. Index 0 gives 图框1 with ic_water_data6_1, mark_logo_1 and color_water6_1.
            WaterMarkBean("图框${it + 1}", images[it], themes[it], textColor = colors[it])
        })
    }

    /**
     * WaterMarkData7：贴图即预览图
     */
    private fun data7List(): ArrayList<WaterMarkBean> {
        // Eight sticker previews; each one's position plus one numbers its template's name.
        val images = listOf(
            R.mipmap.ic_water_data7_1, R.mipmap.ic_water_data7_2, R.mipmap.ic_water_data7_3, R.mipmap.ic_water_data7_4,
            R.mipmap.ic_water_data7_5, R.mipmap.ic_water_data7_6, R.mipmap.ic_water_data7_7, R.mipmap.ic_water_data7_8
        )
        // Sticker beans carry just a name and a preview id, so every theme and colour field stays
        // null; index 7 gives 贴纸8 with ic_water_data7_8.
        return ArrayList(images.indices.map { WaterMarkBean("贴纸${it + 1}", images[it]) })
    }

    /**
     * 相机滤镜，每个一张预览图 icon_filter_*
     */
    fun cameraFilterList(): ArrayList<CameraFilterBean> = arrayListOf(
        CameraFilterBean("原图", R.mipmap.icon_filter_0, Filters.NONE),
        CameraFilterBean("黑白", R.mipmap.icon_filter_1, Filters.BLACK_AND_WHITE),
        CameraFilterBean("怀旧", R.mipmap.icon_filter_2, Filters.SEPIA),
        CameraFilterBean("复古", R.mipmap.icon_filter_3, Filters.LOMOISH),
        CameraFilterBean("胶片", R.mipmap.icon_filter_4, Filters.CROSS_PROCESS),
        CameraFilterBean("纪实", R.mipmap.icon_filter_5, Filters.DOCUMENTARY),
        CameraFilterBean("暗角", R.mipmap.icon_filter_6, Filters.VIGNETTE),
        CameraFilterBean("灰度", R.mipmap.icon_filter_7, Filters.GRAYSCALE)
    )
}
