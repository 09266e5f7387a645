/*
 * Declares CameraController as an empty class with no members.
 */
package gr.rensabex.isMapsPhotos.camera

class CameraController
