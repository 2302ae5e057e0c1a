/*
 * Runs a sign-in and rewards screen. It reads the stored login record, fetches the member's reward
 * state through AppRepository, and draws the points total, a seven-day sign-in strip, a
 * watch-a-video counter and a list of share and review tasks. Taps on the sign-in button or the
 * video task first play an ad through AdHelper, and the server is called only when the ad reports
 * success. A tap on a task row either starts that task (state 0) or claims its reward (state 1),
 * and both paths end in reportTask, whose reply rebuilds the task list and the points label.
 * Server values are mirrored into SpUtils keys, and the companion callback is told after each
 * successful task report or video reward.
 */
package com.solvalin.watermark.ui.activity

import ad.AdHelper
import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.solvalin.watermark.R
import com.solvalin.watermark.adapter.TaskAdapter
import com.solvalin.watermark.base.BaseActivity
import com.solvalin.watermark.bean.ApiResponse
import com.solvalin.watermark.bean.ApiBodyResponse
import com.solvalin.watermark.bean.RewardMoney
import com.solvalin.watermark.bean.RewardVideo
import com.solvalin.watermark.bean.Taskbean
import com.solvalin.watermark.bean.UserInfoBean
import com.solvalin.watermark.databinding.ActivityRewardMoneyBinding
import com.solvalin.watermark.manager.ShareHelper
import com.solvalin.watermark.net.ApiObserver
import com.solvalin.watermark.net.ApiBodyObserver
import com.solvalin.watermark.utils.AppUtil
import com.solvalin.watermark.utils.LiveDataBus
import com.solvalin.watermark.utils.LogUtil
import com.solvalin.watermark.utils.SpUtils
import com.solvalin.watermark.utils.ToastUtil
import com.solvalin.watermark.utils.UMengTools
import app.api.AppRepository
import result.ActivityResultHelper
import listener.ShareCallback

class RewardMoneyActivity : BaseActivity<ActivityRewardMoneyBinding>() {

    /**
     * Lets whoever opened the screen learn that points changed: onComplete runs after each
     * successful reportTask reply and each successful video reward that carries data.
     */
    interface RewardMoneyCallback {
        fun onComplete()
    }

    /**
     * Consecutive sign-in days from the last reward reply. It sets how many day cells
     * updateSignDay marks; for example, 3 marks cells 0, 1 and 2.
     */
    private var continuousSignDays = 0
    /**
     * rewardTimes and rewardSum are the videos rewarded so far and the cap, as the server reports
     * them. onDailyTasksClick stops once rewardTimes reaches rewardSum, and when the reply has no
     * video data they fall back to 0 and 2.
     */
    private var rewardTimes = 0
    private var rewardSum = 0
    /**
     * Set to 1, 2 or 3 when one of the three tasks opened through ShareHelper.shareToWeChat or
     * shareToWeChatMoments is started. The share-result observer in initData reads it to pick the
     * task to report; while it is still 0, a share event reports nothing.
     */
    private var shareChannel = 0
    /**
     * Login record decoded from MMKV. It is null until the user logs in, and every server call in
     * this class needs its memberId.
     */
    private var userInfo: UserInfoBean? = null
    private var taskAdapter: TaskAdapter? = null
    /**
     * Backing list for taskAdapter. It is cleared and refilled in place on each reward reply,
     * never swapped for a new list.
     */
    private val taskList: ArrayList<Taskbean> = ArrayList()

