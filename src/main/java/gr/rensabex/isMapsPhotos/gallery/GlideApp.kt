/*
 * Forwards GlideApp.with(context) straight to Glide.with(context), so callers get Glide's ordinary
 * request manager for that context.
 */
package gr.rensabex.isMapsPhotos.gallery

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The entry point that Glide's annotation processor makes from FutureStudioAppModule, in its
 * smallest form: it hands on to Glide's own requests.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
