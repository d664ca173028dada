/*
 * Extends ComponentDependencies with getters for a Context, a Resources and a String, and leaves
 * all three to implementers.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.module_injector.ComponentDependencies;

public interface ContextDependencies extends ComponentDependencies {
    Context getContext();

    Resources getResources();

    String getString();
}
