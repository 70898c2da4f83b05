/*
 * Holds a device's Android and app versions, brand, model, firmware and optional hardware
 * identifiers.
 */
package org.syrolio.box.core.entity

import androidx.annotation.Keep

@Keep
data class DeviceInformation(
    @Transient val deviceId: String,
    val androidVersion: Int,
    val appVersion: Int,
    val brand: String,
    val model: String,
    val firmwareVersion: String,
    val cpu: String?,
    val sn: String?,
    val mac: String?
)
