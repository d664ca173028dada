/*
 * Hand-written form of a Dagger-style component. A builder collects TransfersDependencies, and the
 * component implementation wires the repository and use cases from TransfersModule. Every getter
 * calls the module's providers again, so nothing is cached. Dagger's Preconditions turn null
 * dependencies or null provider results into exceptions.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers;
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository;
import dagger.internal.Preconditions;

public abstract class TransfersComponentBuilder {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TransfersModule transfersModule;

        private TransfersDependencies transfersDependencies;

        public TransfersComponent build() {
            // No setter assigns the module, so build always creates a fresh TransfersModule.
            if (transfersModule == null) {
                transfersModule = new TransfersModule();
            }
            // Throws IllegalStateException when no dependencies were supplied, so
            // transfersDependencies(...) must be called before build.
            Preconditions.checkBuilderRequirement(transfersDependencies, TransfersDependencies.class);
            return new TransfersComponentImpl(transfersModule, transfersDependencies);
        }

        public Builder transfersDependencies(TransfersDependencies transfersDependencies) {
            // A null argument fails here with NullPointerException rather than later at build
            // time.
            this.transfersDependencies = Preconditions.checkNotNull(transfersDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class TransfersComponentImpl extends TransfersComponent {
        private final TransfersModule transfersModule;

        private final TransfersDependencies transfersDependencies;

        private TransfersComponentImpl(TransfersModule transfersModule, TransfersDependencies transfersDependencies) {
            this.transfersModule = transfersModule;
            this.transfersDependencies = transfersDependencies;
        }

        private TransfersRepository getTransfersRepository() {
            // Each dependency is null-checked before provideTransfersRepository is called, and the
            // provider's result is checked too. The repository is requested from the provider on
            // every call.
            return Preconditions.checkNotNullFromProvides(transfersModule.provideTransfersRepository(Preconditions.checkNotNullFromComponent(transfersDependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(transfersDependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(transfersDependencies.getResultHandler())));
        }

        @Override
        public TeamTransfersInteractor getTeamTransfersInteractor() {
            // Both use-case getters obtain their repository through getTransfersRepository. Each
            // request goes through the provider again, so any sharing of instances depends on
            // TransfersModule.
            return Preconditions.checkNotNullFromProvides(transfersModule.provideGetTransfersUseCase(getTransfersRepository()));
        }

        @Override
        public GetTournamentTransfers getTournamentTransfers() {
            return Preconditions.checkNotNullFromProvides(transfersModule.provideObserveTransfersUseCase(getTransfersRepository()));
        }
    }
}
