/*
 * Maps two nullable QR link fields from JSON keys kept as constants.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class NetworkContacts(
    @SerializedName(SALE_QR_KEY)
    val saleQRUrl: String?,
    @SerializedName(SUPPORT_QR_KEY)
    val supportQRUrl: String?
) {
    /**
     * Gson reads these names through the annotations, and either field may be absent.
     */
    companion object {
        const val SALE_QR_KEY = "sale_qr"
        const val SUPPORT_QR_KEY = "support_qr"
    }
}
