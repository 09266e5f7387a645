/*
 * Keeps the selected image paths in private shared preferences under one key. saveImagePaths
 * replaces the stored set, addImagePaths merges into it, and restoreImagePaths reads it back as a
 * list. Because storage is a set, duplicate paths collapse and their order is not kept.
 */
package gr.rensabex.isMapsPhotos

import android.content.Context

class Statics {

    companion object {
        const val PREFS_NAME = "myPrefs"
        const val SELECTED_IMAGES_PREFS_NAME = "selectedImages"

        /**
         * Any existing set is overwritten, so an empty list leaves an empty set stored.
         */
        fun saveImagePaths(context: Context, files: List<String>) {
            val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val editor = settings.edit()

            val set = HashSet<String>()
            set.addAll(files)

            editor.putStringSet(SELECTED_IMAGES_PREFS_NAME, set)
            editor.apply()
        }

        fun addImagePaths(context: Context, files: List<String>) {
            val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Copy the stored set: the instance returned by SharedPreferences must not be modified
            val set = settings.getStringSet(SELECTED_IMAGES_PREFS_NAME, HashSet())?.let { HashSet(it) }

            for (item in files) {
                if (!set!!.contains(item)) {
                    set.add(item)
                }
            }

            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so an immediate restoreImagePaths sees the merged set.
            val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            editor.putStringSet(SELECTED_IMAGES_PREFS_NAME, set)
            editor.apply()
        }

        fun restoreImagePaths(context: Context): ArrayList<String> {
            val returnList: ArrayList<String> = arrayListOf()

            val settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val set = settings.getStringSet(SELECTED_IMAGES_PREFS_NAME, HashSet())

            // With nothing stored, the empty default set is returned and the list comes back
            // empty.
            returnList.addAll(set!!)

            return returnList
        }
    }
}
