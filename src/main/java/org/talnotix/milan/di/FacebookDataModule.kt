/*
 * Provides the FacebookDataProvider by building FacebookDataProviderImpl from the component's
 * bound Context. AppModule hands this provider to CommonMainDependencies as facebookInteractor.
 */
package org.talnotix.milan.di

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import org.talnotix.milan.facebook_data.FacebookDataProviderImpl

@Module
class FacebookDataModule {
    @Provides
    fun provideFacebookDataProvider(
        context: Context
    ): FacebookDataProvider = FacebookDataProviderImpl(context)
}
