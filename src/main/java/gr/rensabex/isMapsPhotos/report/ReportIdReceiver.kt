/*
 * Callback that receives a ReportIdAnswer through getIdCallback.
 */
package gr.rensabex.isMapsPhotos.report

interface ReportIdReceiver {

    fun getIdCallback(answer : ReportIdAnswer)

}
