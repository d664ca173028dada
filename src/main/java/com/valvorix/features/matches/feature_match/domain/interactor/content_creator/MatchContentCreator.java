package com.valvorix.features.matches.feature_match.domain.interactor.content_creator;

import com.valvorix.common.common_models.domain.ContentItem;
import com.valvorix.common.common_models.domain.ads.AdDomainModel;
import com.valvorix.common.common_models.domain.match.MatchPlayerModel;
import com.valvorix.common.common_models.domain.match.MatchState;
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBetAndWatchUIModel;
import com.valvorix.core.core_network.models.MatchDetailsModel;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastMessagesSort;
import com.valvorix.features.matches.feature_match.domain.model.BroadcastSortSelectorModel;
import com.valvorix.features.matches.feature_match.domain.model.MatchBannerItem;
import com.valvorix.features.matches.feature_match.domain.model.MatchFormationsItemModel;
import com.valvorix.features.matches.feature_match.domain.model.MatchShortInfoModel;
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionHeader;
import com.valvorix.features.matches.feature_match.domain.model.MatchSubscriptionModel;
import com.valvorix.features.matches.feature_match.domain.model.MatchTab;

import java.util.List;
import java.util.Map;

/**
 * Maps match details into list items for the match screens and arranges ad placement, tab and
 * broadcast ordering.
 */
public interface MatchContentCreator {

    BroadcastMessagesSort getSortForState(MatchState state);

    AdsBetAndWatchUIModel mapAdItem(AdDomainModel model);

    List mapLineups(MatchDetailsModel details);

    MatchFormationsItemModel mapTable(MatchDetailsModel details);

    MatchShortInfoModel mapTimeline(MatchDetailsModel details);

    List mapStatistics(MatchDetailsModel details);

    MatchBannerItem mapHeader(MatchDetailsModel details);

    MatchSubscriptionHeader mapMatchInfo(MatchDetailsModel details);

    List mapTeams(MatchDetailsModel details);

    List mapEvents(MatchDetailsModel details);

    MatchSubscriptionModel mapSummary(MatchDetailsModel details);

    /**
     * Callers that omit adPlacementIndex get 2, applied by MatchContentMapperDefaults.
     */
    int insertAdInListAndGetOffset(int offset, List list, int adPlacementIndex);

    BroadcastSortSelectorModel getMatchTabs(MatchState state);

    List filterByState(List items, MatchState state);

    /**
     * The counts are boxed Integers, so callers may pass null for a section with no count.
     */
    List buildMatchItems(List items, Integer lineupCount, Integer broadcastCount, Integer statisticsCount, String ruleTeam1, String ruleTeam2, String ruleSum);

    List getBroadcastMessagesForTab(Map messages, BroadcastMessagesSort sort, boolean reversedOrder);


    List mapBroadcastHeader(MatchDetailsModel details);
    ContentItem buildBroadcastTabs(Map map);
    /**
     * When hideFirst is omitted it is false.
     */
    List getAllBroadcastMessages(Map map, BroadcastMessagesSort sort, boolean hideFirst);
    List mapBroadcastMessages(MatchDetailsModel details);
    boolean hasMoreContent(List list);

    List mapSquad(MatchDetailsModel details, String teamId);
    /**
     * When the tab is omitted it is MatchTab.ARRANGEMENT.
     */
    ContentItem getLineUpTabSwitcher(MatchDetailsModel details, MatchTab tab);
    List buildSquadList(String homeLineup, List away, List home, MatchPlayerModel player);

    /** Static bridges that apply the default arguments of the interface methods. */
    abstract class MatchContentMapperDefaults {
        /**
         * Bit 4 of i3 marks the third argument as omitted and replaces it with 2. For example, i3
         * = 4 with i2 = 7 calls insertAdInListAndGetOffset(i, list, 2), while i3 = 0 keeps 7.
         */
        public static int insertAdInListAndGetOffset(MatchContentCreator creator, int i, List list, int i2, int i3, Object obj) {
            // A non-null trailing argument always throws, so only plain calls pass through this
            // bridge.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertAdInListAndGetOffset");
            }
            if ((i3 & 4) != 0) {
                i2 = 2;
            }
            return creator.insertAdInListAndGetOffset(i, list, i2);
        }

        /**
         * Bit 2 of i marks the tab as omitted and sets it to ARRANGEMENT; otherwise the caller's
         * tab is kept.
         */
        public static ContentItem getLineUpTabSwitcher(MatchContentCreator creator, MatchDetailsModel matchDetailsModel, MatchTab matchTab, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLineUpTabSwitcher");
            }
            if ((i & 2) != 0) {
                matchTab = MatchTab.ARRANGEMENT;
            }
            return creator.getLineUpTabSwitcher(matchDetailsModel, matchTab);
        }

        /**
         * Bit 4 of i marks hideFirst as omitted and forces it to false, even if z was true.
         */
        public static List getAllBroadcastMessages(MatchContentCreator creator, Map map, BroadcastMessagesSort broadcastMessagesSort, boolean z, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllBroadcastMessages");
            }
            if ((i & 4) != 0) {
                z = false;
            }
            return creator.getAllBroadcastMessages(map, broadcastMessagesSort, z);
        }
    }

}
