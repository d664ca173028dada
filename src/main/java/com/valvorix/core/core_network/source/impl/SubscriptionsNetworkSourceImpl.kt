/*
 * Sets a match's subscription status through a GraphQL mutation and checks the state the server
 * sends back before reporting success. The locale code is first mapped to a language, which is
 * sent with the mutation. The result is Success(subscribed) only when the returned item for this
 * matchId shows the requested state. Every other outcome becomes a Failure.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource

class SubscriptionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
) : SubscriptionsNetworkSource {

    override suspend fun changeMatchSubscriptionStatus(
        matchId: String,
        subscribed: Boolean,
        localeCode: String,
    ): OperationResult<Boolean> {
        return try {
            // The language is mapped inside the try, so a mapping failure also ends as a Failure.
            val language = localeMapper.fromLocaleCode(localeCode)
            val response = apolloClient
                .mutation(ChangeMatchSubscriptionStatusMutation(matchId, subscribed, language))
                .execute()
            // The comparison is between a nullable Boolean and subscribed. A missing level or a
            // missing item gives null, and null never equals true or false. Example: requesting
            // false with the item showing false gives Success(false), but with no matching item it
            // gives Failure.
            val success = response.data
                ?.match
                ?.subscriptions
                ?.items
                ?.firstOrNull { it.matchId == matchId }
                ?.isSubscribed == subscribed
            if (success) {
                OperationResult.Success(subscribed)
            } else {
                // The message adds the first GraphQL error message; with no errors, the template
                // prints "null".
                OperationResult.Failure(
                    EmptyServerDataException("changeMatchSubscriptionStatus ${response.errors?.firstOrNull()?.message}")
                )
            }
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }
    }
}
