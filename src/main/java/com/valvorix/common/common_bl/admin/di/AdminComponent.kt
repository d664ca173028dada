package com.valvorix.common.common_bl.admin.di

/**
 * AdminApi declares no members, so the component builds nothing from its dependencies.
 */
abstract class AdminComponent : AdminApi {

    companion object {
        fun create(dependencies: AdminDependencies): AdminComponent = object : AdminComponent() {}
    }
}
