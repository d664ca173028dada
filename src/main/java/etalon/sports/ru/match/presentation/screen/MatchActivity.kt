/*
 * Shows one match as a tabbed pager (summary, overview and, for live or closed matches, live) with
 * a toolbar, a loading indicator, an error zero view and a banner ad. The match id comes from the
 * intent or the deep link. When the intent also carries a status and season id, the tabs are built
 * straight from those extras. Otherwise the injected presenter loads the match and calls back into
 * showMatchInfo, showLoading and showError. The tabs list is shared by the pager listener and the
 * lifecycle hooks, which tell fragments when their page is shown or hidden.
 */
package etalon.sports.ru.match.presentation.screen

import ads.AdsManager
import ads.R as AdsR
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import base.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks.ErrorCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import coredi.coreModule
import databinding.ActivityMatchBinding
import enums.MatchStatusEnum
import errors.handleError
import featuredi.featureModule
import live.LiveFragment
import match.MatchPresenter
import match.R
import matchadapter.MatchPagerAdapter
import matchdata.matchDataModule
import matchdata.matchNetworkModule
import matchdi.matchModule
import models.MatchInfoModel
import models.SeasonModel
import models.TeamInfoModel
import models.TeamModel
import notifications.NotificationType
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import overview.OverviewFragment
import summary.SummaryFragment
import views.MatchDetailsView
import views.MatchInfoView
import widgetdi.widgetModule
import zeroview.ZeroViewHolder

class MatchActivity : BaseActivity(), MatchInfoView, MatchDetailsView {
	private val viewBinding: ActivityMatchBinding by viewBinding(ActivityMatchBinding::bind, R.id.match_root)

	// Match id taken from the deep link path when the intent carries no id extra
	private val pathId: String by lazy {
		intent.data?.pathSegments?.firstOrNull() ?: ""
	}

	/**
	 * Falls back to the deep link segment, so matchId is empty when neither source has a value.
	 */
	private val matchId: String by lazy { intent.getStringExtra("id") ?: pathId }

	private val seasonId: String? by lazy { intent.getStringExtra("season_id") }

	private val homeTeamId: String? by lazy { intent.getStringExtra("home_team_id") }

	private val awayTeamId: String? by lazy { intent.getStringExtra("away_team_id") }

	private val isPush: Boolean by lazy { intent.getBooleanExtra("push", false) }

	private val body: String by lazy { intent.getStringExtra("body") ?: "" }

	private val pagerAdapter: MatchPagerAdapter by lazy { MatchPagerAdapter(supportFragmentManager) }

	private var adView: AdManagerAdView? = null

	/**
	 * The presenter is built with this activity as its view, so its callbacks land in the
	 * overrides below.
	 */
	private val presenter: MatchPresenter by inject { parametersOf(this) }

	private var matchStatus: MatchStatusEnum? = null

	/**
	 * Built once by showMatchInfo; page indices of the pager adapter are assumed to match indices
	 * in this list.
	 */
	private var tabs: ArrayList<Pair<String, BaseFragment>> = ArrayList()

	private lateinit var zeroViewHolder: ZeroViewHolder

	/**
	 * Reads the field rather than a parameter, so showMatchInfo must set matchStatus before
	 * calling this.
	 */
	private fun addLiveTab(tabs: ArrayList<Pair<String, BaseFragment>>, matchId: String) {
		val matchStatus = this.matchStatus
		if (matchStatus == MatchStatusEnum.CLOSED || matchStatus == MatchStatusEnum.LIVE) {
			tabs.add(getString(R.string.match_tab_live) to LiveFragment.newInstance(matchId))
		}
	}

	private fun addOverviewTab(tabs: ArrayList<Pair<String, BaseFragment>>, matchId: String) {
		tabs.add(getString(R.string.match_tab_overview) to OverviewFragment.newInstance(matchId))
	}

	private fun addSummaryTab(tabs: ArrayList<Pair<String, BaseFragment>>, matchInfoModel: MatchInfoModel) {
		val string = getString(R.string.match_tab_summary)
		tabs.add(
			string to SummaryFragment.newInstance(
				matchInfoModel.matchId,
				isPush,
				matchInfoModel.season.id,
				matchInfoModel.homeTeam?.info?.id,
				matchInfoModel.awayTeam?.info?.id,
				body
			)
		)
	}

	/**
	 * The isNotEmpty guard covers pausing before any match info has arrived.
	 */
	private fun pauseCurrentTab() {
		if (tabs.isNotEmpty()) {
			tabs[viewBinding.viewPager.currentItem].second.onPageHidden()
		}
	}

