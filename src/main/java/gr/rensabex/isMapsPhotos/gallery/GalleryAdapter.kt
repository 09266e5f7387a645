/*
 * Binds a list of GalleryImage items to grid cells and loads each file as a thumbnail through
 * GlideApp. Tapping a cell flips that item's selection flag in the shared list. GalleryActivity
 * later reads those flags back through getData.
 */
package gr.rensabex.isMapsPhotos.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.databinding.ViewImageGalleryBinding
import java.io.File
import timber.log.Timber

class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.ImageViewHolder>() {
    private var data = ArrayList<GalleryImage>()

    inner class ImageViewHolder(val mBinding: ViewImageGalleryBinding) : RecyclerView.ViewHolder(mBinding.root) {
        init {
            // This gives the item layout the holder, so clicks in the layout can reach
            // imageClicked.
            mBinding.holder = this
        }

        fun imageClicked()    {
            // The item is changed in the adapter's own list, so selections survive recycling and
            // are seen by getData. invalidateAll rebinds this cell to show the new state.
            data[adapterPosition].isSelected = !data[adapterPosition].isSelected
            mBinding.invalidateAll()

            Timber.i("last modified %spath %s", File(data[adapterPosition].path).lastModified().toString(), data[adapterPosition].path)
        }
    }

    fun setData(value: ArrayList<GalleryImage>) {
        notifyDataSetChanged()
        data = value
    }

    /**
     * This returns the live list, not a copy.
     */
    fun getData() = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: ViewImageGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_image_gallery, parent, false)

        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.mBinding.image = data[position]
        val context = holder.mBinding.root.context

        // Glide decodes each file to 250 by 250 pixels with a centre crop. It shows the
        // placeholder until loading is done. Animation is turned off so the grid does not flicker
        // when cells are recycled.
        GlideApp.with(context)
                .load(File(data[position].path))
                .centerCrop()
                .override(250, 250)
                .placeholder(R.drawable.placeholder250square)
                .dontAnimate()
                .into(holder.mBinding.imageView)
    }
}
