package com.valvorix.common.common_bl.main_feed.di

interface MainFeedApi
