/*
 * Alias so other modules can refer to PageProvider as PageApi.
 */
package com.valvorix.common.common_bl.page.di

typealias PageApi = PageProvider
