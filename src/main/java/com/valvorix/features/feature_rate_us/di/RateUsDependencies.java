/*
 * Parameter type of RateUsComponent.create; it adds nothing to ComponentDependencies.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface RateUsDependencies extends ComponentDependencies {
}
