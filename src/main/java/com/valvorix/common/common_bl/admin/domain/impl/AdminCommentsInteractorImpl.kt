/*
 * Implements the member-less AdminCommentsInteractor; AdminComponent builds a new one on each
 * request.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor

internal class AdminCommentsInteractorImpl : AdminCommentsInteractor
