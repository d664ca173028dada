package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

/**
 * The app's access to the data of a Facebook sign-in; the graphs pass it on as it is.
 */
interface FacebookDataProvider
