package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface MainFeedDependencies extends ComponentDependencies {
}
