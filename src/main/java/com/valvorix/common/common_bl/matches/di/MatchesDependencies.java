package com.valvorix.common.common_bl.matches.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface MatchesDependencies extends ComponentDependencies {
}
