package com.alrador.modalisboa

import androidx.core.content.FileProvider
import javax.inject.Named
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

/**
 * Robolectric as the app's host: like a device, it installs the manifest's content providers
 * (Facebook's and Firebase's init providers, the FileProvider) before ApplicationController.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(HostEnvironment::class.java)).build()
)

class HostEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    plugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
    init {
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        // A device starts each app with fresh statics; here they outlive a test, and the FileProvider
        // would keep the roots of the first test's cache folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
    }
}
