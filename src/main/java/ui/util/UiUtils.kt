/*
 * Gives subclasses an abstract base of hooks for view measurement and animation, and gives callers
 * a companion of static helpers that need no instance. The companion resolves theme attributes,
 * checks arguments, puts an activity in immersive fullscreen, reapplies the font scale, writes
 * prefixed log lines and copies calendars. It also checks a Glide module loaded by reflection,
 * finds a Koin scope and reads a future that has already finished. Only getProperty and
 * getPropertyValue have default bodies. Both use the view's horizontal translation, and every
 * other instance method is left to subclasses. The logging helpers pass their tag through
 * getLogTag, so each tag gets the same prefix and length limit.
 */
package ui.util

import android.content.ComponentCallbacks
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.ViewCompat
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * getPropertyValue and getProperty must stay paired: getPropertyValue reads the value of the same property
 * getProperty returns.
 */
abstract class UiUtils {
    abstract fun isWithinTolerance(first: Float, second: Float): Boolean
    abstract fun setTransitionEnabled(enabled: Boolean)
    abstract fun setPropagationEnabled(enabled: Boolean)
    abstract fun isViewAlphaAnimated(view: View, value: Float): Boolean
    abstract fun setMarginsCompat(marginLayoutParams: ViewGroup.MarginLayoutParams, first: Int, second: Int)
    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?
    abstract fun getMarginOffset(marginLayoutParams: ViewGroup.MarginLayoutParams): Int

    open fun getProperty(): Property<View, Float> {
        return View.TRANSLATION_X
    }

    abstract fun getDimensionScale(value: Int): Float
    abstract fun getMinimumWidth(): Int
    abstract fun applyInputFilters(inputFilterArr: Array<InputFilter>): Array<InputFilter>
    abstract fun getMaxLength(): Int
    abstract fun getMinLength(): Int
    abstract fun getLineCount(): Int
    abstract fun getViewOffset(view: View): Int
    abstract fun getDragLayoutHeight(coordinatorLayout: CoordinatorLayout): Int
    abstract fun getCollapsedHeight(): Int
    abstract fun isAnimationEnabled(): Boolean
    abstract fun isAboveThreshold(value: Float): Boolean
    abstract fun isViewVisibleForTransition(view: View): Boolean

    open fun getPropertyValue(view: View): Float {
        return view.translationX
    }

    companion object {
        /**
         * The tag always starts with "TRuntime.". Below API 26, Android rejects log tags longer
         * than 23 characters, so the tag is cut there. For example, "CacheStreamLoaderHelper"
         * becomes "TRuntime.CacheStreamLoa".
         */
        fun getLogTag(className: String): String {
            var shortenedTag = "TRuntime.$className"
            if (Build.VERSION.SDK_INT < 26 && shortenedTag.length > 23) shortenedTag = shortenedTag.substring(
                0, 23
            )
            return shortenedTag
        }

        fun getThemeAttributeOrThrow(
            attributeResId: Int,
            context: Context,
            errorTag: String,
        ): TypedValue {
            // A missing attribute fails at once, and the error names the attribute's resource.
            val value = resolveThemeAttribute(context, attributeResId)
            if (value == null) throw IllegalArgumentException(
                "$errorTag requires a value for the ${
                    context.resources.getResourceName(
                        attributeResId
                    )
                }"
                        + " attribute to be set in your app theme. You can either set the attribute in your" +
                        " theme or update your theme to inherit from Theme.MaterialComponents (or a descendant)."
            )
            return value
        }

        fun resolveThemeAttribute(context: Context, attributeResId: Int): TypedValue? {
            val outValue = TypedValue()
            // Passing true follows references until it reaches the final value. An attribute the
            // theme doesn't define gives null rather than an empty TypedValue.
            val resolved = context.theme.resolveAttribute(attributeResId, outValue, true)
            return if (resolved) outValue else null
        }

