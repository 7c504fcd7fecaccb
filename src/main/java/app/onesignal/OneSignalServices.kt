/*
 * Keeps one OneSignalImp, built on first access and shared by serviceProvider and initialize.
 */
package app.onesignal

import android.content.Context
import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp

object OneSignalServices {

    /**
     * Kotlin's default lazy mode builds it once, even under concurrent first access.
     */
    private val serviceLazy: Lazy<OneSignalImp> = lazy { OneSignalImp() }
    val serviceProvider: IServiceProvider

        get() = serviceLazy.value as IServiceProvider

    fun initialize(context: Context): Boolean {
        return serviceLazy.value.initWithContext(context, null)
    }
}
