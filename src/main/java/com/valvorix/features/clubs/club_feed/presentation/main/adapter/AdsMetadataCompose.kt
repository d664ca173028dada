package com.valvorix.features.clubs.club_feed.presentation.main.adapter

/**
 * What the feed's positioned ad slot reports when its ad is shown or clicked.
 */
class AdsMetadataCompose
