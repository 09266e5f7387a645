/*
 * A screen where the user picks images from device storage. It works out storage roots, has
 * GalleryController scan them in the background, and shows the results through GalleryAdapter in a
 * grid. The controller calls back through GalleryView. Previously saved paths come back
 * pre-selected. Finishing saves the selected paths through Statics and closes the screen.
 */
package gr.rensabex.isMapsPhotos.gallery

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import gr.rensabex.isMapsPhotos.R
import gr.rensabex.isMapsPhotos.Statics
import gr.rensabex.isMapsPhotos.databinding.ActivityGalleryBinding
import java.io.File

class GalleryActivity : AppCompatActivity(), GalleryView {
    /**
     * The lazy binding calls setContentView on first access, which happens in onCreate, so the
     * layout is inflated before anything else uses it.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityGalleryBinding>(this, R.layout.activity_gallery) }
    private val mController: GalleryController = GalleryController(this)
    private val mAdapter: GalleryAdapter = GalleryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This exposes the activity to the layout's data binding, so the layout can call its
        // methods such as selectionCompleted.
        mBinding.view = this
        mBinding.recyclerView.adapter = mAdapter
        val paths = Statics.restoreImagePaths(this)
        val roots = ArrayList<File>()

        // climb from each app storage dir up to the highest readable ancestor below "/"
        val fileArray = getExternalFilesDirs("")
        for (f in fileArray)    {
            // entries are null for storage that is currently unavailable
            if (f == null) continue
            // Each step moves up one level while the parent can be listed and is not "/". If only
            // /storage/emulated/0 and below can be listed, a files dir under it ends at
            // /storage/emulated/0.
            var theRoot = f
            while (theRoot.parentFile.listFiles() != null && theRoot.parentFile.absolutePath != "/")    {
                theRoot = theRoot.parentFile
            }
            roots.add(theRoot)
        }

        // The saved paths go in with the roots so the scan results can be marked as selected.
        mController.viewCreated(roots, paths)

        // The view width is only known after layout, so the column count is set in a posted block;
        // a 1080-pixel width gives 1080 / 256 = 4 columns.
        mBinding.root.post {
            mBinding.recyclerView.layoutManager = GridLayoutManager(this, mBinding.root.width / 256)
        }
    }

    /**
     * This reads the selection flags straight from the adapter's list, which holders change in
     * place when tapped.
     */
    fun selectionCompleted()    {
        val paths = ArrayList<String>()
        for (i in mAdapter.getData())   {
            if (i.isSelected)   {
                paths.add(i.path)
            }
        }
        Statics.saveImagePaths(this, paths)

        finish()
    }

    override fun setImages(images: ArrayList<GalleryImage>) {
        mAdapter.setData(images)
    }

    override fun hideProgressBar() {
        mBinding.progressBar3.visibility = View.GONE
    }
}
