/*
 * Six stateless event kinds share the TagsMainEvent type; each nested class has a private
 * constructor and exposes its only object through a static instance field, so handlers can tell
 * the kinds apart by class or by comparing against those instances.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen;

public interface TagsMainEvent {

    final class CalendarEvent implements TagsMainEvent {
        /**
         * Created when the class is initialised; the private constructor below means no other
         * object of this class can be made outside it.
         */
        public static final CalendarEvent instance = new CalendarEvent();

        private CalendarEvent() {
        }
    }

    final class CareerEvent implements TagsMainEvent {
        public static final CareerEvent instance = new CareerEvent();

        private CareerEvent() {
        }
    }

    final class SquadEvent implements TagsMainEvent {
        public static final SquadEvent instance = new SquadEvent();

        private SquadEvent() {
        }
    }

    final class StatisticEvent implements TagsMainEvent {
        public static final StatisticEvent instance = new StatisticEvent();

        private StatisticEvent() {
        }
    }

    final class TableEvent implements TagsMainEvent {
        public static final TableEvent instance = new TableEvent();

        private TableEvent() {
        }
    }

    final class TransfersEvent implements TagsMainEvent {
        public static final TransfersEvent instance = new TransfersEvent();

        private TransfersEvent() {
        }
    }
}
