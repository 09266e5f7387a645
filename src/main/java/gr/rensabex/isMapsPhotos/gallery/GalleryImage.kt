/*
 * Holds one gallery entry: its file path and its selection flags.
 */
package gr.rensabex.isMapsPhotos.gallery

class GalleryImage(var path: String = "",
                   var isSelected: Boolean = false,
                   var hasLocation: Boolean = false)
