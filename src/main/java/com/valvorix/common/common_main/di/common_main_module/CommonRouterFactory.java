/*
 * Supplies a FeedbackPresenter: get needs no dependencies besides the module and delegates to the
 * static provideFeedbackHandler, which calls the module's provideFeedbackPresenter.
 */
package com.valvorix.common.common_main.di.common_main_module;

public final class CommonRouterFactory implements dagger.internal.Factory {
      private final CommonMainModule module;

    public CommonRouterFactory(CommonMainModule module) {
        this.module = module;
    }

    @Override
    public com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter get() {
        return provideFeedbackHandler(module);
    }

    public static CommonRouterFactory create(CommonMainModule module) {
        return new CommonRouterFactory(module);
    }

    public static com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter provideFeedbackHandler(
            CommonMainModule module) {
        // A null presenter from the module raises NullPointerException here, so consumers never
        // receive null.
        return (com.valvorix.common.common_main.presentation.feedback.FeedbackPresenter) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFeedbackPresenter());
    }
}
