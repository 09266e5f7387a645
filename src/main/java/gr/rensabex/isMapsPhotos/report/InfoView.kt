/*
 * A ConstraintLayout that inflates view_info into itself when it is constructed and attaches that
 * layout as its child. It keeps the binding, but the class adds no data or behaviour of its own.
 */
package gr.rensabex.isMapsPhotos.report

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.ViewInfoBinding

class InfoView(context: Context) : ConstraintLayout(context){

    private val binding = DataBindingUtil.inflate<ViewInfoBinding>(LayoutInflater.from(context), R.layout.view_info, this, true)

}
