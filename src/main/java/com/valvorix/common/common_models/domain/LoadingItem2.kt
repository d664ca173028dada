/*
 * Another name for LoadingItem, so a LoadingItem2 is a LoadingItem.
 */
package com.valvorix.common.common_models.domain

typealias LoadingItem2 = LoadingItem
