/*
 * An AppSettingsNetworkSource with no constructor arguments and no members of its own.
 */
package com.valvorix.core.core_network.source.impl

import com.valvorix.core.core_network.source.AppSettingsNetworkSource

internal class AppSettingsNetworkSourceImpl : AppSettingsNetworkSource
