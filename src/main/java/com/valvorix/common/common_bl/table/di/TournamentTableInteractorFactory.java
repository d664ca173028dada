/*
 * A static helper that asks TableModule for the tournament table interactor over the given
 * repository. checkNotNullFromProvides throws NullPointerException rather than let a null through.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TournamentTableInteractorFactory implements Factory {
    public static GetTournamentTableInteractor provideTournamentTableInteractor(TableModule tableModule, TableRepository repository) {
        return Preconditions.checkNotNullFromProvides(tableModule.provideTournamentTableInteractor(repository));
    }
}
