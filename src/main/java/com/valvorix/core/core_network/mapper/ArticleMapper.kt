/*
 * Declares a mapper class with no state and no members.
 */
package com.valvorix.core.core_network.mapper

class ArticleMapper
