/*
 * Public face of this feature's component; it declares no members.
 */
package com.valvorix.features.content.feature_content_core.di

interface FeatureContentCoreApi
