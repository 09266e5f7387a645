/*
 * Sends an image's parts to the report service one after another and tracks which parts the server
 * has accepted. It reports each accepted part and the final outcome to an ImageSendReceiver.
 * dispatch chains requests for the parts not yet marked, runs them on the IO scheduler and handles
 * the answers on the main thread. When the chain completes with parts still unmarked, or a network
 * error occurs, dispatch runs again and builds a new chain from the remaining parts. Parts already
 * marked are left out of that new chain.
 */
package gr.rensabex.isMapsPhotos.report

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ImageDispatcher(private val partsToDispatch: List<String>,
                      private val reportId: String = "",
                      private val mImageSendReceiver: ImageSendReceiver,
                      private val imageNum: Int) {

    /**
     * One flag per part, in the same order as partsToDispatch; a flag becomes true once the server
     * answers "success" for that part.
     */
    private val dispatchCheckList = Array(partsToDispatch.size) { false }
    var currentPart = 0
    /**
     * Counts network errors in a row; each accepted part resets it to zero.
     */
    private var networkErrorCount = 0
    private var subscription: Disposable? = null

    fun dispatch() {
        // With an empty id or no parts, nothing is sent and the receiver is never called.
        if (reportId.isNotEmpty() && partsToDispatch.isNotEmpty()) {
            subscription = getCombinedObservableParts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ answer: ReportAnswer ->
                        if (answer.message == "success") {
                            networkErrorCount = 0
                            // Earlier parts are marked and concat keeps the order, so this answer
                            // belongs to part currentPart.
                            dispatchCheckList[currentPart] = true
                            currentPart++
                            mImageSendReceiver.partDispatched()
                            Timber.i("$currentPart")
                        } else {
                            // A refused part ends the sending: the parts after it are not sent.
                            subscription?.dispose()
                            mImageSendReceiver.imageSendCallback(ImageSendReceiver.SEND_IMAGE_ERROR)
                            Timber.i("error")
                            Timber.i("msg : %s", answer.message)
                        }
                    },
                            {
                                it.printStackTrace()
                                Timber.i("Error on Send Part")
                                networkErrorCount++
                                // Retry the remaining parts until more than 5 network errors in a row
                                if (allPartsDispatched() || networkErrorCount > 5) {
                                    mImageSendReceiver.imageSendCallback(ImageSendReceiver.SEND_IMAGE_FAIL)
                                } else {
                                    dispatch()
                                }
                            },
                            {
                                if (allPartsDispatched()) {
                                    // Otherwise another pass covers the parts still unmarked.
                                    mImageSendReceiver.imageSendCallback(ImageSendReceiver.SEND_IMAGE_SUCCESS)
                                } else {
                                    dispatch()
                                }
                                Timber.i("Send ALL Parts COMPLETE")
                            }
                    )
        }
    }

    private fun getCombinedObservableParts(): Observable<ReportAnswer> {
        var combinedObservable: Observable<ReportAnswer>? = null

        // For example, with four parts where 0 and 1 are marked, the chain is part 2 followed by
        // part 3.
        for ((i, part) in partsToDispatch.withIndex()) {
            if (!dispatchCheckList[i]) {
                Timber.i("send part $i of image  $imageNum")
                val currentObservable = RetrofitClient.instance
                        .create(ReportService::class.java)
                        .sendImage(reportId, part, imageNum.toString(), i.toString())

                if (combinedObservable == null) {
                    combinedObservable = currentObservable
                } else {
                    // concatWith starts the next request only after the previous one completes, so
                    // the parts are sent one at a time.
                    combinedObservable = combinedObservable.concatWith(currentObservable)
                }
            }
        }
        // Repeat passes start only while some part is unmarked, so at least one request is
        // chained.
        return combinedObservable!!
    }

    private fun allPartsDispatched(): Boolean {
        return dispatchCheckList.all { it }
    }


}
