/*
 * Another name for LoadingItem, so a LoaderItem is a LoadingItem.
 */
package com.valvorix.common.common_models.domain

typealias LoaderItem = LoadingItem
