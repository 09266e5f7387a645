/*
 * Controller built around a PreviewView; PreviewActivity creates it with itself.
 */
package gr.rensabex.isMapsPhotos.preview

class PreviewController(private val mView: PreviewView) {

    fun discardImage(){

    }

    fun addImageToReport(){


    }



}
