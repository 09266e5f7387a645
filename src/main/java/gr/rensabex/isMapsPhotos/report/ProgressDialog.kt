/*
 * A non-cancellable dialog that shows sending progress as "current" and "total" text plus a
 * progress bar value and its maximum. Its content comes from dialog_send_image_loading, bound into
 * a ConstraintLayout root. Each property pushes its new value into the binding when it is set.
 */
package gr.rensabex.isMapsPhotos.report

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.DialogSendImageLoadingBinding

class ProgressDialog(context: Context) : Dialog(context) {

    private val mRootView = ConstraintLayout(context)

    var mCurrent = 0
        set(value) {
            field = value
            // The counts reach the layout as text, while the two progress values are passed as
            // ints.
            binding.current = value.toString()
        }
    var mTotal = 0
        set(value) {
            field = value
            binding.total = value.toString()
        }
    var mMaxProgress = 0
        set(value) {
            field = value
            binding.maxProgress = value
        }
    var mCurrentProgress = 0
        set(value) {
            field = value
            binding.currentProgress = value
        }
    /**
     * Declared after the properties, but their setters run only after construction, so binding is
     * ready by then.
     */
    private val binding = DataBindingUtil.inflate<DialogSendImageLoadingBinding>(LayoutInflater.from(context),
            R.layout.dialog_send_image_loading,
            mRootView,
            true)

    /**
     * Initialisers do not call the custom setters, so the starting zeros are copied into the
     * binding here.
     */
    init {
        setContentView(mRootView)
        binding.current = mCurrent.toString()
        binding.total = mTotal.toString()
        binding.maxProgress = mMaxProgress
        binding.currentProgress = mCurrentProgress
        setCancelable(false)
    }
}
