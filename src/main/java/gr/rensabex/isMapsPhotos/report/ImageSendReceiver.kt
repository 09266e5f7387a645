/*
 * Receives ImageDispatcher progress: partDispatched after each accepted part, and
 * imageSendCallback with ERROR when the server refuses a part, FAIL when network errors are
 * exhausted, or SUCCESS.
 */
package gr.rensabex.isMapsPhotos.report

interface ImageSendReceiver {

    companion object {
        const val SEND_IMAGE_ERROR = -1
        const val SEND_IMAGE_SUCCESS = 1
        const val SEND_IMAGE_FAIL = 0
    }

    fun partDispatched()

    fun imageSendCallback(result: Int)

}
