/*
 * PreviewActivity implements this for PreviewController; it declares no members.
 */
package gr.rensabex.isMapsPhotos.preview

interface PreviewView {
}
