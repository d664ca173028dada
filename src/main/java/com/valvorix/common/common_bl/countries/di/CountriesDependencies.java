package com.valvorix.common.common_bl.countries.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface CountriesDependencies extends ComponentDependencies {
}
