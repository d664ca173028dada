package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.module_injector.ComponentDependencies;

public interface TournamentsDependencies extends ComponentDependencies {
}
