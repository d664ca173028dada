/*
 * Interface with no members; AdminComponent still hands out an instance of it.
 */
package com.valvorix.common.common_bl.admin.domain

interface AdminCommentsInteractor
