/*
 * Shows a privacy consent message that the back key cannot dismiss, and reports whether the user
 * agrees or refuses. The body text inserts the app name from AppUtil.getAppName and names two
 * documents. showTextViewLightRecord receives each bracketed title together with a click handler
 * that opens TextShowActivity with its own code. Both buttons call the optional listener first and
 * then close the dialog.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import base.BaseDialog
import callback.PrivacyClickListener
import com.solvalin.watermark.databinding.DialogTipMsgBinding
import com.solvalin.watermark.ui.activity.TextShowActivity
import com.solvalin.watermark.utils.AppUtil

/**
 * 隐私弹框
 */
@SuppressLint("SetTextI18n")
class PrivacyTipDialog(context: Context) :
    BaseDialog<DialogTipMsgBinding>(context, BaseDialog.DialogPosition.NO) {
    private var listener: PrivacyClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps do not close it, so the user leaves through one of the two
        // buttons.
        this.setCancelable(false)
        binding.apply {
            dialogConfirm.text = "同意"
            // Left-aligned so the indented lines of the long text line up.
            tvContent.gravity = Gravity.LEFT
            tvContent.text =
                "      欢迎使用${AppUtil.getAppName(context)}，我们非常重视您的隐私和个人信息保护。在您使用${
                    AppUtil.getAppName(
                        context
                    )
                }前，请认真阅读《用户协议》及《隐私政策》，您同意并接受全部条款后，方可使用${
                    AppUtil.getAppName(
                        context
                    )
                }的完整功能。\n" +
                        "        为了更好地使用产品功能，您在使用过程中可能会用到以下权限:\n" +
                        "1、文件储存读取、写入权限\n" +
                        "       用于读取本地文件进行编辑操作，并储存制作好的文件。\n" +
                        "2、麦克风权限\n" +
                        "       录制音频、视频功能，需要此权限收录声音；\n" +
                        "3、位置权限\n" +
                        "   用于授权地图SDK帮助水印素材获取当前及时位置水印；\n" +
                        "4、软件安装列表信息\n" +
                        "       友盟统计SDK通过此权限统计软件的安装以及卸载数据；\n" +
                        "5、设备信息获取\n" +
                        "       Android ID、OAID、SSID、BSSID；系统设置、系统属性、设备型号、设备品牌、操作系统；IP 地址、网络类型、Wi-Fi 列表等；\n" +
                        "a.用于判定用户的真实唯一性，而非外挂软件、机器等；\n" +
                        "b.用于收集统计应用在不同设备产生的Bug信息，以便我们更好的改进产品。"

            dialogCancel.apply {
                setOnClickListener { view ->
                    onCancelClick(view)
                }
            }
            dialogConfirm.apply {
                setOnClickListener { view ->
                    onConfirmClick(view)
                }
            }
            // The titles and handlers are given in the same order: the first title goes with
            // openUserAgreement and the second with openPrivacyPolicy. Each title must appear in
            // tvContent's text with the same brackets.
            AppUtil.showTextViewLightRecord(
                context,
                tvContent,
                mutableListOf("《用户协议》", "《隐私政策》"),
                mutableListOf(
                    View.OnClickListener { view ->
                        openUserAgreement(view)
                    },
                    View.OnClickListener { view ->
                        openPrivacyPolicy(view)
                    }
                )
            )
        }
    }

    /**
     * 用户协议
     *
     * @param view
     */
    private fun openUserAgreement(view: View) {
        // Code 2 is passed for the user agreement and 1 for the privacy policy; they must match
        // what TextShowActivity.start expects.
        TextShowActivity.start(context, 2)
    }

    /**
     * 隐私政策
     *
     * @param view
     */
    private fun openPrivacyPolicy(view: View) {
        TextShowActivity.start(context, 1)

    }


    /**
     * 取消
     */
    private fun onCancelClick(view: View) {
        // The listener is told before the dialog closes; with no listener set, the button only
        // closes the dialog.
        listener?.onCancel()
        this.closeDialog()
    }

    /**
     * 同意
     *
     * @param view
     */
    private fun onConfirmClick(view: View) {
        listener?.onConfirm()
        this.closeDialog()
    }

    /**
     * 设置按钮点击事件回调
     *
     * @param listener
     * @return
     */
    fun setListener(listener: PrivacyClickListener): PrivacyTipDialog {
        this.listener = listener
        // Returning the dialog allows chaining, for example
        // PrivacyTipDialog(ctx).setListener(l).show().
        return this@PrivacyTipDialog
    }

}