	private fun setupAd() {
		val adUnitId = AdsManager.getBannerAdUnitId()
		val adSizes = arrayOf(AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.FLUID)
		val view = AdManagerAdView(this).apply {
			id = AdsR.id.ad_view
			// -1 and -2 are match-parent width and wrap-content height.
			layoutParams = RecyclerView.LayoutParams(-1, -2)
			setAdSizes(*adSizes)
			setAdUnitId(adUnitId)
		}
		adView = view
		viewBinding.adContainer.addView(view)
		adView?.let { AdsManager.loadBanner(it, "match") }
	}

	/**
	 * Retry reloads the match through the presenter; the second callback turns a text into an
	 * error notification.
	 */
	private fun setupZeroView() {
		zeroViewHolder = ZeroViewHolder(
			viewBinding.zeroView.root,
			{ presenter.loadMatch(matchId) },
			{ text: String -> showNotification(NotificationType.ERROR_NOTIFY_US.withText(text)) }
		)
	}

	private fun loadStatus() {
		// Both the status and seasonId must be present; with either missing the match is fetched
		// instead. The casts below are needed because a var and a lazy delegate cannot be smart
		// cast.
		matchStatus = intent.getSerializableExtra("status") as? MatchStatusEnum
		if (matchStatus != null && seasonId != null) {
			val homeTeam = homeTeamId?.let { TeamModel(TeamInfoModel(it)) }
			val awayTeam = awayTeamId?.let { TeamModel(TeamInfoModel(it)) }
			showMatchInfo(
				MatchInfoModel(
					matchId,
					matchStatus as MatchStatusEnum,
					homeTeam,
					awayTeam,
					SeasonModel(seasonId as String)
				)
			)
		} else {
			presenter.loadMatch(matchId)
		}
	}

	private fun setupViewPager() {
		with(viewBinding) {
			viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				// Starts at the item current when the listener is registered, so the first
				// selection hides that page.
				private var currentPosition = viewPager.currentItem

				override fun onPageSelected(position: Int) {
					tabs[currentPosition].second.onPageHidden()
					tabs[position].second.onPageShown()
					currentPosition = position
				}

				override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
				}

				override fun onPageScrollStateChanged(state: Int) {
				}
			})
			viewPager.adapter = pagerAdapter
			tabLayout.setupWithViewPager(viewPager)
		}
	}

	override fun showMatchInfo(matchInfoModel: MatchInfoModel) {
		matchStatus = matchInfoModel.status
		// Tabs are built only on the first call; later calls update matchStatus and re-set the
		// same list, so a match turning live later gains no live tab here.
		if (tabs.size == 0) {
			val arrayList = tabs
			// Order is summary, overview, then live, so there are two tabs, or three for a LIVE or
			// CLOSED match.
			addSummaryTab(arrayList, matchInfoModel)
			addOverviewTab(arrayList, matchInfoModel.matchId)
			addLiveTab(arrayList, matchInfoModel.matchId)
		}
		pagerAdapter.setTabs(tabs)
	}

	override fun getModules(): List<Module> {
		return listOf(matchModule, matchDataModule, matchNetworkModule, coreModule, featureModule, widgetModule)
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_match
	}

	override fun showLoading(isLoading: Boolean) {
		viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
	}

	override fun showError(hasError: Boolean, throwable: Throwable?) {
		if (hasError) {
			// When hasError is true but throwable is null, nothing is shown.
			throwable?.let {
				// This pass reacts only to lost connection; the second pass below reacts only to
				// general failure.
				handleError(it, object : ErrorCallback {
					override fun onNoConnection() {
						zeroViewHolder.showNoConnection()
					}

					override fun onFailure() {
						it.message
					}

					override fun onUnauthorized() {
					}
				})
			}
			throwable?.let {
				handleError(it, object : ErrorCallback {
					override fun onFailure() {
						it.message
						zeroViewHolder.showFailure(it)
					}

					override fun onUnauthorized() {
					}

					override fun onNoConnection() {
					}
				})
			}
		} else {
			zeroViewHolder.hide()
		}
	}

	override fun resumeCurrentTab() {
		// Skips the call when the activity is not yet started, since this can be invoked from
		// outside the lifecycle hooks.
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) && tabs.isNotEmpty()) {
			tabs[viewBinding.viewPager.currentItem].second.onPageShown()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding.toolbar.setNavigationOnClickListener { onBackPressed() }
		// zeroViewHolder is lateinit and read by showError, so it is set before loadStatus can
		// start a presenter load.
		setupZeroView()
		loadStatus()
		setupViewPager()
		setupAd()
	}

	override fun onDestroy() {
		// The presenter is detached and the ad released before super so neither outlives the view.
		presenter.detachView()
		adView?.destroy()
		adView = null
		super.onDestroy()
	}

	override fun onPause() {
		pauseCurrentTab()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		resumeCurrentTab()
	}

	override fun selectLastTab() {
		// With three tabs this selects the live tab (index 2); with two it selects overview.
		viewBinding.viewPager.currentItem = tabs.size - 1
	}

	companion object
}
