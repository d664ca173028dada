/*
 * Each constant reduces a list of doubles to one value, either the minimum or the arithmetic mean;
 * fromName picks a constant by a case-insensitive name.
 */
package com.obrazo.sdk.tti;

import java.util.Collections;
import java.util.List;

public enum ServerSelectionAlgorithm {
    MINIMUM {
        @Override
        public Double aggregate(List<Double> values) {
            // Null or empty input returns null, not a number.
            if (values == null || values.isEmpty()) return null;
            return Collections.min(values);
        }
    },
    MEAN {
        @Override
        public Double aggregate(List<Double> values) {
            if (values == null || values.isEmpty()) return null;
            double sum = 0;
            for (double v : values) sum += v;
            // For example, [2.0, 4.0, 9.0] sums to 15.0, which gives 5.0.
            return sum / values.size();
        }
    };

    public abstract Double aggregate(List<Double> values);

    public static ServerSelectionAlgorithm fromName(String name) {
        if (name == null) return getDefault();
        try {
            return ServerSelectionAlgorithm.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException ex) {
            // Unmatched names such as "median" fall back to MINIMUM, as a null name does.
            return getDefault();
        }
    }

    public static ServerSelectionAlgorithm getDefault() {
        return MINIMUM;
    }
}