        fun getThemeBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attributeResId)
            // Only an attribute typed as a boolean counts. An attribute set to the integer 1 has
            // type TYPE_INT_DEC, so defaultValue is returned.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else defaultValue
        }

        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        fun checkNotNull(obj: Any?, message: String) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * The bounds are checked before the order, so the exception type depends on which rule
         * fails first. For example, (-1, 3, 10) throws IndexOutOfBoundsException, while (4, 2, 3)
         * passes the bounds and throws IllegalArgumentException. When fromIndex equals toIndex,
         * the range is empty and allowed.
         */
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    "fromIndex: $fromIndex, toIndex: $toIndex, size: $size"
                )
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "fromIndex: $fromIndex > toIndex: $toIndex"
                )
            }
        }

        @JvmStatic
        fun setImmersiveFullscreen(activity: Activity) {
            // On API 30 and above, the insets controller hides the system bars, and a swipe shows
            // them only for a moment. If the decor view has no controller, nothing is applied.
            if (Build.VERSION.SDK_INT >= 30) {
                val windowInsetsController = ViewCompat.getWindowInsetsController(activity.window.decorView) ?: return
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
                windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                return
            }
            val decorView = activity.window.decorView
            // Below API 30, the legacy flags hide both bars while the layout stays as if they were
            // shown, so content does not jump.
            decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

            // Whenever the system changes visibility, for example by showing the bars, this
            // listener sets the same flags again so the bars hide again. It replaces any listener
            // already set on the decor view.
            decorView.setOnSystemUiVisibilityChangeListener(
                View.OnSystemUiVisibilityChangeListener {
                    decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
                })
        }

        fun lerp(start: Float, end: Float, fraction: Float): Float {
            // A fraction of 0 gives start and 1 gives end. lerp(10, 20, 0.25) = 0.25·20 + 0.75·10
            // = 12.5. The fraction is not clamped, so values outside 0..1 go past the ends.
            return (fraction * end) + ((1.0f - fraction) * start)
        }

        @JvmStatic
        fun applyFontScale(activity: Activity) {
            val scaledFontMetrics = activity.resources.displayMetrics
            val displayMetrics = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            // getMetrics fills scaledFontMetrics in place with the default display's metrics
            // before the scaled density is set.
            displayMetrics.getMetrics(scaledFontMetrics)
            // The scaled density is the font scale times the density. For example, a density of
            // 2.0 and a font scale of 1.3 give 2.6.
            scaledFontMetrics.scaledDensity = (activity.resources.configuration.fontScale * scaledFontMetrics.density)
            // Pushes the metrics back into the resources, so later text sizes in sp use the new
            // scaled density.
            activity.resources.updateConfiguration(activity.resources.configuration, scaledFontMetrics)
        }

        fun logDebug(logTag: String, message: String, arg: Any?) {
            val tag = getLogTag(logTag)
            // The message is formatted only when the level is enabled, so a disabled tag skips the
            // String.format cost. The message must be a format pattern that takes one argument.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, String.format(message, arg))
            }
        }

        fun logError(logTag: String, message: String, th: Exception) {
            val tag = getLogTag(logTag)
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, message, th)
            }
        }

        fun copyCalendar(calendar: Calendar?, locale: Locale): Calendar {
            // A null calendar gives the current time. Otherwise only the instant is copied, and
            // the fields are worked out again in the default time zone, not the source's zone.
            return if (calendar == null) Calendar.getInstance(locale) else Calendar.getInstance(locale).apply {
                timeInMillis = calendar.timeInMillis
            }
        }

        fun loadGlideModule(className: String) {
            val loadClass: Class<*>
            try {
                // A name that cannot be found becomes an IllegalArgumentException that keeps the
                // cause. The errors below become RuntimeExceptions.
                loadClass = Class.forName(className)
            } catch (th: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", th)
            }
            val newInstance: Any
            try {
                // A public or declared constructor with no arguments is required. Each reflective
                // failure is wrapped with the class in the message.
                newInstance = loadClass.getDeclaredConstructor().newInstance()
            } catch (th: InstantiationException) {
                throwGlideModuleError(loadClass, th)
            } catch (th: IllegalAccessException) {
                throwGlideModuleError(loadClass, th)
            } catch (th: NoSuchMethodException) {
                throwGlideModuleError(loadClass, th)
            } catch (th: InvocationTargetException) {
                throwGlideModuleError(loadClass, th)
            }
            // The new instance is used only for this type check.
            if (newInstance !is com.bumptech.glide.module.GlideModule) throw RuntimeException(
                "Expected instanceof GlideModule, but found: $newInstance"
            )
        }

        /**
         * Returning Nothing tells the compiler that each catch branch above ends here, so
         * newInstance is definitely assigned after the try.
         */
        fun throwGlideModuleError(loadClass: Class<*>, exception: ReflectiveOperationException): Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $loadClass", exception)
        }

        @JvmStatic
        fun getKoinScope(component: ComponentCallbacks): org.koin.core.scope.Scope {
            val scope: org.koin.core.scope.Scope
            if (component is org.koin.android.scope.AndroidScopeComponent) {
                // The owner's scope getter (its LifecycleScopeDelegate) creates or reuses the scope.
                scope = component.scope
            } else {
                val koinApp: org.koin.core.Koin
                // Throws when no KoinApplication has been started, in both branches.
                if (component is org.koin.core.component.KoinComponent) {
                    koinApp = org.koin.core.context.GlobalContext.getOrNull()
                        ?: throw IllegalStateException(
                            "KoinApplication has not been started",
                        )
                } else {
                    koinApp = org.koin.core.context.GlobalContext.getOrNull()
                        ?: throw IllegalStateException(
                            "KoinApplication has not been started",
                        )
                }
                // The root scope is reached through Koin's internal registry, and that access
                // needs the opt-in.
                scope = @OptIn(org.koin.core.annotation.KoinInternalApi::class) koinApp.scopeRegistry.rootScope
            }
            return scope
        }

        @Throws(ExecutionException::class)
        fun awaitFuture(future: com.google.common.util.concurrent.ListenableFuture<*>) {
            // The future must already be complete, so get() does not wait for a result.
            if (!future.isDone()) {
                throw IllegalStateException(
                    String.format(
                        "Future was expected to be done: %s",
                        future,
                    ),
                )
            }
            var interrupted = false
            // An interrupt does not stop the read. It is remembered and get() is tried again until
            // it returns or throws something else.
            while (true) {
                try {
                    future.get()
                    break
                } catch (e: InterruptedException) {
                    interrupted = true
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
            }
            // The interrupt is restored after a successful read, so callers still see that one
            // happened.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
