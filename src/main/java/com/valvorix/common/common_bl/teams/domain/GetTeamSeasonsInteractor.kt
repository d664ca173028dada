/*
 * Declares an empty marker interface with no members to implement.
 */
package com.valvorix.common.common_bl.teams.domain

interface GetTeamSeasonsInteractor
