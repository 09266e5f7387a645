/*
 * A RecyclerView adapter that shows GalleryImage items as thumbnails loaded by Glide from each
 * item's file path. Each bound row gets its item and the shared ClickImageListener through data
 * binding. While binding, the adapter also stores itself in that listener.
 */
package gr.rensabex.isMapsPhotos.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.ViewImageReportBinding
import gr.rensabex.isMapsPhotos.gallery.GalleryImage
import gr.rensabex.isMapsPhotos.gallery.GlideApp
import java.io.File

class ReportImageAdapter(private val imageClickListener: ReportActivity.ClickImageListener) : RecyclerView.Adapter<ReportImageAdapter.ImageViewHolder>() {

    var data: ArrayList<GalleryImage> = ArrayList()
        set(value) {
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewImageReportBinding>(LayoutInflater.from(parent.context), R.layout.view_image_report, parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.mBinding.image = data[position]
        val context = holder.mBinding.root.context
        GlideApp.with(context)
                .load(File(data[position].path))
                .centerCrop()
                .override(250, 250)
                .placeholder(R.drawable.placeholder250square)
                .into(holder.mBinding.imageView3)
        // This is repeated on every bind, but it always stores the same adapter.
        imageClickListener.reportImageAdapter = this
        holder.mBinding.clickListener = imageClickListener
    }

    inner class ImageViewHolder(val mBinding: ViewImageReportBinding) : RecyclerView.ViewHolder(mBinding.root)
}
