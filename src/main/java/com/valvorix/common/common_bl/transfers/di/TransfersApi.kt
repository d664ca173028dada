/*
 * TransfersApi is an alias, so both names denote the same interface type.
 */
package com.valvorix.common.common_bl.transfers.di

typealias TransfersApi = TransfersComponentContract
