/*
 * Decides whether ads may be shown, builds the ad models and unit ids that screens ask for, and
 * splices native ads into content, news and post lists at a fixed spacing. init must run first. It
 * fills the shared fields adsEnabled, newsInterval, postsInterval and adPositions from locally
 * stored settings on the calling thread, then starts a coroutine that refetches them from remote
 * config and subscription state and rewrites them on the main dispatcher. Until init runs, those
 * fields keep their defaults, so every adsEnabled-gated getter returns null and isAdPosition
 * returns false. The useTestAds flag chooses between companion constants, injected unit ids and
 * remote-config values.
 */
package com.valvorix.core.core_ads.domain.impl

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository
import com.valvorix.common.common_models.domain.ContentItem
import com.valvorix.common.common_models.domain.ContentAdItem
import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.BannerAdModel
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.common.common_models.domain.ads.NativeAdRequestModel
import com.valvorix.common.common_models.domain.news.NewsFeed
import com.valvorix.common.common_models.domain.posts.PostAdItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.dataOrNull
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.ads.AdsConfig
import com.valvorix.common.common_models.domain.ads.FooterBannerAd
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Implements both AdsRepository and AdsManager, so one instance and one set of fields serve
 * callers of both interfaces.
 */
class AdsManagerImpl(
    private val useTestAds: Boolean,
    private val bannerAdUnit: String,
    private val postscriptAdUnit: String,
    private val remoteConfigSource: RemoteConfigSource,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val dispatcherProvider: DispatcherProvider,
    private val hasUserActiveSubscriptionInteractor: SubscriptionsRepository,
) : AdsRepository, AdsManager {

    /**
     * Created by init and null before it; each init call replaces it with a fresh scope.
     */
    private var scope: CoroutineScope? = null
    /**
     * Number of NewsFeed entries between ads in addNativeToNewsIfAdsEnabled; zero until init.
     */
    private var newsInterval = 0
    /**
     * Number of PostAdItem entries between ads in insertAdAt; zero until init.
     */
    private var postsInterval = 0
    /**
     * Gate read by most getters; both init steps write it, and the remote step's value stays once
     * that step finishes.
     */
    private var adsEnabled = false
    /**
     * Positions for isAdPosition, parsed from a comma-separated string.
     */
    private var adPositions: List<Int> = emptyList()

    /**
     * Each call makes a new random id, so every inserted ad is a distinct item even for the same
     * request; the unit id is read from local network settings on each call, whatever useTestAds
     * says.
     */
    private suspend fun createNativeAd(adRequest: AdRequest): NativeAdModel {
        return NativeAdModel(
            id = UUID.randomUUID().toString(),
            nativeUnitId = networkSettingsLocalSource.getNativeAdUnitId(),
            keywords = adRequest,
        )
    }

    /**
     * Uses the useTestAds-dependent unit and template ids; getAdsCounter is its only caller here.
     */
    private fun createNativeAdRequest(): NativeAdRequestModel {
        return NativeAdRequestModel(
            id = UUID.randomUUID().toString(),
            nativeUnitId = getNativeUnitId(),
            nativeTemplateId = getNativeTemplateId()
        )
    }

    /**
     * Under useTestAds the given id is ignored and every banner type gets the same test banner
     * unit.
     */
    private fun resolveBannerUnitId(fallback: String): String {
        return if (useTestAds) TEST_BANNER_AD_UNIT else fallback
    }

    /**
     * Entries that are not plain integers are dropped rather than failing. For "3, 7,x" only "3"
     * survives, because toIntOrNull does not trim the space in " 7", so the result is [3]. An
     * empty string gives an empty list.
     */
    private fun parseIntList(raw: String): List<Int> {
        return raw.split(",").mapNotNull { it.toIntOrNull() }
    }

    private fun getNativeTemplateId(): String {
        return if (useTestAds) TEST_NATIVE_TEMPLATE_ID else NATIVE_TEMPLATE_ID
    }

    /**
     * Under useTestAds this returns the injected postscriptAdUnit, otherwise the production
     * constant.
     */
    private fun getNativeUnitId(): String {
        return if (useTestAds) postscriptAdUnit else NATIVE_AD_UNIT_PROD
    }

    /**
     * runBlocking holds the caller until all four stored values are read, so the fields are set
     * before init returns. Ads count as enabled only when neither the cached nor the default
     * disabled flag is set; subscription state is not checked here.
     */
    private fun loadLocalSettingsBlockingAndInit() {
        runBlocking {
            adsEnabled = !networkSettingsLocalSource.isAdsDisabledCached() &&
                    !networkSettingsLocalSource.isAdsDisabledDefault()
            newsInterval = networkSettingsLocalSource.getNewsInterval()
            postsInterval = networkSettingsLocalSource.getPostsInterval()
            adPositions = parseIntList(networkSettingsLocalSource.getAdPositions())
        }
    }

    /**
     * Reads config, the stored remote disable flag and the subscription on the caller's dispatcher
     * (IO when launched from init), then switches to main to write all four fields in one block.
     */
    private suspend fun loadRemoteConfigAndInit() {
        val config = remoteConfigSource.getConfig()
        val adsDisabledFromLocal = networkSettingsLocalSource.isAdsDisabledRemote()
        // A failed or empty subscription result counts as no subscription, so a lookup failure
        // alone does not turn ads off.
        val hasActiveSubscription = hasUserActiveSubscriptionInteractor.execute()
            .dataOrNull() ?: false

        // Because the writes run as one block on the main dispatcher, other main-dispatcher code
        // cannot run between them and see only some of the new values.
        withContext(dispatcherProvider.getMainDispatcher()) {
            adsEnabled = !adsDisabledFromLocal &&
                    !config.isAdsDisabled &&
                    !hasActiveSubscription
            newsInterval = config.newsInterval
            postsInterval = config.postsInterval
            adPositions = parseIntList(config.adPositions)
        }
    }

    /**
     * Not gated by adsEnabled; every call returns a new banner model with a fresh id.
     */
    override fun getAdItemState(adManagerRequestModel: AdRequest): BannerAdModel {
        return BannerAdModel(
            id = UUID.randomUUID().toString(),
            unitId = resolveBannerUnitId(bannerAdUnit),
            keywords = adManagerRequestModel
        )
    }

    /**
     * Returns a new native request model only while ads are enabled, otherwise null.
     */
    override fun getAdsCounter(): NativeAdRequestModel? {
        return if (adsEnabled) createNativeAdRequest() else null
    }

    override fun init() {
        // SupervisorJob keeps a failing child from cancelling the scope's other children.
        scope = CoroutineScope(SupervisorJob() + dispatcherProvider.getMainDispatcher())
        // Local values are applied synchronously first, so callers have usable settings at once;
        // the remote refresh launched next overwrites them later.
        loadLocalSettingsBlockingAndInit()
        // The refresh is not awaited, so init returns before remote values arrive.
        scope?.launch(dispatcherProvider.getIoDispatcher()) {
            loadRemoteConfigAndInit()
        }
    }

    /**
     * Banner, footer, header, comment and catfish getters all return null while ads are disabled.
     */
    override suspend fun getBannerAd(): AdsConfig? {
        return if (adsEnabled) AdsConfig(unitId = resolveBannerUnitId(bannerAdUnit)) else null
    }

    override suspend fun getFooterBannerAd(): FooterBannerAd? {
        return if (adsEnabled) FooterBannerAd(unitId = resolveBannerUnitId(bannerAdUnit)) else null
    }

    /**
     * Reads remote config on every call, so the header unit follows the latest config unless
     * useTestAds replaces it.
     */
    override suspend fun getAdsHeaderBannerModel(): Any? {
        return if (adsEnabled) {
            val config = remoteConfigSource.getConfig()
            AdsHeaderBannerModel(
                unitId = resolveBannerUnitId(config.headerBannerUnitId)
            )
        } else {
            null
        }
    }

    /**
     * Not gated by adsEnabled: under useTestAds a fixed constant is returned, otherwise the
     * remote-config app-open id.
     */
    override suspend fun getAdsAppOpenUnitId(): Any? {
        return if (useTestAds) {
            APP_OPEN_AD_UNIT_TEST
        } else {
            remoteConfigSource.getConfig().appOpenUnitId
        }
    }

    /**
     * Returns the same five-constant list on every call, whatever adsEnabled and useTestAds are.
     */
    override suspend fun refreshAds(): Any? {
        return listOf(
            BOOKMAKER_LOGO_1,
            BOOKMAKER_LOGO_2,
            BOOKMAKER_LOGO_3,
            BOOKMAKER_LOGO_4,
            BOOKMAKER_LOGO_5
        )
    }

    /**
     * Null while ads are disabled; otherwise a new native model carrying the request.
     */
    override suspend fun createAd(adRequest: AdRequest): Any? {
        return if (adsEnabled) {
            createNativeAd(adRequest)
        } else {
            null
        }
    }

    /**
     * Returns one of two companion constants, chosen only by useTestAds.
     */
    override suspend fun fetchAdsStatus(): Any? {
        return if (useTestAds) AD_TYPE_TEST else NATIVE_TEMPLATE_ID
    }

    /**
     * Reflects whichever init step wrote last.
     */
    override fun isAdsEnabled(): Boolean {
        return adsEnabled
    }

    /**
     * The walk goes like this. It starts at the last existing NativeAdModel, or at 0 if there is
     * none. It skips past firstInsertPosition ContentAdItem entries (or interval entries when an
     * earlier ad exists), inserts an ad, and then repeats every interval ContentAdItem entries.
     * Other item types are passed over without being counted. The second value of the pair is how
     * many counted items are still missing after the last ad, or null when no ad is present or ads
     * are disabled.
     */
    override suspend fun addNativeToContentItemsIfAdsEnabled(
        firstInsertPosition: Int,
        interval: Int,
        currentList: List<ContentItem>,
        adRequest: AdRequest
    ): Any? {
        // When disabled, the input list comes back unchanged with a null count.
        return if (adsEnabled) {
            // Works on a copy, so the caller's list is left as it was.
            val items = currentList.toMutableList()
            // An ad at index 0 yields the same 0 as no ad at all, so firstInsertPosition applies
            // in that case too.
            val indexOfAdCounter = items.indexOfLast {
                it is NativeAdModel
            }.takeIf { it != -1 } ?: 0
            // Without an earlier ad the first slot comes after firstInsertPosition items, otherwise after one interval
            val lastItemsIndex = if (indexOfAdCounter == 0) {
                firstInsertPosition
            } else {
                interval
            }
            // When an ad exists the scan starts on it, so a list that an earlier call extended
            // with a new page keeps the spacing counted from that ad.
            var currentAdsIndex = indexOfAdCounter
            var contentCount = 0
            Logger.log("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
            // Stops one past the counted item that fills the quota, which is the insertion index;
            // with a quota of 0 the ad goes straight at the start index.
            while (contentCount < lastItemsIndex) {
                // Running off the end means too few counted items remain; -1 marks that no ad is
                // placed.
                if (currentAdsIndex >= items.size) {
                    currentAdsIndex = -1
                    break
                }
                if (items[currentAdsIndex] is ContentAdItem) {
                    contentCount += 1
                }
                currentAdsIndex++
            }
            // Also skips insertion when the quota is met by the last element, so an ad is never
            // appended at the very end.
            if (currentAdsIndex != -1 && currentAdsIndex < items.size) {
                // Runs at least once; with interval 0 the inner scan does nothing and the loop
                // condition stops after a single ad.
                do {
                    // Inserting shifts later items right by one; the scan that follows starts on
                    // the new ad.
                    items.add(currentAdsIndex, createNativeAd(adRequest))
                    Logger.log("ADS insert position: $currentAdsIndex")
                    var counter = 0
                    // Same quota scan as above, now measured with interval.
                    while (counter < interval) {
                        if (currentAdsIndex >= items.size) {
                            currentAdsIndex = -1
                            break
                        }
                        if (items[currentAdsIndex] is ContentAdItem) {
                            counter += 1
                        }
                        currentAdsIndex++
                    }
                } while (interval > 0 && currentAdsIndex < items.size && currentAdsIndex != -1)
            }
            // Content items still missing after the last ad before the next one is due
            val lastAdIndex = items.indexOfLast {
                it is NativeAdModel
            }.takeIf {
                it != -1
            }?.let { lastIndex ->
                val itemsAfterLastAd = items.subList(lastIndex, items.size)
                // A result of 0 means the quota was already met at the list's end, so a following
                // call puts its ad right after those items.
                interval - itemsAfterLastAd.count { it is ContentAdItem }
            }
            items to lastAdIndex
        } else {
            currentList to null
        }
    }

    override suspend fun getAdsBetAndWatchUnitId(): Any? {
        return remoteConfigSource.getConfig().betAndWatchUnitId
    }

    override suspend fun getAdsDugoutContent(): Any? {
        return if (adsEnabled) {
            remoteConfigSource.getConfig().dugoutContent
        } else {
            ""
        }
    }

    /**
     * Same placement walk as addNativeToContentItemsIfAdsEnabled, but the spacing comes from
     * postsInterval and only PostAdItem entries are counted.
     */
    override suspend fun insertAdAt(
        adPosition: Int,
        items: List<Any>,
        adRequest: AdRequest
    ): Pair<List<Any>, Int?> {
        return if (adsEnabled) {
            // Copied once, so a remote refresh during the suspend calls below cannot change the
            // spacing mid-walk.
            val interval = postsInterval
            // Shadows the parameter with a mutable copy; the else branch still returns the
            // caller's list.
            val items = items.toMutableList()
            val indexOfAdCounter = items.indexOfLast {
                it is NativeAdModel
            }.takeIf { it != -1 } ?: 0
            // Without an earlier ad the first slot comes after adPosition items, otherwise after one interval
            val lastItemsIndex = if (indexOfAdCounter == 0) {
                adPosition
            } else {
                interval
            }
            var currentAdsIndex = indexOfAdCounter
            var contentCount = 0
            Logger.log("ADS insert : adPosition=$adPosition currentAdsIndex=$currentAdsIndex")
            while (contentCount < lastItemsIndex) {
                if (currentAdsIndex >= items.size) {
                    currentAdsIndex = -1
                    break
                }
                // Entries of other types are stepped over without counting toward adPosition.
                if (items[currentAdsIndex] is PostAdItem) {
                    contentCount += 1
                }
                currentAdsIndex++
            }
            // Worked example with adPosition=1, postsInterval=2 and four posts. Ads go in
            // at indices 1 and 4, and the second value of the pair is 2-1=1.
            if (currentAdsIndex != -1 && currentAdsIndex < items.size) {
                do {
                    items.add(currentAdsIndex, createNativeAd(adRequest))
                    Logger.log("ADS insert position: $currentAdsIndex")
                    var counter = 0
                    while (counter < interval) {
                        if (currentAdsIndex >= items.size) {
                            currentAdsIndex = -1
                            break
                        }
                        // Counts only PostAdItem toward postsInterval.
                        if (items[currentAdsIndex] is PostAdItem) {
                            counter += 1
                        }
                        currentAdsIndex++
                    }
                } while (interval > 0 && currentAdsIndex < items.size && currentAdsIndex != -1)
            }
            // Posts still missing after the last ad before the next one is due
            val lastAdIndex = items.indexOfLast {
                it is NativeAdModel
            }.takeIf {
                it != -1
            }?.let { lastIndex ->
                val itemsAfterLastAd = items.subList(lastIndex, items.size)
                // Counts posts after the last ad, including any the walk passed without placing an
                // ad.
                interval - itemsAfterLastAd.count { it is PostAdItem }
            }
            items to lastAdIndex
        } else {
            items to null
        }
    }

    /**
     * Under useTestAds the remote-config teaser id is returned; otherwise the production native
     * constant.
     */
    override suspend fun getAdsTeaserUnitId(): Any? {
        return if (useTestAds) {
            remoteConfigSource.getConfig().teaserUnitId
        } else {
            NATIVE_AD_UNIT_PROD
        }
    }

    /**
     * Same walk with newsInterval as the spacing, NewsFeed as the counted type and
     * firstInsertPosition as the first offset.
     */
    override suspend fun addNativeToNewsIfAdsEnabled(
        firstInsertPosition: Int,
        currentList: List<ContentItem>,
        adRequest: AdRequest
    ): Any? {
        return if (adsEnabled) {
            // Copied once so the spacing stays fixed across the suspend calls in the loop.
            val interval = newsInterval
            val items = currentList.toMutableList()
            val indexOfAdCounter = items.indexOfLast {
                it is NativeAdModel
            }.takeIf { it != -1 } ?: 0
            // Without an earlier ad the first slot comes after firstInsertPosition items, otherwise after one interval
            val lastItemsIndex = if (indexOfAdCounter == 0) {
                firstInsertPosition
            } else {
                interval
            }
            var currentAdsIndex = indexOfAdCounter
            var contentCount = 0
            Logger.log("ADS insert : firstInsertPosition=$firstInsertPosition currentAdsIndex=$currentAdsIndex")
            while (contentCount < lastItemsIndex) {
                if (currentAdsIndex >= items.size) {
                    currentAdsIndex = -1
                    break
                }
                // Only NewsFeed entries count toward firstInsertPosition.
                if (items[currentAdsIndex] is NewsFeed) {
                    contentCount += 1
                }
                currentAdsIndex++
            }
            if (currentAdsIndex != -1 && currentAdsIndex < items.size) {
                do {
                    items.add(currentAdsIndex, createNativeAd(adRequest))
                    Logger.log("ADS insert position: $currentAdsIndex")
                    var counter = 0
                    while (counter < interval) {
                        if (currentAdsIndex >= items.size) {
                            currentAdsIndex = -1
                            break
                        }
                        // Only NewsFeed entries count toward newsInterval.
                        if (items[currentAdsIndex] is NewsFeed) {
                            counter += 1
                        }
                        currentAdsIndex++
                    }
                } while (interval > 0 && currentAdsIndex < items.size && currentAdsIndex != -1)
            }
            // News items still missing after the last ad before the next one is due
            val lastAdIndex = items.indexOfLast {
                it is NativeAdModel
            }.takeIf {
                it != -1
            }?.let { lastIndex ->
                val itemsAfterLastAd = items.subList(lastIndex, items.size)
                // Number of news items still needed after the last ad before the next slot.
                interval - itemsAfterLastAd.count { it is NewsFeed }
            }
            items to lastAdIndex
        } else {
            currentList to null
        }
    }

    /**
     * Only picks a constant by useTestAds; no field is read or changed.
     */
    override suspend fun pauseAds(): Any? {
        return if (useTestAds) {
            APP_OPEN_AD_UNIT_2
        } else {
            APP_OPEN_AD_UNIT_TEST
        }
    }

    /**
     * Uses the remote-config comment banner id, which the test banner unit replaces under
     * useTestAds.
     */
    override suspend fun getAdsCommentAABanner(): Any? {
        return if (adsEnabled) {
            val config = remoteConfigSource.getConfig()
            AaBannerAd(
                unitId = resolveBannerUnitId(config.aaBannerUnitId)
            )
        } else {
            null
        }
    }

    /**
     * Only picks a constant by useTestAds; no field is read or changed.
     */
    override suspend fun startAdsTimer(): Any? {
        return if (useTestAds) {
            AD_UNIT_ID_TEST
        } else {
            NATIVE_TEMPLATE_ID
        }
    }

    /**
     * Under useTestAds returns an inline literal rather than a companion constant.
     */
    override suspend fun stopAdsTimer(): Any? {
        return if (useTestAds) {
            "11991583"
        } else {
            NATIVE_TEMPLATE_ID
        }
    }

    /**
     * Only picks a constant by useTestAds; no field is read or changed.
     */
    override suspend fun updateAdsTimer(): Any? {
        return if (useTestAds) {
            OBSERVE_AD_UNIT
        } else {
            APP_OPEN_AD_UNIT_TEST
        }
    }

    /**
     * Both checks matter: a listed position still gives false while ads are disabled, and before
     * init the list is empty.
     */
    override fun isAdPosition(position: Int): Boolean {
        return position in adPositions && adsEnabled
    }

    /**
     * Reads the catfish unit from remote config on each call, unless useTestAds replaces it.
     */
    override suspend fun getAdsCatfishModel(): Any? {
        return if (adsEnabled) {
            val config = remoteConfigSource.getConfig()
            CatfishAdModel(
                unitId = resolveBannerUnitId(config.catfishUnitId)
            )
        } else {
            null
        }
    }

    /**
     * Fixed ids returned unchanged by the useTestAds branches above; none is derived at runtime.
     */
    private companion object {

        private const val AD_TYPE_TEST = "12222936"
        private const val AD_UNIT_ID_TEST = "12208044"
        private const val TEST_NATIVE_TEMPLATE_ID = "12257462"
        private const val NATIVE_TEMPLATE_ID = "10063170"
        private const val NATIVE_AD_UNIT_PROD = "/6499/example/native"
        private const val APP_OPEN_AD_UNIT_2 = "/YOUR_NETWORK_CODE/Android_AppOpen_2"
        private const val APP_OPEN_AD_UNIT_TEST = "ca-app-pub-3940256099942544/3419835294"
        private const val OBSERVE_AD_UNIT = "/YOUR_NETWORK_CODE/Android_AppOpen_1"
        private const val TEST_BANNER_AD_UNIT = "/6499/example/banner"
        private const val BOOKMAKER_LOGO_1 = "/YOUR_NETWORK_CODE/Android_Bookmaker_Logo1"
        private const val BOOKMAKER_LOGO_2 = "/YOUR_NETWORK_CODE/Android_Bookmaker_Logo2"
        private const val BOOKMAKER_LOGO_3 = "/YOUR_NETWORK_CODE/Android_Bookmaker_Logo3"
        private const val BOOKMAKER_LOGO_4 = "/YOUR_NETWORK_CODE/Android_Bookmaker_Logo4"
        private const val BOOKMAKER_LOGO_5 = "/YOUR_NETWORK_CODE/Android_Bookmaker_Logo5"
    }
}
