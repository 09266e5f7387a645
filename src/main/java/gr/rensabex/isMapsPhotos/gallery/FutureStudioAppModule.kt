/*
 * Marks the app's Glide module, so Glide generates the GlideApp loader.
 */
package gr.rensabex.isMapsPhotos.gallery

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class FutureStudioAppModule : AppGlideModule()
