package org.talnotix.milan.facebook_data

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider

/**
 * The app's FacebookDataProvider; the interface declares no members, so nothing reads the context.
 */
class FacebookDataProviderImpl(context: Context) : FacebookDataProvider
