/*
 * Renames a file from a dialog. setFilePath stores the path and fills the edit box with its base
 * name. Confirm builds a new path in the same folder, keeping the old extension. On success it
 * updates media records and passes the new path to callback.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.solvalin.watermark.databinding.DialogFileNameBinding
import com.solvalin.watermark.manager.FileOperateManager
import com.solvalin.watermark.manager.MediaScanner
import com.solvalin.watermark.utils.AppUtil
import base.BaseDialog
import base.BaseDialog.DialogPosition
import listener.PathCallback
import java.io.File

class RenameFileDialog(context: Context, private val callback: PathCallback?) :
    BaseDialog<DialogFileNameBinding>(context, DialogPosition.TOP) {
    /**
     * setFilePath must run before confirm: with this empty default, File("").parent is null and
     * the !! throws.
     */
    private var filePath = ""

    fun setFilePath(filePath: String): RenameFileDialog {
        this.filePath = filePath
        var fileName = FileOperateManager.getFileBaseName(filePath)
        viewBinding.editName.setText(SpannableStringBuilder(fileName))
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.confirmName.setOnClickListener { view ->
            onConfirmClicked(view)
        }
        viewBinding.dialogClose.setOnClickListener { view ->
            onCloseClicked(view)
        }
    }


    private fun onConfirmClicked(view: View) {
        val name = viewBinding.editName.text
        if (TextUtils.isEmpty(name)) {
            return
        }
        // The new path joins the parent folder, the typed name and whatever getFileExtension
        // returns for the old path, so the user edits only the base name.
        val parent = File(filePath).parent!!
        val newPath = "$parent/$name${FileOperateManager.getFileExtension(filePath)}"
        // An unchanged name only closes the dialog. A name in use, or a failed rename, keeps the
        // dialog open and the file as it was.
        if (newPath == this.filePath) {
            closeDialog()
            return
        }
        if (!FileOperateManager.renameFile(this.filePath, newPath)) {
            return
        }

        // After a successful rename, the old path is deleted, a media broadcast is sent for it and
        // the new path is handed to MediaScanner before callback runs.
        FileOperateManager.deleteFile(File(this.filePath))
        AppUtil.sendMediaBroadcast(context, File(this.filePath))
        MediaScanner(context, newPath, null)
        callback?.onRenamed(newPath)
        closeDialog()
    }

    private fun onCloseClicked(it: View) {
        closeDialog()
    }
}
