package com.valvorix.common.common_bl.admin.di

/**
 * Nothing reads a member of this API yet, so it declares none.
 */
interface AdminApi
