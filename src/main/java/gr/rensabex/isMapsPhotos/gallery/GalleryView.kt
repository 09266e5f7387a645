/*
 * Callbacks that GalleryController uses to show scan results and end loading.
 */
package gr.rensabex.isMapsPhotos.gallery

interface GalleryView {
    fun setImages(images: ArrayList<GalleryImage>)
    fun hideProgressBar()
}
