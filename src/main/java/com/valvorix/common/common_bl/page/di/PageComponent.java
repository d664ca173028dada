/*
 * Builds the page-sharing object graph by hand. A builder takes a PageDependencies, supplies a new
 * PageModule and returns a PageComponentImpl that answers getPageRepository. Each call runs
 * dependencies, then PageUseCaseModule (a PageShareLinkUseCase), then PageRepositoryModule (a
 * GetPageShareLinkInteractor). Nothing built is stored, so every call asks the module again.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase;
import dagger.internal.Preconditions;

public abstract class PageComponent {
    /**
     * Returns a new builder, and dependencies(...) must be called before build().
     */
    public static PageComponentBuilder createBuilder() {
        return new PageComponentBuilder();
    }

    public static PageComponent2 create(PageDependencies dependencies) {
        return PageComponent2.Companion.getOrCreate(dependencies);
    }

    public static final class PageComponentBuilder {
        private PageModule pageModule;

        private PageDependencies pageDependencies;

        public PageComponent2 build() {
            // The builder has no way to pass in a module, so the first build always creates one; a
            // second build on the same builder reuses it.
            if (pageModule == null) {
                pageModule = new PageModule();
            }
            // Throws IllegalStateException if dependencies(...) was never called.
            Preconditions.checkBuilderRequirement(pageDependencies, PageDependencies.class);
            return new PageComponentImpl(pageModule, pageDependencies);
        }

        public PageComponentBuilder dependencies(PageDependencies pageDependencies) {
            // A null argument fails here with NullPointerException instead of later at build().
            this.pageDependencies = Preconditions.checkNotNull(pageDependencies);
            return this;
        }

        private PageComponentBuilder() {
        }
    }

    private static final class PageComponentImpl extends PageComponent2 {
        private final PageModule pageModule;

        private final PageComponentImpl pageComponentImpl = this;

        private final PageDependencies pageDependencies;

        private PageComponentImpl(PageModule pageModule, PageDependencies pageDependencies) {
            this.pageModule = pageModule;
            this.pageDependencies = pageDependencies;
        }

        private PageShareLinkUseCase getPageShareLinkUseCase() {
            // Each dependency getter is null-checked and throws NullPointerException on null.
            // Arguments are positional and must follow provideUseCase's parameter order.
            return PageUseCaseModule.provideUseCase(pageModule, Preconditions.checkNotNullFromComponent(pageDependencies.getResultHandler()), Preconditions.checkNotNullFromComponent(pageDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(pageDependencies.getPageNetworkSource()));
        }

        @Override
        public GetPageShareLinkInteractor getPageRepository() {
            return PageRepositoryModule.provideRepository(pageModule, getPageShareLinkUseCase());
        }
    }
}
