/*
 * Gives TableProvider the second name TableApi, and both names denote the same type.
 */
package com.valvorix.common.common_bl.table.di

typealias TableApi = TableProvider
