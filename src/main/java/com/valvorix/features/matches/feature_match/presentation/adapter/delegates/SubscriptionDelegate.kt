/*
 * Binds the match's subscription row, where one tap target toggles the subscription and another
 * shares the match link. Strings and listeners are set up once per view holder. Each bind then
 * picks the text and icon from subscribedToMatch and enables the toggle from subscriptionEnabled.
 * Both click handlers read item at click time and forward its fields to the callbacks given to the
 * constructor.
 */
package com.valvorix.features.matches.feature_match.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_strings.R as SR
import com.valvorix.common.common_ui.presentation.extensions.setEnabledWithAlpha
import com.valvorix.features.matches.feature_match.R
import com.valvorix.features.matches.feature_match.databinding.TwoImageRowBinding
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel

internal class SubscriptionDelegate(
    private val shareClickListener: (String) -> Unit,
    private val changeSubscriptionStatusListener: (String, Boolean) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<MatchSubscriptionModel, TwoImageRowBinding>) -> Unit {

    override fun invoke(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<MatchSubscriptionModel, TwoImageRowBinding>,
    ) =
        with(adapterDelegate) {
            // Lazy without locking, so each icon loads on the first bind that needs it. A holder
            // that only ever shows unsubscribed matches never loads ic_match_unsubscribe.
            val subscribeImage by lazy(mode = LazyThreadSafetyMode.NONE) { getDrawable(R.drawable.ic_match_subscribe) }
            val unsubscribeImage by lazy(mode = LazyThreadSafetyMode.NONE) { getDrawable(R.drawable.ic_match_unsubscribe) }
            val subscribeText = getString(
                SR.string.subscribe_to_match,
            )
            val unsubscribeText = getString(
                SR.string.unsubscribe_from_match,
            )
            binding.apply {
                rightImage.setOnClickListener { onShareClick() }
                details.setOnClickListener {
                    onChangeSubscriptionClick()
                }
            }
            bind {
                val subscription = item
                binding.apply {
                    details.setEnabledWithAlpha(subscription.subscriptionEnabled)
                    // The text names the next action, so subscribedToMatch false shows
                    // subscribe_to_match.
                    score.text = if (!subscription.subscribedToMatch) {
                        subscribeText
                    } else {
                        unsubscribeText
                    }
                    // The icon shows the action that a click performs next
                    leftImage.setImageDrawable(
                        if (subscription.subscribedToMatch) {
                            unsubscribeImage
                        } else {
                            subscribeImage
                        },
                    )
                }
            }
        }

    private fun AdapterDelegateViewBindingViewHolder<MatchSubscriptionModel, TwoImageRowBinding>.onShareClick() =
        shareClickListener(item.link)

    /**
     * Sends the state as it was before the tap, so a subscribed match yields (matchId, true).
     */
    private fun AdapterDelegateViewBindingViewHolder<MatchSubscriptionModel, TwoImageRowBinding>.onChangeSubscriptionClick() =
        item.let {
            changeSubscriptionStatusListener(it.matchId, it.subscribedToMatch)
        }
}
