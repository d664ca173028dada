/*
 * A static helper that asks TableModule for the team table interactor over the given repository.
 * checkNotNullFromProvides throws NullPointerException rather than let a null through.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TeamTableInteractorFactory implements Factory {
    public static GetTeamTableInteractor provideTeamTableInteractor(TableModule tableModule, TableRepository repository) {
        return Preconditions.checkNotNullFromProvides(tableModule.provideTeamTableInteractor(repository));
    }
}
