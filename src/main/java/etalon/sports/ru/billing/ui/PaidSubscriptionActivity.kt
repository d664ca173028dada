/*
 * An activity that lists no subscription items of its own and hosts a PaidSubscriptionFragment in
 * its container view.
 */
package etalon.sports.ru.billing.ui

import android.os.Bundle

import core.BaseActivity
import fragments.PaidSubscriptionFragment
import model.SubscriptionItem
import resources.Ids
import resources.Layouts

class PaidSubscriptionActivity : BaseActivity() {

    override fun getSubscriptionItems(): List<SubscriptionItem> = emptyList()

    override fun getLayoutResId(): Int = Layouts.paidSubscription

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is skipped when the activity is recreated from saved state, because the fragment
        // manager then restores the fragments it already held.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .m()
                    .t(Ids.container, PaidSubscriptionFragment())
                    .j()
        }
    }
}
