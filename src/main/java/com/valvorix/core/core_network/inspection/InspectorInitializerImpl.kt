/*
 * Decides once, at construction, whether Flipper may run. If it may, it registers the given
 * network plugin and starts the client.
 */
package com.valvorix.core.core_network.inspection

import android.content.Context
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.android.utils.FlipperUtils
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin

/**
 * When Flipper may run in this build, the network plugin is added to the Flipper client here, so
 * the interceptor built on the same plugin reports to a registered plugin.
 */
class InspectorInitializerImpl(
    private val context: Context,
    private val networkFlipperPlugin: NetworkFlipperPlugin,
) : InspectorInitializer {

    /**
     * Computed once, so isEnabled keeps returning the answer taken at construction.
     */
    private val enabled: Boolean = FlipperUtils.shouldEnableFlipper(context)

    init {
        if (enabled) {
            AndroidFlipperClient.getInstance(context).apply {
                // The plugin is added before start, so it is already registered when the client
                // starts.
                addPlugin(networkFlipperPlugin)
                start()
            }
        }
    }

    override fun isEnabled(): Boolean = enabled
}
