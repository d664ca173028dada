/*
 * Immutable value pairing a sort direction with the statistic type to sort by. Equality and
 * hashing use both fields, so two filters with the same direction and attribute match as map keys
 * or in change checks. A null sortAttribute is accepted and handled by equals, hashCode and
 * toString.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType;

public final class SquadStatFilter {

    private final boolean sortByDescending;

    private final PlayersStatType sortAttribute;

    public SquadStatFilter(boolean sortByDescending, PlayersStatType sortAttribute) {
        this.sortByDescending = sortByDescending;
        this.sortAttribute = sortAttribute;
    }

    public final PlayersStatType getSortAttribute() {
        return this.sortAttribute;
    }

    public final boolean getSortByDescending() {
        return this.sortByDescending;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SquadStatFilter)) {
            return false;
        }
        SquadStatFilter squadStatFilter = (SquadStatFilter) other;
        if (this.sortByDescending != squadStatFilter.sortByDescending) {
            return false;
        }
        // The attribute is compared by reference with ==, and two nulls count as equal.
        return this.sortAttribute == squadStatFilter.sortAttribute;
    }

    @Override
    public int hashCode() {
        // Example: with sortByDescending true, Boolean.hashCode gives 1231, and 1231 * 31 = 38161.
        // The attribute's hash is then added, or 0 when it is null.
        int result = Boolean.hashCode(this.sortByDescending) * 31;
        PlayersStatType playersStatType = this.sortAttribute;
        return result + (playersStatType == null ? 0 : playersStatType.hashCode());
    }

    @Override
    public String toString() {
        // The label in this text is StatSortDataModel, so logs show that name instead of the class
        // name.
        return "StatSortDataModel(sortByDescending=" + this.sortByDescending + ", sortAttribute=" + this.sortAttribute + ')';
    }
}
