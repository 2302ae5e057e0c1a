package callback

/** The privacy dialog's two answers. */
interface PrivacyClickListener {
    fun onConfirm()
    fun onCancel()
}
