package com.valvorix.common.common_bl.main_feed.domain

interface MainFeedInteractor
