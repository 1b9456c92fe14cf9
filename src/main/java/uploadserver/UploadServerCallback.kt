package uploadserver

/**
 * What the upload screen hears of the music upload server: its address once it runs, its errors,
 * and that it stopped.
 */
interface UploadServerCallback {

    fun onIpAddressReady(ipAddress: String)

    fun onServerError(error: String?)

    fun onServerUnavailable()
}
