package com.valvorix.common.common_bl.admin.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface AdminDependencies extends ComponentDependencies {
}
