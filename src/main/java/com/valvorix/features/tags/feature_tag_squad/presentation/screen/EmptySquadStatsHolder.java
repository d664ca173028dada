/*
 * Holds one shared, stateless instance and has no other members or behaviour.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

public final class EmptySquadStatsHolder {

	public static final EmptySquadStatsHolder INSTANCE = new EmptySquadStatsHolder();

	private EmptySquadStatsHolder() {
	}
}
