package com.valvorix.common.common_bl.comments.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface CommentsDependencies extends ComponentDependencies {
}
