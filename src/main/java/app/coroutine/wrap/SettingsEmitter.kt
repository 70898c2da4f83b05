/*
 * Each value emitted into this collector is turned, according to kind, into the value its delegate
 * collector receives, and dependency supplies the collaborator that mode needs (a function, a
 * context holder, a repository or an API service). Modes 0 to 2 are generic wrappers: 0 forwards
 * the value unchanged, 1 forwards a function's result, and 2 runs a function on the value and then
 * forwards the value itself. The higher modes decode settings, preferences and streams, or run
 * device registration, sign-up and device-id storage. Mode 7 only saves data and emits nothing.
 */
package app.coroutine.wrap

import app.auth.StreamListLoader
import app.auth.UserSettingsUpdater
import app.deviceauth.ChannelDataSource
import app.deviceid.DeviceIdStore
import app.network.NetworkSettingsAnswer
import androidx.datastore.preferences.core.Preferences
import app.sync.SyncKeys
import app.sync.SyncState
import app.device.DeviceInfo
import app.auth3.Category
import app.auth3.CategoryWithStream
import app.auth3.Settings
import app.auth3.Stream
import app.auth3.User
import app.auth3.UserCredentials
import app.auth3.UserSettings
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.proto.AuthFlow
import app.proto.SignUpDependencies
import app.network.NetworkBaseResponse
import app.errors.RemoteError
import android.content.SharedPreferences
import kotlin.jvm.internal.Ref
import org.syrolio.box.R
import org.syrolio.box.core.entity.DeviceInformation

/**
 * kind picks the conversion, and dependency holds what that mode casts to. Most modes
 * emit one value downstream per input.
 */
class SettingsEmitter(
    val delegate: Any,
    val kind: Int,
    val dependency: Any
) : FlowCollector<Any?> {

    /**
     * Fixes kind at 2, so the action runs on each value before that same value is forwarded.
     */
    constructor(delegate: FlowCollector<Any?>, action: Function2<Any?, Any?, Any?>) : this(delegate, 2, action)

    /**
     * Every branch casts delegate and dependency to the types its mode expects, so a kind paired
     * with the wrong dependency fails with ClassCastException on the first value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> try {
                (delegate as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                // Remember that the failure came from downstream before rethrowing it.
                (dependency as Ref.ObjectRef<Throwable?>).element = e
                // Rethrowing lets collection stop, while the Ref keeps the exception for the
                // caller to inspect.
                throw e
            }
            // Downstream gets the function's result, not the input value.
            1 -> (delegate as FlowCollector<Any?>).emit((dependency as suspend (Any?) -> Any?).invoke(value))
            2 -> {
                val collector = delegate as FlowCollector<Any?>
                (dependency as suspend (Any?) -> Any?).invoke(value)
                // The handler finishes before the emit, so a handler that throws means the value
                // is never forwarded.
                collector.emit(value)
            }
            3 -> {
                val value = value as NetworkSettingsAnswer
                val settings = value.settings
                val keepAlive = settings.keepAlive
                val streamsRefresh: Int = settings.streamsRefresh
                val settingsRefresh: Int = settings.settingsRefresh
                val categoryNames = settings.categories
                // Fixed entries come first: favorites gets id -2 and all categories gets id 0.
                // Server names then follow with ids i + 1, so ["News", "Sports"] becomes ids -2,
                // 0, 1, 2 in that order.
                val categories = ArrayList<Category>()
                val context = (dependency as ChannelDataSource).context
                categories.add(Category(-2, context.getString(R.string.favorites_category)))
                categories.add(Category(0, context.getString(R.string.all_categories)))
                for ((i, category) in categoryNames.withIndex()) {
                    categories.add(
                        Category(
                            i + 1,
                            category,
                        )
                    )
                }
                val appLatestVersion: Int = settings.appLatestVersion
                val appUrl: String = settings.appUrl
                (delegate as FlowCollector<Any?>).emit(
                    Settings(
                        keepAlive,
                        streamsRefresh,
                        settingsRefresh,
                        categories,
                        appLatestVersion,
                        appUrl,
                    )
                )
            }
            4 -> {
                val value = value as Preferences
                // A missing session key gives null, and SyncState(null) is still emitted.
                val hex = value.get(SyncKeys.sessionIdKey) as String?
                (delegate as FlowCollector<Any?>).emit(SyncState(hex))
            }
            5 -> {
                val value = value as Stream
                (delegate as FlowCollector<Any?>).emit(CategoryWithStream(dependency as Category, value))
            }
            6 -> {
                val value = value as Stream
                val context = (dependency as StreamListLoader).context
                val category = Category(0, context.getString(R.string.all_categories))
                (delegate as FlowCollector<Any?>).emit(CategoryWithStream(category, value))
            }
            7 -> {
                val value = value as UserSettings
                // Here delegate is a CategoryWithStream rather than a collector, which is why this
                // mode emits nothing downstream.
                with(delegate as CategoryWithStream) {
                    // The token hash and expiry are kept from the incoming settings, the category
                    // name and stream name and id come from the pair, and the last argument is set
                    // to 0.
                    val updatedSettings = UserSettings.copy(
                        value, category.name,
                        stream.name,
                        stream.id, value.tokenHash, value.tokenExpire, 0
                    )
                    (dependency as UserSettingsUpdater).userSettingsRepository.save(
                        updatedSettings
                    )
                }
            }
            8 -> {
                val value = value as DeviceInformation
                val stepUpdateUseCase = (dependency as AuthFlow).registerDevice
                val deviceId = value.deviceId
                val device = DeviceInfo.toJson(value)
                // Only the device id and the device JSON are filled in; the other three fields are
                // empty strings.
                val userCredentials = UserCredentials(
                    "", "", deviceId,
                    device, "",
                )
                // Only the first credentials from the registration flow are used; first() throws
                // NoSuchElementException if that flow completes without emitting.
                val updatedUserCredentials = stepUpdateUseCase(userCredentials).first()
                (delegate as FlowCollector<Any?>).emit(updatedUserCredentials)
            }
            9 -> {
                val value = value as UserCredentials
                val response: NetworkBaseResponse = (dependency as SignUpDependencies).unAuthApiService.signUp(
                    email = value.email,
                    password = value.password,
                    device = value.device
                )

                // Any nonzero error code becomes a RemoteError carrying the server message, so
                // Unit is emitted only when the code is 0.
                if (response.error != 0) throw RemoteError(
                    response.error,
                    response.msg
                )

                (delegate as FlowCollector<Any?>).emit(Unit)
            }

            else -> {
                val value = value as User
                val preferences: SharedPreferences =
                    (dependency as DeviceIdStore).preferences
                preferences.edit().apply {
                    putString("DEVICE_ID_KEY", value.deviceId)
                    putLong("DEVICE_ID_SAVE_TIME_KEY", System.currentTimeMillis())
                    // apply() writes to disk asynchronously, so the device id is emitted without
                    // waiting for the write to finish.
                    apply()
                }

                (delegate as FlowCollector<Any?>).emit(value.deviceId)
            }
        }
    }
}