    companion object {
        // Held in the companion, so one callback is shared by every instance. Each launch replaces
        // it, passing null clears it, and the screen lets it go when it finishes.
        private var callback: RewardMoneyCallback? = null

        // Stores the callback before starting the activity so the new instance can reach it. The
        // Intent carries no extras, so the screen gets its data only from storage and the server.
        fun launch(mContext: Context, rewardCallback: RewardMoneyCallback?) {
            callback = rewardCallback
            val intent = Intent(mContext, RewardMoneyActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    override fun initView() {
        setupToolbar(binding.titleView, "签到")
        // The adapter must exist before any reply arrives, because the reply handlers reach the
        // rows only through taskAdapter and skip submitList while it is null.
        initTaskAdapter()

        // The sign-in strip and the daily video rows are shown only when the stored ad switch is
        // on; both of those actions go through AdHelper.showAd. The task list itself is not
        // toggled here.
        if (SpUtils.getBoolean("spKeyBooleanAd", false)) {
            binding.signView.visibility = View.VISIBLE
            binding.tvDailyTasks.visibility = View.VISIBLE
            binding.rlDailyTasks.visibility = View.VISIBLE
        } else {
            binding.signView.visibility = View.GONE
            binding.tvDailyTasks.visibility = View.GONE
            binding.rlDailyTasks.visibility = View.GONE
        }
    }

    override fun initListener() {
        // Both handlers return early while userInfo is null, so taps made before login do nothing.
        binding.btnSign.setOnClickListener { onSignClick(it) }
        binding.btnDailyTasks.setOnClickListener { onDailyTasksClick(it) }
    }

    override fun initData() {
        // kv may be null; userInfo then stays null and the login path below is taken.
        val kv = SpUtils.getMmkv()
        userInfo = kv?.decodeParcelable(
            "spKeyLoginBean",
            UserInfoBean::class.java
        )
        if (userInfo == null) {
            // After login, userInfo is read from storage again and the reward info loads; the
            // share observer below is registered once.
            LoginActivity.start(this) {
                userInfo = kv?.decodeParcelable("spKeyLoginBean", UserInfoBean::class.java)
                loadRewardInfo()
            }
        } else {
            loadRewardInfo()
        }

        // Runs when a share result is posted under this key. shareChannel picks which task to mark
        // done: the local flag is stored as 1 first, then the task index 0, 1 or 2 is reported
        // with state 1. For example, after tapping the share_wx_group task, shareChannel is 2, so
        // the event stores share_wx_group = 1 and calls reportTask(1, 1).
        LiveDataBus.with("WX_CODE_SHARE").observerSticky(this, false) {
            when (shareChannel) {
                1 -> {
                    SpUtils.put("share_wx_friend", 1)
                    reportTask(0, 1)
                }

                2 -> {
                    SpUtils.put("share_wx_group", 1)
                    reportTask(1, 1)
                }

                3 -> {
                    SpUtils.put("share_wx_circle", 1)
                    reportTask(2, 1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing tells a real exit from a configuration change, so the callback survives
        // rotation and is dropped only when the screen is closed for good.
        if (isFinishing) callback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unchanged to ActivityResultHelper with null as the last
        // argument; this class does not inspect requestCode itself.
        ActivityResultHelper.handleResult(requestCode, resultCode, data, null)
    }

    private fun loadRewardInfo() {
        // memberId!! throws if the login record or its id is null, so this must run only after
        // userInfo is set. On success the reply fills storage, the task list, the video counter
        // and the sign-in strip, in that order. On failure only a toast shows, and the screen
        // keeps its old values.
        AppRepository.getMemberReward(userInfo?.memberId!!)
            .observe(this, object : ApiBodyObserver<RewardMoney>() {
                override fun onFailure(code: Int, message: String?) {
                    ToastUtil.showToast(message)
                }

                override fun onSuccess(response: ApiBodyResponse<RewardMoney>?) {
                    response?.body?.let {
                        // GOLD and the share keys mirror the server, so the share observer and
                        // reportTask work from the same states. A stored 0 means the task is
                        // started when its row is tapped.
                        SpUtils.put("GOLD", it.rewardMoney)
                        binding.tvFraction.text = "我的积分：" + it.rewardMoney

                        SpUtils.put("share_wx_friend", it.wechat)
                        SpUtils.put("share_wx_group", it.wechatGroup)
                        SpUtils.put("share_wx_circle", it.friendCircle)
                        SpUtils.put("share_qq_friend", it.qqFriend)
                        SpUtils.put("share_qq_group", it.qqGroup)
                        SpUtils.put("share_qq_space", it.qqSpace)

                        SpUtils.put("acclaim", it.acclaim)
                        // The list is rebuilt from this reply, so a reload (after signing in)
                        // lists each task once.
                        taskList.clear()
                        // The review task is listed only when the stored comment switch is on and
                        // its reward is not yet claimed. Unlike the share tasks, it is dropped
                        // entirely once claimed instead of being moved to the end.
                        if (SpUtils.getBoolean("spKeyBooleanComment", false)) {
                            if (it.acclaim != 2) {
                                taskList.add(
                                    Taskbean
                                        ("acclaim", "五星好评", it.acclaim)
                                )
                            }
                        }
                        // The first pass adds the tasks in state 0 or 1 in a fixed order, and the
                        // second pass appends those in state 2, so unfinished tasks stay on top.
                        // For example, wechat 2, qqGroup 1 and the rest 0 give wx_group,
                        // wx_circle, qq_friend, qq_group, qq_space, then wx_friend last.
                        if (it.wechat != 2) {
                            taskList.add(Taskbean("share_wx_friend", "分享微信好友", it.wechat))
                        }
                        if (it.wechatGroup != 2) {
                            taskList.add(Taskbean("share_wx_group", "分享微信群", it.wechatGroup))
                        }
                        if (it.friendCircle != 2) {
                            taskList.add(
                                Taskbean
                                    ("share_wx_circle", "分享朋友圈", it.friendCircle)
                            )
                        }
                        if (it.qqFriend != 2) {
                            taskList.add(Taskbean("share_qq_friend", "分享QQ好友", it.qqFriend))
                        }
                        if (it.qqGroup != 2) {
                            taskList.add(Taskbean("share_qq_group", "分享QQ群", it.qqGroup))
                        }
                        if (it.qqSpace != 2) {
                            taskList.add(Taskbean("share_qq_space", "分享QQ空间", it.qqSpace))
                        }

                        //放后面
                        if (it.wechat == 2) {
                            taskList.add(Taskbean("share_wx_friend", "分享微信好友", it.wechat))
                        }
                        if (it.wechatGroup == 2) {
                            taskList.add(Taskbean("share_wx_group", "分享微信群", it.wechatGroup))
                        }
                        if (it.friendCircle == 2) {
                            taskList.add(
                                Taskbean
                                    ("share_wx_circle", "分享朋友圈", it.friendCircle)
                            )
                        }
                        if (it.qqFriend == 2) {
                            taskList.add(Taskbean("share_qq_friend", "分享QQ好友", it.qqFriend))
                        }
                        if (it.qqGroup == 2) {
                            taskList.add(Taskbean("share_qq_group", "分享QQ群", it.qqGroup))
                        }
                        if (it.qqSpace == 2) {
                            taskList.add(Taskbean("share_qq_space", "分享QQ空间", it.qqSpace))
                        }

                        taskAdapter?.submitList(taskList)
                        binding.tvFraction.text = "我的积分：" + it.rewardMoney

                        // When the reply has no video data, the counter shows 0 of 2 and the
                        // button keeps its default look. Equality is the finished test here, while
                        // onDailyTasksClick also blocks when rewardTimes is above rewardSum.
                        if (it.rewardVideo != null) {
                            rewardTimes = it.rewardVideo.rewardTimes
                            rewardSum = it.rewardVideo.rewardSum
                            binding.tvNum.text = "看视频免费领积分(${rewardTimes}/${rewardSum})"
                            binding.tvVideoJf.text = it.rewardVideoDescription
                            if (rewardTimes == rewardSum) {
                                binding.btnDailyTasks.text = "已完成"
                                binding.btnDailyTasks.setTextColor(
                                    getColor(R.color.color_text)
                                )
                                binding.btnDailyTasks.background =
                                    getDrawable(R.drawable.bg_task_05)
                            }
                        } else {
                            binding.tvNum.text = "看视频免费领积分(0/2)"
                            rewardTimes = 0
                            rewardSum = 2
                        }

                        if (it.listSignInDetailResponse != null) {
                            continuousSignDays =
                                it.listSignInDetailResponse.continuiteDay
                            if (continuousSignDays == 7) {
                                binding.btnSign.visibility = View.GONE
                            }

                            // todaySignStatus 1 means already signed today, so the plain button is
                            // swapped for the signed one; any other value shows the sign button.
                            if (it.listSignInDetailResponse.todaySignStatus == 1) {
                                binding.btnSign.visibility = View.GONE
                                binding.btnSignY.visibility = View.VISIBLE
                            } else {
                                binding.btnSign.visibility = View.VISIBLE
                                binding.btnSignY.visibility = View.GONE
                            }
                            // Marks cells 0 up to continuousSignDays - 1; later cells keep their
                            // layout look. A value above 7 sends the extra indexes to the empty
                            // else branch of updateSignDay, and 0 or less marks nothing.
                            for (i in 0 until continuousSignDays) {
                                updateSignDay(i)
                            }
                        }
                    }
                }
            })
    }

    private fun initTaskAdapter() {
        taskAdapter = TaskAdapter()
        binding.taskRecyclerview.adapter = taskAdapter
        // Only the child view btn_favorable_comment in each row reaches onTaskItemClick; taps
        // elsewhere in a row are not handled here.
        taskAdapter?.addOnItemChildClickListener(R.id.btn_favorable_comment) { adapter, view, position ->
            onTaskItemClick(adapter, view, position)
        }
    }

    /**
     * Restyles one of the seven day cells as signed: it clears the state text, sets the sign icon
     * and the highlighted background, and turns the day label white. day is zero based, and
     * anything outside 0..6 does nothing.
     */
    private fun updateSignDay(day: Int) {
        when (day) {
            0 -> {
                binding.tvState01.text = ""
                binding.tvState01.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay01.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime01.setTextColor(
                    getColor(R.color.white)
                )
            }

            1 -> {
                binding.tvState02.text = ""
                binding.tvState02.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay02.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime02.setTextColor(
                    getColor(R.color.white)
                )
            }

            2 -> {
                binding.tvState03.text = ""
                binding.tvState03.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay03.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime03.setTextColor(
                    getColor(R.color.white)
                )
            }

            3 -> {
                binding.tvState04.text = ""
                binding.tvState04.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay04.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime04.setTextColor(
                    getColor(R.color.white)
                )
            }

            4 -> {
                binding.tvState05.text = ""
                binding.tvState05.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay05.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime05.setTextColor(
                    getColor(R.color.white)
                )
            }

            5 -> {
                binding.tvState06.text = ""
                binding.tvState06.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay06.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime06.setTextColor(
                    getColor(R.color.white)
                )
            }

            6 -> {
                binding.tvState07.text = ""
                binding.tvState07.background =
                    getDrawable(R.mipmap.ic_sign)
                binding.viewDay07.background =
                    getDrawable(R.drawable.bg_task)
                binding.tvTime07.setTextColor(
                    getColor(R.color.white)
                )
            }

            else -> {
            }
        }
    }

    private fun onTaskItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Casts the tapped item to Taskbean, and !! assumes the position is still in the list.
        // Each type string matches one pair of branches below, so a tap runs at most one branch,
        // and a row in state 2 matches none, so tapping a claimed task does nothing.
        val taskState = (adapter.getItem(position)!! as Taskbean).sate
        val taskType = (adapter.getItem(position)!! as Taskbean).type

        // The review task has no completion callback: opening the review flow counts as done at
        // once, storing 1 and reporting index 6 with state 1.
        if (taskType == "acclaim" && taskState == 0) {
            UMengTools.singleMobClick(this@RewardMoneyActivity, "UM_REWARD_GOOD")
            AppUtil.ReviewApp(this@RewardMoneyActivity)
            SpUtils.put("acclaim", 1)
            reportTask(6, 1)
        } else if (taskType == "acclaim" && taskState == 1) {
            SpUtils.put("acclaim", 2)
            reportTask(6, 2)
        }

        // These tasks only set shareChannel and open the share. Their done report arrives later,
        // through the share-result observer in initData.
        if (taskType == "share_wx_friend" && taskState == 0) {
            shareChannel = 1
            UMengTools.singleMobClick(this@RewardMoneyActivity, "SHARE_WETACH_FRIEND")
            ShareHelper.shareToWeChat(this@RewardMoneyActivity)
        } else if (taskType == "share_wx_friend" && taskState == 1) {
            SpUtils.put("share_wx_friend", 2)
            reportTask(0, 2)
        }

        if (taskType == "share_wx_group" && taskState == 0) {
            shareChannel = 2
            UMengTools.singleMobClick(this@RewardMoneyActivity, "SHARE_WETACH_GROUP")
            ShareHelper.shareToWeChat(this@RewardMoneyActivity)
        } else if (taskType == "share_wx_group" && taskState == 1) {
            SpUtils.put("share_wx_group", 2)
            reportTask(1, 2)
        }

        if (taskType == "share_wx_circle" && taskState == 0) {
            shareChannel = 3
            UMengTools.singleMobClick(this@RewardMoneyActivity, "SHARE_WETACH_CRICLE")
            ShareHelper.shareToWeChatMoments(this@RewardMoneyActivity)
        } else if (taskType == "share_wx_circle" && taskState == 1) {
            SpUtils.put("share_wx_circle", 2)
            reportTask(2, 2)
        }

        if (taskType == "share_qq_friend" && taskState == 0) {
            UMengTools.singleMobClick(this@RewardMoneyActivity, "SHARE_QQ_FRIEND")
            // The share_qq tasks report from ShareCallback.onShareSuccess instead of the
            // share-result observer, so only a share the helper reports as successful marks them
            // done, and shareChannel is left unchanged.
            ShareHelper.shareToQqFriendWithCallback(this@RewardMoneyActivity, object : ShareCallback {
                override fun onShareSuccess() {
                    SpUtils.put("share_qq_friend", 1)
                    reportTask(3, 1)
                }
            })
        } else if (taskType == "share_qq_friend" && taskState == 1) {
            SpUtils.put("share_qq_friend", 2)
            reportTask(3, 2)
        }

        if (taskType == "share_qq_group" && taskState == 0) {
            UMengTools.singleMobClick(this@RewardMoneyActivity, "SHARE_QQ_GROUP")
            ShareHelper.shareToQqFriendWithCallback(this@RewardMoneyActivity, object : ShareCallback {
                override fun onShareSuccess() {
                    SpUtils.put("share_qq_group", 1)
                    reportTask(4, 1)
                }
            })
        } else if (taskType == "share_qq_group" && taskState == 1) {
            SpUtils.put("share_qq_group", 2)
            reportTask(4, 2)
        }

        if (taskType == "share_qq_space" && taskState == 0) {
            ShareHelper.shareToQqZoneWithCallback(this@RewardMoneyActivity, object :
                    ShareCallback {
                override fun onShareSuccess() {
                    SpUtils.put("share_qq_space", 1)
                    reportTask(5, 1)
                }
            })
        } else if (taskType == "share_qq_space" && taskState == 1) {
            SpUtils.put("share_qq_space", 2)
            reportTask(5, 2)
        }
    }

    /**
     * taskIndex is the task index sent as a string: 0 WeChat friend, 1 WeChat group, 2 Moments,
     * 3 QQ friend, 4 QQ group, 5 QQ Zone, 6 review. state 1 marks a task as done and 2 marks its
     * reward as claimed.
     */
    private fun reportTask(taskIndex: Int, state: Int) {
        // Forces memberId non-null, so this throws if called before login. The loading dialog is
        // dismissed in both outcomes.
        showLoading("加载中...")
        AppRepository.updateRewardState(
            userInfo!!.memberId!!, taskIndex.toString(), state
        )
            .observe(
                this,
                object : ApiObserver<RewardMoney>() {
                    override fun onSuccess(response: ApiResponse<RewardMoney>?) {
                        dismissLoading()
                        // The reply carries the full reward state, so the list is rebuilt with the
                        // same rules as loadRewardInfo: unclaimed tasks first, claimed ones last,
                        // and the review task left out once claimed or when the comment switch is
                        // off.
                        response?.data?.let {
                            taskList.clear()
                            if (SpUtils.getBoolean("spKeyBooleanComment", false)) {
                                if (it.acclaim != 2) {
                                    taskList.add(
                                        Taskbean
                                            ("acclaim", "五星好评", it.acclaim)
                                    )
                                }
                            }
                            if (it.wechat != 2) {
                                taskList.add(Taskbean("share_wx_friend", "分享微信好友", it.wechat))
                            }
                            if (it.wechatGroup != 2) {
                                taskList.add(Taskbean("share_wx_group", "分享微信群", it.wechatGroup))
                            }
                            if (it.friendCircle != 2) {
                                taskList.add(
                                    Taskbean("share_wx_circle", "分享朋友圈", it.friendCircle)
                                )
                            }
                            if (it.qqFriend != 2) {
                                taskList.add(Taskbean("share_qq_friend", "分享QQ好友", it.qqFriend))
                            }
                            if (it.qqGroup != 2) {
                                taskList.add(Taskbean("share_qq_group", "分享QQ群", it.qqGroup))
                            }
                            if (it.qqSpace != 2) {
                                taskList.add(Taskbean("share_qq_space", "分享QQ空间", it.qqSpace))
                            }


                            //放后面
                            if (it.wechat == 2) {
                                taskList.add(Taskbean("share_wx_friend", "分享微信好友", it.wechat))
                            }
                            if (it.wechatGroup == 2) {
                                taskList.add(Taskbean("share_wx_group", "分享微信群", it.wechatGroup))
                            }
                            if (it.friendCircle == 2) {
                                taskList.add(
                                    Taskbean("share_wx_circle", "分享朋友圈", it.friendCircle)
                                )
                            }
                            if (it.qqFriend == 2) {
                                taskList.add(Taskbean("share_qq_friend", "分享QQ好友", it.qqFriend))
                            }
                            if (it.qqGroup == 2) {
                                taskList.add(Taskbean("share_qq_group", "分享QQ群", it.qqGroup))
                            }
                            if (it.qqSpace == 2) {
                                taskList.add(Taskbean("share_qq_space", "分享QQ空间", it.qqSpace))
                            }


                            taskAdapter?.submitList(taskList)
                            // Forces every row to rebind, because the list passed to submitList is
                            // the same object whose contents were changed in place.
                            taskAdapter?.notifyDataSetChanged()
                            SpUtils.put("GOLD", it.rewardMoney)
                            binding.tvFraction.text = "我的积分：${it.rewardMoney}"

                            // Called only when the reply has data, after the new points are
                            // stored; failures and empty replies leave the launcher unnotified.
                            callback?.onComplete()
                        }
                    }

                    override fun onFailure(code: Int, message: String?) {
                        dismissLoading()
                        ToastUtil.showToast(message)
                    }
                }
            )
    }

    /**
     * type is passed straight to AppRepository.updateType, and the only caller here uses 0. On
     * success the server's data is shown as a toast, the buttons flip to signed, and
     * loadRewardInfo refreshes the streak and points. On failure the loader is only hidden, with
     * no message.
     */
    private fun signIn(type: Int) {
        showLoading("正在签到...")
        UMengTools.singleMobClick(this@RewardMoneyActivity, "POINTS_FOR_SIGN")
        AppRepository.updateType(userInfo!!.memberId!!, type).observe(
            this,
            object : ApiObserver<String>() {
                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                }

                override fun onSuccess(response: ApiResponse<String>?) {
                    dismissLoading()
                    ToastUtil.showToast(response!!.data.toString())
                    binding.btnSign.visibility = View.GONE
                    binding.btnSignY.visibility = View.VISIBLE
                    loadRewardInfo()
                }
            }
        )
    }

    private fun onSignClick(view: View?) {
        // The sign-in request is sent only after the ad reports success; a failed ad shows a toast
        // and sends nothing.
        userInfo ?: return
        AdHelper.showAd(this, this, object :
            AdHelper.AdCallback {
            override fun onResult(isSuccess: Boolean, errorMsg: String?, code: Int?) {
                LogUtil.i("OpenScreenTools isSuccess=$isSuccess  code=$code  errorMsg=$errorMsg ")
                if (isSuccess) {
                    signIn(0)
                } else {
                    ToastUtil.showToast("暂无合适的视频，请稍后再试!")
                }
            }
        })
    }

    private fun onDailyTasksClick(view: View?) {
        userInfo ?: return
        // Stops once the cap is reached, so no ad is shown then. Past this check, the analytics
        // event below is logged for every ad result, success or not.
        if (rewardTimes >= rewardSum) {
            return
        }
        AdHelper.showAd(this, this, object : AdHelper.AdCallback {
            override fun onResult(isSuccess: Boolean, errorMsg: String?, code: Int?) {
                UMengTools.singleMobClick(
                    this@RewardMoneyActivity,
                    "POINTS_FOR_WATCH"
                )
                LogUtil.i("OpenScreenTools isSuccess=$isSuccess  code=$code  errorMsg=$errorMsg ")
                if (isSuccess) {
                    loadRewardVideo()
                } else {
                    ToastUtil.showToast("暂无合适的视频，请稍后再试!")
                }
            }
        })
    }

    private fun loadRewardVideo() {
        showLoading("加载中...")
        // Tells the server one more video was watched. The reply gives the new counts and points,
        // the button is restyled when the two counts are equal, and callback runs after the new
        // points are stored.
        AppRepository.getRewardVideo(userInfo!!.memberId!!)
            .observe(this, object : ApiObserver<RewardVideo>() {
                override fun onSuccess(response: ApiResponse<RewardVideo>?) {
                    dismissLoading()
                    response!!.data?.let { rewardVideo ->
                        rewardTimes = rewardVideo.rewardTimes
                        rewardSum = rewardVideo.rewardSum
                        binding.tvNum.text = "看视频免费领积分(${rewardTimes}/${rewardSum})"
                        if (rewardTimes == rewardSum) {
                            binding.btnDailyTasks.text = "已完成"
                            binding.btnDailyTasks.setTextColor(getColor(R.color.color_text))
                            binding.btnDailyTasks.background = getDrawable(R.drawable.bg_task_05)
                        }
                        SpUtils.put("GOLD", rewardVideo.rewardMoney)
                        binding.tvFraction.text = "我的积分：${rewardVideo.rewardMoney}"
                        callback?.onComplete()
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtil.showToast(message)
                }
            })
    }
}
