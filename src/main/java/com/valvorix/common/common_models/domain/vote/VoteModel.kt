/*
 * VoteModel is another name for Vote.
 */
package com.valvorix.common.common_models.domain.vote

typealias VoteModel = Vote
