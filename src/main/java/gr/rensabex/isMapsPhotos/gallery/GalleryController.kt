/*
 * Finds image files under the given root folders and hands them to a GalleryView. viewCreated
 * stores the saved selection and starts a background scan. The scan walks every root recursively
 * and collects files with image extensions. When it ends, the files are sorted newest first,
 * turned into GalleryImage items marked by path, and passed to the view.
 */
package gr.rensabex.isMapsPhotos.gallery

import android.os.AsyncTask
import java.io.File

class GalleryController(private val mView: GalleryView) {
    private var allImageFiles = ArrayList<File>()
    private lateinit var mSelectedImagePaths: ArrayList<String>
    /**
     * An AsyncTask runs only once, so viewCreated can be called just once per controller.
     * doInBackground runs off the main thread, and onPostExecute runs back on it, so the view
     * calls are made there.
     */
    private val asyncTaskFileScanner = object : AsyncTask<List<File?>, Any, Any>()   {
        override fun doInBackground(vararg params: List<File?>?): Any {
            val roots = params[0] ?: return 0

            for (f in roots)   {
                if (f == null) continue
                scanForImages(f)
            }

            return 0
        }

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
            loadImages()
        }
    }

    // recursive
    private fun scanForImages(root: File)      {
        // listFiles gives null for folders that cannot be read, so those branches are skipped.
        val files = root.listFiles() ?: return
        for (f in files) {
            if (f.isDirectory)
                scanForImages(f)
            else if (isFileImage(f))
                allImageFiles.add(f)
        }
    }

    fun viewCreated(roots: List<File>, selectedImagePaths: ArrayList<String>)   {
        // This must be assigned before the scan starts, because loadImages reads this lateinit
        // field.
        mSelectedImagePaths = selectedImagePaths
        asyncTaskFileScanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, roots)
    }

    fun loadImages() {
        sortFilesByDateDescending(allImageFiles)
        val images = ArrayList<GalleryImage>()

        for (f in allImageFiles) {
            // Selection is matched by exact absolute path, so a saved path that differs only in
            // case or symlink is not selected.
            images.add(GalleryImage(f.absolutePath, mSelectedImagePaths.contains(f.absolutePath)))
        }

        mView.hideProgressBar()
        mView.setImages(images)
    }

    private fun sortFilesByDateDescending(files: ArrayList<File>) {
        // Larger lastModified values come first. Files changed at 2000 and 1000 sort as 2000 then
        // 1000, and equal times keep their order.
        files.sortWith(Comparator { lhs, rhs ->
            return@Comparator if (lhs.lastModified() > rhs.lastModified()) -1
            else if (lhs.lastModified() < rhs.lastModified())
                1
            else
                0
        })
    }

    private fun isFileImage(file: File): Boolean {
        // File.extension is the text after the last dot, so "IMG.JPG" matches and "photo.webp" or
        // a name with no dot does not.
        return file.extension.equals("jpg", ignoreCase = true)
                || file.extension.equals("jpeg", ignoreCase = true)
                || file.extension.equals("png", ignoreCase = true)
                || file.extension.equals("gif", ignoreCase = true)
                || file.extension.equals("bmp", ignoreCase = true)
    }
}
