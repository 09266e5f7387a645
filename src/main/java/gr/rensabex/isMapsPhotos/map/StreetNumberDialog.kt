/*
 * Alert dialog for typing a street number. Its layout is inflated with data binding into a
 * ConstraintLayout root and wired to an action listener supplied by the map activity. Showing it
 * focuses the text field and forces the soft keyboard open, and dismissing it hides the keyboard
 * before closing.
 */
package gr.rensabex.isMapsPhotos.map

import android.content.Context
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.DialogStreetNumberBinding

class StreetNumberDialog(context: Context, actionListener: MapActivity.StreetNumberActionListener) :
    AlertDialog(context) {

    private val mRootView = ConstraintLayout(context)
    private val binding: DialogStreetNumberBinding

    init {
        // With attachToRoot true, the inflated layout goes inside mRootView, which setView then
        // installs as the dialog content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_street_number,
            mRootView,
            true
        )
        setView(mRootView)
        binding.actionListener = actionListener
    }

    override fun show() {
        super.show()
        binding.editText.requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        ) // show keyboard
    }

    /**
     * Hiding uses the edit text's window token, so it runs before super.dismiss removes the
     * window.
     */
    override fun dismiss() {
        // hide keyboard
        (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(binding.editText.windowToken, 0)
        super.dismiss()
    }

}
