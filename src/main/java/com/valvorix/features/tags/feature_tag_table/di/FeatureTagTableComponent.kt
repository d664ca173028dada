/*
 * Declares the Dagger component for the tag table feature. It injects TableFragment and is built
 * from a single TableDependencies instance, with bindings from FeatureTagTableModule.
 */
package com.valvorix.features.tags.feature_tag_table.di

import com.valvorix.features.tags.feature_tag_table.presentation.screen.TableFragment
import dagger.Component

@FeatureTagTableScope
@Component(
    modules = [FeatureTagTableModule::class],
    dependencies = [TableDependencies::class]
)
abstract class FeatureTagTableComponent {

    abstract fun inject(fragment: TableFragment)

    companion object Factory {
        fun create(featureTagTableDependencies: TableDependencies): FeatureTagTableComponent {
            return TableComponentFactory
                .builder()
                .dependencies(featureTagTableDependencies)
                .build()
        }
    }
}
