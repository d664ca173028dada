/*
 * What the complaints module takes from its host: the network source every complaint is sent
 * through.
 */
package com.example.feature_complaints_core.di

import com.valvorix.core.core_network.source.ComplaintsNetworkSource

interface ComplaintsCoreDependencies {
    fun provideComplaintsNetworkSource(): ComplaintsNetworkSource
}
