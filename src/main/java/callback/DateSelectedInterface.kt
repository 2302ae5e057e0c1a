package callback

/** Receives the picked date and time as text. */
fun interface DateSelectedInterface {
    fun onDateSelected(date: String)
}
